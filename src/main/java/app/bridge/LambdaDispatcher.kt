/*
 * Backs many small one-argument functions with one class whose integer kind picks the behaviour in
 * a single when expression. Some kinds return constants or Unit, some log, and others cast,
 * convert or search their argument. Kind 10 calls itself for nested arrays, and kind 12 passes its
 * argument to a shared observer list while holding a lock.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.Log
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.r0_2
import common.EmptyValue
import kotlinx.coroutines.Job
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import state.MapHolder

class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> return null
            1 -> {
                val code = ProxyApi.code
                return null
            }
            2 -> {
                val code = WebViewWrapper.code
                return null
            }
            3 -> {
                val code = DisplayListenerHandle.code
                return null
            }
            4 -> return EmptyValue.instance
            5 -> return true
            6 -> {
                // Logging under the CXCP tag happens only when debug level is enabled for that
                // tag; the result is Unit either way.
                if (Log.isLoggable("CXCP", Log.DEBUG)) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed")
                }
                return Unit
            }
            7 -> {
                if (Log.isLoggable("CXCP", Log.DEBUG)) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed")
                }
                return Unit
            }
            8 -> return Unit
            9 -> return true
            10 -> {
                // Nested arrays are rendered recursively.
                @Suppress("UNCHECKED_CAST")
                return if (arg is Array<*>) {
                    // Joins with the default ", " separator; for example, arrayOf(1, arrayOf(2,
                    // 3)) renders as [1, [2, 3]].
                    arg.joinToString(prefix = "[", postfix = "]", transform = LambdaDispatcher(10) as (Any?) -> CharSequence)
                } else {
                    arg.toString()
                }
            }
            11 -> return Unit
            12 -> {
                // Notifies every registered observer while holding the lock.
                synchronized(androidx.compose.runtime.snapshots.m_2.c) {
                    val observers = androidx.compose.runtime.snapshots.m_2.i as List<*>
                    val size = observers.size
                    // Each observer receives the same argument, in list order.
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        (observers[index] as (Any?) -> Any?).invoke(arg)
                    }
                }
                return Unit
            }
            13 -> {
                val observer: LambdaDispatcher = androidx.compose.runtime.snapshots.m_2.a
                return Unit
            }
            14 -> {
                val resources = arg as Resources
                // Night mode check.
                return (resources.configuration.uiMode and 0x30) == 32
            }
            15 -> {
                val argSerializers = arg as List<*>
                // Only the first serializer is used; an empty list makes first() throw
                // NoSuchElementException.
                return ArrayListSerializer(argSerializers.first() as KSerializer)
            }
            16 -> {
                val composer = arg as r0_2
                val local: c1_2 = androidx.compose.ui.platform.e0.b
                var activity: Any? = null
                var context = androidx.compose.runtime.B_2.r(composer, local) as Context?
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                return activity as Activity?
            }
            17 -> return arg as coil3.compose.g_2?
            18 -> {
                val entry = arg as e8.f_2
                return e2.b_2.i(entry.a)
            }
            19 -> return true
            // A non-Job argument yields null here, whereas kinds 17 and 18 throw on a wrong type.
            20 -> return arg as? Job
            21 -> {
                // A null map is passed to MapHolder unchanged.
                val map = arg as Map<*, *>?
                return MapHolder(map)
            }
            else -> return arg
        }
    }
}
