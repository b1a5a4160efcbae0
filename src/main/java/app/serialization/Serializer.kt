/*
 * Serializer joins Deserializer and DecodableType for the same T.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

interface Serializer<T>
    : Deserializer<T>,
    DecodableType<T> {
    override val descriptor: SerialDescriptor
}
