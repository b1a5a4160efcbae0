/*
 * Message text with a type string, which is empty and "WARNING" when no arguments are given.
 */
package com.lorrorel.provider.models

data class SnackMsg(val msg: String = "", val msg_type: String = "WARNING"
)
