// Stand-in for kotlinx.serialization's context descriptor: the original, named after the base class it serves.
package N7

import kotlin.reflect.KClass

class b_2(private val original: g_2, private val base: KClass<*>) : g_2 {
    override val elementNames get() = original.elementNames

    override fun serialName() = "${original.serialName()}<${base.simpleName}>"
}
