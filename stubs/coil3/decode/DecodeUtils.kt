// Stand-in for coil's decode size: the requested size within the largest one, packed as (width shl 32) or height.
package coil3.decode

import coil3.size.Scale
import coil3.size.Size

object DecodeUtils {
    /** A requested dimension of 0 or less takes the source's; the caller applies the scale. */
    fun computeDstSize(srcWidth: Int, srcHeight: Int, size: Size, scale: Scale, maxSize: Size): Long {
        val width = (if (size.width > 0) size.width else srcWidth).coerceAtMost(maxSize.width)
        val height = (if (size.height > 0) size.height else srcHeight).coerceAtMost(maxSize.height)
        return (width.toLong() shl 32) or height.toLong()
    }
}
