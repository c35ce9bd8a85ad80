// Stand-in for a CameraX camera2 default value (provider kind 17); it holds nothing.
package androidx.camera.camera2.impl

class P0_2
