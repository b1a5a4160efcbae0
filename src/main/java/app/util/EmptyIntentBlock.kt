package app.util

import android.content.Intent

// No-op block for callers that do not need to configure the Intent.
object EmptyIntentBlock : (Intent) -> Unit {
    /**
     * Leaves the Intent unchanged; one shared object serves every caller.
     */
    override fun invoke(intent: Intent) {
    }
}
