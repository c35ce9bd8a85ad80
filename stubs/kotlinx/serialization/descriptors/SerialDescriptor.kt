// Stand-in for kotlinx.serialization's serial descriptor: a serial name and the names of its elements.
package kotlinx.serialization.descriptors

import descriptors.Descriptor

interface SerialDescriptor : Descriptor {
    val elementNames: List<String>
}
