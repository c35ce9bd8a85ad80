// Stand-in for CameraX's feature types.
package androidx.camera.core.featuregroup

enum class FeatureTypeInternal { DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION, IMAGE_FORMAT, RECORDING_QUALITY }
