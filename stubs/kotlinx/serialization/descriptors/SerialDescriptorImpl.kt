// Stand-in for kotlinx.serialization's built descriptor: its name, element names and type parameters.
package kotlinx.serialization.descriptors

class SerialDescriptorImpl(
    private val serialName: String,
    override val elementNames: List<String>,
    @JvmField val typeParameterDescriptors: Array<SerialDescriptor>,
) : SerialDescriptor {
    override fun serialName() = serialName
}
