/*
 * Runs one of several unrelated tasks, chosen by the integer `kind`, on the single stored
 * `payload`, and returns what that task produces. `invoke` takes no arguments, so each branch
 * reads all its input from `payload` after casting it to the type that branch expects, and a
 * payload of another type makes the cast fail. The larger branches size an image memory cache from
 * device memory, decode a bitmap with EXIF orientation and sampling, decode a GIF into an animated
 * drawable, wake a recomposer frame awaiter, flush snapshot observer notifications, and collect
 * class loader resource roots. The branches share no state beyond the two constructor fields.
 */
package app.camera.support

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.view.ViewParent

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk
import androidx.camera.camera2.impl.J1_2
import androidx.camera.core.featuregroup.FeatureTypeInternal
import androidx.camera.core.featuregroup.GroupableFeature
import androidx.compose.runtime.snapshots.ObservedScopeMap
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Size
import androidx.exifinterface.media.ExifInterface
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner

import coil3.ImageLoader
import coil3.RealImageLoader
import coil3.asImage
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.DecodeResult
import coil3.decode.DecodeUtils
import coil3.decode.ExceptionCatchingSource
import coil3.decode.ExifData
import coil3.decode.ExifInterfaceInputStream
import coil3.decode.ExifUtils
import coil3.disk.RealDiskCache
import coil3.gif.AnimationCallback
import coil3.gif.FrameDelayRewriter
import coil3.gif.GifDecoder
import coil3.gif.GifExtras
import coil3.gif.MovieDrawable
import coil3.gif.PixelOpacity
import coil3.memory.EmptyStrongMemoryCache
import coil3.memory.RealMemoryCache
import coil3.memory.RealStrongMemoryCache
import coil3.memory.RealWeakMemoryCache
import coil3.memory.StrongMemoryCache
import coil3.request.BitmapExtras
import coil3.request.SizeExtras
import coil3.request.getExtra
import coil3.size.Precision
import coil3.size.Scale
import coil3.util.isHardware

import context.ContextHolder

import io.trtc.tuikit.atomicx.albumpicker.AlbumPickerHandler
import io.trtc.tuikit.atomicx.albumpicker.ui.previewer.o
import io.trtc.tuikit.atomicx.permission.PermissionHandler

import java.io.File
import java.net.URI
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.PolymorphicDescriptorBuilder
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.DescriptorHash
import okio.Path.Companion.toPath
import okio.buffer

