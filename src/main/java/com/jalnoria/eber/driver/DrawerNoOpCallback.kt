/*
 * A singleton no-argument callback whose invocation has no effect.
 */
package com.jalnoria.eber.driver

internal object DrawerNoOpCallback : () -> Unit {
    override fun invoke() {}
}
