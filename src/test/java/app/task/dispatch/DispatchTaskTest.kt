/*
 * Exercises DispatchTask built from four arguments, checking which target each combination
 * reaches. The cases are listener holders, an indexed receiver, synchronous activity results held
 * in an ActivityRegistry, an album picker, a capture progress callback, a room engine and a cloud
 * manager.
 */
package app.task.dispatch

import activity.ActivityRegistry
import androidx.camera.camera2.adapter.CaptureResultAdapter
import androidx.camera.core.impl.CameraCaptureCallback
import capture.CaptureEvent
import capture.StateCallback
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.trtcplugin.TRTCCloudManager
import common.Relay
import contract.SynchronousResult
import io.trtc.tuikit.atomicx.albumpicker.AlbumPickerModel
import io.trtc.tuikit.atomicx.albumpicker.interfaces.AlbumPickerListener
import java.util.concurrent.CopyOnWriteArraySet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import result.CallbackEntry
import result.ResultCallback
import support.IndexedReceiver

class DispatchTaskTest {
    @Test
    fun notifiesLiveHoldersAndRecordsFlags() {
        val live = ListenerHolder("a")
        val released = ListenerHolder("b").apply { this.released = true }
        val seen = ArrayList<Any?>()
        val event = ListenerEvent { seen.add(it) }
        // Only holders that are not released are notified; flag 7 is recorded on the live holder,
        // while -1 notifies it again without adding a flag.
        DispatchTask(CopyOnWriteArraySet(listOf(live, released)), 7, event, 0).run()
        DispatchTask(CopyOnWriteArraySet(listOf(live)), -1, event, 0).run()
        assertEquals(listOf("a", "a"), seen)
        assertEquals(setOf(7), live.flags)
        assertTrue(live.notified)
        assertFalse(released.notified)
        assertTrue(released.flags.isEmpty())
    }

    @Test
    fun handsCodeAndArgumentToTheReceiver() {
        val got = ArrayList<Any?>()
        DispatchTask(Relay(IndexedReceiver { i, v -> got.addAll(listOf(i, v)) }), 3, "x", 1).run()
        assertEquals(listOf(3, "x"), got)
    }

    @Test
    fun deliversASynchronousResultOncePerLaunch() {
        val registry = ActivityRegistry()
        val got = ArrayList<Any?>()
        registry.requestKeys[1] = "k"
        registry.requestKeys[2] = "idle"
        registry.callbacks["k"] = CallbackEntry(ResultCallback { got.add(it) })
        registry.launchedKeys.add("k")
        registry.parsedResults["idle"] = "old"
        // Code 1 maps to launched key k, so "v" reaches its callback; the second result for k is
        // not delivered, because the first used up that launch.
        DispatchTask(registry, 1, SynchronousResult("v"), 4).run()
        DispatchTask(registry, 1, SynchronousResult("again"), 4).run()
        // Key idle has no callback, so "w" is held in pendingResults and the stale parsed value
        // for idle is cleared; code 9 maps to no key and its result is dropped.
        DispatchTask(registry, 2, SynchronousResult("w"), 4).run()
        DispatchTask(registry, 9, SynchronousResult("lost"), 4).run()
        assertEquals(listOf("v"), got)
        assertEquals(mapOf("idle" to "w"), registry.pendingResults)
        assertTrue(registry.parsedResults.isEmpty())
    }

    @Test
    fun reachesTheEntryPoints() {
        val listener = object : AlbumPickerListener {}
        val model = AlbumPickerModel()
        DispatchTask(listener, 4, model, 2).run()
        assertEquals(listOf(listOf("c", listener, 4)), model.calls)

        val seen = ArrayList<Int>()
        val callback = object : CameraCaptureCallback() {
            override fun onCaptureCompleted(captureConfigId: Int, result: CaptureResultAdapter?) {}
            override fun onCaptureFailed(captureConfigId: Int, failure: StateCallback?) {}
            override fun onCaptureProgress(captureConfigId: Int, progress: Int) { seen.addAll(listOf(captureConfigId, progress)) }
        }
        // The event's id 12 and the progress value 50 both reach onCaptureProgress.
        DispatchTask(callback, null, CaptureEvent(12), 50).run()
        assertEquals(listOf(12, 50), seen)

        val engine = TUIRoomEngineImpl()
        val done = object : TUIRoomDefine.ActionCallback {}
        DispatchTask(engine, 5, done, 6).run()
        // Each target records its own tag followed by the arguments in the order it was given
        // them; the cloud manager receives the room name before the number.
        assertEquals(listOf(listOf("E", 5, done)), engine.calls)

        val cloud = TRTCCloudManager()
        DispatchTask(cloud, 8, "room", 7).run()
        assertEquals(listOf(listOf("d", "room", 8)), cloud.calls)
    }
}
