/*
 * Checks that DispatchRunnable kind 11 ends a pending view transition on the container and then
 * marks the effect completed.
 */
package app.dispatch

import android.widget.FrameLayout
import androidx.fragment.app.e_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableAndroidTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun endsTheViewTransitionThenCompletesTheEffect() {
        val (container, view) = FrameLayout(app) to FrameLayout(app)
        container.addView(view)
        container.startViewTransition(view)
        // startViewTransition keeps the removed view's parent set until the transition ends, so
        // the parent is container before run and null after it.
        container.removeView(view)
        val effect = e_2(e_2.AnimationInfo(e_2.Operation()))
        val parents = listOf(view.parent)
        DispatchRunnable(container, view, effect, 11).run()
        assertEquals(listOf(container, null), parents + view.parent)
        assertEquals(listOf(effect), effect.c.a.completed)
    }
}
