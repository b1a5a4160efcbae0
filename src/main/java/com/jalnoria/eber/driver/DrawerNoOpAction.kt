/*
 * A shared callback that does nothing when invoked.
 */
package com.jalnoria.eber.driver

internal object DrawerNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
