/*
 * Unchecked exception that carries only a message string, with no cause attached.
 */
package com.lokalise.sdk.utils

internal class LokaliseInitException(msg: String) : RuntimeException(msg)
