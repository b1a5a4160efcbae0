/*
 * Drives the driver app's trip screen end to end under Robolectric against a stub backend. Before
 * each test a driver is signed in with location allowed, and simulated GPS readings place the
 * device. Most tests then put a rider's trip into a chosen driver status on the backend, open the
 * main drawer on the trip screen, and slide, tap and fill dialogs the way a driver would. Results
 * are read back from the backend trip record and from the views, fragments, toasts and started
 * intents the app produced. The trip under test is kept in a shared field so the after-hook can
 * end it and close the drawer before the next test.
 */
package com.lorrorel.provider.fragments

import android.Manifest
import com.lorrorel.communication.components.ChooseCallDialog
import zendesk.classic.messaging.MessagingActivity
import android.content.Intent
import android.content.pm.PackageManager
import com.lorrorel.core.components.CustomPopUpDialog
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.os.Looper
import java.time.Duration
import com.lorrorel.provider.dialogs.CreateStreetPickUpDialog
import com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.Fragment
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.dialogs.VerifyTripDialog
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowChoreographer
import com.lorrorel.provider.dialogs.CustomTripDialog
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.provider.dialogs.TripCancellationNotifyPopup
import com.lorrorel.provider.dialogs.cancellationReason.TripCancellationDialog
import com.lorrorel.provider.dialogs.tripPause.CreateTripPauseDialog
import com.lorrorel.provider.dialogs.tripPause.TripPauseRejectDialog
import stubs.backend.Trips
import stubs.backend.Backend

/** TRIP-2, TRIP-3: a driver with an accepted trip drives it on the trip screen. */
class TripFragmentTest : AppTest() {

    private lateinit var driver: Backend.Driver

