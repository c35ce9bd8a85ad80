package common

/** The value that stands for "nothing here". */
object EmptyValue {
    val instance get() = this
}
