/*
 * Base for embedding rules whose equality and hash rest only on the nullable tag; two null tags
 * count as equal.
 */
package androidx.window.embedding

/** Rule configuration to control activity embedding.  */
abstract class EmbeddingRule internal constructor(val tag: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmbeddingRule) return false
        return tag == other.tag
    }

    override fun hashCode(): Int {
        return tag?.hashCode() ?: 0
    }
}
