package descriptors

/** Collects the elements of the descriptor named [serialName]. */
class DescriptorBuilder(val serialName: String) {
    val elementNames = ArrayList<String>()
}
