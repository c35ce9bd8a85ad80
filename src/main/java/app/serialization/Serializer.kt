/*
 * A serializer exposes the Descriptor of its serial form.
 */
package app.serialization

import descriptors.Descriptor

interface Serializer<T> {
    val descriptor: Descriptor
}
