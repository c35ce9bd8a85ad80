// Stand-in for kotlinx.serialization's polymorphic serializer: `a` is its base class.
package L7

import kotlin.reflect.KClass

class c_2(@JvmField val a: KClass<*>)
