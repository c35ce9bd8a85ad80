/*
 * Checks CameraConfigHolder.resolveStreams. It maps each deferrable surface back to its stream
 * config through the supplied config map, then to the stream the graph created for that config. It
 * returns the stream ids in input order.
 */
package camera.config

import androidx.camera.camera2.adapter.q_2
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.CameraStream
import androidx.camera.camera2.pipe.StreamId
import androidx.camera.camera2.pipe.graph.CameraGraphImpl
import androidx.camera.core.impl.DeferrableSurface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.inject.Provider

class CameraConfigHolderTest {
    @Test
    fun resolvesKnownRefsToStreamIdsInOrder() {
        val (front, back, unknown) = List(3) { CameraStream.Config() }
        val graph = CameraGraphImpl(CameraGraphImpl.StreamGraph(mapOf(front to CameraStream(7), back to CameraStream(9))))
        val (r1, r2, r3, r4) = List(4) { DeferrableSurface() }
        val configs = mapOf(front to r1, back to r2, unknown to r3)
        val holder = CameraConfigHolder(Provider { graph }, q_2(), CameraGraph.Config(), Provider { configs })

        // Tracing r2, r3, r1, r2, r4: r2 is back (9), r3's config has no stream and is skipped, r1
        // is front (7), the repeated r2 is dropped, and r4 is in no config. That leaves [9, 7].
        assertEquals(listOf(StreamId(9), StreamId(7)), holder.resolveStreams(listOf(r2, r3, r1, r2, r4)).toList())
        assertTrue(holder.resolveStreams(emptyList()).isEmpty())
    }
}
