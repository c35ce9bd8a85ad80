// Stand-in for kotlinx.serialization's descriptor hash: from the name, type parameters and element names.
package P7

import N7.g_2
import N7.h_2

object S_2 {
    fun d(descriptor: h_2, typeParameters: Array<g_2>): Int =
        31 * (31 * descriptor.serialName().hashCode() + typeParameters.contentHashCode()) + descriptor.elementNames.hashCode()
}
