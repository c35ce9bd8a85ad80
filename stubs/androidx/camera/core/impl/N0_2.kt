// Stand-in for CameraX's surface config type.
package androidx.camera.core.impl

enum class N0_2 { PRIV, YUV }
