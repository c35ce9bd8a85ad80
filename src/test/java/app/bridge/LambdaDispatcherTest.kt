/*
 * Runs LambdaDispatcher under Robolectric. The integer given to its constructor picks what calling
 * it with one argument does. The tests cover kinds 10, 12, 14, 16 and 21, plus kind 99, which
 * matches none of them and returns its argument unchanged.
 */
package app.bridge

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.compose.runtime.r0_2
import androidx.compose.runtime.snapshots.m_2
import androidx.compose.ui.platform.e0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.MapHolder

@RunWith(RobolectricTestRunner::class)
class LambdaDispatcherTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun nightModeComesFromTheConfiguration() {
        val resources = app.resources
        val modes = listOf(Configuration.UI_MODE_NIGHT_YES, Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED)
        val night = modes.map {
            // Only the night bits change between rounds. UI_MODE_NIGHT_UNDEFINED counts as not
            // night, so only UI_MODE_NIGHT_YES yields true.
            resources.configuration.uiMode = it or Configuration.UI_MODE_TYPE_NORMAL
            LambdaDispatcher(14)(resources)
        }
        assertEquals(listOf(true, false, false), night)
    }

    @Test
    fun arraysAreRenderedNested() {
        // Nested arrays are rendered recursively, and a null element or a null argument becomes
        // the text null.
        assertEquals("[1, [2, 3], null]", LambdaDispatcher(10)(arrayOf(1, arrayOf(2, 3), null)))
        assertEquals("null", LambdaDispatcher(10)(null))
    }

    @Test
    fun activityIsFoundBehindWrappedContexts() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val composer = r0_2()
        composer.a[e0.b] = ContextWrapper(ContextWrapper(activity))
        assertSame(activity, LambdaDispatcher(16)(composer))
        // Unwrapping ends at the application, which is no Activity, so the lookup returns null.
        composer.a[e0.b] = ContextWrapper(app)
        assertNull(LambdaDispatcher(16)(composer))
    }

    @Test
    fun everyObserverIsCalledInOrder() {
        val calls = ArrayList<String>()
        m_2.i += { state: Any? -> calls.add("first $state") }
        m_2.i += { state: Any? -> calls.add("second $state") }
        try {
            LambdaDispatcher(12)("state")
        } finally {
            // m_2.i is static, so the observers are removed even if the call throws, which keeps
            // them out of other tests.
            m_2.i.clear()
        }
        assertEquals(listOf("first state", "second state"), calls)
    }

    @Test
    fun mapIsWrappedAndAnUnknownKindReturnsItsArgument() {
        val map = mapOf("k" to 1)
        assertSame(map, (LambdaDispatcher(21)(map) as MapHolder).map)
        assertSame(map, LambdaDispatcher(99)(map))
    }
}
