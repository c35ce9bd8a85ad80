/*
 * Pairs one delegate object with an integer kind and implements many unrelated listener, factory
 * and callback interfaces by casting the delegate to whatever type each method needs. Each
 * constructor fixes kind and either stores its argument or builds a delegate from it, and the
 * int-only constructor chooses a default delegate for each kind. A method whose cast does not fit
 * the delegate fails at that cast, so callers must use only the members that match the role their
 * constructor set up. toString is the one method that branches on kind, and processPointerEvents
 * changes its delegate, so its results depend on earlier calls.
 */
package app.glue

import android.content.ClipData
import android.content.Context
import android.graphics.Region
import android.os.Handler
import android.os.Parcel
import android.view.ContentInfo
import android.view.View

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.camera2.pipe.compat.g0_2
import androidx.camera.camera2.pipe.graph.z_2
import androidx.camera.core.impl.Observable
import androidx.collection.C_2
import androidx.collection.t_2
import androidx.compose.animation.core.I_2
import androidx.compose.animation.core.X_2
import androidx.compose.animation.core.r
import androidx.compose.animation.core.s_2
import androidx.compose.foundation.gestures.snapping.n_2
import androidx.compose.foundation.gestures.w0_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.platform.A_2
import androidx.compose.ui.platform.g1_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import app.dispatch2.TrackConfig
import assembly.Assembly
import assembly.Component
import binder.BinderProxy
import binder.ParcelCodec
import callback.UnaryCallback
import calls.RemoteCall
import camera.stream.CameraDefaults
import codec.Encoder
import consumer.ValueConsumer
import coordinator.ChildLayoutParams
import creation.Creator
import density.ScreenDensity
import dispatch.KindedDelegate
import dispatch.KindedPair
import errors.Failures
import fling.FlingDefaults
import fling.FlingParams
import ids.KnownUuids
import inject.Factory
import input.PointerBatch
import logging.Logger
import media.AudioRenderer
import media.EventRunnable
import media.MediaSettings
import parts.PartSet
import payload.ParcelablePayload
import persistence.EventDatabaseHelper
import persistence.EventStore
import pipeline.Stage
import provider.Provider
import service.ServiceClient
import service.ServiceProxy
import source.DataSource
import source.SourceEvent
import spec.VectorThreshold
import synchronization.CriticalSection
import tasks.TaskCompletion
import threading.WorkerThreadFactory

import java.util.Objects
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.abs
import kotlin.math.sign

