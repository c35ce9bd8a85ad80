/*
 * Supplies the two lazy values of CameraConfigHolder. Kind 0 casts the deviceInfo provider's value
 * to a CameraGraph. Any other kind maps each surface in configMap to the id of the graph stream
 * built for that surface's config.
 */
package camera.config

import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.CameraStream
import androidx.camera.camera2.pipe.StreamId
import androidx.camera.camera2.pipe.graph.CameraGraphImpl
import androidx.camera.core.impl.DeferrableSurface

class ConfigMapSupplier(
    private val owner: CameraConfigHolder,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> owner.deviceInfo.get() as CameraGraph
            else -> {
                val streamMap = LinkedHashMap<DeferrableSurface, StreamId>()
                val configMap = owner.configMap.get() as Map<CameraStream.Config, DeferrableSurface>
                for ((ref, surface) in configMap) {
                    val streamGraph = (owner.graph as CameraGraphImpl).streamGraph
                    // Configs with no stream in the graph are left out, and the result is a
                    // read-only copy.
                    val entry = streamGraph.streams[ref] as CameraStream? ?: continue
                    streamMap[surface] = StreamId(entry.id)
                }
                streamMap.toMap()
            }
        }
    }
}
