/*
 * Turns Dart's reply to a WebViewClient callback into a Result handed to callback; the kind only
 * selects the method named in the channel-error text.
 */
package app.bridge

import io.flutter.plugin.common.BasicMessageChannel
import reporting.ErrorReport

/** Hands Dart's reply to a WebViewClient callback of [kind] to [callback] as a Result. */
open class ReplyCallback(private val kind: Int, private val callback: (Any?) -> Any?) : BasicMessageChannel.Reply {
    override fun reply(reply: Any?) {
        // Kind 7, for example, gives onReceivedSslError; any unlisted kind falls back to
        // doUpdateVisitedHistory.
        val method = when (kind) {
            0 -> "onReceivedClientCertRequest"
            1 -> "requestLoading"
            3 -> "onReceivedRequestError"
            6 -> "onFormResubmission"
            7 -> "onReceivedSslError"
            8 -> "onScaleChanged"
            26 -> "onReceivedHttpError"
            else -> "doUpdateVisitedHistory"
        }
        val channel = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.$method"
        callback(
            when {
                reply !is List<*> ->
                    Result.failure(ErrorReport("channel-error", "Unable to establish connection on channel: '$channel'.", ""))
                // Two or more entries form an error of code, message and details (null details
                // become empty text); shorter lists succeed.
                reply.size > 1 -> Result.failure(ErrorReport(reply[0] as String, reply[1] as String, reply[2]?.toString() ?: ""))
                else -> Result.success(Unit)
            }
        )
    }
}
