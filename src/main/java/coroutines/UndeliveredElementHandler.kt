package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Hands an element that a channel could not deliver to the channel's callback. */
object UndeliveredElementHandler {
    /**
     * A failure of the callback goes, wrapped, to the context's [ExceptionHandler], or else to the current
     * thread's uncaught-exception handler.
     */
    fun notifyUndelivered(callback: Function1<*, *>, element: Any?, context: CoroutineContext) {
        try {
            @Suppress("UNCHECKED_CAST")
            (callback as (Any?) -> Any?)(element)
        } catch (e: Throwable) {
            val error = RuntimeException("Exception in undelivered element handler for $element", e)
            val handler = context[ExceptionHandler]
            if (handler != null) {
                handler.handleException(context, error)
            } else {
                Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, error) }
            }
        }
    }

    /** A context element that takes the failures of undelivered-element callbacks. */
    abstract class ExceptionHandler : AbstractCoroutineContextElement(ExceptionHandler) {
        abstract fun handleException(context: CoroutineContext, exception: Throwable)

        companion object Key : CoroutineContext.Key<ExceptionHandler>
    }
}
