/*
 * Treats a missing log session id like the platform's none value.
 */
package metrics

import android.media.metrics.LogSessionId

object SessionIds {
    fun isNone(id: LogSessionId?): Boolean = id == null || id == LogSessionId.LOG_SESSION_ID_NONE
}
