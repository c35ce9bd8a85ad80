/*
 * Gives okio's system file system and its temporary directory path.
 */
package files

import okio.FileSystem

object FileSystems {
    val system = FileSystem.SYSTEM
    val tempDirectory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY
}
