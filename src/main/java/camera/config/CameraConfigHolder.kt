/*
 * Wraps the graph inputs and, on first read, lazily builds the camera graph and a map from
 * deferrable surfaces to stream ids, both through ConfigMapSupplier. Building the map reads the
 * graph, so the graph is built first.
 */
package camera.config

import androidx.camera.camera2.adapter.q_2
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.StreamId
import androidx.camera.core.impl.DeferrableSurface
import javax.inject.Provider

class CameraConfigHolder(
    val deviceInfo: Provider<*>,
    val streamMap: q_2,
    val graphConfig: CameraGraph.Config,
    val configMap: Provider<*>,
) {

    val lazyGraph: Lazy<*> = lazy(ConfigMapSupplier(this, 0))

    val lazyStreamLookup: Lazy<*> = lazy(ConfigMapSupplier(this, 1))

    val graph: CameraGraph
        get() = lazyGraph.value as CameraGraph

    fun resolveStreams(refs: Collection<DeferrableSurface>): LinkedHashSet<StreamId> {
        val result = LinkedHashSet<StreamId>()
        for (ref in refs) {
            // Surfaces missing from the map are skipped.
            val streamId = (lazyStreamLookup.value as Map<*, *>)[ref] as StreamId? ?: continue
            result.add(StreamId(streamId.value))
        }
        return result
    }
}
