// Stand-in for CameraX's observer wrapper: b is the observer it hands data and errors to.
package androidx.camera.core.impl

class a_2(@JvmField val b: r0_2)
