/*
 * Robolectric tests of the host side of the Dart bridge. Several tests check that web view client
 * callbacks forward their arguments to Dart only from the wrapper the bridge registered. Others
 * check how a message channel turns Dart's replies into results or error reports, and how the
 * instance manager handler removes instances and wraps its replies. The rest cover how a display
 * listener adapter fans out events and how applyInsets zeroes chosen inset types. JUnit makes a
 * fresh instance for each test, so the messenger, instance manager, registrar and codec start new
 * every time.
 */
package app.bridge

import android.graphics.Insets
import android.hardware.display.DisplayManager
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.os.Message
import android.view.Display
import android.view.View
import android.view.WindowInsets
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.callbacks.ReplyHandler
import channel.MessageChannel
import com.google.android.gms.internal.mlkit_common.t5_2
import messaging.DartMessenger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pigeon.PigeonRegistrar
import reporting.ErrorReport
import java.security.PrivateKey
import java.security.cert.X509Certificate

@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val messenger = DartMessenger()
    private val manager = InstanceManager()
    /**
     * The registrar's codec, tied to this manager, encodes the canned replies from Dart used
     * below.
     */
    private val registrar = PigeonRegistrar(app, manager, messenger)
    private val codec = registrar.getCodec()

    @Test
    fun scaleChangeReachesDartOnlyForARegisteredWrapper() {
        val bridge = DartBridge(app)
        // The recorded scales are compared as the doubles 1.5 and 2.0, not as the floats passed.
        bridge.wrapper.onScaleChanged(bridge.view, 1.5f, 2f)
        WebViewWrapper(InsetsApplier(bridge.registrar, 0)).onScaleChanged(bridge.view, 3f, 4f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf(bridge.wrapper, bridge.view, 1.5, 2.0)), bridge.sent("onScaleChanged"))
    }

    @Test
    fun clientEventsReachDartWithFreshArgumentsOnlyForARegisteredWrapper() {
        val bridge = DartBridge(app)
        // Minimal stubs; the expected lists compare these very objects, so their contents matter
        // little.
        val certificate = object : ClientCertRequest() {
            override fun getKeyTypes() = null; override fun getPrincipals() = null; override fun getHost() = null
            override fun getPort() = 0; override fun proceed(key: PrivateKey?, chain: Array<X509Certificate>?) {}
            override fun ignore() {}; override fun cancel() {}
        }
        val request = object : WebResourceRequest {
            override fun getUrl() = null; override fun isForMainFrame() = true; override fun isRedirect() = false
            override fun hasGesture() = false; override fun getMethod() = null; override fun getRequestHeaders() = null
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = 0; override fun getDescription() = ""
        }
        // Two distinct messages, so the order within the pair is checked.
        val (dontResend, resend) = Message.obtain() to Message.obtain()
        val (sslHandler, sslError) = object : SslErrorHandler() {} to SslError(SslError.SSL_EXPIRED, null as SslCertificate?, "u")
        val response = WebResourceResponse("text/html", "utf-8", null)
        // Both the registered wrapper and an unregistered one get every event; only the first may
        // reach Dart.
        for (host in listOf(bridge.wrapper, WebViewWrapper(InsetsApplier(bridge.registrar, 0)))) {
            host.onReceivedClientCertRequest(bridge.view, certificate)
            // For both wrappers, the load is not overridden.
            assertFalse(host.shouldOverrideUrlLoading(bridge.view, request))
            host.onFormResubmission(bridge.view, dontResend, resend)
            host.onReceivedSslError(bridge.view, sslHandler, sslError)
            host.onReceivedError(bridge.view, request, error)
            host.onReceivedHttpError(bridge.view, request, response)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Dart-side method names; requestLoading and onReceivedRequestError differ from the host
        // callback names.
        val methods = listOf("onReceivedClientCertRequest", "requestLoading", "onFormResubmission",
            "onReceivedSslError", "onReceivedRequestError", "onReceivedHttpError")
        val args = listOf(listOf(certificate), listOf(request), listOf(dontResend, resend),
            listOf(sslHandler, sslError), listOf(request, error), listOf(request, response))
        // Each method is expected once, with wrapper and view ahead of the event's own arguments.
        assertEquals(args.map { listOf(listOf(bridge.wrapper, bridge.view) + it) }, methods.map(bridge::sent))
    }

    @Test
    fun dartsReplyReachesTheCallbackAsAResult() {
        val name = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged"
        val results = ArrayList<Result<*>>()
        val channel = MessageChannel(6, messenger, name, codec, null)
        // Sets the messenger's canned reply for this channel, encoded by the codec, or null, then
        // sends one message.
        fun send(reply: List<Any?>?) {
            messenger.replies[name] = reply?.let { codec.encodeMessage(it) }
            channel.send(listOf(1), ReplyCallback(8) { results.add(it as Result<*>) })
        }
        // A three-item reply carries code, message and details; details 42 is expected back as the
        // string 42.
        send(listOf("bad-scale", "went wrong", 42))
        // An empty reply is expected to give a result without an error.
        send(emptyList())
        send(null)
        messenger.replies.clear()
        channel.send(listOf(2), ReplyCallback(8) { results.add(it as Result<*>) })
        val errors = results.map { it.exceptionOrNull() as ErrorReport? }
        // Three results are expected, in order: the error reply's code, no error, then
        // channel-error.
        assertEquals(listOf("bad-scale", null, "channel-error"), errors.map { it?.code })
        assertEquals(listOf("went wrong", "42"), listOf(errors[0]!!.message, errors[0]!!.details))
        assertTrue(errors[2]!!.message!!.contains(name))
        // A reply handler given null is expected to fail with a message naming
        // onReceivedHttpError.
        ReplyHandler(26) { results.add(it as Result<*>) }.reply(null)
        assertTrue(results.last().exceptionOrNull()!!.message!!.contains("onReceivedHttpError"))
    }

    @Test
    fun instanceManagerHandlerRemovesOneOrAllAndRepliesWrapped() {
        var destroyed = 0
        // Id 0 is an instance whose destroy calls are counted; id 1 is a plain string.
        manager.addHostCreatedInstance(object : Destroyable {
            override fun destroy() {
                destroyed++
            }
        })
        manager.addHostCreatedInstance("page")
        val replies = ArrayList<List<*>>()
        // Handler kind 0 removes the given id, destroying a destroyable instance, and replies with
        // a single null.
        InstanceManagerHandler(manager, 0).onMessage(listOf(0L)) { replies.add(it as List<*>) }
        assertEquals(1, destroyed)
        assertEquals(setOf(1L), manager.strongInstances.keys)
        // Once the manager is closed, removal is refused: the id stays, and the reply carries the
        // exception's class name and text.
        manager.closed = true
        InstanceManagerHandler(manager, 0).onMessage(listOf(1L)) { replies.add(it as List<*>) }
        assertEquals(setOf(1L), manager.strongInstances.keys)
        // Kind 1 clears every map even on a closed manager and replies with a single null.
        InstanceManagerHandler(manager, 1).onMessage(null) { replies.add(it as List<*>) }
        assertTrue(manager.strongInstances.isEmpty() && manager.weakInstances.isEmpty() && manager.identifiers.isEmpty())
        assertEquals(listOf(null), replies[0])
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: The instance manager is closed."), replies[1].take(2))
        assertEquals(listOf(null), replies[2])
    }

    @Test
    fun displaysWrapsTheListenerTheNewHandleRegistered() {
        val displays = app.getSystemService(DisplayManager::class.java)
        // Taken before the handle is made, so the difference below holds only what displays added.
        val before = t5_2.a(displays)
        val handle = DisplayHost(registrar, 0).displays()
        val added = t5_2.a(displays) - before.toSet()
        // What was added is one adapter, distinct from the returned handle.
        assertFalse(handle in added)
        assertTrue(added.single() is DisplayListenerAdapter)

        val events = ArrayList<String>()
        val listener = object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) { events += "added $displayId" }
            override fun onDisplayRemoved(displayId: Int) { events += "removed $displayId" }
            override fun onDisplayChanged(displayId: Int) { events += "changed $displayId" }
        }
        // The same listener is listed twice, so each event should reach it twice, in event order.
        val adapter = DisplayListenerAdapter(listOf(listener, listener), displays, 0)
        adapter.onDisplayAdded(4)
        adapter.onDisplayChanged(Display.DEFAULT_DISPLAY)
        // The change for display 99 is expected to be dropped, while the default display's change
        // passes.
        adapter.onDisplayChanged(99)
        adapter.onDisplayRemoved(4)
        assertEquals(listOf("added 4", "added 4", "changed 0", "changed 0", "removed 4", "removed 4"), events)
    }

    @Test
    fun applyInsetsZeroesTheGivenTypesAndAnEmptyListKeepsAll() {
        val view = View(app)
        // Status bars 50 at the top, navigation 30 at the bottom, IME 300 at the bottom.
        val insets = WindowInsets.Builder()
            .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 50, 0, 0))
            .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 30))
            .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 300))
            .build()
        // Status bars and IME are to be zeroed; navigation keeps its 30.
        InsetsApplier.applyInsets(view, listOf(WindowInsetType.STATUS_BARS, WindowInsetType.IME))
        val applied = view.dispatchApplyWindowInsets(insets)
        assertEquals(Insets.NONE, applied.getInsets(WindowInsets.Type.statusBars() or WindowInsets.Type.ime()))
        assertEquals(Insets.of(0, 0, 0, 30), applied.getInsets(WindowInsets.Type.navigationBars()))
        // An empty type list leaves the insets equal to the input.
        InsetsApplier.applyInsets(view, emptyList())
        assertEquals(insets, view.dispatchApplyWindowInsets(insets))
    }
}
