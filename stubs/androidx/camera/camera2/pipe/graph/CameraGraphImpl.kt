// Stand-in for CameraX's camera graph: its stream graph holds the stream it created for each stream config.
package androidx.camera.camera2.pipe.graph

import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.CameraStream

class CameraGraphImpl(@JvmField val streamGraph: StreamGraph) : CameraGraph {
    class StreamGraph(@JvmField val streams: Map<CameraStream.Config, CameraStream>)
}
