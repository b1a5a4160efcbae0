/*
 * Taps the help screen's toolbar button, checks the recorded intent's target and action, then
 * builds the request activity from that intent to see that it starts the request list and finishes
 * itself.
 */
package com.lorrorel.provider.home.help

import android.view.View
import com.lorrorel.provider.R
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import zendesk.support.requestlist.RequestListActivity

/** HELP-1: the help screen's "My tickets" button leads to the Zendesk request list. */
class HelpActivityTest : AppTest() {

    @Test
    fun myTicketsOpensTheRequestList() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        help.findViewById<View>(R.id.btnToolBar).performClick()
        val tickets = shadowOf(help).nextStartedActivity
        assertEquals(ZendeskRequestActivity::class.java.name, tickets.component?.className)
        assertEquals(ZendeskConstants.MY_TICKETS_ACTION, tickets.action)

        // Robolectric records the intent rather than starting it, so the activity is built from it
        // by hand.
        val request = Robolectric.buildActivity(ZendeskRequestActivity::class.java, tickets).setup().get()
        assertEquals(RequestListActivity::class.java.name, shadowOf(request).nextStartedActivity.component?.className)
        assertTrue(request.isFinishing)
    }
}
