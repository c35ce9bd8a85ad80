package app.bridge

/** An instance that frees what it holds when Dart removes it. */
interface Destroyable {
    fun destroy()
}
