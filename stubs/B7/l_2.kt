// Stand-in for a kotlinx.serialization descriptor builder: kind 3 adds the elements of a polymorphic value.
package B7

class l_2(val kind: Int, val serializer: L7.c_2) : (MutableList<String>) -> Unit {
    override fun invoke(elements: MutableList<String>) {
        elements += "type"
        elements += "value"
    }
}
