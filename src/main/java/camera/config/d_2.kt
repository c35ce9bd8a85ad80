package camera.config

/** Supplies the object it was bound to. */
fun interface d_2 {
    fun get(): Any?
}
