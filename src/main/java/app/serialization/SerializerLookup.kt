@file:JvmName("SerializerLookup")

package app.serialization

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered

fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicSerializer(
    decoder: CompositeDecoder,
    key: String?,
): Deserializer<out T> =
    findPolymorphicSerializerOrNull(decoder, key) ?: throwSubtypeNotRegistered(key, baseClass)
