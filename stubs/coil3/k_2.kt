// Stand-in for coil's Image type.
package coil3

interface k_2
