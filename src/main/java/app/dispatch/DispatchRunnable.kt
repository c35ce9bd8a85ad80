/*
 * Holds one deferred action as a kind code plus three untyped slots. run casts the slots to
 * whatever that kind's branch expects, so a mismatch shows up as a ClassCastException only when
 * the runnable executes. Actions include picking one of two runnables by a readiness flag,
 * connecting a client and completing a future, and forwarding web view client events over a
 * message channel. Others relay camera and live data results, detach a camera state observer,
 * finish a fragment view transition, rebuild a media queue tracker, and call static helpers of the
 * room engine and its extension managers.
 */
package app.dispatch

import state.ReadyState
import channel.MessageCall
import channel.MessageChannel
import app.bridge.InstanceManager
import app.bridge.LambdaDispatcher
import app.bridge.ReplyCallback
import app.bridge.WebViewWrapper
import app.camera.support.CameraStateSource
import app.camera.support.CommonUtils
import app.camera.support.Request
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.camera.camera2.adapter.CaptureResultAdapter
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.L0_2
import androidx.lifecycle.Observer
import androidx.media3.exoplayer.x_2
import com.google.common.collect.ImmutableList
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager
import com.tencent.cloud.tuikit.engine.extension.TUILiveGiftManager
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import com.tencent.cloud.tuikit.engine.extension.internal.TUIConferenceInvitationManagerImpl
import com.tencent.cloud.tuikit.engine.extension.internal.TUIConferenceListManagerImpl
import com.tencent.cloud.tuikit.engine.extension.internal.TUILiveConnectionManagerImpl
import com.tencent.cloud.tuikit.engine.extension.internal.TUILiveGiftManagerImpl
import com.tencent.cloud.tuikit.engine.extension.internal.TUILiveListManagerImpl
import com.tencent.cloud.tuikit.engine.extension.internal.TUISongListManagerImpl
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import capture.StateCallback
import messaging.BinaryMessenger
import media.TrackInfo
import playback.Period
import tracking.QueueTracker
import capture.CaptureEvent

/**
 * Runnable that performs one of several deferred calls, chosen by [kind], on [target] with [arg1] and [arg2].
 */
class DispatchRunnable : Runnable {
    /**
     * Fixed at construction, so an instance performs the same branch every time it runs. Values
     * outside 0 to 28, negatives included, fall through to the final user search branch.
     */
    @JvmField
    val kind: Int
    /**
     * Receiver of the action. Like arg1 and arg2 it has no static type here, and the class it must
     * have depends entirely on kind.
     */
    @JvmField
    val target: Any?
    @JvmField
    val arg1: Any?
    @JvmField
    val arg2: Any?

    constructor(
        connectionMonitor: ConnectionState?,
        connectOptions: Request?,
        callback: CallbackToFutureAdapter.Completer<Void>?
    ) : this(
        connectionMonitor, connectOptions, callback, 1
    )

    /**
     * Every other constructor delegates here. The convenience constructor taking a ConnectionState
     * fixes kind to 1, and the one taking a ReadyState fixes it to 3, matching the connect
     * branches in run.
     */
    constructor(target: Any?, arg1: Any?, arg2: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.arg1 = arg1
        this.arg2 = arg2
    }

    constructor(
        ready: ReadyState?,
        connectOptions: Request?,
        callback: CallbackToFutureAdapter.Completer<Void>?
    ) : this(
        ready, connectOptions, callback, 3
    )

    // The request factory argument is accepted but not stored.
    constructor(
        captureCallbacks: CameraCaptureCallback?,
        requestFactory: androidx.camera.camera2.impl.h_2?,
        config: CaptureEvent?,
        callback: Any?,
        kind: Int
    ) : this(
        captureCallbacks, config, callback, kind
    )

