// Stand-in for kotlinx.serialization's serial descriptor: a serial name and the names of its elements.
package N7

import descriptors.Descriptor

interface g_2 : Descriptor {
    val elementNames: List<String>
}
