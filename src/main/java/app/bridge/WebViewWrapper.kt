package app.bridge

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient

/** The WebViewClient the bridge gives to web views; it tells Dart of their events through [api]. */
class WebViewWrapper(val api: InsetsApplier) : WebViewClient() {
    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        Handler(Looper.getMainLooper()).post(AsyncCallRunnable(this, view, url, isReload))
    }

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        Handler(Looper.getMainLooper()).post(ScaleChangedNotifier(this, view, oldScale, newScale))
    }

    companion object {
        val code = Unit
    }
}
