// Stand-in for kotlinx.serialization's polymorphic descriptor builder: kind 3 adds the elements of a polymorphic value.
package kotlinx.serialization

class PolymorphicDescriptorBuilder(val kind: Int, val serializer: PolymorphicSerializer) : (MutableList<String>) -> Unit {
    override fun invoke(elements: MutableList<String>) {
        elements += "type"
        elements += "value"
    }
}
