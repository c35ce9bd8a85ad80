// Stand-in for CameraX's compat wrapper of a camera's stream configuration map.
package androidx.camera.camera2.internal.compat

class StreamConfigurationMapCompat
