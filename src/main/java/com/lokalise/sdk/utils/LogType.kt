package com.lokalise.sdk.utils

/**
 * The constant's name prefixes each message written by Logger.log.
 */
enum class LogType {
    API,
    PRE_INFLATION,
    SDK_MENU_INFLATER,
    SDK,
    REALM
}
