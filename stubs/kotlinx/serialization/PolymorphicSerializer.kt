// Stand-in for kotlinx.serialization's polymorphic serializer of a base class.
package kotlinx.serialization

import kotlin.reflect.KClass

class PolymorphicSerializer(@JvmField val baseClass: KClass<*>)
