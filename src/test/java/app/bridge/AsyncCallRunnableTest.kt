/*
 * Robolectric tests of AsyncCallRunnable and wrapper forwarding. Visited-history events should
 * reach Dart only from the bridge's registered wrapper. A metrics session should be added once,
 * with its log session id stored. Room calls should reach their targets with their arguments, in
 * run order.
 */
package app.bridge

import android.content.ContextWrapper
import android.media.metrics.LogSessionId
import android.os.Looper
import androidx.media3.exoplayer.x_2
import com.tencent.cloud.tuikit.engine.extension.internal.TUILiveConnectionManagerImpl
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import metrics.MetricsSession
import metrics.MetricsSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AsyncCallRunnableTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun visitedHistoryReachesDartOnlyForARegisteredWrapper() {
        val bridge = DartBridge(app)
        val (wrapper, view) = bridge.wrapper to bridge.view
        // The registered wrapper's event is expected once, with wrapper, view, address and reload
        // flag.
        wrapper.doUpdateVisitedHistory(view, "https://example.org/", true)
        // A second wrapper that the bridge never registered; its event is expected to send
        // nothing.
        WebViewWrapper(InsetsApplier(bridge.registrar, 0)).doUpdateVisitedHistory(view, "https://example.org/b", false)
        // Runs the main looper's queued tasks so that posted sends finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf(wrapper, view, "https://example.org/", true)), bridge.sent("doUpdateVisitedHistory"))
    }

    @Test
    fun metricsSessionIsAddedWhenAskedAndItsIdStoredOnce() {
        val player = x_2()
        val source = MetricsSource()
        // Kind 1 with the final flag true is expected to add one metrics session to the player and
        // store its id.
        AsyncCallRunnable(1, app, player, source, true).run()
        val session = player.t.listeners.single() as MetricsSession
        assertEquals(session.playbackSession.sessionId, source.sessionIdHolder.value)
        assertNotEquals(LogSessionId.LOG_SESSION_ID_NONE, source.sessionIdHolder.value)
        // A second run on the same source, with no player and the flag false, must throw
        // IllegalStateException and add nothing.
        assertTrue(runCatching { AsyncCallRunnable(1, app, null, source, false).run() }.exceptionOrNull() is IllegalStateException)
        assertEquals(1, player.t.listeners.size)

        val fresh = MetricsSource()
        // A context whose system service lookup returns null for every name.
        val noService = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? = null
        }
        // Without the service, the fresh source keeps the none id and no listener is added.
        AsyncCallRunnable(1, noService, player, fresh, true).run()
        assertEquals(LogSessionId.LOG_SESSION_ID_NONE, fresh.sessionIdHolder.value)
        assertEquals(1, player.t.listeners.size)
    }

    @Test
    fun roomCallsReachTheirEntriesInTheirOrder() {
        val callback = object : TUIRoomDefine.ActionCallback {}
        val manager = TUILiveConnectionManagerImpl()
        // The manager records one entry: a marker string, then the arguments as passed.
        AsyncCallRunnable(manager, "room", true, callback).run()
        assertEquals(listOf(listOf("a", "room", true, callback)), manager.calls)

        val engine = TUIRoomEngineImpl()
        val device = TUIRoomDefine.MediaDevice()
        val quality = TUIRoomDefine.VideoQuality()
        // Kinds 3 and 4 each record their marker, then flag, device or quality, and callback, in
        // run order.
        AsyncCallRunnable(3, engine, device, callback, true).run()
        AsyncCallRunnable(4, engine, quality, callback, false).run()
        assertEquals(listOf(listOf("e0", true, device, callback), listOf("B", false, quality, callback)), engine.calls)
    }
}
