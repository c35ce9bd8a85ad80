/*
 * Exercises DispatchTask under Robolectric, where the first constructor argument picks the action
 * taken on the other four. Kind 0 releases an AudioTrack and counts down the shared AudioOutput
 * release bookkeeping. Kinds 6 and 7 forward capture outcomes, 17 and 21 call a room engine and a
 * recorder, and 22 updates a UserConfig. The audio test writes AudioOutput's static fields before
 * running any task, because each kind-0 run reads and changes them.
 */
package app.dispatch2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.camera.camera2.adapter.CaptureCallbackContainer
import app.config.UserConfig
import app.glue.Adapter
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import dispatch.KindedPair
import io.trtc.tuikit.atomicx.videorecorder.core.IVideoRecorderCoreInterface
import io.trtc.tuikit.atomicx.videorecorder.core.SystemVideoRecorderCore
import media.AudioRenderer
import media.AudioRendererListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun releaseTellsALiveListenerAndTheLastShutsTheExecutor() {
        val released = ArrayList<TrackConfig?>()
        val listener = object : AudioRendererListener {
            override fun onAudioSinkError(e: Exception) {}
            override fun onAudioTrackReleased(config: TrackConfig?) { released += config }
        }
        val main = Handler(Looper.getMainLooper())
        val adapter = Adapter(0, AudioRenderer(KindedPair(0, main, listener)))
        // Looper of a thread that has already quit and been joined, so a Handler built on it has
        // no running loop behind it.
        val ended = HandlerThread("ended").apply { start() }.looper.apply { quit(); thread.join() }
        val executor = Executors.newSingleThreadExecutor()
        // Start at three pending releases; the runs below take this to 2, then 1, then 0, and only
        // at 0 is the shared executor shut down and cleared to null.
        AudioOutput.pendingReleaseCount = 3
        AudioOutput.releaseExecutor = executor
        val track = AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM)
        val config = TrackConfig()
        DispatchTask(0, track, adapter, main, config).run()
        // This run throws, yet it still counts down, which is why the next assertion expects 1
        // rather than 2.
        assertTrue(runCatching { DispatchTask(0, null, adapter, Handler(ended), TrackConfig()).run() }.isFailure)
        assertEquals(listOf(1, false, executor), listOf(AudioOutput.pendingReleaseCount, executor.isShutdown, AudioOutput.releaseExecutor))
        // With no adapter, handler or config, the track is still released, but no listener is
        // told, so the released list keeps only the first run's config.
        DispatchTask(0, track, null, null, null).run()
        // Listener callbacks are posted to the main looper and arrive only once it is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AudioTrack.STATE_UNINITIALIZED, listOf(config), 0, true, null),
            listOf(track.state, released, AudioOutput.pendingReleaseCount, executor.isShutdown, AudioOutput.releaseExecutor))
    }

    @Test
    fun capturesGoToTheWrappedCallback() {
        val seen = ArrayList<String>()
        val holder = CaptureCallbackContainer(object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureCompleted(s: CameraCaptureSession?, r: CaptureRequest?, result: TotalCaptureResult?) { seen += "completed" }
            override fun onCaptureFailed(s: CameraCaptureSession?, r: CaptureRequest?, failure: CaptureFailure?) { seen += "failed" }
        })
        // Kind 6 delivers a completed capture and kind 7 a failed one to the callback held by the
        // container, in the order the tasks run.
        DispatchTask(6, holder, null, null, null).run()
        DispatchTask(7, holder, null, null, null).run()
        assertEquals(listOf("completed", "failed"), seen)
    }

    @Test
    fun roomAndRecorderCallsReachTheirEntriesInTheirOrder() {
        val engine = TUIRoomEngineImpl()
        val callback = object : TUIRoomDefine.ActionCallback {}
        val values = hashMapOf("k" to "v")
        // Kinds 17 and 21 pass their remaining arguments through unchanged, and each target
        // records them behind its own tag.
        DispatchTask(17, engine, "room", values, callback).run()
        val recorder = SystemVideoRecorderCore()
        val listener = object : IVideoRecorderCoreInterface.ISnapshotListener {}
        DispatchTask(21, recorder, null, listener, "shot.jpg").run()
        assertEquals(listOf(listOf("T", "room", values, callback)), engine.calls)
        assertEquals(listOf(listOf("g", null, listener, "shot.jpg")), recorder.calls)
    }

    @Test
    fun fallbackUpdatesTheUserConfigWithTheBuildersTextAtRunTime() {
        val config = UserConfig()
        val text = StringBuilder("a=1")
        // The StringBuilder is read when run is called, not when the task is built, so the ";b=2"
        // appended afterwards appears in the stored entry.
        val task = DispatchTask(22, config, "theme", "dark", text)
        text.append(";b=2")
        task.run()
        assertEquals(listOf("dark", "a=1;b=2"), config.entries["theme"])
    }
}
