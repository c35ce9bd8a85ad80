package camera.config

import androidx.camera.camera2.adapter.H_2
import androidx.camera.camera2.adapter.q_2
import androidx.camera.camera2.pipe.graph.b_2
import androidx.camera.core.impl.b0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import y.A_2
import y.B_2
import y.q0_2

class CameraConfigHolderTest {
    @Test
    fun resolvesKnownRefsToStreamIdsInOrder() {
        val (front, back, unknown) = List(3) { A_2() }
        val graph = b_2(b_2.Streams(mapOf(front to B_2(7), back to B_2(9))))
        val (r1, r2, r3, r4) = List(4) { b0_2() }
        val configs = mapOf(front to r1, back to r2, unknown to r3)
        val holder = CameraConfigHolder(d_2 { graph }, q_2(), H_2(), d_2 { configs })

        assertEquals(listOf(q0_2(9), q0_2(7)), holder.resolveStreams(listOf(r2, r3, r1, r2, r4)).toList())
        assertTrue(holder.resolveStreams(emptyList()).isEmpty())
    }
}
