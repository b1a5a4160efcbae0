package com.lorrorel.provider.activities

import io.reactivex.rxjava3.functions.Action

/**
 * Completion callback for Rx streams whose completion needs no handling.
 */
class NoOpAction : Action {

    override fun run() {
        // Nothing to do on completion.
    }
}
