package app.dispatch2

import java.util.concurrent.ExecutorService

/** The audio sink's shared state for releasing tracks off the playback thread; [releaseLock] guards the other two. */
object AudioOutput {
    val releaseLock = Any()
    var pendingReleaseCount = 0
    var releaseExecutor: ExecutorService? = null
}
