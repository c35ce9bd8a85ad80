package descriptors

/** Describes the serial form of a type. */
interface Descriptor {
    fun serialName(): String
}
