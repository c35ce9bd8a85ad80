// Stand-in for kotlinx.serialization's buildSerialDescriptor: a named descriptor with the elements the builder adds.
package kotlinx.serialization.descriptors

fun buildSerialDescriptor(
    serialName: String,
    kind: Any,
    typeParameters: Array<SerialDescriptor>,
    builder: (MutableList<String>) -> Unit,
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    val elements = ArrayList<String>()
    builder(elements)
    return SerialDescriptorImpl(serialName, elements, typeParameters)
}
