/*
 * Packs one deferred call into a Runnable: the integer kind picks a branch in run(), and the
 * target, two arguments and flag are cast to the types that branch expects. Kind 0 sends a
 * WebViewClient visited-history update to the Dart side over a message channel. Kind 1 creates a
 * media metrics playback session and stores its session id. Kinds 2, 3 and any other value pass
 * their arguments to static methods of the live connection manager or room engine. Only kinds 0
 * and 2 have secondary constructors; the other kinds come from the primary constructor, and a kind
 * that does not match its argument types fails at a cast when run.
 */
package app.bridge

import android.content.Context
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.webkit.WebView
import androidx.media3.exoplayer.x_2

import com.tencent.cloud.tuikit.engine.extension.internal.TUILiveConnectionManagerImpl
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import app.camera.support.CommonUtils
import app.messaging.MessageCodec
import channel.MessageChannel
import messaging.BinaryMessenger
import media.PlayerUtil
import metrics.MetricsSession
import metrics.MetricsSource
import metrics.SessionIds

/**
 * Runnable that performs one of several deferred actions, selected by [kind], with the values it
 * was created with.
 */
class AsyncCallRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val primaryArg: Any?,
    @JvmField val secondaryArg: Any?,
    @JvmField val flag: Boolean,
) : Runnable {
    /**
     * Fixes kind at 0: the web view goes to primaryArg, the URL to secondaryArg, and flag is sent
     * as the reload value.
     */
    constructor(target: WebViewWrapper, primaryArg: WebView, secondaryArg: String, flag: Boolean) :
        this(0, target, primaryArg, secondaryArg, flag)

    /**
     * Fixes kind at 2: takes the room id before the callback but stores the callback in primaryArg
     * and the id in secondaryArg, matching the casts in branch 2.
     */
    constructor(
        target: TUILiveConnectionManagerImpl,
        secondaryArg: String,
        flag: Boolean,
        primaryArg: TUIRoomDefine.ActionCallback,
    ) : this(2, target, primaryArg, secondaryArg, flag)

    override fun run() {
        when (kind) {
            0 -> run {
                val wrapper = target as WebViewWrapper
                val view = primaryArg as WebView
                val url = secondaryArg as String
                val isReload = flag
                val api = wrapper.api
                val callback = LambdaDispatcher(2)
                val registrar = api.registrar
                // A callback is sent only while the wrapper is still registered in the instance
                // manager; otherwise the failure is reported and nothing goes over the channel.
                if (!(registrar.instanceManager as InstanceManager).containsInstance(wrapper)) {
                    CommonUtils.reportFailure(
                        "missing-instance-error",
                        "Callback to `WebViewClient.doUpdateVisitedHistory` failed because native instance was not in the instance manager.",
                        ""
                    )
                    WebViewWrapper.code
                } else {
                    val messenger = registrar.binaryMessenger as BinaryMessenger
                    val codec: MessageCodec = registrar.getCodec()
                    // The payload order is wrapper, web view, URL, reload flag, and the Dart
                    // handler reads it in that order.
                    MessageChannel(
                        6,
                        messenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory",
                        codec,
                        null
                    ).send(listOf(wrapper, view, url, isReload), ReplyCallback(9, callback))
                }
            }
            1 -> run {
                val context = target as Context
                val doCreate = flag
                // May be null; it is dereferenced only when flag is true.
                val parent = primaryArg as x_2?
                val holder = secondaryArg as MetricsSource
                // When the system does not provide this service, no session is created and the
                // warning branch below runs.
                val service = context.getSystemService("media_metrics") as MediaMetricsManager?
                val s2 = service?.let {
                    MetricsSession(context, it.createPlaybackSession())
                }
                if (s2 == null) {
                    PlayerUtil.logWarning("ExoPlayerImpl", "MediaMetricsService unavailable.")
                } else {
                    if (doCreate) {
                        // The session is added to the listeners only when flag is true; the
                        // session id is stored in either case.
                        parent!!.t.listeners.add(s2)
                    }
                    val id: LogSessionId? = s2.playbackSession.getSessionId()
                    val defaultId: LogSessionId = LogSessionId.LOG_SESSION_ID_NONE
                    // Locking the holder makes the read, the check and the write of its session id
                    // one step for any thread that locks the same holder.
                    synchronized(holder) {
                        val old = holder.sessionIdHolder
                        val previous = old.value as LogSessionId?
                        PlayerUtil.checkState(SessionIds.isNone(previous))
                        old.value = id
                    }
                }
            }
            2 -> run {
                val manager = target as TUILiveConnectionManagerImpl
                val roomId = secondaryArg as String
                val invited = flag
                val actionCb = primaryArg as TUIRoomDefine.ActionCallback
                // The callback moves to the last position here, after the room id and the flag.
                TUILiveConnectionManagerImpl.a(manager, roomId, invited, actionCb)
            }
            3 -> run {
                val engine = target as TUIRoomEngineImpl
                val framePush = flag
                val device = primaryArg as TUIRoomDefine.MediaDevice
                val callback = secondaryArg as TUIRoomDefine.ActionCallback
                // Arguments go in the order engine, flag, device, callback.
                TUIRoomEngineImpl.e0(engine, framePush, device, callback)
            }
            else -> run {
                // Any kind other than 0 to 3 lands here, so this branch expects a video quality in
                // primaryArg.
                val engine = target as TUIRoomEngineImpl
                val framePush = flag
                val quality = primaryArg as TUIRoomDefine.VideoQuality
                val callback = secondaryArg as TUIRoomDefine.ActionCallback
                TUIRoomEngineImpl.B(engine, framePush, quality, callback)
            }
        }
    }
}
