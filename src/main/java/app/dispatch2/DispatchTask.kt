/*
 * Runs one deferred action chosen by the integer id, casting the four untyped slots to whatever
 * that branch expects. Branches release an audio track and update a shared release counter, send
 * WebViewClient callbacks over a message channel after checking the instance manager, forward
 * camera capture results to a wrapped framework callback, or pass the four values on to static
 * helpers of other classes. The caller must pair each id with values of matching types. A mismatch
 * is not caught when the task is built; it throws ClassCastException only when run() executes.
 */
package app.dispatch2

import app.bridge.InstanceManager
import app.bridge.LambdaDispatcher
import app.bridge.ReplyCallback
import app.bridge.WebViewWrapper
import app.callbacks.ReplyHandler
import app.camera.support.CommonUtils
import app.camera.support.SupportTask
import app.config.UserConfig
import app.glue.Adapter
import app.messaging.MessageCodec
import messaging.BinaryMessenger
import channel.MessageChannel
import app.uris.Uris

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioTrack
import android.media.ImageReader
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Message
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.camera.camera2.adapter.CaptureCallbackContainer
import androidx.camera.core.impl.CameraCaptureCallback

import com.tencent.cloud.tuikit.engine.common.TUIVideoView
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager
import com.tencent.cloud.tuikit.engine.extension.internal.TUIConferenceInvitationManagerImpl
import com.tencent.cloud.tuikit.engine.extension.internal.TUIConferenceListManagerImpl
import com.tencent.cloud.tuikit.engine.extension.internal.TUILiveBattleManagerImpl
import com.tencent.cloud.tuikit.engine.extension.internal.TUILiveLayoutManagerImpl
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

import io.trtc.tuikit.atomicx.albumpicker.impl.AlbumPickerImpl
import io.trtc.tuikit.atomicx.albumpicker.interfaces.AlbumPickerListener
import io.trtc.tuikit.atomicx.videorecorder.core.IVideoRecorderCoreInterface
import io.trtc.tuikit.atomicx.videorecorder.core.SystemVideoRecorderCore

