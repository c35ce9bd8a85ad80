// Stand-in for okio's zip opener: the zip at a path, opened by okio, showing only the entries the filter keeps.
package e8

import java.io.FileNotFoundException
import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Source
import okio.openZip

object b_2 {
    fun d(zipPath: Path, fileSystem: FileSystem, keep: (Path) -> Boolean): FileSystem =
        object : ForwardingFileSystem(fileSystem.openZip(zipPath)) {
            override fun list(dir: Path) = super.list(dir).filter(keep)

            override fun listOrNull(dir: Path) = super.listOrNull(dir)?.filter(keep)

            override fun metadataOrNull(path: Path) = if (keep(path)) super.metadataOrNull(path) else null

            override fun source(file: Path): Source = if (keep(file)) super.source(file) else throw FileNotFoundException("$file")
        }
}
