/*
 * Looks up the deserializer for a polymorphic subtype key through the decoder, throwing kotlinx's
 * subtype-not-registered error when none is found; Java callers see it as class SerializerLookup.
 */
@file:JvmName("SerializerLookup")

package app.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered

fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicSerializer(
    decoder: CompositeDecoder,
    key: String?,
): DeserializationStrategy<out T> =
    findPolymorphicSerializerOrNull(decoder, key) ?: throwSubtypeNotRegistered(key, baseClass)
