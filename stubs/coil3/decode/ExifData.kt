// Stand-in for coil's EXIF data: whether the image is flipped and its rotation in degrees.
package coil3.decode

class ExifData(rotation: Int, flip: Boolean) {
    @JvmField
    val isFlipped = flip

    @JvmField
    val rotationDegrees = rotation

    companion object {
        val NONE = ExifData(0, false)
    }
}
