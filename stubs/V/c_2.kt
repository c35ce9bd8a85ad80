// Stand-in for a CameraX camera-pipe object supplied by pipe.compat.p0_2.
package V

class c_2
