package com.lorrorel.provider.home.help

import android.view.View
import androidx.startup.InitializationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.provider.FirebaseInitProvider
import com.lorrorel.provider.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend
import stubs.device.AndroidKeyStoreStandIn
import zendesk.support.requestlist.RequestListActivity

/** HELP-1: the help screen's "My tickets" button leads to the Zendesk request list. */
@RunWith(AndroidJUnit4::class)
class HelpActivityTest {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
            backend = Backend.start()
            System.setProperty("lorrorel.baseUrl", backend.baseUrl())
            System.setProperty("lorrorel.realtimeUrl", backend.realtimeUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.close()
        }
    }

    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lorrorel.provider.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lorrorel.provider.androidx-startup")
    }

    @Test
    fun myTicketsOpensTheRequestList() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        help.findViewById<View>(R.id.btnToolBar).performClick()
        val tickets = shadowOf(help).nextStartedActivity
        assertEquals(ZendeskRequestActivity::class.java.name, tickets.component?.className)
        assertEquals(ZendeskConstants.MY_TICKETS_ACTION, tickets.action)

        val request = Robolectric.buildActivity(ZendeskRequestActivity::class.java, tickets).setup().get()
        assertEquals(RequestListActivity::class.java.name, shadowOf(request).nextStartedActivity.component?.className)
        assertTrue(request.isFinishing)
    }
}
