package app.bridge

import android.webkit.WebView

import app.camera.support.CommonUtils
import channel.MessageChannel
import messaging.BinaryMessenger

/**
 * Sends the `onScaleChanged` callback of a WebViewClient instance, with both scales converted to
 * doubles. Reports a failure instead when the instance is no longer in the instance manager.
 */
class ScaleChangedNotifier(
    @JvmField val instance: WebViewWrapper,
    @JvmField val webView: WebView?,
    @JvmField val oldScale: Float,
    @JvmField val newScale: Float,
) : Runnable {
    override fun run() {
        val wrapper = instance
        val api = wrapper.api
        val oldD = oldScale
        val newD = newScale
        val noop = LambdaDispatcher(2)
        // A null webView throws here, before the instance check runs.
        val reply = webView!!
        val registrar = api.registrar
        // A wrapper missing from the instance manager is reported and the method returns without
        // sending.
        if (!(registrar.instanceManager as InstanceManager).containsInstance(wrapper)) {
            CommonUtils.reportFailure(
                "missing-instance-error",
                "Callback to `WebViewClient.onScaleChanged` failed because native instance was not in the instance manager.",
                ""
            )
            WebViewWrapper.code
            return
        }

        // Scales are widened from Float to Double, so 1.5f becomes 1.5. Arguments go out as
        // wrapper, view, old scale, new scale.
        MessageChannel(
            6,
            registrar.binaryMessenger as BinaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged",
            registrar.getCodec(),
            null
        ).send(listOf(wrapper, reply, oldD.toDouble(), newD.toDouble()),
            ReplyCallback(8, noop))
    }
}
