// Stand-in for CameraX's backported-fix quirk: only its singleton is read.
package androidx.camera.core.internal.compat.quirk

object BackportedFixQuirk {
    val a = this
}
