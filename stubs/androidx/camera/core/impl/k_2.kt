// Stand-in for a CameraX object that keeps the lock of its synchronized sections.
package androidx.camera.core.impl

class k_2(@JvmField val lock: Any)
