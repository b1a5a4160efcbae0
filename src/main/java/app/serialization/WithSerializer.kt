/*
 * Class annotation kept at runtime that names a Serializer implementation; with defaults to the
 * Serializer interface itself when omitted.
 */
package app.serialization

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class WithSerializer(
    val with: KClass<out Serializer<*>> = Serializer::class,
)
