/*
 * Forwards a web view's history, scale, certificate, URL-loading, form-resubmission and error
 * events by posting one task per event onto the main thread; each task is built with this client
 * and the event's arguments.
 */
package app.bridge

import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dispatch.DispatchRunnable
import app.dispatch2.DispatchTask

/** The WebViewClient the bridge gives to web views; it tells Dart of their events through [api]. */
class WebViewWrapper(val api: InsetsApplier) : WebViewClient() {
    /**
     * A new main-looper Handler per call; the task runs later, after the callback has returned,
     * even when the callback itself is already on the main thread.
     */
    private fun post(task: Runnable) = Handler(Looper.getMainLooper()).post(task)

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        // The event's arguments are captured in the task, so they are read only after this method
        // returns.
        post(AsyncCallRunnable(this, view, url, isReload))
    }

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        post(ScaleChangedNotifier(this, view, oldScale, newScale))
    }

    override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
        post(DispatchRunnable(this, view, request, 5))
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        post(DispatchRunnable(this, view, request, 6))
        // Returning false lets the web view load the URL itself; the posted task runs too late to
        // change that.
        return false
    }

    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
        post(DispatchTask(1, this, view, dontResend, resend))
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        post(DispatchTask(2, this, view, handler, error))
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        post(DispatchTask(3, this, view, request, error))
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        post(DispatchTask(4, this, view, request, errorResponse))
    }

    companion object {
        val code = Unit
    }
}
