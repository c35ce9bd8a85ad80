// Stand-in for a CameraPipe compat object that PipelineHolder keeps; no member is used.
package androidx.camera.camera2.pipe.compat

class E_2
