/*
 * Builds an AppComponent from a ListHolder that holds a ContextHolder. It checks that getContext
 * returns the held context and throws on null, and that a ResourceGraph attaches each of its list
 * holders once.
 */
package app.executor

import android.content.ContextWrapper
import com.google.android.gms.internal.mlkit_common.a5_2
import context.ContextHolder
import holder.ListHolder
import module.ComponentModule
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class AppComponentTest {
    private fun component(holder: ContextHolder) =
        AppComponent(ListHolder().apply { value = holder }, ComponentModule())

    @Test
    fun getContextReturnsTheRegistryContextAndRefusesNull() {
        val context = ContextWrapper(null)
        assertSame(context, component(ContextHolder(context)).getContext())
        assertThrows(NullPointerException::class.java) { component(ContextHolder(null)).getContext() }
    }

    @Test
    fun resourceGraphAttachesItsListHoldersOnce() {
        val graph = ResourceGraph(component(ContextHolder(ContextWrapper(null))), a5_2())
        val fresh = ListHolder()
        // A holder accepts one attach; the fresh holder, just attached here, and each holder the
        // graph attached itself throw IllegalStateException on a second attach.
        ListHolder.attach(fresh, graph.detector)
        for (holder in listOf(fresh, graph.listeners, graph.callbacks, graph.observers)) {
            assertThrows(IllegalStateException::class.java) { ListHolder.attach(holder, graph.scanner) }
        }
    }
}
