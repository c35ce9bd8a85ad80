// Stand-in for CameraX's feature types.
package E

enum class b_2 { DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION, IMAGE_FORMAT, RECORDING_QUALITY }
