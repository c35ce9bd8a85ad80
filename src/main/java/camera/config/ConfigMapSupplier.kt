package camera.config

import androidx.camera.camera2.pipe.graph.b_2
import androidx.camera.core.impl.b0_2
import y.A_2
import y.B_2
import y.n_2
import y.q0_2

class ConfigMapSupplier(
    private val owner: CameraConfigHolder,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            // Kind 0 returns device info; any other kind builds the stream lookup.
            0 -> owner.deviceInfo.get() as n_2
            else -> {
                val streamMap = LinkedHashMap<b0_2, q0_2>()
                val configMap = owner.configMap.get() as Map<A_2, b0_2>
                // Entries whose ref is absent from the graph are skipped; LinkedHashMap keeps
                // configMap order.
                for ((ref, b0) in configMap) {
                    val graph = (owner.graph as b_2).d
                    val entry = graph.c[ref] as B_2? ?: continue
                    streamMap[b0] = q0_2(entry.a)
                }
                streamMap.toMap()
            }
        }
    }
}
