package com.lorrorel.provider.home.help

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import zendesk.support.requestlist.RequestListActivity

/**
 * Entry for the driver's Zendesk tickets: with [ZendeskConstants.MY_TICKETS_ACTION] it opens the
 * Zendesk request list, then closes itself.
 */
class ZendeskRequestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.action == ZendeskConstants.MY_TICKETS_ACTION) {
            RequestListActivity.builder().show(this, emptyList())
        }
        finish()
    }
}
