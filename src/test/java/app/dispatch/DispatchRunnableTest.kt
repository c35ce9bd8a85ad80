/*
 * Checks the JVM-only kinds of DispatchRunnable: which constructor arguments each kind takes and
 * what run does with them. The cases range from picking a runnable by readiness and completing
 * futures, through forwarding entries, capture results and live data, to removing observers,
 * filling a media queue tracker and calling room engine entries. Each test records outcomes in got
 * and compares them in order.
 */
package app.dispatch

import androidx.camera.camera2.adapter.CaptureResultAdapter
import androidx.camera.core.impl.*
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.L0_2
import androidx.fragment.app.q_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.media3.exoplayer.K_2
import androidx.media3.exoplayer.x_2
import app.camera.support.Request
import capture.CaptureEvent
import capture.StateCallback
import channel.MessageCall
import com.google.common.collect.ImmutableList
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import media.TrackInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import state.ReadyState
import java.util.concurrent.Future.State.*

class DispatchRunnableTest {
    // JUnit makes a new instance for each test, so got starts empty in each one.
    private val got = ArrayList<Any?>()

    @Test
    fun runsTheRunnableForTheReadinessAtRunTime() {
        val state = ConnectionState(false) {}
        val ready = ReadyState(true) {}
        val runs = listOf(DispatchRunnable(state, Runnable { got += 0 }, Runnable { got += 1 }, 0),
            DispatchRunnable(ready, Runnable { got += 4 }, Runnable { got += 5 }, 4))
        runs.forEach { it.run() }
        state.ready = true
        ready.ready = false
        runs.forEach { it.run() }
        // Readiness is read when run is called: a ready state runs the first runnable and an
        // unready one the second, so flipping both states swaps the choices.
        assertEquals(listOf(1, 4, 0, 5), got)
    }

    @Test
    fun connectsThenCompletesOrFailsTheFuture() {
        val request = Request()
        val refused = IllegalStateException()
        val futures = List(5) { CallbackToFutureAdapter.Completer<Void>() }
        DispatchRunnable(ConnectionState(true) { got += it }, request, futures[0]).run()
        DispatchRunnable(ConnectionState(true) { throw refused }, request, futures[1]).run()
        DispatchRunnable(ReadyState(true) { got += it }, request, futures[2]).run()
        DispatchRunnable(ReadyState(true) { throw refused }, request, futures[3]).run()
        runCatching { DispatchRunnable(ReadyState(true) { throw Error() }, request, futures[4]).run() }
        assertEquals(listOf(request, request), got)
        // A callback that returns completes the future, and an IllegalStateException fails it. An
        // Error escapes run and leaves its future running. Only the two returning callbacks record
        // the request.
        assertEquals(listOf(SUCCESS, FAILED, SUCCESS, FAILED, RUNNING), futures.map { it.future.state() })
        assertEquals(refused, futures[3].future.exceptionNow())
    }

    @Test
    fun forwardsEntriesCapturesAndObservedData() {
        val key = EntryKey()
        val entry = mapOf(1 to 2).entries.single()
        DispatchRunnable(MessageCall { k, e -> got.addAll(listOf(k, e)) }, key, entry, 2).run()
        val capture = object : CameraCaptureCallback() {
            override fun onCaptureCompleted(captureConfigId: Int, result: CaptureResultAdapter?) { got.addAll(listOf(captureConfigId, result)) }
            override fun onCaptureFailed(captureConfigId: Int, failure: StateCallback?) { got.addAll(listOf(captureConfigId, failure)) }
            override fun onCaptureProgress(captureConfigId: Int, progress: Int) {}
        }
        val (result, failure) = CaptureResultAdapter() to StateCallback()
        // CaptureEvent(4) supplies the config id passed to onCaptureCompleted along with the
        // result. Kind 8 passes id 5 and the failure to onCaptureFailed.
        DispatchRunnable(capture, null, CaptureEvent(4), result, 7).run()
        DispatchRunnable(capture, null, CaptureEvent(5), failure, 8).run()
        val holder = LiveDataObservable.LiveDataObserverAdapter(object : Observable.Observer {
            override fun onNewData(value: Any?) { got += value }
            override fun onError(e: Throwable) { got += e }
        })
        val error = Exception()
        DispatchRunnable(null, holder, listOf(1), 9).run()
        // A null throwable delivers the value through onNewData. A non-null one goes to onError,
        // and the value is dropped.
        DispatchRunnable(error, holder, listOf(2), 9).run()
        assertEquals(listOf(key, entry, 4, result, 5, failure, listOf(1), error), got)
    }

