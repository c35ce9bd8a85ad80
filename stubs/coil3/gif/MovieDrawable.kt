// Stand-in for coil's GIF drawable: plays an android.graphics.Movie, `repeatCount` more times after the first (-1: forever).
package coil3.gif

import coil3.size.Scale
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

class MovieDrawable(private val movie: Movie, config: Bitmap.Config, private val scale: Scale) : Drawable(), Animatable {
    @JvmField
    var repeatCount = -1

    /** Told when the animation starts and ends. */
    @JvmField
    val callbacks = ArrayList<AnimationCallback>()

    /**
     * Never read here; coil's drawable draws this animated transformation over each frame.
     */
    @JvmField
    var animatedTransformationPicture: Any? = null

    /**
     * Never read here: getOpacity goes by the movie and paint alone, while coil's drawable also
     * consults this value.
     */
    @JvmField
    var pixelOpacity = PixelOpacity.UNCHANGED

    /**
     * Never read here, while coil's drawable uses this flag to choose how frames are scaled.
     */
    @JvmField
    var isSoftwareScalingEnabled = false

    private val frame = Bitmap.createBitmap(movie.width(), movie.height(), config)
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var startTime = 0L

    override fun start() {
        if (startTime != 0L) return
        startTime = SystemClock.uptimeMillis()
        callbacks.forEach { it.onAnimationStart() }
        invalidateSelf()
    }

    override fun stop() {
        if (startTime == 0L) return
        startTime = 0L
        callbacks.forEach { it.onAnimationEnd() }
    }

    override fun isRunning() = startTime != 0L

    override fun draw(canvas: Canvas) {
        val duration = movie.duration()
        var time = 0
        if (isRunning && duration > 0) {
            val elapsed = SystemClock.uptimeMillis() - startTime
            if (repeatCount >= 0 && elapsed >= duration * (repeatCount + 1L)) {
                time = duration
                stop()
            } else {
                time = (elapsed % duration).toInt()
                invalidateSelf()
            }
        }
        movie.setTime(time)
        frame.eraseColor(Color.TRANSPARENT)
        movie.draw(Canvas(frame), 0f, 0f)
        val box = bounds
        val sx = box.width() / movie.width().toFloat()
        val sy = box.height() / movie.height().toFloat()
        val k = if (scale == Scale.FIT) minOf(sx, sy) else maxOf(sx, sy)
        val saved = canvas.save()
        canvas.clipRect(box)
        canvas.translate(box.exactCenterX() - movie.width() * k / 2, box.exactCenterY() - movie.height() * k / 2)
        canvas.scale(k, k)
        canvas.drawBitmap(frame, 0f, 0f, paint)
        canvas.restoreToCount(saved)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() =
        if (movie.isOpaque && paint.alpha == 255 && paint.colorFilter == null) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth() = movie.width()

    override fun getIntrinsicHeight() = movie.height()
}
