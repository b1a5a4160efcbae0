/*
 * SerializerHolder that also produces a T from a Deserializer and a String key.
 */
package app.serialization

interface SerializerResolver : SerializerHolder {
    fun <T> resolve(
        deserializer: Deserializer<T>,
        key: String,
    ): T
}
