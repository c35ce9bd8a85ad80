// Stand-in for coil's strong memory cache type.
package O3

interface g_2
