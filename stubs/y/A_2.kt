// Stand-in for a CameraX stream config: a key the camera graph creates one stream for.
package y

class A_2
