// Stand-in for CameraX's camera2 capture result, handed to the capture callback when a capture completes.
package androidx.camera.camera2.adapter

class CaptureResultAdapter
