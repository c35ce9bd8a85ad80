/*
 * Defers one call until run by holding a target, an argument and an int code. run casts them
 * according to kind and passes them to one handler: listener fan-out, an indexed receiver, album
 * picker or capture callbacks, activity result delivery, room engine or TRTC calls, or a PDF page
 * jump. The three constructors differ only in argument order; the camera one fixes kind 3 and
 * drops its adapter. If target or argument does not match the kind, run fails with
 * ClassCastException.
 */
package app.task.dispatch

import activity.ActivityRegistry

import android.content.Intent
import android.content.IntentSender
import android.util.Log

import androidx.camera.camera2.impl.h_2
import androidx.camera.core.impl.CameraCaptureCallback

import capture.CaptureEvent

import channel.MethodResult

import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.trtcplugin.TRTCCloudManager

import common.Relay

import contract.SynchronousResult

import io.trtc.tuikit.atomicx.albumpicker.AlbumPickerModel
import io.trtc.tuikit.atomicx.albumpicker.impl.AlbumPickerImpl
import io.trtc.tuikit.atomicx.albumpicker.interfaces.AlbumPickerListener

import java.util.concurrent.CopyOnWriteArraySet

import pdf.PdfPlatformView

import result.CallbackEntry
import result.ResultCallback

import support.IndexedReceiver

class DispatchTask : Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 7 is treated as the PDF page jump.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val argument: Any?
    @JvmField val code: Int

    constructor(target: CameraCaptureCallback?, adapter: h_2?, argument: CaptureEvent?, code: Int) {
        this.kind = 3
        this.target = target
        this.argument = argument
        this.code = code
    }

    constructor(target: Any?, code: Int, argument: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.code = code
    }

    constructor(target: Any?, argument: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.code = code
    }

    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val holders = target as CopyOnWriteArraySet<ListenerHolder>
                val event = argument as ListenerEvent
                // Released holders are skipped, and a code of -1 notifies without recording a
                // flag.
                for (l in holders) {
                    if (!l.released) {
                        if (code != -1) l.flags.add(code)
                        l.notified = true
                        event.invoke(l.listener)
                    }
                }
            }
            1 -> {
                val receiver = (target as Relay).receiver
                (receiver as IndexedReceiver).receive(code, argument)
            }
            2 -> AlbumPickerImpl.c((target as AlbumPickerListener), (argument as AlbumPickerModel), code)
            3 -> (target as CameraCaptureCallback).onCaptureProgress(h_2.d(argument as CaptureEvent), code)
            4 -> {
                val target = target as ActivityRegistry

                val value = (argument as SynchronousResult).value

                // The code is the request code; an unknown code maps to no key, and the result is
                // dropped.
                val requestKey = target.requestKeys[code] as String?

                if (requestKey != null) {
                    val dispatcher = target.callbacks[requestKey] as CallbackEntry?

                    if (dispatcher?.callback == null) {
                        target.parsedResults.remove(requestKey)
                        target.pendingResults[requestKey] = value
                    } else {
                        val contract = dispatcher.callback as ResultCallback

                        // The result is delivered only if the key is still marked as launched.
                        // Removing the key means a second result for the same launch is not
                        // delivered.
                        if (target.launchedKeys.remove(requestKey)) {
                            contract.onActivityResult(value)
                        }
                    }
                }
            }
            5 -> {
                val target = target as ActivityRegistry
                val e = argument as IntentSender.SendIntentException
                // Reports the send failure as a result with result code 0 and an intent that
                // carries the exception under the intent-sender extra.
                target.dispatchResult(
                    code,
                    0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e)
                )
            }
            6 -> TUIRoomEngineImpl.E(code, (target as TUIRoomEngineImpl), argument as TUIRoomDefine.ActionCallback)
            7 -> TRTCCloudManager.d(target as TRTCCloudManager?, argument as String?, code)
            else -> {
                val view = target as PdfPlatformView
                val res = argument as MethodResult
                // In this branch the code is the page number to jump to.
                val page = code

                // res.success is called exactly once. It gets true after the jump, refresh and
                // invalidate, and false if the view is disposed, has no renderer or throws.
                if (!view.disposed) {
                    val pdfRenderer = view.pdfView
                    if (pdfRenderer != null) {
                        try {
                            pdfRenderer.jumpTo(page)
                            view.pdfView!!.refresh()
                            view.pdfView!!.invalidate()
                            res.success(true)
                            return
                        } catch (e: Exception) {
                            Log.w("FlutterPDFView", "setPage failed", e)
                            res.success(false)
                            return
                        }
                    }
                }

                res.success(false)
            }
        }
    }
}
