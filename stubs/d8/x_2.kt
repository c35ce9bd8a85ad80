// Stand-in for okio's Path: it is okio's own.
package d8

typealias x_2 = okio.Path
