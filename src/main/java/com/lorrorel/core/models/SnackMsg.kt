/*
 * Message text with a type defaulting to "WARNING" and a length defaulting to -1.
 */
package com.lorrorel.core.models

data class SnackMsg(val msg: String = "", val msg_type: String = "WARNING", val length: Int = -1)
