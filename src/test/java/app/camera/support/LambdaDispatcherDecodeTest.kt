/*
 * Drives LambdaDispatcher's image kinds under Robolectric: kind 21 runs a BitmapFactoryDecoder, 22
 * a GifDecoder, 20 builds a memory cache from an ImageLoader.Builder, and 24 gives the share
 * provider authority. GIF decoding relies on the GifMovie shadow registered on the class. JPEG
 * inputs go through a temporary file so that an EXIF orientation can be set on them before their
 * bytes are read back.
 */
package app.camera.support

import android.app.ActivityManager
import android.graphics.Bitmap
import android.graphics.Movie
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import coil3.decode.ImageSource
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.DecodeResult
import coil3.gif.GifDecoder
import coil3.gif.MovieDrawable
import coil3.Extras
import coil3.ImageLoader
import coil3.gif.GifExtras
import coil3.memory.RealMemoryCache
import coil3.memory.RealStrongMemoryCache
import coil3.request.Options
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import java.io.File
import java.io.IOException
import java.io.InputStream
import okio.Buffer
import okio.Source
import okio.buffer
import okio.source
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LambdaDispatcherDecodeTest.GifMovie::class])
class LambdaDispatcherDecodeTest {
    /** Robolectric has no GIF decoder behind Movie: this one reads the size from the GIF header. */
    @Implements(Movie::class)
    class GifMovie {
        @Implementation fun width() = size[0]

        @Implementation fun height() = size[1]

        companion object {
            /**
             * This is held in the companion, so the width and height of every shadowed Movie
             * report the last stream decoded.
             */
            var size = listOf(0, 0)

            @JvmStatic
            @Implementation
            fun decodeStream(input: InputStream): Movie {
                val b = input.readBytes()
                // Reads bytes 6 to 9 as two little-endian 16-bit numbers; for example, bytes 0x40
                // and 0x01 would give 64 + 256 * 1 = 320.
                size = listOf(b[6] + 256 * b[7], b[8] + 256 * b[9])
                // The shadowed decodeStream must still return a Movie, so one is built by
                // reflection through its Long constructor.
                return ReflectionHelpers.callConstructor(Movie::class.java, ClassParameter.from(Long::class.java, 1L))
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun options(size: Int, extras: Map<Extras.Key, Any?> = emptyMap()) =
        Options(app, Size(size, size), Scale.FIT, Precision.EXACT, extras)

    private fun decode(source: Source, size: Int): List<Any> {
        // invoke yields the wrapped decoder's DecodeResult, whose drawable and sampling flag are
        // returned as a list.
        val result = LambdaDispatcher(21, BitmapFactoryDecoder(ImageSource(source.buffer()), options(size), BitmapFactoryDecoder.ExifOrientationStrategy(0))).invoke() as DecodeResult
        val bitmap = (result.image as BitmapDrawable).bitmap
        return listOf(bitmap.width, bitmap.height, result.isSampled)
    }

    private fun jpeg(width: Int, height: Int, orientation: Int): Buffer {
        val file = File.createTempFile("image", ".jpg")
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The orientation tag is added to the already compressed file before its bytes are read
        // back.
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$orientation") }.saveAttributes()
        return Buffer().write(file.readBytes())
    }

    @Test
    fun imagesAreTurnedByExifAndSampledToSize() {
        // EXIF orientation 6 is a quarter turn, so the 4x2 image comes back as 2x4. With a target
        // size of 0 it is not sampled.
        assertEquals(listOf(2, 4, false), decode(jpeg(4, 2, 6), 0))
        // A 64x64 image asked for at 16 is sampled down to exactly 16x16.
        assertEquals(listOf(16, 16, true), decode(jpeg(64, 64, 1), 16))
        // BitmapFactory would hide a read failure behind a null bitmap: it is rethrown.
        val failing = object : InputStream() {
            override fun read(): Int = throw IOException()
        }
        // A stream whose every read fails must surface as an IOException from invoke.
        assertThrows(IOException::class.java) { decode(failing.source(), 0) }
    }

    @Test
    fun gifsKeepTheirRepeatCount() {
        // A 1x1 GIF.
        val gif = "47494638396101000100800000000000ffffff2c00000000010001000002024401003b"
            .chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        fun decodeGif(repeatCount: Int) =
            LambdaDispatcher(22, GifDecoder(ImageSource(Buffer().write(gif)), options(0, mapOf(GifExtras.repeatCount to repeatCount)))).invoke() as DecodeResult
        val drawable = decodeGif(3).image as MovieDrawable
        // The repeat count from the extras reaches the MovieDrawable, and the 1x1 size comes from
        // the shadow's header read.
        assertEquals(listOf(3, 1, 1), listOf(drawable.repeatCount, drawable.intrinsicWidth, drawable.intrinsicHeight))
        // A negative repeat count is rejected.
        assertThrows(IllegalArgumentException::class.java) { decodeGif(-3) }
    }

    @Test
    fun memoryCacheAndShareAuthorityFollowTheContext() {
        val activityManager = shadowOf(app.getSystemService(ActivityManager::class.java))
        fun maxSize() = ((LambdaDispatcher(20, ImageLoader.Builder(app)).invoke() as RealMemoryCache).strong as RealStrongMemoryCache).maxSize
        activityManager.setMemoryClass(64)
        // With a 64 MB memory class the strong cache gets a fifth: 67108864 / 5 = 13421772 bytes.
        assertEquals(64 * 1048576L / 5, maxSize())
        activityManager.setIsLowRamDevice(true)
        // A low-RAM device gets 15% instead: 0.15 * 67108864 = 10066329.6, truncated to 10066329.
        assertEquals((0.15 * 64 * 1048576).toLong(), maxSize())
        assertEquals("${app.packageName}.flutter.share_provider", LambdaDispatcher(24, dev.fluttercommunity.plus.share.Share(app, null)).invoke())
    }
}
