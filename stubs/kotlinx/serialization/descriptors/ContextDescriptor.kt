// Stand-in for kotlinx.serialization's context descriptor: the original, named after the base class it serves.
package kotlinx.serialization.descriptors

import kotlin.reflect.KClass

class ContextDescriptor(private val original: SerialDescriptor, private val base: KClass<*>) : SerialDescriptor {
    override val elementNames get() = original.elementNames

    override fun serialName() = "${original.serialName()}<${base.simpleName}>"
}
