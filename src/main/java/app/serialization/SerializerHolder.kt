/*
 * Exposes a kotlinx SerializersModule under the property name serializer.
 */
package app.serialization

import kotlinx.serialization.modules.SerializersModule

interface SerializerHolder {
    val serializer: SerializersModule
}
