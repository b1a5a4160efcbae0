/*
 * A zero-argument function that does nothing when invoked.
 */
package com.lorrorel.provider.home.help

class HelpNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
