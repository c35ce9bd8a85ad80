// Stand-in for CameraX's compat wrapper of a camera's stream configuration map.
package t

class i
