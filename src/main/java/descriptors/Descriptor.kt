package descriptors

/** Describes the serial form of a type. */
fun interface Descriptor {
    fun serialName(): String
}
