package app.dispatch

import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import androidx.fragment.app.e_2
import app.bridge.InsetsApplier
import app.bridge.DartBridge
import app.bridge.WebViewWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.PrivateKey
import java.security.cert.X509Certificate

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableAndroidTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun clientEventsReachDartOnlyForARegisteredWrapper() {
        val bridge = DartBridge(app)
        val (wrapper, view) = bridge.wrapper to bridge.view
        val certificate = object : ClientCertRequest() {
            override fun getKeyTypes() = null; override fun getPrincipals() = null; override fun getHost() = null
            override fun getPort() = 0; override fun proceed(key: PrivateKey?, chain: Array<X509Certificate>?) {}
            override fun ignore() {}; override fun cancel() {}
        }
        val request = object : WebResourceRequest {
            override fun getUrl() = null; override fun isForMainFrame() = true; override fun isRedirect() = false
            override fun hasGesture() = false; override fun getMethod() = null; override fun getRequestHeaders() = null
        }
        bridge.register(certificate, request)
        for (host in listOf(wrapper, WebViewWrapper(InsetsApplier(bridge.registrar, 0)))) {
            DispatchRunnable(host, view, certificate, 5).run()
            DispatchRunnable(host, view, request, 6).run()
        }
        val sent = listOf("onReceivedClientCertRequest", "requestLoading").map(bridge::sent)
        assertEquals(listOf(listOf(listOf(wrapper, view, certificate)), listOf(listOf(wrapper, view, request))), sent)
    }

    @Test
    fun endsTheViewTransitionThenCompletesTheEffect() {
        val (container, view) = FrameLayout(app) to FrameLayout(app)
        container.addView(view)
        container.startViewTransition(view)
        container.removeView(view)
        val effect = e_2(e_2.AnimationInfo(e_2.Operation()))
        val parents = listOf(view.parent)
        DispatchRunnable(container, view, effect, 11).run()
        assertEquals(listOf(container, null), parents + view.parent)
        assertEquals(listOf(effect), effect.c.a.completed)
    }
}