    // A minimal CameraInfoInternal in which only the id and the loading live data matter.
    private class Camera(val id: String, val loading: LiveData<Any?> = LiveData()) : CameraInfoInternal {
        override fun getCameraId() = id
        override fun getLoadingLiveData() = loading
        override fun getStateLiveData() = null
        override fun getErrorLiveData() = null
        override fun isEnabled() = true
        override fun getSelectedIndex() = 0
        override fun resolveIndex(input: Int) = 0
        override fun getMaxCount() = 0
    }

    @Test
    fun removesTheCamerasObserverAndAsksThePickedFragment() {
        val observer = object : Observer<Any?> {}
        val cameras = arrayListOf(Camera("0"), Camera("1"))
        cameras.forEach { it.loading.observers += observer }
        // Kind 10 removes the observer only from the camera whose id is 1.
        DispatchRunnable(cameras, observer, "1", 10).run()
        assertEquals(listOf(setOf(observer), setOf()), cameras.map { it.loading.observers })

        val (incoming, outgoing) = listOf("in", "out").map { L0_2(object : Fragment() { override fun getEnterTransitionCallback() = got.add(it) }) }
        DispatchRunnable(incoming, outgoing, q_2(true), 12).run()
        DispatchRunnable(incoming, outgoing, q_2(false), 12).run()
        // q_2(true) reaches the outgoing fragment's getEnterTransitionCallback, and q_2(false)
        // reaches the incoming one's.
        assertEquals(listOf("out", "in"), got)
    }

    @Test
    fun fillsTheQueueTrackerFromANewQueue() {
        val player = x_2().apply { timeline = listOf("a", "b"); currentPeriodIndex = 1 }
        val (a, b, r) = listOf("a", "b", "r").map { TrackInfo(it) }
        val first = player.timeline
        val tracker = player.t.queueTracker
        val state = { listOf(tracker.queue, tracker.playingPeriod, tracker.readingPeriod, tracker.currentPeriod, tracker.timelines) }
        // Kind 13 takes the queue from the builder: a becomes the playing period, b the current
        // one and r the reading one. Each of these is mapped to the player's timeline at that
        // moment.
        DispatchRunnable(K_2(player.t), ImmutableList.builder<TrackInfo>().add(a, b), r, 13).run()
        assertEquals(listOf(listOf(a, b), a, r, b, mapOf(a to first, b to first)), state())
        player.timeline = listOf("r", "c")
        // An empty builder and a null argument empty the queue but keep the playing, reading and
        // current periods. r now gets the new timeline, while a and b keep the first one.
        DispatchRunnable(K_2(player.t), ImmutableList.builder<TrackInfo>(), null, 13).run()
        assertEquals(listOf(listOf<Any>(), a, r, b, mapOf(a to first, r to player.timeline, b to first)), state())
    }

    @Test
    fun roomKindsAndTheFallbackReachTheirEntries() {
        val engine = TUIRoomEngineImpl()
        val (mode, done) = TUIRoomDefine.SeatMode() to object : TUIRoomDefine.ActionCallback {}
        val (param, found) = TUIRoomDefine.UserSearchParam() to object : TUIRoomDefine.UserSearchCallback {}
        DispatchRunnable(engine, mode, done, 25).run()
        // Kind 25 calls the engine entry recorded as K with the mode and the callback. The
        // unmatched kind -1 falls back to the entry recorded as H.
        DispatchRunnable(engine, param, found, -1).run()
        assertEquals(listOf(listOf("K", mode, done), listOf("H", param, found)), engine.calls)
    }
}
