// Stand-in for kotlinx.serialization's KSerializer.
package kotlinx.serialization

interface KSerializer
