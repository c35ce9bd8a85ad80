package inject

/** Makes the object of one binding. */
interface Factory {
    fun get(): Any
}
