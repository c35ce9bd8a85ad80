// Stand-in for coil's disk cache: at most maxSize bytes in directory, on okio's file system.
package coil3.disk

import okio.FileSystem
import okio.Path

class RealDiskCache(val maxSize: Long, val fileSystem: FileSystem, val directory: Path)
