// Stand-in for okio's InputStream over a buffered source.
package d8

import java.io.FilterInputStream
import okio.BufferedSource

class g_2(source: BufferedSource, kind: Int) : FilterInputStream(source.inputStream())
