// Stand-in for CameraX's deferrable surface.
package androidx.camera.core.impl

class DeferrableSurface
