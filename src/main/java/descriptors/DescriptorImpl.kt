/*
 * A fixed Descriptor; it copies the builder's element names, so later builder changes never reach
 * it.
 */
package descriptors

class DescriptorImpl(
    private val serialName: String,
    val kind: DescriptorKind,
    val elementsCount: Int,
    val typeParameters: List<Descriptor>,
    builder: DescriptorBuilder,
) : Descriptor {
    val elementNames = builder.elementNames.toList()

    override fun serialName() = serialName
}