    /**
     * Runs before each test: signs in, grants fine and coarse location and switches location on,
     * so location requests made by the app find both permissions granted and location enabled.
     */
    @Before
    fun driverWithLocation() {
        driver = signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    /** Puts the device at this place, as its GPS reports it. */
    private fun moveTo(lat: Double, lng: Double) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lng; time = System.currentTimeMillis(); accuracy = 5f
            },
        )
    }

    /**
     * Built by openTrip or by a test itself; being lateinit, it is checked with isInitialized
     * before closeTrip closes it.
     */
    private lateinit var drawer: ActivityController<MainDrawerActivity>
    /**
     * The backend trip the current test leaves open; null when the test opened none, in which case
     * closeTrip changes no trip. Tests that get a trip outside openTrip assign it here themselves.
     */
    private var opened: Backend.Trip? = null

    /**
     * The trip a test opened ends with it, so the next test's trip is the driver's current one; its screen
     * closes, so none of its views or polls runs on into the next test's looper.
     */
    @After
    fun closeTrip() {
        opened?.state = "completed"
        opened?.providerStatus = 9
        // Reading an unassigned lateinit property throws, so the check keeps the hook from failing
        // when a test stopped before building the drawer.
        if (::drawer.isInitialized) drawer.close()
    }

    /** A rider's trip accepted by the driver, at this driver status (hourly, for these minutes booked); the drawer opens on the trip screen. */
    private fun openTrip(status: Int, hourlyMinutes: Int = 0): Pair<MainDrawerActivity, Backend.Trip> {
        // requestTrip files a ride with PHONE and returns its id; trip() gives the backend record
        // that this method and the tests then change directly.
        val trip = backend.trip(backend.requestTrip(PHONE))
        trip.state = "accepted"
        trip.hourlyMinutes = hourlyMinutes
        // Recorded before the drawer is built, so closeTrip ends this trip even if building or
        // settling fails.
        opened = trip
        trip.providerStatus = status
        // Statuses from 6 up get a start time twelve minutes back (12 * 60_000 = 720,000 ms),
        // which the hourly test's countdown is measured from.
        if (status >= 6) trip.startedAt = System.currentTimeMillis() - 12 * 60_000
        // setup() takes the activity through create, start, resume and visible before any
        // condition is checked.
        drawer = Robolectric.buildActivity(MainDrawerActivity::class.java).setup()
        val activity = drawer.get()
        // The process start asks for fixes once per JVM (ProcessLifecycleOwner); later tests ask as a granted permission does.
        activity.mainDrawerViewModel.startLocationUpdate()
        // Both conditions are needed: non-empty slider text shows the trip screen has bound the
        // trip's status, and a non-null currentLocation gives the location-dependent slides a
        // position to work from.
        settle { tripScreen(activity)?.svToChangeStatus?.text?.isNotEmpty() == true && activity.mainDrawerViewModel.currentLocation != null }
        return activity to trip
    }

    /**
     * The cast to a nullable type yields null while no fragment has that tag, but still throws if
     * the tag holds another fragment type.
     */
    private fun tripScreen(activity: MainDrawerActivity) =
        activity.supportFragmentManager.findFragmentByTag("trip_fragment") as TripFragment?

    private fun slider(activity: MainDrawerActivity): SlideToActView = tripScreen(activity)!!.svToChangeStatus!!

    @Test
    fun theDriverArrivesAndStartsWithTheRidersCode() {
        moveTo(6.1319, 1.2228)
        // Status 2 shows the arrived text with the rider's name; the first slide moves the backend
        // to 4, the second opens the code dialog, and the rider's startPin moves it to 6.
        val (activity, trip) = openTrip(2)
        assertEquals(activity.getString(R.string.text_arrived, "Ama"), slider(activity).text.toString())

        slider(activity).performSlide()
        // Both the backend status and the relabelled slider are awaited, so the second slide acts
        // on the screen's updated state, not the old one.
        settle { trip.providerStatus == 4 && slider(activity).text.toString() == activity.getString(R.string.text_swipe_to_trip_start) }
        assertEquals(4, trip.providerStatus)

        slider(activity).performSlide()
        settle { activity.supportFragmentManager.findFragmentByTag("VerifyTripDialog") != null }
        val codeDialog = activity.supportFragmentManager.findFragmentByTag("VerifyTripDialog") as VerifyTripDialog
        // The pin is read from the backend trip, so validation succeeds only with the code the
        // backend stored.
        codeDialog.binding.pvCode.setText(trip.startPin)
        codeDialog.binding.btnValidate.performClick()
        settle { trip.providerStatus == 6 && slider(activity).text.toString() == activity.getString(R.string.text_swipe_to_end_trip) }

        assertEquals(6, trip.providerStatus)
        assertEquals(activity.getString(R.string.text_swipe_to_end_trip), slider(activity).text.toString())
    }

    @Test
    fun aStartedHourlyTripCountsDownItsBookedTime() {
        moveTo(6.14, 1.23)
        // started 12 minutes ago: 78 of the 90 minutes booked are left
        val (activity, _) = openTrip(6, hourlyMinutes = 90)
        val detail = tripScreen(activity)!!.binding.layoutClientDetail
        settle { detail.clMessage.visibility == View.VISIBLE && detail.tvTimer.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, detail.clMessage.visibility)
        // Twelve minutes already gone leaves at most 78:00 of 90 minutes, and the time spent
        // between openTrip and this check brings the display below that, so its text begins with
        // "77:".
        assertTrue(detail.tvTimer.text.toString(), detail.tvTimer.text.startsWith("77:"))
        // For this hourly trip the amount field is hidden while the timer shows.
        assertEquals(View.GONE, detail.tvAmount.visibility)
    }

    @Test
    fun aWrongStartCodeLeavesTheTripAtThePickup() {
        moveTo(6.1319, 1.2228)
        val (activity, trip) = openTrip(4)

        // At status 4 a single slide opens the code dialog, as the first test's second slide does.
        slider(activity).performSlide()
        settle { activity.supportFragmentManager.findFragmentByTag("VerifyTripDialog") != null }
        val codeDialog = activity.supportFragmentManager.findFragmentByTag("VerifyTripDialog") as VerifyTripDialog
        codeDialog.binding.pvCode.setText("0000")
        codeDialog.binding.btnValidate.performClick()
        settle { codeDialog.binding.tvInvalideCode.text.toString() == activity.getString(R.string.error_code_343) }

        assertEquals(activity.getString(R.string.error_code_343), codeDialog.binding.tvInvalideCode.text.toString())
        assertEquals(android.view.View.VISIBLE, codeDialog.binding.gpInvalidCode.visibility)
        // The refused code leaves the backend status at 4.
        assertEquals(4, trip.providerStatus)
    }

    @Test
    fun endingAtTheDestinationCompletesTheTripAndShowsTheInvoice() {
        // The only difference from the refusal test below is this position; from here the end
        // slide is accepted.
        moveTo(6.1656, 1.2544)
        val (activity, trip) = openTrip(6)

        slider(activity).performSlide()
        // The fare becoming positive is awaited along with the resumed invoice, since both are
        // checked below.
        settle { activity.supportFragmentManager.findFragmentByTag("invoice_fragment")?.isResumed == true && trip.fare > 0 }

        assertEquals(9, trip.providerStatus)
        assertTrue(trip.fare >= 1000)
        val invoice = activity.supportFragmentManager.findFragmentByTag("invoice_fragment") as InvoiceFragment
        settle { invoice.binding.tvInvoiceCashAmount.text.isNotEmpty() }
        // The expected text is built with the activity's own currency formatter, so the assert
        // checks the amount shown rather than the formatting rules.
        assertEquals(activity.setCurrencyPlace("XOF", trip.fare), invoice.binding.tvInvoiceCashAmount.text.toString())
    }

    @Test
    fun endingAwayFromTheDestinationIsRefused() {
        // The same place the pickup tests use; ending from here, away from the place the previous
        // test ends at, is refused.
        moveTo(6.1319, 1.2228)
        val (activity, trip) = openTrip(6)

        slider(activity).performSlide()
        settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_code_345) }

        assertEquals(activity.getString(R.string.error_code_345), ShadowToast.getTextOfLatestToast())
        assertEquals(6, trip.providerStatus)
    }

    /** Opens the cancel reasons from the trip screen. */
    private fun cancelDialog(activity: MainDrawerActivity): TripCancellationDialog {
        // The cancel button lives in the client detail layout of the trip screen.
        tripScreen(activity)!!.binding.layoutClientDetail.btnCancelTrip.performClick()
        settle { activity.supportFragmentManager.findFragmentByTag("TripCancellationDialog") != null }
        return activity.supportFragmentManager.findFragmentByTag("TripCancellationDialog") as TripCancellationDialog
    }

    @Test
    fun theDriverCancelsWithAReason() {
        moveTo(6.1319, 1.2228)
        val (activity, trip) = openTrip(2)
        val dialog = cancelDialog(activity)
        val reasons = dialog.binding.rcvReasons
        // View holders exist only for rows that are laid out, so position 1 is awaited before it
        // is tapped.
        settle { reasons.findViewHolderForAdapterPosition(1) != null }
        // Position 1 holds the reason the backend records below; choosing it relabels the join
        // button to the cancel-trip text.
        reasons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.rbReason).performClick()
        assertEquals(activity.getString(R.string.btn_cancel_trip), dialog.binding.btnJoinUser.text.toString())
        dialog.binding.btnJoinUser.performClick()
        // A cancelled trip returns the drawer to the map fragment, so both the backend state and
        // the resumed map are awaited.
        settle { trip.state == "cancelled" && activity.supportFragmentManager.findFragmentByTag("map_fragment")?.isResumed == true }

        assertEquals("The rider asked me to cancel", trip.cancelReason)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("map_fragment")!!.isResumed)
    }

    @Test
    fun cancellingWithoutAReasonIsRefused() {
        moveTo(6.1319, 1.2228)
        val (activity, trip) = openTrip(2)
        // No reason row is tapped before the button is pressed.
        cancelDialog(activity).binding.btnJoinUser.performClick()
        val refused = activity.getString(R.string.error_code_346)
        // The refusal arrives as the view model's snackbar message; peekContent reads it, and the
        // trip stays accepted with the trip screen resumed.
        settle { activity.mainDrawerViewModel.snackbarMessage.value?.peekContent()?.msg == refused }

        assertEquals(refused, activity.mainDrawerViewModel.snackbarMessage.value?.peekContent()?.msg)

        assertEquals("accepted", trip.state)
        assertTrue(tripScreen(activity)!!.isResumed)
    }

    @Test
    fun theDriverIsToldTheRiderCancelled() {
        moveTo(6.1319, 1.2228)
        val (activity, trip) = openTrip(2)

        // Cancels on the backend with a fee of 500.0, as a rider would.
        Trips.riderCancels(backend, trip.id, 500.0)
        // Robolectric records activities the app starts instead of launching them;
        // peekNextStartedActivity checks without consuming, and nextStartedActivity then takes the
        // intent so it can be handed to the running drawer as a new intent.
        settle { shadowOf(app).peekNextStartedActivity()?.action == "com.lorrorel.champion.USER_CANCEL_TRIP" }
        drawer.newIntent(shadowOf(app).nextStartedActivity)
        settle { activity.supportFragmentManager.findFragmentByTag("pop_up_cancel_trip_by_user") != null }

        val popup = activity.supportFragmentManager.findFragmentByTag("pop_up_cancel_trip_by_user") as TripCancellationNotifyPopup
        // The popup's view exists only after its transaction runs, so it is awaited before the
        // rider name and fee are read.
        settle { popup.view != null }
        assertEquals(trip.riderName, popup.requireView().findViewById<android.widget.TextView>(R.id.tvCanceledBy).text.toString())
        // contains checks only that "500" appears, whatever currency text or decimals surround it.
        assertTrue(popup.requireView().findViewById<android.widget.TextView>(R.id.tvCancellationFee).text.contains("500"))

        // The next request closes it: the new trip's dialog shows without it.
        opened = backend.trip(backend.requestTrip(PHONE))
        settle { activity.supportFragmentManager.findFragmentByTag("accept_trip_fragment") != null }
        assertNull(activity.supportFragmentManager.findFragmentByTag("pop_up_cancel_trip_by_user"))
    }

    /** Opens the pause reasons from the trip screen, once its rows are laid out. */
    private fun pauseDialog(activity: MainDrawerActivity): CreateTripPauseDialog {
        // The pause dialog opens from the toolbar button of the trip screen.
        tripScreen(activity)!!.binding.llToolbarBtn.performClick()
        settle { activity.supportFragmentManager.findFragmentByTag("CreateTripPauseDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("CreateTripPauseDialog") as CreateTripPauseDialog
        // Waiting for position 2 means rows up to 2 are laid out, which the pause tests tap by
        // position.
        settle { dialog.binding.rcvReasons.findViewHolderForAdapterPosition(2) != null }
        return dialog
    }

    @Test
    fun aPauseTheRiderDeclinesKeepsTheTripGoing() {
        moveTo(6.14, 1.23)
        val (activity, trip) = openTrip(6)
        val dialog = pauseDialog(activity)
        // Row 2 is the reason checked below after the slider shows the cancel-request text.
        dialog.binding.rcvReasons.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.rbReason).performClick()
        dialog.binding.btnStart.performClick()
        // At status 10 the slider offers to cancel the pause request.
        settle { trip.providerStatus == 10 && slider(activity).text.toString() == activity.getString(R.string.trip_pause_text_swipe_to_cancel_request) }
        assertEquals("Rest break", trip.pauseReason)

        // A declined pause (false) shows the reject dialog and puts the backend status back at 6.
        Trips.riderAnswersPause(backend, trip.id, false)
        settle { activity.supportFragmentManager.findFragmentByTag("TripPauseRejectDialog") != null }

        assertTrue(activity.supportFragmentManager.findFragmentByTag("TripPauseRejectDialog") is TripPauseRejectDialog)
        assertEquals(6, trip.providerStatus)
    }

    @Test
    fun aPauseAsksForAReasonAndTakesTheLastOneTapped() {
        moveTo(6.14, 1.23)
        val (activity, trip) = openTrip(6)
        val dialog = pauseDialog(activity)
        // Both rows are fetched before any click, so the second click lands on a view held from
        // before any relayout.
        val rows = (1..2).map { dialog.binding.rcvReasons.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.rbReason) }
        // Nothing chosen: the dialog asks for a reason and stays.
        dialog.binding.btnStart.performClick()
        // Checked straight after the click with no settle: the toast shows and the dialog stays
        // added.
        assertEquals(activity.getString(R.string.str_please_select_reason_des), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        // A second row tapped before the list is laid out again.
        rows.forEach { it.performClick() }
        dialog.binding.btnStart.performClick()
        settle { trip.providerStatus == 10 }
        // Row 2 was tapped last, so its reason is the one sent.
        assertEquals("Rest break", trip.pauseReason)
    }

    @Test
    fun turningThePhoneClosesThePauseReasonsThatCouldNoLongerSend() {
        moveTo(6.14, 1.23)
        openTrip(6)
        // drawer.get() is used because openTrip's returned activity is not kept; recreate then
        // builds a new activity instance whose fragments are restored.
        pauseDialog(drawer.get())
        // The rebuilt dialog has lost the request it sends: it closes, and the pause button opens it again.
        val turned = drawer.recreate().get()
        // The dialog is looked up in the new activity's manager, where it must be absent.
        settle { tripScreen(turned)?.svToChangeStatus?.text?.isNotEmpty() == true }
        assertNull(turned.supportFragmentManager.findFragmentByTag("CreateTripPauseDialog"))
    }

    @Test
    fun thePickupAlertPlaysNearThePickup() {
        moveTo(6.1319, 1.2228)
        val (activity, _) = openTrip(2)
        // The shadow of the trip screen's SoundPool records which resources were played.
        val pool = shadowOf(tripScreen(activity)!!.soundPool)
        // The alert follows the saved language: "fr" in any letter case picks the French file, any
        // other code the default one.
        val alert = if (prefs.languageCode.equals("fr", true)) R.raw.driver_notify_before_pickup_french else R.raw.driver_notify_before_pickup
        // notifyResourceLoaded reports the load as finished, which the shadow does not do by
        // itself; only then is the play awaited.
        pool.notifyResourceLoaded(alert, true)
        settle { pool.wasResourcePlayed(alert) }
        assertTrue(pool.wasResourcePlayed(alert))
    }

    @Test
    fun aStreetPickupIsCreatedDrivenAndCompleted() {
        moveTo(6.1319, 1.2228)
        // The drawer is built directly with no trip requested, so it opens on the map fragment.
        drawer = Robolectric.buildActivity(MainDrawerActivity::class.java).setup()
        val activity = drawer.get()
        activity.mainDrawerViewModel.startLocationUpdate()
        // The place is reported again after updates are started, so the view model gets a position
        // from a report made while updates run.
        moveTo(6.1319, 1.2228)
        settle { activity.supportFragmentManager.findFragmentByTag("map_fragment")?.isResumed == true && activity.mainDrawerViewModel.currentLocation != null }

        // The street pickup link, with its service id, reaches the drawer as a new intent.
        drawer.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("driverapp://lorrorel/street_pickup?service_id=comfort")))
        // idleFor advances the main looper's clock by one second, running tasks posted with delays
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle { activity.supportFragmentManager.findFragmentByTag("pop_up_crete_trip_dialog") != null }
        val create = activity.supportFragmentManager.findFragmentByTag("pop_up_crete_trip_dialog") as CreateStreetPickUpDialog
        create.binding!!.svToChangeStatus.performSlide()
        // The created trip skips the arrival steps: the screen goes straight to the end-trip
        // slider.
        settle { tripScreen(activity)?.svToChangeStatus?.text?.toString() == activity.getString(R.string.text_swipe_to_end_trip) }
        // The trip id is read from the screen because the test did not request this trip; opened
        // is set so closeTrip ends it.
        val trip = backend.trip(tripScreen(activity)!!.tripDetails!!.trip!!.id)
        opened = trip
        assertEquals(6, trip.tripType)

        // The end slide is made from this new position and completes the trip with status 9 and a
        // fare of at least 1000.
        moveTo(6.1500, 1.2400)
        slider(activity).performSlide()
        settle { activity.supportFragmentManager.findFragmentByTag("invoice_fragment")?.isResumed == true }

        assertEquals(9, trip.providerStatus)
        assertTrue(trip.fare >= 1000)
    }

    @Test
    fun theDriverOffersBackToBackTrips() {
        moveTo(6.14, 1.23)
        val (activity, trip) = openTrip(6)
        // The back-to-back switch is in the client detail layout.
        val switch = tripScreen(activity)!!.binding.layoutClientDetail.swBackToBack

        switch.performClick()
        // The switch's checked state is awaited along with the backend flag.
        settle { trip.backToBack && switch.isChecked }

        assertTrue(trip.backToBack)
        assertTrue(switch.isChecked)
    }

    @Test
    fun theDriverAcceptsTheNextTripOfferedDuringABackToBackTrip() {
        moveTo(6.14, 1.23)
        val (activity, trip) = openTrip(6)
        // The flag is set on the backend trip directly, without the switch, so the next request
        // arrives while this trip is marked back to back.
        trip.backToBack = true
        // The request's countdown animations would otherwise run its time out at once.
        ShadowChoreographer.setPaused(true)
        // The new request's id is kept to read its backend state after the accept.
        val next = backend.requestTrip(PHONE)
        settle { activity.supportFragmentManager.findFragmentByTag("accept_next_trip_fragment") != null }
        // Animations run again once the dialog is found, so its styling can finish before the
        // cancel icon is checked.
        ShadowChoreographer.setPaused(false)
        val dialog = activity.supportFragmentManager.findFragmentByTag("accept_next_trip_fragment") as CustomTripDialog
        // The next trip's styling ran to its end: its own cancel icon shows.
        assertEquals(android.view.View.VISIBLE, dialog.binding.ivCancelNextTrip.visibility)
        dialog.requireView().findViewById<android.view.View>(R.id.btnTripAccept).performClick()
        settle { backend.trip(next).state == "accepted" }
        // The answer is read before the next trip is marked completed; opened still holds the
        // first trip, so this line is what ends the second one.
        val answer = backend.trip(next).state
        backend.trip(next).state = "completed"

        assertEquals("accepted", answer)
        assertTrue(tripScreen(activity)!!.isResumed)
    }

    @Test
    fun theDriverResumesAfterAPauseTheRiderAccepted() {
        moveTo(6.14, 1.23)
        // Status 10 gives a paused trip that, per openTrip, started twelve minutes earlier.
        val (activity, trip) = openTrip(10)
        // An accepted pause (true) changes the slider to the restart text; sliding then returns
        // the status to 6 and marks the pause ended.
        Trips.riderAnswersPause(backend, trip.id, true)
        settle { slider(activity).text.toString() == activity.getString(R.string.trip_pause_text_swipe_to_restart_trip) }

        slider(activity).performSlide()
        settle { trip.providerStatus == 6 && slider(activity).text.toString() == activity.getString(R.string.text_swipe_to_end_trip) }

        assertEquals("ended", trip.pauseState)
        assertEquals(activity.getString(R.string.text_swipe_to_end_trip), slider(activity).text.toString())
    }

    @Test
    fun theDriverPhonesTheRider() {
        // With the microphone allowed, the call icon opens the choice of call instead of asking
        // for a permission, as the denied-microphone test shows.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE)
        moveTo(6.1319, 1.2228)
        val (activity, _) = openTrip(2)
        val screen = tripScreen(activity)!!

        screen.binding.layoutClientDetail.ivCall.performClick()
        // The choice dialog belongs to the trip screen, so it is looked up in the screen's own
        // fragment manager.
        settle { screen.childFragmentManager.findFragmentByTag("pop_up_choose_call_option") != null }
        (screen.childFragmentManager.findFragmentByTag("pop_up_choose_call_option") as ChooseCallDialog).binding.tvCallPhone.performClick()

        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL opens the dialer with the rider's number as a tel: URI without placing the
        // call.
        assertEquals("tel:+22893445566", dial.data.toString())
    }

    @Test
    fun theDriverCallsTheRiderInTheApp() {
        // Only the microphone is granted here, and the in-app call is chosen from the same dialog.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        moveTo(6.1319, 1.2228)
        val (activity, trip) = openTrip(2)
        val screen = tripScreen(activity)!!

        screen.binding.layoutClientDetail.ivCall.performClick()
        settle { screen.childFragmentManager.findFragmentByTag("pop_up_choose_call_option") != null }
        (screen.childFragmentManager.findFragmentByTag("pop_up_choose_call_option") as ChooseCallDialog).binding.tvCallViaApp.performClick()

        // The rider's id, as the trip status gave it, is whom the call goes to.
        assertEquals(trip.id.substring(0, 12), shadowOf(app).nextStartedActivity.getStringExtra("to"))
    }

    @Test
    fun aDeniedMicrophoneIsExplainedInItsPopup() {
        moveTo(6.1319, 1.2228)
        val (activity, _) = openTrip(2)

        // Nothing beyond location was granted, so tapping the call icon asks for the microphone.
        tripScreen(activity)!!.binding.layoutClientDetail.ivCall.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // single() also fails if the request asked for more than one permission.
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions.single())
        // The driver answers Deny on the phone's permission screen.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle { activity.supportFragmentManager.findFragmentByTag("pop_up_dialog") != null }

        val popup = activity.supportFragmentManager.findFragmentByTag("pop_up_dialog") as CustomPopUpDialog
        // The expected message comes from the core module's strings, not this app's R.
        assertEquals(activity.getString(com.lorrorel.core.R.string.msg_permission_microphone), popup.binding.tvTitle.text.toString())
    }

    @Test
    fun theDriverWritesToSupportDuringTheTrip() {
        moveTo(6.1319, 1.2228)
        val (activity, _) = openTrip(2)

        // The support button starts the Zendesk messaging screen directly; no dialog or wait is
        // involved.
        tripScreen(activity)!!.binding.layoutClientDetail.btnContactSupport.performClick()

        assertEquals(MessagingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * Null while no fragment has the shared trips tag; that list is a SelmeViaFragment.
     */
    private fun sharedList(activity: MainDrawerActivity) =
        activity.supportFragmentManager.findFragmentByTag("shared_trip_fragment") as SelmeViaFragment?

    /** The home screen with a fix, then the shared street pickup link, as a tap on it opens the form. */
    private fun openSharedPickupForm(): MainDrawerActivity {
        // Same start as the street pickup test: a position, the drawer on the map, updates started
        // and the place reported again.
        moveTo(6.1319, 1.2228)
        drawer = Robolectric.buildActivity(MainDrawerActivity::class.java).setup()
        val activity = drawer.get()
        activity.mainDrawerViewModel.startLocationUpdate()
        moveTo(6.1319, 1.2228)
        settle { activity.supportFragmentManager.findFragmentByTag("map_fragment")?.isResumed == true && activity.mainDrawerViewModel.currentLocation != null }

        drawer.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("driverapp://lorrorel/shared_street_pickup?service_id=comfort")))
        // Returns without waiting for the form; sharedPickup and the tests wait for it themselves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /** Fills the shared pickup form with this client's name and slides it; returns the client's row once the list holds it. */
    private fun sharedPickup(activity: MainDrawerActivity, client: String): View {
        // A lambda, so each use finds the fragment currently under the tag, which is null before
        // the form opens.
        val form = { activity.supportFragmentManager.findFragmentByTag("pop_up_crete_shared_trip_dialog") as CreateSharedStreetPickupDialog? }
        settle { form()?.isResumed == true }
        form()!!.binding!!.etName.setText(client)
        form()!!.binding!!.svToChangeStatus.performSlide()
        // Scans only the attached children of the shared trips list, so a client counts as shown
        // once their row is laid out; a missing list gives zero children and a null row.
        val row = {
            val rows = sharedList(activity)?.binding?.layoutSharedClientDetail?.rcvSharedTrips
            (0 until (rows?.childCount ?: 0)).map { rows!!.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvClientName).text.toString() == client }
        }
        settle { row() != null }
        return row()!!
    }

    @Test
    fun aSharedStreetPickupJoinsTheSharedTrips() {
        val activity = openSharedPickupForm()
        val row = sharedPickup(activity, "Kossi")

        val shared = sharedList(activity)!!
        // One client in the list gives the count text formatted with 1.
        assertEquals(activity.getString(R.string.ssp_client, 1), shared.binding.layoutSharedClientDetail.tvNoOfClient.text.toString())
        // The list's first entry is this pickup; its backend trip goes into opened for closeTrip
        // and carries trip type 14.
        opened = backend.trip(shared.sharedTrips.first().tripId)
        assertEquals(14, opened!!.tripType)
        assertEquals("Kossi", row.findViewById<TextView>(R.id.tvClientName).text.toString())
    }

    @Test
    fun aSeatCountTappedTwiceQuicklyStaysChosen() {
        val activity = openSharedPickupForm()
        // Re-read on each use, as in sharedPickup.
        val form = { activity.supportFragmentManager.findFragmentByTag("pop_up_crete_shared_trip_dialog") as CreateSharedStreetPickupDialog? }
        // At least two laid-out passenger rows are needed to tap child index 1.
        settle { (form()?.binding?.rcvPassangers?.childCount ?: 0) > 1 }
        val seat = form()!!.binding!!.rcvPassangers.getChildAt(1).findViewById<View>(R.id.llPassanger)
        // The second tap comes before the list is laid out again.
        seat.performClick()
        seat.performClick()
        // Two quick taps on the same seat row leave the count at 2 instead of clearing it.
        assertEquals(2, form()!!.noOfPassengers)
    }

    @Test
    fun afterAClientsInvoiceTheSharedListShowsWithoutTheInvoiceToolbar() {
        val activity = openSharedPickupForm()
        sharedPickup(activity, "Kossi")
        // The first client's trip goes into opened so closeTrip ends it.
        opened = backend.trip(sharedList(activity)!!.sharedTrips.first().tripId)
        // This button opens the form again for a second client.
        sharedList(activity)!!.binding.ivCreateSelmeVia.performClick()
        val ama = sharedPickup(activity, "Ama")

        // The office ends Ama's ride; her row opens its invoice, under the invoice's toolbar.
        Trips.officeEnds(backend, backend.driver(PHONE))
        ama.performClick()
        val invoice = { activity.supportFragmentManager.findFragmentByTag("invoice_fragment") as InvoiceFragment? }
        settle { invoice()?.isResumed == true && invoice()!!.binding.btnSubmitInvoice.isShown }
        // While the invoice shows, the activity toolbar is visible; submitting returns to the
        // shared list with the toolbar gone.
        assertEquals(View.VISIBLE, activity.binding.toolbar.visibility)

        invoice()!!.binding.btnSubmitInvoice.performClick()
        settle { sharedList(activity)?.isResumed == true }
        assertTrue(sharedList(activity)!!.isResumed)
        assertEquals(View.GONE, activity.binding.toolbar.visibility)
    }
}
