package metrics

import android.media.metrics.LogSessionId

/** Holds a player's log session id, which is set once. */
class MetricsSource {
    val sessionIdHolder = SessionIdHolder()

    class SessionIdHolder {
        var value: Any? = LogSessionId.LOG_SESSION_ID_NONE
    }
}
