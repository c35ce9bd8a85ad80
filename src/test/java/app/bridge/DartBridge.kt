package app.bridge

import android.content.Context
import android.webkit.WebView
import messaging.DartMessenger
import pigeon.PigeonRegistrar

/** Test helper: a registrar on the Dart stand-in, with a wrapper and a web view registered. */
class DartBridge(app: Context) {
    val messenger = DartMessenger()
    val manager = InstanceManager()
    val registrar = PigeonRegistrar(app, manager, messenger)
    val wrapper = WebViewWrapper(InsetsApplier(registrar, 0))
    val view = WebView(app)

    init {
        manager.addHostCreatedInstance(wrapper)
        manager.addHostCreatedInstance(view)
    }

    /** The decoded messages sent to a WebViewClient method. */
    fun sent(method: String) = messenger.sent.getValue("dev.flutter.pigeon.webview_flutter_android.WebViewClient.$method")
        .map { registrar.getCodec().decodeMessage(it) }
}
