// Stand-in for coil's BitmapFactory decoder: the source, the options and when to read EXIF (`d.a`: 0 = JPEG/WebP/HEIF only).
package coil3.decode

import coil3.request.Options

class e_2(@JvmField val a: ImageSource, @JvmField val b: Options, @JvmField val d: Policy) {
    class Policy(@JvmField val a: Int)
}
