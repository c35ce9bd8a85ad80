// Stand-in for Compose runtime's error helper.
package androidx.compose.runtime

object v_2 {
    fun d(message: String): Nothing = throw IllegalStateException(message)
}
