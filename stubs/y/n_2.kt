// Stand-in for CameraX's camera graph type.
package y

interface n_2