    /**
     * Executes exactly one branch and returns nothing. Only the two connect branches and the
     * camera observer branch catch exceptions, so failures elsewhere propagate to whatever runs
     * this.
     */
    override fun run() {
        when (this.kind) {
            // Kind 0 runs arg1 when the ConnectionState reports ready and arg2 otherwise, so
            // exactly one of the two runnables executes.
            0 -> if ((target as ConnectionState).ready) (arg1 as Runnable).run()
            else (arg2 as Runnable).run()

            // Kind 1 connects the client with the given options and reports the outcome through
            // the completer instead of throwing.
            1 -> {
                val connected = target as ConnectionState
                val connectOptions = arg1 as Request?
                val completer = arg2 as CallbackToFutureAdapter.Completer<Void>

                try {
                    connected.client.connect(connectOptions)
                    // Completing with null only after connect returns means the future resolves
                    // once the connection call has finished.
                    completer.set(null)
                } catch (e: RuntimeException) {
                    // A RuntimeException fails the future rather than escaping run; an Error is
                    // not caught and still propagates.
                    completer.setException(e)
                }
            }

            // Kind 2 hands the entry key and map entry straight to handle; either may be null.
            2 -> (target as MessageCall).handle(
                arg1 as EntryKey?,
                arg2 as Map.Entry<*, *>?
            )

            // Kind 3 repeats the kind 1 connect and completion steps, reading the client from a
            // ReadyState instead.
            3 -> {
                val ready = target as ReadyState
                val connectOptions = arg1 as Request?
                val completer = arg2 as CallbackToFutureAdapter.Completer<Void>

                try {
                    ready.client.connect(connectOptions)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }

            // Kind 4 is the ReadyState counterpart of kind 0.
            4 -> if ((target as ReadyState).ready) (arg1 as Runnable).run()
            else (arg2 as Runnable).run()

            // Kind 5 forwards a client certificate request from the web view over the binary
            // messenger of the wrapper's registrar.
            5 -> {
                val webViewHost = target as WebViewWrapper
                val webView = arg1 as WebView
                val clientCertRequest = arg2 as ClientCertRequest
                val webViewClientApi = webViewHost.api
                val callback = LambdaDispatcher(2)
                val webViewApi = webViewClientApi.registrar
                // If the wrapper is not in the instance manager, the failure is reported with code
                // missing-instance-error and no message is sent.
                if (!(webViewApi.instanceManager as InstanceManager).containsInstance(webViewHost)) {
                    CommonUtils.reportFailure(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    // The arguments go as a list in the order wrapper, web view, request. Any
                    // reply is handled by a ReplyCallback built with 0 around the
                    // LambdaDispatcher.
                    MessageChannel(
                        6,
                        webViewApi.binaryMessenger as BinaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                        webViewApi.getCodec(),
                        null
                    ).send(
                        listOf(webViewHost, webView, clientCertRequest),
                        ReplyCallback(0, callback)
                    )
                }
            }

            // Kind 6 follows the same check-then-send path as kind 5 for a resource request. It
            // uses the requestLoading channel and a ReplyCallback built with 1.
            6 -> {
                val webViewWrapper = target as WebViewWrapper
                val webView = arg1 as WebView
                val webResourceRequest = arg2 as WebResourceRequest
                val webViewClientApi = webViewWrapper.api
                val callback = LambdaDispatcher(2)
                val webViewApi = webViewClientApi.registrar
                if (!(webViewApi.instanceManager as InstanceManager).containsInstance(webViewWrapper)) {
                    CommonUtils.reportFailure(
                        "missing-instance-error",
                        "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    MessageChannel(
                        6,
                        webViewApi.binaryMessenger as BinaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading",
                        webViewApi.getCodec(),
                        null
                    ).send(
                        listOf(webViewWrapper, webView, webResourceRequest),
                        ReplyCallback(1, callback)
                    )
                }
            }

            // Kinds 7 and 8 pass arg1 through h_2.d and hand that, together with arg2, to the
            // capture callback.
            7 -> (target as CameraCaptureCallback).onCaptureCompleted(
                androidx.camera.camera2.impl.h_2.d(arg1 as CaptureEvent?),
                arg2 as CaptureResultAdapter?
            )

            // Same conversion as kind 7, but arg2 is a StateCallback delivered to onCaptureFailed.
            8 -> (target as CameraCaptureCallback).onCaptureFailed(
                androidx.camera.camera2.impl.h_2.d(arg1 as CaptureEvent?),
                arg2 as StateCallback?
            )

            9 -> {
                // A non-null throwable takes precedence: onError is called and the list is
                // ignored. Only a null throwable lets onNewData receive the list, which may itself
                // be null.
                val throwable = target as Throwable?
                val callbackHolder = arg1 as LiveDataObservable.LiveDataObserverAdapter
                val list = arg2 as List<*>?

                if (throwable != null) {
                    callbackHolder.observer.onError(throwable)
                } else {
                    callbackHolder.observer.onNewData(list)
                }
            }

            // Kind 10 detaches the observer from the loading live data of the camera whose id
            // equals arg2.
            10 -> {
                val cameraStateSourceList = target as ArrayList<*>
                val observer = arg1 as Observer<Any?>
                val cameraId = arg2 as String?

                try {
                    // find the entry whose id matches
                    var match: CameraInfoInternal? = null
                    // Only the first entry whose camera id equals cameraId is used. A null cameraId
                    // matches an entry whose camera id is also null.
                    for (entry in cameraStateSourceList) {
                        if ((entry as CameraInfoInternal).getCameraId() == cameraId) {
                            match = entry
                            break
                        }
                    }

                    // With no matching entry this stays null and the safe calls skip the removal,
                    // so an unknown id does nothing.
                    val cameraStateSource: CameraStateSource? = match
                    // Remove the observer from the matching entry's live data.
                    cameraStateSource?.getLoadingLiveData()?.removeObserver(observer)
                } catch (e: IllegalArgumentException) {
                    // do nothing
                }
            }

            // Kind 11 first ends the container's view transition, letting a view held for the
            // transition finish detaching. Only then does it pass the operation on through
            // operation.c.a.
            11 -> {
                val container = target as ViewGroup
                val view = arg1 as View?
                val operation = arg2 as androidx.fragment.app.e_2
                container.endViewTransition(view)
                operation.c.a.c(operation)
            }

            // Kind 12 uses the flag o on the transition arguments to pick whose
            // getEnterTransitionCallback is called. When o is set it is the out record's fragment;
            // when clear it is the in record's.
            12 -> {
                val inRecord = target as L0_2
                val outRecord = arg1 as L0_2
                val transitionArgs = arg2 as androidx.fragment.app.q_2
                val inFragment = inRecord.c
                val outFragment = outRecord.c
                if (transitionArgs.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }

            // Kind 13 builds the queue from the builder in arg1 and stores it on the tracker. It
            // then refreshes the tracker's periods and finally its timelines, in that order.
            13 -> {
                val playerHolder = target as androidx.media3.exoplayer.K_2
                val itemSource = arg1 as ImmutableList.Builder<*>
                val groupInfo = arg2 as TrackInfo?
                val collector = playerHolder.c
                val queue = itemSource.build()
                val queueTracker = collector.queueTracker
                val player = collector.player
                queueTracker.queue = ImmutableList.copyOf(queue)
                // For a non-empty queue, the first item becomes the playing period and arg2 the
                // reading period, so arg2 must be non-null here or the !! throws. With three built
                // items, playingPeriod is item 0; an empty queue leaves both periods as they were.
                if (!queue.isEmpty()) {
                    queueTracker.playingPeriod = queue.get(0) as TrackInfo?
                    queueTracker.readingPeriod = groupInfo!!
                }
                // An existing current period is kept. Only a null one is recomputed from the
                // player, the new queue, the playing period and the stored period.
                if (queueTracker.currentPeriod == null) {
                    queueTracker.currentPeriod = QueueTracker.findCurrentPeriod(
                        player,
                        queueTracker.queue,
                        queueTracker.playingPeriod as TrackInfo?,
                        queueTracker.period as Period?
                    )
                }
                // Timelines are updated last so they see the queue and periods set above.
                queueTracker.updateTimelines((player as x_2).n())
            }

            // Kinds 14 to 28 and the else branch each cast target to an engine or manager
            // implementation. Each then passes it, with arg1 and arg2 unchanged, to a static
            // helper of that same class.
            14 -> {
                TUIConferenceInvitationManagerImpl.g(
                    target as TUIConferenceInvitationManagerImpl,
                    arg1 as String?,
                    arg2 as TUIRoomDefine.ActionCallback?
                )
            }

            15 -> {
                val self = target as TUIConferenceListManagerImpl
                val roomId = arg1 as String?
                val callback = arg2 as TUIRoomDefine.ActionCallback?
                TUIConferenceListManagerImpl.l(self, roomId, callback)
            }

            16 -> {
                val self = target as TUIConferenceListManagerImpl
                val params = arg1 as TUIConferenceListManager.ConferenceInfo?
                val callback = arg2 as TUIRoomDefine.ActionCallback?
                TUIConferenceListManagerImpl.i(self, params, callback)
            }

            17 -> {
                val self = target as TUIConferenceListManagerImpl
                val roomId = arg1 as String?
                val callback = arg2 as TUIConferenceListManager.FetchConferenceInfoCallback?
                TUIConferenceListManagerImpl.f(self, roomId, callback)
            }

            18 -> {
                TUILiveConnectionManagerImpl.d(
                    target as TUILiveConnectionManagerImpl,
                    arg1 as MutableList<String?>?,
                    arg2 as TUIRoomDefine.ActionCallback?
                )
            }

            // Kinds 19 to 21 all take a live id and differ only in the helper they call and the
            // callback type they expect.
            19 -> {
                val self = target as TUILiveGiftManagerImpl
                val liveId = arg1 as String?
                val callback = arg2 as TUILiveGiftManager.GetGiftCountCallback?
                TUILiveGiftManagerImpl.c(self, liveId, callback)
            }

            20 -> {
                val self = target as TUILiveGiftManagerImpl
                val liveId = arg1 as String?
                val callback = arg2 as TUILiveGiftManager.GetGiftListCallback?
                TUILiveGiftManagerImpl.b(self, liveId, callback)
            }

            21 -> {
                val self = target as TUILiveGiftManagerImpl
                val liveId = arg1 as String?
                val callback = arg2 as TUILiveGiftManager.GetLikesCountCallback?
                TUILiveGiftManagerImpl.e(self, liveId, callback)
            }

            22 -> {
                val self = target as TUILiveListManagerImpl
                val params = arg1 as TUILiveListManager.LiveInfo?
                val callback = arg2 as TUILiveListManager.LiveInfoCallback?
                TUILiveListManagerImpl.p(self, params, callback)
            }

            23 -> {
                val self = target as TUILiveListManagerImpl
                val liveId = arg1 as String?
                val callback = arg2 as TUILiveListManager.LiveStatisticsCallback?
                TUILiveListManagerImpl.l(self, liveId, callback)
            }

            24 -> {
                val self = target as TUISongListManagerImpl
                val roomId = arg1 as String?
                val callback = arg2 as TUIRoomDefine.ActionCallback?
                TUISongListManagerImpl.j(self, roomId, callback)
            }

            25 -> {
                val self = target as TUIRoomEngineImpl
                val params = arg1 as TUIRoomDefine.SeatMode?
                val callback = arg2 as TUIRoomDefine.ActionCallback?
                TUIRoomEngineImpl.K(self, params, callback)
            }

            // Unlike its neighbours, kind 26 passes encoder parameters rather than a callback as
            // the helper's third argument.
            26 -> {
                val self = target as TUIRoomEngineImpl
                val params = arg1 as TUIRoomDefine.VideoStreamType?
                val encoderParams = arg2 as TUIRoomDefine.RoomVideoEncoderParams?
                TUIRoomEngineImpl.u0(self, params, encoderParams)
            }

            27 -> {
                val self = target as TUIRoomEngineImpl
                val params = arg1 as ArrayList<String?>?
                val callback = arg2 as TUIRoomDefine.ExperimentalAPIResponseCallback?
                TUIRoomEngineImpl.q0(self, params, callback)
            }

            28 -> {
                val self = target as TUIRoomEngineImpl
                val params = arg1 as TUIRoomDefine.RoomCustomMessage?
                val callback = arg2 as TUIRoomDefine.SendCustomMessageCallback?
                TUIRoomEngineImpl.s(self, params, callback)
            }

            else -> {
                // User search: the search parameters and callback go to H together with the
                // engine.
                val self = target as TUIRoomEngineImpl
                val param = arg1 as TUIRoomDefine.UserSearchParam?
                val callback = arg2 as TUIRoomDefine.UserSearchCallback?
                TUIRoomEngineImpl.H(self, param, callback)
            }
        }
    }
}
