// Stand-in for CameraX's stream id value: equal when the ids are.
package androidx.camera.camera2.pipe

data class StreamId(@JvmField val value: Int)
