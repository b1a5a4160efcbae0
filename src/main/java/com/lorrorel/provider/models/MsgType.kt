/*
 * Companion constants name three message kinds as plain strings.
 */
package com.lorrorel.provider.models

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention drops the annotation itself after compilation.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MsgType {
    companion object {
        const val ERROR = "ERROR"
        const val SUCCESS = "SUCCESS"
        const val WARNING = "WARNING"
    }
}
