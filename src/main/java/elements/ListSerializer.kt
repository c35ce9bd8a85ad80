package elements

/** Serializes a list with [elementSerializer]. */
class ListSerializer(val elementSerializer: Any)

/** The serializer of strings. */
object TextSerializer {
    val instance = this
}
