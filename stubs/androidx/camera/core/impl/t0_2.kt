// Stand-in for a CameraX use-case config that reads its options bundle.
package androidx.camera.core.impl

class t0_2(@JvmField val config: s0_2)
