// Stand-in for kotlinx.serialization's descriptor hash: from the name, type parameters and element names.
package kotlinx.serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl

object DescriptorHash {
    fun hashCodeImpl(descriptor: SerialDescriptorImpl, typeParameters: Array<SerialDescriptor>): Int =
        31 * (31 * descriptor.serialName().hashCode() + typeParameters.contentHashCode()) + descriptor.elementNames.hashCode()
}
