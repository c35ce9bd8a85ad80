// Stand-in for a coil3 Compose image state type.
package coil3.compose

interface g_2
