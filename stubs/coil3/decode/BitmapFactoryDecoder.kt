// Stand-in for coil's BitmapFactory decoder: the source, the options and when to read EXIF (kind 0: JPEG/WebP/HEIF only).
package coil3.decode

import coil3.request.Options

class BitmapFactoryDecoder(
    @JvmField val source: ImageSource,
    @JvmField val options: Options,
    @JvmField val exifOrientationStrategy: ExifOrientationStrategy,
) {
    class ExifOrientationStrategy(@JvmField val kind: Int)
}
