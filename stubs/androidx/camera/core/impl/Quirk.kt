// Stand-in for CameraX's quirk marker interface.
package androidx.camera.core.impl

interface Quirk