// Multi-purpose adapter: [kind] selects which role [delegate] plays.
class Adapter : CriticalSection, RemoteCall, OnApplyWindowInsetsListener, Factory, Creator, Observable.Observer, s_2, X_2,
    androidx.compose.foundation.gestures.snapping.b_2, g1_2, ContentInfoCompat.Compat {

    /**
     * Fixed at construction; toString uses it to recognise kind 27, the kind given to a wrapped
     * ContentInfo.
     */
    val kind: Int
    /**
     * Left null by the int-only constructor for kind 23, so every casting member fails on such an
     * adapter.
     */
    var delegate: Any? = null

    /**
     * Stores obj as given, with no check that its type fits the kind.
     */
    constructor(kind: Int, obj: Any?) {
        this.kind = kind
        delegate = obj
    }

    override fun a() {
        // only verifies the delegate's type
        delegate as KindedDelegate
    }

    /**
     * Writes the interface token and then the typed payload into a pooled Parcel, and sends it as
     * transaction code 1 with no reply parcel and IBinder.FLAG_ONEWAY, so the call does not wait
     * for the remote side. If transact throws, the finally block still recycles the parcel, but
     * the task is never completed.
     */
    override fun accept(client: Any?, completion: Any?) {
        val serviceClient: com.google.android.gms.common.internal.a_2 = client as ServiceClient
        val task = completion as TaskCompletion
        val proxy: BinderProxy = serviceClient.q() as ServiceProxy
        val mData = delegate as ParcelablePayload
        val obtain = Parcel.obtain()
        obtain.writeInterfaceToken(proxy.descriptor)
        ParcelCodec.writeTyped(obtain, mData)
        try {
            proxy.remote.transact(1, obtain, null, 1)
        } finally {
            obtain.recycle()
        }
        task.complete(null)
    }

    override fun getClip(): ClipData = (delegate as ContentInfo).clip

    override fun getFlags(): Int = (delegate as ContentInfo).flags

    /**
     * d, i, k and o forward their arguments unchanged, so they work for an adapter whose delegate
     * is a KindedDelegate, such as kind 18, which wraps one with kind 16.
     */
    override fun d(timeNanos: Long, start: r, end: r, startVelocity: r): r {
        return (delegate as KindedDelegate).d(timeNanos, start, end, startVelocity)
    }

    /**
     * Casts every part to the type Assembly expects and passes them in a fixed order; one part of
     * the wrong type throws before anything is built.
     */
    override fun create(): Any {
        val parts = delegate as PartSet
        return Assembly(
            parts.firstStage as Stage,
            parts.secondStage as Stage,
            parts.thirdStage as Stage,
            parts.fourthStage as Stage,
            parts.firstComponent as Component,
            parts.secondComponent as Component,
            parts.settings as MediaSettings
        )
    }

    override fun getWrapped(): ContentInfo = delegate as ContentInfo

    override fun getSource(): Int = (delegate as ContentInfo).source

    /**
     * Resolves the Context from the provider on each call and builds a fresh helper with the fixed
     * database name and schema version 4.
     */
    override fun get(): Any {
        val context = (delegate as Provider).get() as Context
        return EventDatabaseHelper(context, "com.google.android.datatransport.events", 4)
    }

    fun onEvent(event: SourceEvent) = Unit

    override fun i(start: r, end: r, startVelocity: r): Long {
        return (delegate as KindedDelegate).i(start, end, startVelocity)
    }

    /**
     * Example: f1 = -120 and f2 = 3000 give itemSize 120, direction 1 and flingOriginIndex 120,
     * while f1 itself still goes to n_2.c unchanged.
     */
    override suspend fun j(
        scope: w0_2,
        f1: Float,
        f2: Float,
        onStep: UnaryCallback
    ): androidx.compose.foundation.gestures.snapping.a_2 {
        val flingDecay = androidx.compose.animation.core.d_2.a(0f, f2, 28)
        val itemSize = abs(f1)
        val direction = sign(f2)
        val flingOriginIndex = direction * itemSize
        return n_2.c(
            scope,
            flingOriginIndex,
            f1,
            flingDecay,
            delegate as I_2,
            onStep
        ) as androidx.compose.foundation.gestures.snapping.a_2
    }

    override fun k(start: r, end: r, startVelocity: r): r {
        return (delegate as KindedDelegate).k(start, end, startVelocity)
    }

    /**
     * Hands each observed value to the consumer without changing it.
     */
    override fun onNewData(value: Any?) {
        (delegate as ValueConsumer).accept(value)
    }

    /**
     * Deletes events older than the retention window. Example: a clock time of 10000 and
     * retentionMillis 3000 give a cutoff of 7000, so rows stamped 6999 are removed and rows
     * stamped 7000 are kept. setTransactionSuccessful is reached only after delete returns, so an
     * exception from delete lets endTransaction roll back, and the deleted row count is returned
     * boxed as Any.
     */
    override fun deleteOldEvents(): Any {
        val store = delegate as EventStore
        val cutoffEpochTimestampMillisForRetainedEvents =
            store.clock.getTime() - store.config.retentionMillis
        val database = store.getDatabase()
        database.beginTransaction()
        return try {
            val deleteCount = database.delete(
                "events",
                "timestamp_ms < ?",
                arrayOf(
                    cutoffEpochTimestampMillisForRetainedEvents.toString()
                )
            )
            database.setTransactionSuccessful()
            deleteCount
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Does work only when the insets differ from the last ones stored on the layout
     * (Objects.equals also accepts nulls), and always returns the same insets object.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val impl: WindowInsetsCompat.Impl = insets.impl
        val layout = delegate as CoordinatorLayout
        if (!Objects.equals(layout.lastInsets, insets)) {
            layout.lastInsets = insets
            val hasTopInset = insets.getSystemWindowInsetTop() > 0
            // A top system-window inset above 0 turns on the status-bar background; drawing is
            // skipped only when there is neither that inset nor a background.
            layout.drawStatusBarBackground = hasTopInset
            layout.setWillNotDraw(!hasTopInset && layout.background == null)
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            // A new layout pass is requested only when the insets have changed.
            layout.requestLayout()
        }
        return insets
    }

    override fun o(timeNanos: Long, start: r, end: r, startVelocity: r): r {
        return (delegate as KindedDelegate).o(timeNanos, start, end, startVelocity)
    }

    /**
     * Logs the error and does not rethrow, so the observer stays registered as far as this method
     * is concerned.
     */
    override fun onError(e: Throwable) {
        Logger.error(
            "ObserverToConsumerAdapter",
            "Unexpected error in Observable",
            e
        )
    }

    fun checkTarget() {
        // only verifies the delegate's type
        delegate as x_2
    }

    fun getEncoder(): Encoder? = null

    val dataSource: DataSource
        get() = delegate as DataSource

    val uuid: UUID
        get() = KnownUuids.DEFAULT

    val version: Int
        get() = 1

    /**
     * Kind 27 prints the wrapped ContentInfo inside braces; every other kind falls back to Any's
     * default text.
     */
    override fun toString(): String {
        return when (kind) {
            27 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Logs the error first, then posts an EventRunnable with code 5 to the dispatcher's handler;
     * when the handler is null, the error is only logged.
     */
    fun onAudioSinkError(e: Exception) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.payload as Handler?
        if (handler != null) {
            handler.post(EventRunnable(5, dispatcher, e))
        }
    }

    /**
     * Posts code 6 with the track config, and silently does nothing when the dispatcher has no
     * handler.
     */
    fun onAudioTrackReleased(config: TrackConfig?) {
        val dispatcher = (delegate as AudioRenderer).eventDispatcher
        (dispatcher.payload as Handler?)?.post(EventRunnable(6, dispatcher, config))
    }

    /**
     * When session.b is false, the removal runs while holding graph.d's monitor, so it is
     * serialized with any other block that synchronizes on that same object.
     */
    fun removeIfInactive(session: g0_2) {
        if (!session.b) {
            val graph = delegate as z_2
            synchronized(graph.d) {
                graph.d.remove(session)
            }
        }
    }

    /**
     * Builds one output entry per change, combining its current fields with values kept in the
     * delegate from the previous call for the same key. With no stored entry, the change's own
     * time and position serve as the previous ones and previousDown is false. A stored position
     * goes through positionCalculator.C, but a fresh one is used as is.
     */
    fun processPointerEvents(
        pointerEvents: KindedPair,
        positionCalculator: A_2
    ): PointerBatch {
        val previousData = delegate as t_2
        val list = pointerEvents.payload as List<*>
        val changes = t_2(list.size)
        val size = list.size
        for (index in 0 until size) {
            val change = list[index] as androidx.compose.ui.input.pointer.n_2
            val key = change.a
            val previous = previousData.b(key) as androidx.compose.ui.input.pointer.m_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousTime = change.b
                previousPosition = change.d
                previousDown = false
            } else {
                previousTime = previous.a
                previousDown = previous.c
                previousPosition = positionCalculator.C(previous.b)
            }
            changes.f(
                change.a,
                androidx.compose.ui.input.pointer.l_2(
                    change.a, change.b, change.d, change.e, change.f, previousTime, previousPosition,
                    previousDown, change.g, change.i, change.j, change.k
                )
            )
            // State is stored again only while change.e is true and removed otherwise, so a key
            // that goes up starts from fresh values on its next event.
            val down = change.e
            if (down) {
                previousData.f(key, androidx.compose.ui.input.pointer.m_2(change.b, change.c, down))
            } else {
                previousData.g(key)
            }
        }
        return PointerBatch(changes, pointerEvents)
    }

    fun onMessage(event: SourceEvent) = Unit

    fun isEnabled(str: String): Boolean = false

    /**
     * Kind 23 leaves delegate null, and any kind not listed here, including kinds used by other
     * constructors, gets the SmallDisplaySizeQuirk config.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> delegate = CameraDefaults.getConfig(ExtraCroppingQuirk::class.java)
            23 -> {}
            24 -> delegate = t_2(null)
            25 -> delegate = androidx.compose.runtime.B_2.q(false)
            26 -> delegate = Region()
            28 -> delegate = AtomicInteger(0)
            else -> delegate = CameraDefaults.getConfig(SmallDisplaySizeQuirk::class.java)
        }
    }

    /**
     * Ignores index and returns the same delegate each time; this works only when it is a z_2,
     * such as the one the kind 17 constructor builds.
     */
    override fun get(index: Int): androidx.compose.animation.core.y_2 {
        return delegate as androidx.compose.animation.core.z_2
    }

    /**
     * Example: a density of 2 gives 2 × 386.0878 × 160 × 0.84 ≈ 103780.4 for physicalCoefficient.
     */
    constructor(screenDensity: ScreenDensity) {
        kind = 9
        val friction = FlingDefaults.friction
        val params = FlingParams(0)
        params.friction = friction
        // gravity in inches/s², scaled to pixels by the screen density
        params.physicalCoefficient = screenDensity.value() * 386.0878f * 160f * 0.84f
        delegate = params
    }

    constructor(b: Boolean) {
        kind = 29
        delegate = AtomicBoolean(b)
    }

    /**
     * A null array gives an empty C_2(16). Otherwise the longs are copied first, so later changes
     * to the caller's array do not reach the list, and then they are inserted at position list.b.
     */
    constructor(values: LongArray?) {
        this.kind = 22
        val list: C_2
        if (values != null) {
            val copy = values.copyOf()
            list = C_2(copy.size)
            val insertAt = list.b
            // A negative list.b is rejected: Failures.raise is called and a NullPointerException
            // is thrown.
            if (insertAt < 0) {
                Failures.raise("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val required = copy.size + insertAt
                val content = list.a
                if (content.size < required) {
                    // The backing array grows to max(required, 1.5 × its length); for example,
                    // length 4 with 6 required gives 6, and length 10 with 11 required gives 15.
                    list.a = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val grown = list.a
                val currentSize = list.b
                // Elements from insertAt onward are shifted right before the new values are
                // written, so none are overwritten.
                if (insertAt != currentSize) {
                    grown.copyInto(grown, copy.size + insertAt, insertAt, currentSize)
                }
                copy.copyInto(grown, insertAt, 0, copy.size)
                // The count grows by the number of values inserted, 3 for an input of three longs.
                list.b += copy.size
            }
        } else {
            list = C_2(16)
        }
        delegate = list
    }

    constructor(s: WorkerThreadFactory) {
        kind = 6
        // No core threads, no thread limit and a SynchronousQueue mean every task is handed
        // straight to an idle thread or a newly created one, and idle threads end after 60
        // seconds.
        delegate = ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), s)
    }

    constructor(info: ContentInfo) {
        kind = 27
        delegate = info
    }

    constructor(value: Float, vector: r?) {
        kind = 18
        // Without a vector, the spec is a nested kind 17 adapter; either spec ends up wrapped in a
        // KindedDelegate of kind 16.
        val spec: Any = if (vector != null) VectorThreshold(value, vector) else Adapter(value)
        delegate = KindedDelegate(16, spec)
    }

    constructor(value: Float) {
        kind = 17
        // The same z_2 is returned by get for every index.
        delegate = androidx.compose.animation.core.z_2(value, 0.01f)
    }
}