/** Runnable that runs one of several deferred actions, chosen by [id], on its four captured values. */
class DispatchTask(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Runnable {

    /**
     * Casts without a question mark reject null as well as wrong types, so a branch fails at its
     * first bad slot before doing any work; nullable casts let null through to the callee.
     */
    override fun run() {
        when (id) {
            // Releases the audio track, notifies the listener and winds down the shared release executor
            0 -> {
                // The nullable casts let null slots through here; a null track first fails at
                // track!! below, and only after the finally block has run.
                val track = first as AudioTrack?
                val wake = second as Adapter?
                val handler = third as Handler?
                val config = fourth as TrackConfig?
                try {
                    // flush() discards queued audio before release(). Both sit inside try, so the
                    // finally block still notifies and decrements the counter if either call
                    // throws.
                    track!!.flush()
                    track.release()
                } finally {
                    // The listener is notified only when one was supplied and the handler's looper
                    // thread is still alive, because a handler on a dead looper would not deliver
                    // the post. Through handler!!, a non-null wake requires a non-null handler.
                    if (wake != null && handler!!.getLooper().getThread().isAlive) {
                        // The notification runs on the handler's thread, not on the thread that
                        // released the track.
                        handler.post(SupportTask(25, wake, config))
                    }
                    // The counter and executor are shared by every pending release, so both are
                    // read and changed under one lock. Example: with two releases in flight the
                    // count goes from 2 to 1 after the first, leaving the executor running, and
                    // from 1 to 0 after the second, which shuts it down and clears the field.
                    synchronized(AudioOutput.releaseLock) {
                        AudioOutput.pendingReleaseCount -= 1
                        if (AudioOutput.pendingReleaseCount == 0) {
                            // shutdown() stops new submissions but lets tasks already queued
                            // finish.
                            AudioOutput.releaseExecutor!!.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
            // WebViewClient.onFormResubmission
            1 -> {
                // The slots are the wrapper plus the framework callback's three arguments;
                // non-null casts make a null slot throw here.
                val wrapper = first as WebViewWrapper
                val view = second as WebView
                val dontResend = third as Message
                val resend = fourth as Message
                // The registrar reached through the wrapper's api supplies the instance manager,
                // messenger and codec used below.
                val pigeonRegistrar = wrapper.api
                // The callback is handed to the reply wrapper passed with the message, so a reply
                // from the channel reaches it.
                val callback = LambdaDispatcher(2)
                val pigeonRegistrar2 = pigeonRegistrar.registrar
                // A message is sent only for a wrapper still held by the instance manager.
                // Otherwise the failure is reported with an error code and message, and nothing is
                // sent, so the receiving side never sees this callback.
                if ((pigeonRegistrar2.instanceManager as InstanceManager).containsInstance(wrapper)) {
                    val messenger = pigeonRegistrar2.binaryMessenger as BinaryMessenger
                    val codec: MessageCodec = pigeonRegistrar2.getCodec()
                    // Each callback has its own channel name, so every branch builds a fresh
                    // channel over the same messenger and codec.
                    val channel =
                        MessageChannel(
                            6,
                            messenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission",
                            codec,
                            null,
                        )
                    // The receiver reads arguments by position, so the order wrapper, view, then
                    // the callback's two messages must be kept.
                    val retValue = listOf(wrapper, view, dontResend, resend)
                    channel.send(retValue, ReplyCallback(6, callback))
                } else {
                    CommonUtils.reportFailure("missing-instance-error",
                        "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.",
                        "")
                    WebViewWrapper.code
                }
            }
            // WebViewClient.onReceivedSslError
            2 -> {
                // Same flow as the form-resubmission branch; only the slot types, channel name,
                // payload and reply wrapper differ.
                val wrapper2 = first as WebViewWrapper
                val view2 = second as WebView
                val handler2 = third as SslErrorHandler
                val error = fourth as SslError
                val pigeonRegistrar3 = wrapper2.api
                val callback2 = LambdaDispatcher(2)
                val pigeonRegistrar4 = pigeonRegistrar3.registrar
                if ((pigeonRegistrar4.instanceManager as InstanceManager).containsInstance(wrapper2)) {
                    val messenger2 = pigeonRegistrar4.binaryMessenger as BinaryMessenger
                    val codec2: MessageCodec = pigeonRegistrar4.getCodec()
                    val channel =
                        MessageChannel(
                            6,
                            messenger2,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError",
                            codec2,
                            null,
                        )
                    val retValue2 = listOf(wrapper2, view2, handler2, error)
                    // The reply wrapper id here is 7, against 6 for form resubmission.
                    channel.send(retValue2, ReplyCallback(7, callback2))
                } else {
                    CommonUtils.reportFailure("missing-instance-error",
                        "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.",
                        "")
                    WebViewWrapper.code
                }
            }
            // WebViewClient.onReceivedRequestError
            3 -> {
                // Same flow again, with a resource request and a resource error as the two
                // callback-specific arguments.
                val wrapper3 = first as WebViewWrapper
                val view3 = second as WebView
                val request = third as WebResourceRequest
                val error2 = fourth as WebResourceError
                val pigeonRegistrar5 = wrapper3.api
                val callback3 = LambdaDispatcher(2)
                val pigeonRegistrar6 = pigeonRegistrar5.registrar
                if ((pigeonRegistrar6.instanceManager as InstanceManager).containsInstance(wrapper3)) {
                    val messenger3 = pigeonRegistrar6.binaryMessenger as BinaryMessenger
                    val codec3: MessageCodec = pigeonRegistrar6.getCodec()
                    val channel =
                        MessageChannel(
                            6,
                            messenger3,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                            codec3,
                            null,
                        )
                    val retValue3 = listOf(wrapper3, view3, request, error2)
                    // The reply wrapper id is 3 for this callback.
                    channel.send(retValue3, ReplyCallback(3, callback3))
                } else {
                    CommonUtils.reportFailure("missing-instance-error",
                        "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.",
                        "")
                    WebViewWrapper.code
                }
            }
            // WebViewClient.onReceivedHttpError
            4 -> {
                // Same flow, carrying the request and the HTTP response.
                val wrapper4 = first as WebViewWrapper
                val view4 = second as WebView
                val request2 = third as WebResourceRequest
                val response = fourth as WebResourceResponse
                val pigeonRegistrar7 = wrapper4.api
                val callback4 = LambdaDispatcher(2)
                val pigeonRegistrar8 = pigeonRegistrar7.registrar
                if ((pigeonRegistrar8.instanceManager as InstanceManager).containsInstance(wrapper4)) {
                    val messenger4 = pigeonRegistrar8.binaryMessenger as BinaryMessenger
                    val codec4: MessageCodec = pigeonRegistrar8.getCodec()
                    val channel =
                        MessageChannel(
                            6,
                            messenger4,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError",
                            codec4,
                            null,
                        )
                    val retValue4 = listOf(wrapper4, view4, request2, response)
                    // Unlike branches 1 to 3, this one wraps its reply in ReplyHandler rather than
                    // ReplyCallback.
                    channel.send(retValue4, ReplyHandler(26, callback4))
                } else {
                    CommonUtils.reportFailure("missing-instance-error",
                        "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.",
                        "")
                    WebViewWrapper.code
                }
            }
            // Passes the slots, cast to nullable types and in slot order, to a static helper on
            // AlbumPickerImpl.
            5 -> {
                AlbumPickerImpl.a(
                    first as ArrayList<*>?,
                    second as AlbumPickerImpl?,
                    third as Handler?,
                    fourth as AlbumPickerListener?,
                )
            }
            // Forwards a completed capture to the wrapped capture callback
            6 -> {
                // The second cast narrows CameraCaptureCallback to CaptureCallbackContainer so that
                // its framework callback can be reached. Any other CameraCaptureCallback throws
                // ClassCastException here.
                val callback = first as CameraCaptureCallback
                callback as CaptureCallbackContainer
                // Session, request and result pass through unchanged and may be null.
                callback.captureCallback.onCaptureCompleted(second as CameraCaptureSession?,
                    third as CaptureRequest?,
                    fourth as TotalCaptureResult?)
            }
            // Forwards a failed capture to the wrapped capture callback
            7 -> {
                // Same narrowing as branch 6, so it holds the same ClassCastException rule; the
                // failure object takes the place of the total result.
                val callback = first as CameraCaptureCallback
                callback as CaptureCallbackContainer
                callback.captureCallback.onCaptureFailed(second as CameraCaptureSession?,
                    third as CaptureRequest?,
                    fourth as CaptureFailure?)
            }
            // Branches 8 to 20 share one shape: the first slot is the manager or engine instance,
            // given to the static helper explicitly as its first argument, and the middle slots
            // are its parameters in slot order.
            8 -> {
                val manager = first as TUIConferenceInvitationManagerImpl?
                val text = second as String?
                val list = third as List<*>?
                val ac = fourth as TUIRoomDefine.ActionCallback?
                TUIConferenceInvitationManagerImpl.h(manager, text, list, ac)
            }
            // Same manager type as branch 8, but the third slot is a rejection reason rather than
            // a list.
            9 -> {
                val manager = first as TUIConferenceInvitationManagerImpl?
                val text = second as String?
                val rejectedReason =
                    third as TUIConferenceInvitationManager.RejectedReason?
                val ac = fourth as TUIRoomDefine.ActionCallback?
                TUIConferenceInvitationManagerImpl.b(manager, text, rejectedReason, ac)
            }
            // The list-manager branches pass either two strings or a conference info and a list.
            10 -> {
                val manager = first as TUIConferenceListManagerImpl?
                val text = second as String?
                val otherText = third as String?
                val ac = fourth as TUIRoomDefine.ActionCallback?
                TUIConferenceListManagerImpl.g(manager, text, otherText, ac)
            }
            11 -> {
                val manager = first as TUIConferenceListManagerImpl?
                val conferenceInfo =
                    second as TUIConferenceListManager.ConferenceInfo?
                val list = third as List<*>?
                val ac = fourth as TUIRoomDefine.ActionCallback?
                TUIConferenceListManagerImpl.h(manager, conferenceInfo, list, ac)
            }
            // Nullable casts throughout, so null slots reach the helper unchanged.
            12 -> {
                val manager = first as TUILiveBattleManagerImpl?
                val text = second as String?
                val list = third as List<*>?
                val ac = fourth as TUIRoomDefine.ActionCallback?
                TUILiveBattleManagerImpl.g(manager, text, list, ac)
            }
            13 -> {
                val manager = first as TUILiveLayoutManagerImpl?
                val text = second as String?
                val otherText = third as String?
                val ac = fourth as TUIRoomDefine.ActionCallback?
                TUILiveLayoutManagerImpl.b(manager, text, otherText, ac)
            }
            // Branches 14 to 20 all target the room engine implementation, differing only in the
            // middle slots and the callback type.
            14 -> {
                val impl = first as TUIRoomEngineImpl?
                val text = second as String?
                val mediaDevice = third as TUIRoomDefine.MediaDevice?
                val ac = fourth as TUIRoomDefine.ActionCallback?
                TUIRoomEngineImpl.r0(impl, text, mediaDevice, ac)
            }
            // The last slot here is a JSON response callback rather than an action callback.
            15 -> {
                val impl = first as TUIRoomEngineImpl?
                val text = second as String?
                val otherText = third as String?
                val jac = fourth as TUIRoomDefine.JsonAPIResponseCallback?
                TUIRoomEngineImpl.C(impl, text, otherText, jac)
            }
            16 -> {
                val impl = first as TUIRoomEngineImpl?
                val t = second as String?
                val role = third as TUIRoomDefine.Role?
                val ac = fourth as TUIRoomDefine.ActionCallback?
                TUIRoomEngineImpl.h(impl, t, role, ac)
            }
            17 -> {
                val impl = first as TUIRoomEngineImpl?
                val t = second as String?
                val map = third as HashMap<*, *>?
                val ac = fourth as TUIRoomDefine.ActionCallback?
                TUIRoomEngineImpl.T(impl, t, map, ac)
            }
            // Here the last slot is a video view, not a callback.
            18 -> {
                val impl = first as TUIRoomEngineImpl?
                val t = second as String?
                val videoStreamType =
                    third as TUIRoomDefine.VideoStreamType?
                val videoView = fourth as TUIVideoView?
                TUIRoomEngineImpl.k0(impl, t, videoStreamType, videoView)
            }
            19 -> {
                val impl = first as TUIRoomEngineImpl?
                val t = second as String?
                val otherText = third as String?
                val ac = fourth as TUIRoomDefine.ActionCallback?
                TUIRoomEngineImpl.v(impl, t, otherText, ac)
            }
            // This branch ends with a play callback.
            20 -> {
                val impl = first as TUIRoomEngineImpl?
                val t = second as String?
                val videoStreamType =
                    third as TUIRoomDefine.VideoStreamType?
                val playCallback = fourth as TUIRoomDefine.PlayCallback?
                TUIRoomEngineImpl.n(impl, t, videoStreamType, playCallback)
            }
            // The argument order differs from the slot order: the image reader and listener come
            // before the recorder, and the string is last.
            21 -> {
                val recorderCore = first as SystemVideoRecorderCore?
                SystemVideoRecorderCore.g(second as ImageReader?,
                    third as IVideoRecorderCoreInterface.ISnapshotListener?,
                    recorderCore,
                    fourth as String?)
            }
            else -> {
                // Any id not matched above, including negative ones, lands here and expects a
                // UserConfig, so a stray id throws ClassCastException instead of being ignored.
                val userConfig = first as UserConfig
                val key = second as String?
                val value = third as String?
                val builder = fourth as StringBuilder
                val uri: Uri? = Uris.DEFAULT_URI
                // The builder's text is taken as a String at this moment; later appends to the
                // builder don't change what was passed.
                userConfig.update(key, value, builder.toString())
            }
        }
    }
}