// Runs one of several small tasks, picked by `kind`, on `payload`.
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    ) : () -> Any? {

    // The long argument is not stored.
    constructor(target: androidx.compose.ui.graphics.p_2, value: Long) : this(3, target)

    /**
     * The return type depends on `kind`: some branches return a value, some return Unit, and one
     * can return null. Any `kind` outside 0 to 28 falls through to the final else branch, which
     * expects a List payload.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ContextHolder(payload as Context)
            // The payload is returned as it is, and a null payload passes through as null.
            1 -> payload as ViewParent?
            2 -> when ((payload as GroupableFeature).featureTypeInternal) {
                // The `when` lists the five enum values, giving 0 to 4 in that order. For example,
                // FPS_RANGE gives 1 and RECORDING_QUALITY gives 4.
                FeatureTypeInternal.DYNAMIC_RANGE -> 0
                FeatureTypeInternal.FPS_RANGE -> 1
                FeatureTypeInternal.VIDEO_STABILIZATION -> 2
                FeatureTypeInternal.IMAGE_FORMAT -> 3
                FeatureTypeInternal.RECORDING_QUALITY -> 4
            }
            3 -> {
                payload as androidx.compose.ui.graphics.p_2 as androidx.compose.ui.graphics.q_2
                throw NullPointerException()
            }
            4 -> {
                // An OPEN polymorphic descriptor with no type parameters is built first. It is
                // then wrapped in a ContextDescriptor, so the returned descriptor also carries the
                // serializer's base class.
                val serializer = payload as PolymorphicSerializer
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    emptyArray<SerialDescriptor>(),
                    PolymorphicDescriptorBuilder(3, serializer),
                ).let { ContextDescriptor(it, serializer.baseClass) }
            }
            5 -> {
                val state = (payload as N0.b_2).c
                // 9205357640488583168L is the packed value that marks an unset size.
                if ((state.value as Size).packedValue != 9205357640488583168L && !Size.isEmpty((state.value as Size).packedValue)) {
                    throw NullPointerException()
                }
                null
            }
            6 -> {
                // The hash is computed from the descriptor together with its type parameter
                // descriptors, and that hash is the returned value.
                val descriptor = payload as SerialDescriptorImpl
                DescriptorHash.hashCodeImpl(descriptor, descriptor.typeParameterDescriptors)
            }
            7 -> {
                // The Recreator is built from the same owner whose lifecycle it observes, and this
                // branch returns Unit.
                val owner = payload as SavedStateRegistryOwner
                owner.lifecycle.addObserver(Recreator(owner))
                Unit
            }
            8 -> x.b_2((payload as androidx.camera.camera2.adapter.J_2).b)
            9 -> {
                // A missing stream configuration map throws IllegalStateException, so this branch
                // never returns null.
                val metadata = (payload as androidx.camera.camera2.adapter.f0).a
                (metadata as androidx.camera.camera2.pipe.compat.a0_2)
                    .c(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) as StreamConfigurationMap?
                    ?: throw IllegalStateException("Required value was null.")
            }
            10 -> (payload as androidx.camera.camera2.compat.workaround.f_2).a.get() as androidx.camera.camera2.impl.Q_2
            // Returns true only if the quirk collection contains this exact quirk class. The check
            // compares Class objects, so a subclass of the quirk does not match.
            11 -> (payload as androidx.camera.camera2.compat.workaround.r).b.a().contains(UltraWideFlashCaptureUnderexposureQuirk::class.java)
            12 -> (payload as androidx.camera.camera2.impl.Q_2).h.get() as J1_2
            13 -> (payload as androidx.camera.camera2.pipe.compat.p0_2).d.get() as V.c_2
            14 -> (payload as z.f_2).invoke() as Executor
            15 -> {
                // Both the check and the read happen under the lock `recomposer.b`, so no other
                // holder of that lock can change them in between.
                val recomposer = payload as androidx.compose.runtime.F0_2
                val uiFrameClock: CancellableContinuation<Unit>?
                synchronized(recomposer.b) {
                    // Whatever `t()` returns is kept in `uiFrameClock`. If the state then compares
                    // at or below ShuttingDown, a CancellationException is thrown instead, with
                    // `recomposer.d` as its cause.
                    uiFrameClock = recomposer.t()
                    if ((recomposer.t.value as androidx.compose.runtime.z0_2).compareTo(androidx.compose.runtime.z0_2.ShuttingDown) <= 0) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").apply { initCause(recomposer.d) }
                    }
                }
                // The continuation is resumed only after the synchronized block ends, so code that
                // it resumes does not run while the lock is held. A null value resumes nothing.
                uiFrameClock?.let { continuation -> continuation.resumeWith(Result.success(Unit)) }
                Unit
            }
            16 -> {
                // Each pass below reports the invalidated values of every scope map and then
                // clears them. Passes repeat for as long as `drainChanges()` returns true.
                val observer = payload as SnapshotStateObserver
                // If another caller is already sending notifications, a pass does nothing under
                // the lock. The loop still ends once `drainChanges()` returns false.
                do {
                    synchronized(observer.lock) {
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                // Scope maps are visited by index only up to `size`, because the
                                // backing array can hold more slots than are in use.
                                val scopeMaps = observer.observedScopeMaps
                                val maps = scopeMaps.content
                                val size = scopeMaps.size
                                for (i in 0 until size) {
                                    val scopeMap = maps[i] as ObservedScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // metadata holds at least two words before any scan happens,
                                    // and the last scanned word has index metadata.size - 2.
                                    val length = metadata.size - 2
                                    // When metadata has fewer than two words, `length` is negative
                                    // and no slot is scanned.
                                    if (length >= 0) {
                                        var i2 = 0
                                        while (true) {
                                            var value = metadata[i2]
                                            if ((((value.inv() shl 7) and value) and -9187201950435737472L) != -9187201950435737472L) {
                                                // The expression gives 8 for every word before the
                                                // last and 7 for the word at index `length`. For
                                                // example, with metadata.size 3, `length` is 1, so
                                                // word 0 is checked for 8 slots and word 1 for 7,
                                                // after which the loop breaks.
                                                val min = 8 - ((i2 - length).inv() ushr 31)
                                                for (i3 in 0 until min) {
                                                    // A low byte under 128 marks a filled slot, and the
                                                    // value for it sits at index i2 * 8 + i3 of elements.
                                                    if ((value and 255L) < 128L) {
                                                        onChanged.invoke(elements[(i2 shl 3) + i3])
                                                    }
                                                    // Shifting right by 8 brings the next slot's byte
                                                    // into the low position for the next check.
                                                    value = value shr 8
                                                }
                                                if (min != 8) {
                                                    break
                                                }
                                            }
                                            if (i2 == length) {
                                                break
                                            }
                                            i2++
                                        }
                                    }
                                    // The invalidated set is cleared after each map is reported,
                                    // so the same values are not passed to `onChanged` again on
                                    // the next pass.
                                    invalidated.clear()
                                }
                            } finally {
                                // The flag is reset in `finally`, so an exception thrown from
                                // `onChanged` does not leave later passes blocked.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }
            17 -> b.D_2(payload as b.G_2)
            18 -> PermissionHandler.a(payload as PermissionHandler)
            // Returns a list holding only the given pair.
            19 -> listOf(payload as Pair<*, *>)
            20 -> {
                val builder = payload as ImageLoader.Builder
                val context = builder.context as Context
                val memoryCachePercent = run {
                    // Starts from 20 percent of the app's memory and drops to 15 percent on
                    // low-RAM devices. If the ActivityManager lookup fails, including the `!!` on
                    // a null service, the exception is caught and the default stays.
                    var percent = 0.2
                    try {
                        val activityManager =
                            context.getSystemService(ActivityManager::class.java)!!
                        if (activityManager.isLowRamDevice) percent = 0.15
                    } catch (_: Exception) {
                    }
                    percent
                }
                // The percent can only be 0.2 or 0.15 here, so this check passes.
                require(memoryCachePercent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
                // The same weak cache is shared by the strong cache and by the returned
                // RealMemoryCache.
                val weakMemoryCache = RealWeakMemoryCache(2)
                val memoryClass = run {
                    // Defaults to 256 MB if the lookup fails. Apps that declare a large heap use
                    // `largeMemoryClass` instead of `memoryClass`.
                    var result = 256
                    try {
                        val am = context.getSystemService(ActivityManager::class.java)!!
                        val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                        result = if (isLargeHeap) am.largeMemoryClass else am.memoryClass
                    } catch (_: Exception) {
                    }
                    result
                }
                // The memory class is in megabytes, so it is multiplied by 1,048,576 to get bytes.
                // For example, 0.2 × 256 × 1,048,576 = 53,687,091.2, which truncates to 53,687,091
                // bytes.
                val maxSize = (memoryCachePercent * (memoryClass * 0x100000L)).toLong()
                // A size of zero or less falls back to EmptyStrongMemoryCache.
                val strongMemoryCache: StrongMemoryCache = if (maxSize > 0L) RealStrongMemoryCache(maxSize, weakMemoryCache) else EmptyStrongMemoryCache(29, weakMemoryCache)
                RealMemoryCache(strongMemoryCache, weakMemoryCache)
            }
            21 -> {
                val decoder = payload as BitmapFactoryDecoder
                // Both the bounds pass and the EXIF pass read from `peek()` copies, so the main
                // source stays at its start for the final decode. `ExceptionCatchingSource`
                // records read errors rather than throwing them, so its `exception` is checked
                // after each pass.
                val options = BitmapFactory.Options()
                val request = decoder.options
                val bufferedSource = decoder.source.source()
                val safeSource = ExceptionCatchingSource(bufferedSource)
                val source = safeSource.buffer()
                options.inJustDecodeBounds = true
                val boundsSource = source.peek()
                BitmapFactory.decodeStream(boundsSource.inputStream(), null, options)
                val boundsError = safeSource.exception
                // decodeStream only returns null on failure, so any error recorded by the wrapping
                // source is rethrown here.
                if (boundsError != null) throw boundsError
                // Turning off bounds-only mode here makes the later decode produce pixels. The
                // outWidth, outHeight, outMimeType and outConfig values from the bounds pass stay
                // in `options`.
                options.inJustDecodeBounds = false
                val paint = ExifUtils.paint
                val name = options.outMimeType
                val readExif = when (decoder.exifOrientationStrategy.kind) {
                    // Kind 0 reads the orientation only for these formats. Any other value
                    // always reads it.
                    0 -> (name != null && (name == "image/jpeg" || name == "image/webp" || name == "image/heic" || name == "image/heif"))
                    else -> true
                }
                val exifData: ExifData
                if (readExif) {
                    // Orientation 2 is a flip with no rotation, 6 is a 90-degree rotation, and 7
                    // is a 90-degree rotation with a flip. Values outside 2 to 8, including a
                    // missing tag read as 1, give no rotation and no flip.
                    val exifSource = source.peek()
                    val exif = ExifInterface(ExifInterfaceInputStream(exifSource.inputStream()))
                    val orientation = exif.getAttributeInt("Orientation", 1)
                    val flip = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exif.getAttributeInt("Orientation", 1)) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = ExifData(rotation, flip)
                } else {
                    exifData = ExifData.NONE
                }
                val rotation = exifData.rotationDegrees
                val flip = exifData.isFlipped
                // This catches read errors that happened while the EXIF data was being parsed.
                val exifError = safeSource.exception
                if (exifError != null) throw exifError
                // The color space extra is applied only from API 26 (O) upward and only when one
                // is set.
                options.inMutable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && BitmapExtras.colorSpace(request) != null) {
                    options.inPreferredColorSpace = request.getExtra(BitmapExtras.colorSpace) as ColorSpace
                }
                val isPremultiplied = request.getExtra(BitmapExtras.premultipliedAlpha) as Boolean
                val context = request.context
                options.inPremultiplied = isPremultiplied
                // Find the bitmap config to use.
                var config = request.getExtra(BitmapExtras.bitmapConfig) as Bitmap.Config?
                if ((flip || rotation > 0) &&
                    (config == null || config.isHardware)
                ) {
                    // A rotated or flipped bitmap is redrawn through a Canvas later, so a missing
                    // or hardware config is replaced by ARGB_8888.
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 replaces ARGB_8888 only for JPEG sources, and only when the request
                // allows it.
                if (request.getExtra(BitmapExtras.allowRgb565) as Boolean && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source that the bounds pass reports as RGBA_F16 keeps that config unless
                // HARDWARE was chosen.
                val inPreferredConfig =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        options.outConfig == Bitmap.Config.RGBA_F16 &&
                        config != Bitmap.Config.HARDWARE
                    ) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                options.inPreferredConfig = inPreferredConfig
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                if (outWidth > 0 && outHeight > 0) {
                    // Swap the source dimensions for images rotated by 90 or 270 degrees.
                    val outWidthScaled = (if (rotation == 90 || rotation == 270) outHeight else outWidth)
                    val outHeightScaled = (if (rotation == 90 || rotation == 270) outWidth else outHeight)
                    // Calculate the size to decode at.
                    val dstSize = DecodeUtils.computeDstSize(outWidthScaled, outHeightScaled, request.size, request.scale, request.getExtra(SizeExtras.maxBitmapSize) as coil3.size.Size)
                    // `computeDstSize` packs the width into the high 32 bits and the height into
                    // the low 32 bits.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = dstSize.toInt()
                    // This represents how many powers of two we can divide `outSize` by such that `srcSize`/2^n
                    // is still > `dstSize`.
                    val widthInSampleSize = Integer.highestOneBit(outWidthScaled / dstWidth)
                    val heightInSampleSize = Integer.highestOneBit(outHeightScaled / dstHeight)
                    // FILL takes the smaller sample size so that both sides stay at least as large
                    // as the target. FIT takes the larger one. The result is never below 1.
                    val inSampleSize = when (request.scale) {
                        Scale.FILL -> minOf(widthInSampleSize, heightInSampleSize)
                        Scale.FIT -> maxOf(widthInSampleSize, heightInSampleSize)
                    }.coerceAtLeast(1)
                    options.inSampleSize = inSampleSize
                    // Calculate the scale to apply on the sampled image to get the exact pixel size of `dstSize`.
                    val widthPercent = dstWidth / (outWidthScaled / inSampleSize.toDouble())
                    val heightPercent = dstHeight / (outHeightScaled / inSampleSize.toDouble())
                    var scale = when (request.scale) {
                        Scale.FILL -> maxOf(widthPercent, heightPercent)
                        Scale.FIT -> minOf(widthPercent, heightPercent)
                    }
                    // With INEXACT precision the image is never scaled up, although scaling down
                    // still happens.
                    if (request.precision == Precision.INEXACT && scale > 1) {
                        scale = 1.0
                    }
                    // BitmapFactory scales by inTargetDensity / inDensity, so no density values
                    // are needed when the scale is exactly 1.0.
                    val inScaled = scale != 1.0
                    options.inScaled = inScaled
                    if (inScaled) {
                        if (scale > 1) {
                            // One side of the ratio is held at Int.MAX_VALUE so that the ratio
                            // keeps as much precision as an Int allows. With scale 0.667,
                            // inDensity is Int.MAX_VALUE and inTargetDensity is about two thirds
                            // of it.
                            options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                        }
                    }
                } else {
                    // If we can't determine the image's size, fallback to decoding at full size.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // Decode the image input stream.
                val decodedBitmap = source.use {
                    // `use` closes the buffered source, and through it the wrapped source, once
                    // the decode returns or throws.
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
                // A recorded read error is thrown before the null check, so it takes precedence
                // over the generic null-bitmap message.
                val decodeError = safeSource.exception
                if (decodeError != null) {
                    throw decodeError
                }
                // Check the decoded bitmap.
                checkNotNull(decodedBitmap) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image" +
                            " data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid" +
                            " image format."
                }
                // The density is set to the display's density so that the drawable below does not
                // rescale the bitmap when it is drawn.
                decodedBitmap.setDensity(context.resources.displayMetrics.densityDpi)
                // A new bitmap is drawn only when a flip or rotation is needed. Otherwise the
                // decoded bitmap is used as it is.
                val inputBitmap = if (flip || rotation > 0) {
                    // Apply any necessary transformations.
                    val m = Matrix()
                    // The flip and the rotation both turn about the center, so the image can end
                    // up offset from the origin.
                    val originX = decodedBitmap.width / 2f
                    val originY = decodedBitmap.height / 2f
                    if (flip) m.postScale(-1f, 1f, originX, originY)
                    if (rotation > 0) m.postRotate(rotation.toFloat(), originX, originY)
                    // Mapping the original bounds shows where the image landed. For example, a
                    // 100×50 bitmap rotated 90 degrees about (50, 25) maps to left 25, top −25,
                    // right 75, bottom 75, so it is shifted by (−25, 25) to fill 0..50 × 0..100.
                    val bounds = RectF(0f, 0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat())
                    m.mapRect(bounds)
                    if (bounds.left != 0f || bounds.top != 0f) {
                        m.postTranslate(-bounds.left, -bounds.top)
                    }
                    val oldBitmap = decodedBitmap
                    // For 90 and 270 degrees the output swaps width and height. A null config on
                    // the decoded bitmap falls back to ARGB_8888.
                    val outputBitmap = if (rotation == 90 || rotation == 270) {
                        val swappedWidth = decodedBitmap.height
                        val swappedHeight = decodedBitmap.width
                        val safeConfig = decodedBitmap.config ?: Bitmap.Config.ARGB_8888
                        Bitmap.createBitmap(swappedWidth, swappedHeight, safeConfig)
                    } else {
                        val safeWidth = decodedBitmap.width
                        val safeHeight = decodedBitmap.height
                        val safeConfig = oldBitmap.config ?: Bitmap.Config.ARGB_8888
                        Bitmap.createBitmap(
                            safeWidth,
                            safeHeight,
                            safeConfig
                        )
                    }
                    // The shared EXIF paint is used for the redraw. After this the decoded bitmap
                    // is no longer needed and is recycled.
                    Canvas(outputBitmap).drawBitmap(oldBitmap, m, paint)
                    // Recycle the decoded bitmap as we're already done with it.
                    decodedBitmap.recycle()
                    outputBitmap
                } else {
                    decodedBitmap
                }
                // The drawable is built with the context's resources, so it uses the density set
                // above.
                val drawable = BitmapDrawable(context.resources, inputBitmap).asImage()
                // The result is marked as sampled whenever the decode was subsampled or rescaled,
                // even if the EXIF redraw changed nothing else.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                DecodeResult(drawable, isSampled)
            }
            22 -> {
                // The GIF is decoded with Movie after its frame delays are rewritten. A null movie
                // or a zero width or height fails with "Failed to decode GIF."
                val decoder = payload as GifDecoder
                val source = decoder.source
                val request = decoder.options
                val movie = FrameDelayRewriter.rewrite(source, true).use {
                    Movie.decodeStream(it.source().inputStream())
                }
                check(movie != null && movie.width() > 0 && movie.height() > 0) { "Failed to decode GIF." }
                // Pick the bitmap config to draw with.
                val config = when {
                    // An opaque movie uses RGB_565 when the request allows it. A hardware config
                    // is replaced by ARGB_8888, and otherwise the requested config is used as it
                    // is.
                    movie.isOpaque && request.getExtra(BitmapExtras.allowRgb565) as Boolean -> Bitmap.Config.RGB_565
                    BitmapExtras.bitmapConfig(request).isHardware -> Bitmap.Config.ARGB_8888
                    else -> request.getExtra(BitmapExtras.bitmapConfig) as Bitmap.Config
                }
                // The drawable uses the chosen config and the request's scale.
                val drawable = MovieDrawable(movie, config, request.scale)
                // Apply the repeat count, start callback, and end callback.
                val repeatCountKey = GifExtras.repeatCount
                // A value of -2 leaves drawable.repeatCount unchanged, and any other value below -1 is
                // rejected.
                if ((request.getExtra(repeatCountKey) as Number).toInt() != -2) {
                    // For example, 0 and −1 are both accepted and stored as they are, while −3
                    // fails the `require`.
                    val repeatCount = (request.getExtra(repeatCountKey) as Number).toInt()
                    require(repeatCount >= -1) { "Invalid repeatCount: $repeatCount" }
                    drawable.repeatCount = repeatCount
                }
                @Suppress("UNCHECKED_CAST")
                val startCallback = request.getExtra(GifExtras.animationStartCallback) as (() -> Unit)?
                @Suppress("UNCHECKED_CAST")
                val endCallback = request.getExtra(GifExtras.animationEndCallback) as (() -> Unit)?

                if (startCallback != null || endCallback != null) {
                    // A single AnimationCallback holds both callbacks, and it is added only when
                    // at least one of them is set.
                    drawable.callbacks.add(AnimationCallback(startCallback, endCallback))
                }

                // Any value set for this extra fails the cast.
                if (request.getExtra(GifExtras.animatedTransformation) != null) throw ClassCastException()
                // These three values are set here regardless of the request.
                drawable.animatedTransformationPicture = null
                drawable.pixelOpacity = PixelOpacity.UNCHANGED
                drawable.isSoftwareScalingEnabled = false

                // Initialize the drawable.
                drawable.invalidateSelf()
                // A GIF result is never reported as sampled.
                DecodeResult(drawable.asImage(), false)
            }
            // Reading `value` from a Lazy creates the disk cache on first access, and later calls
            // get the same instance.
            23 -> (payload as RealImageLoader).options.diskCacheLazy.value as RealDiskCache
            24 -> {
                // For a package named "p.q", the result is "p.q.flutter.share_provider".
                val share = payload as dev.fluttercommunity.plus.share.Share
                // Falls back to the application context when there is no activity.
                val context = share.activity ?: share.context
                "${context.packageName}.flutter.share_provider"
            }
            25 -> (payload as dev.steenbakker.mobile_scanner.v_2).b.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            26 -> {
                val c1 = payload as e8.e_2
                val classLoader = c1.d
                val callerResourceLoader = c1.e
                // Resources found under the empty name give the class loader's root locations.
                // Only `file:` URLs are kept, and each one becomes an okio Path paired with
                // `callerResourceLoader`.
                val urls = Collections.list(classLoader.getResources(""))
                val sourceRoots = urls.mapNotNull { url ->
                    if (url.protocol != "file") return@mapNotNull null
                    val path = File(url.toURI()).toString()
                    val root = path.toPath()
                    Pair(callerResourceLoader, root)
                }
                // Roots of the jar files that hold a manifest.
                val jarRootsUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                // Each jar that holds a manifest gives one entry: a file system built from the
                // jar's path, paired with `e8.e_2.g`.
                val resolvedJarRoots = jarRootsUrls.mapNotNull { url ->
                    val s = url.toString()
                    // For example, "jar:file:/p/a.jar!/META-INF/MANIFEST.MF" has "jar:" cut off,
                    // leaving "file:/p/a.jar". URLs without "!/" or not starting with "jar:file:"
                    // are dropped.
                    val indexOfBang = if (s.startsWith("jar:file:")) s.indexOf("!/") else -1
                    if (indexOfBang == -1) return@mapNotNull null
                    val path = File(URI.create(s.substring(4, indexOfBang))).toString()
                    val jarFileSystem = e8.b_2.d(path.toPath(), callerResourceLoader, S6.q_2(18))
                    Pair(jarFileSystem, e8.e_2.g)
                }
                // Directory roots come first in the returned list, followed by jar roots, each
                // keeping the order in which the class loader reported it.
                sourceRoots + resolvedJarRoots
            }
            // Returns an iterator over the array's elements in index order.
            27 -> (payload as Array<*>).iterator()
            28 -> AlbumPickerHandler.a(payload as AlbumPickerHandler)
            else -> o(payload as List<*>)
        }
    }
}
