package camera.config

import androidx.camera.camera2.adapter.H_2
import androidx.camera.camera2.adapter.q_2
import androidx.camera.core.impl.b0_2
import camera.config.d_2
import y.n_2
import y.q0_2

class CameraConfigHolder(
    val deviceInfo: d_2,
    val streamMap: q_2,
    val graphConfig: H_2,
    val configMap: d_2,
) {

    /**
     * Both suppliers receive this holder; kind 0 yields the graph, kind 1 the stream lookup.
     */
    val lazyGraph: Lazy<*> = lazy(ConfigMapSupplier(this, 0))

    val lazyStreamLookup: Lazy<*> = lazy(ConfigMapSupplier(this, 1))

    val graph: n_2
        get() = lazyGraph.value as n_2

    /**
     * Refs missing from the lookup are skipped, so empty input or no matches returns an empty set.
     * Order follows refs and duplicates collapse.
     */
    fun resolveStreams(refs: Collection<b0_2>): LinkedHashSet<q0_2> {
        val result = LinkedHashSet<q0_2>()
        for (ref in refs) {
            val streamId = (lazyStreamLookup.value as Map<*, *>)[ref] as q0_2? ?: continue
            result.add(q0_2(streamId.a))
        }
        return result
    }
}
