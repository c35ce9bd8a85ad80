// Stand-in for okio's peek source: reads ahead of a buffered source without consuming it.
package d8

import okio.BufferedSource
import okio.Source

class y_2(upstream: BufferedSource) : Source by upstream.peek()
