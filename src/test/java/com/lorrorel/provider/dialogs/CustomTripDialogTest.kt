package com.lorrorel.provider.dialogs

import android.os.Looper
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.testing.AppTest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * TRIP-1: a trip request pushed over the realtime socket opens the accept dialog; accepting it opens
 * the trip screen, and letting its countdown run out rejects it.
 */
class CustomTripDialogTest : AppTest() {

    private lateinit var activity: MainDrawerActivity

    @Before
    fun onlineDriver() {
        val driver = signIn()
        activity = Robolectric.buildActivity(MainDrawerActivity::class.java).setup().get()
        settle { activity.supportFragmentManager.findFragmentByTag("map_fragment") != null && backend.connectedSockets() > 0 }
        activity.supportFragmentManager.findFragmentByTag("map_fragment")!!.requireView()
            .findViewById<SlideToActView>(R.id.svToChangeOnlineStatus).performSlide()
        settle { driver.online }
        // The request's animations (the countdown ring, the ripple) would otherwise move the clock
        // on with every frame; from here time passes only when the test says so.
        ShadowChoreographer.setPaused(true)
    }

    private fun requestTrip(): Pair<String, CustomTripDialog> {
        val tripId = backend.requestTrip(PHONE)
        settle { activity.supportFragmentManager.findFragmentByTag("accept_trip_fragment") != null }
        assertTrue(backend.received.any { it.contains("\"received\"") && it.contains(tripId) })
        return tripId to activity.supportFragmentManager.findFragmentByTag("accept_trip_fragment") as CustomTripDialog
    }

    @Test
    fun acceptedTripOpensTheTripScreen() {
        val (tripId, dialog) = requestTrip()
        // The pickup shows whole, up to its town: "Boulevard du 13 Janvier, Lomé".
        assertEquals("Boulevard du 13 Janvier", dialog.binding.tvPicUpAddress.text.toString())
        assertEquals(android.view.View.GONE, dialog.binding.ivCancelNextTrip.visibility) // no next-trip cross on a first request
        ShadowChoreographer.setPaused(false)

        dialog.requireView().findViewById<android.view.View>(R.id.btnTripAccept).performClick()
        settle { activity.supportFragmentManager.findFragmentByTag("trip_fragment") != null }

        assertEquals("accepted", backend.trip(tripId).state)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("trip_fragment"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("accept_trip_fragment"))
    }

    @Test
    fun aLateAcceptIsToldTheTripIsGone() {
        val (tripId, dialog) = requestTrip()
        ShadowChoreographer.setPaused(false)
        // The rider's request ended on the server before the driver answered.
        backend.trip(tripId).state = "expired"

        dialog.requireView().findViewById<android.view.View>(R.id.btnTripAccept).performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("This trip is no longer available.", ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("trip_fragment"))
    }

    @Test
    fun unansweredRequestIsRejectedWhenItsTimeRunsOut() {
        val (tripId, _) = requestTrip()

        // A poll answered just before the server heard the rejection may show the request once
        // more; its countdown runs out the same way.
        for (round in 1..2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(backend.trip(tripId).respondSeconds + 1L))
            settle { backend.trip(tripId).state != "requested" && activity.supportFragmentManager.findFragmentByTag("accept_trip_fragment") == null }
        }

        assertEquals("rejected", backend.trip(tripId).state)
        assertNull(activity.supportFragmentManager.findFragmentByTag("accept_trip_fragment"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("trip_fragment"))
    }
}
