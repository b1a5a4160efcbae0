package com.lorrorel.provider.home.help

/** Intent actions the app's Zendesk screens answer to. */
object ZendeskConstants {
    const val MY_TICKETS_ACTION = "com.lorrorel.provider.action.MY_TICKETS"
}
