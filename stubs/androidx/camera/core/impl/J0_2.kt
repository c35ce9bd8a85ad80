// Stand-in for CameraX's stream use case of a surface config.
package androidx.camera.core.impl

enum class J0_2 { DEFAULT }
