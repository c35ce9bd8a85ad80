package app.bridge

import android.content.Context
import android.webkit.WebView
import messaging.DartMessenger
import pigeon.PigeonRegistrar
import java.lang.ref.WeakReference

/** Test helper: a registrar on the Dart stand-in, with a wrapper and a web view registered. */
class DartBridge(app: Context) {
    val messenger = DartMessenger()
    val manager = InstanceManager()
    val registrar = PigeonRegistrar(app, manager, messenger)
    val wrapper = WebViewWrapper(InsetsApplier(registrar, 0))
    val view = WebView(app)

    init {
        register(wrapper, view)
    }

    /** Registers each instance under the next identifier. */
    fun register(vararg instances: Any) = instances.forEach {
        val id = manager.strongInstances.size.toLong()
        manager.strongInstances[id] = it
        manager.weakInstances[id] = WeakReference(it)
        manager.identifiers[it] = id
    }

    /** The decoded messages sent to a WebViewClient method. */
    fun sent(method: String) = messenger.sent.getValue("dev.flutter.pigeon.webview_flutter_android.WebViewClient.$method")
        .map { registrar.getCodec().decodeMessage(it) }
}
