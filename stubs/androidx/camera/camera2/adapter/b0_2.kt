// Stand-in for a hash helper: folds a Long into a running hash.
package androidx.camera.camera2.adapter

object b0_2 {
    fun b(base: Int, multiplier: Int, value: Long): Int = (base + value.hashCode()) * multiplier
}
