package app.camera.support

import android.app.ActivityManager
import android.graphics.Bitmap
import android.graphics.Movie
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import coil3.decode.ImageSource
import coil3.decode.e_2
import coil3.decode.i
import coil3.gif.h_2
import coil3.gif.j
import coil3.o_2
import coil3.request.Options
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
            var size = listOf(0, 0)

            @JvmStatic
            @Implementation
            fun decodeStream(input: InputStream): Movie {
                val b = input.readBytes()
                size = listOf(b[6] + 256 * b[7], b[8] + 256 * b[9])
                return ReflectionHelpers.callConstructor(Movie::class.java, ClassParameter.from(Long::class.java, 1L))
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun options(size: Int, extras: Map<o_2.Key, Any?> = emptyMap()) =
        Options(app, R3.i(size, size), R3.g_2.FIT, R3.d_2.EXACT, extras)

    private fun decode(source: Source, size: Int): List<Any> {
        val result = LambdaDispatcher(21, e_2(ImageSource(source.buffer()), options(size), e_2.Policy(0))).invoke() as i
        val bitmap = (result.a as BitmapDrawable).bitmap
        return listOf(bitmap.width, bitmap.height, result.b)
    }

    private fun jpeg(width: Int, height: Int, orientation: Int): Buffer {
        val file = File.createTempFile("image", ".jpg")
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$orientation") }.saveAttributes()
        return Buffer().write(file.readBytes())
    }

    @Test
    fun imagesAreTurnedByExifAndSampledToSize() {
        assertEquals(listOf(2, 4, false), decode(jpeg(4, 2, 6), 0))
        assertEquals(listOf(16, 16, true), decode(jpeg(64, 64, 1), 16))
        // BitmapFactory would hide a read failure behind a null bitmap: it is rethrown.
        val failing = object : InputStream() {
            override fun read(): Int = throw IOException()
        }
        assertThrows(IOException::class.java) { decode(failing.source(), 0) }
    }

    @Test
    fun gifsKeepTheirRepeatCount() {
        // A 1x1 GIF.
        val gif = "47494638396101000100800000000000ffffff2c00000000010001000002024401003b"
            .chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        fun decodeGif(repeatCount: Int) =
            LambdaDispatcher(22, h_2(ImageSource(Buffer().write(gif)), options(0, mapOf(coil3.gif.i.a to repeatCount)))).invoke() as i
        val drawable = decodeGif(3).a as j
        assertEquals(listOf(3, 1, 1), listOf(drawable.r, drawable.intrinsicWidth, drawable.intrinsicHeight))
        assertThrows(IllegalArgumentException::class.java) { decodeGif(-3) }
    }

    @Test
    fun memoryCacheAndShareAuthorityFollowTheContext() {
        val activityManager = shadowOf(app.getSystemService(ActivityManager::class.java))
        fun maxSize() = ((LambdaDispatcher(20, D3.i(app)).invoke() as O3.d_2).strong as D3.e_2).maxSize
        activityManager.setMemoryClass(64)
        assertEquals(64 * 1048576L / 5, maxSize())
        activityManager.setIsLowRamDevice(true)
        assertEquals((0.15 * 64 * 1048576).toLong(), maxSize())
        assertEquals("${app.packageName}.flutter.share_provider", LambdaDispatcher(24, dev.fluttercommunity.plus.share.c_2(app, null)).invoke())
    }
}
