// Stand-in for kotlinx.serialization's KSerializer.
package L7

interface a_2
