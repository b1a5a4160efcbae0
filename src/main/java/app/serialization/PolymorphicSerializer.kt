/*
 * Polymorphic serializer for subclasses of baseClass that reuses kotlinx's
 * AbstractPolymorphicSerializer for subtype lookup and supplies its own descriptor.
 */
package app.serialization

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.reflect.KClass

class PolymorphicSerializer<T : Any>(
    override val baseClass: KClass<T>,
) : AbstractPolymorphicSerializer<T>() {
    /**
     * Holds the annotations to be applied on the
     * class descriptor once created lazily in the [descriptor] property.
     */
    private var classAnnotations: List<Annotation> = emptyList()

    /**
     * Built on first access; in PUBLICATION mode concurrent first readers may each run the
     * builder, but all then see the one value stored first.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // Two elements: a String "type" naming the subtype and a contextual "value" named after
        // baseClass's simple name, with withContext tying the descriptor to baseClass.
        buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            element("type", String.serializer().descriptor)
            element(
                "value",
                buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", SerialKind.CONTEXTUAL),
            )
            annotations = classAnnotations
        }.withContext(baseClass)
    }

    override fun toString() = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
