// Stand-in for coil's disk cache.
package coil3.disk

class h_2
