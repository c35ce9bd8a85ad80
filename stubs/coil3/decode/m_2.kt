// Stand-in for coil's EXIF data: whether the image is flipped (`a`) and its rotation in degrees (`b`).
package coil3.decode

class m_2(rotation: Int, flip: Boolean) {
    @JvmField
    val a = flip

    @JvmField
    val b = rotation

    companion object {
        val c = m_2(0, false)
    }
}
