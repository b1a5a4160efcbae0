/*
 * Drives the home screen, MainDrawerActivity with its map fragment, through Robolectric. The
 * backend from AppTest records the realtime frames the app sends (received) and the HTTP paths it
 * calls (paths). Before each test the driver is signed in and set offline with no wallet minimum,
 * and the previous test's socket must have closed. After each test, every drawer built through
 * open() has its view model store cleared. open() returns only once the map fragment exists and a
 * socket is connected, so a test can push realtime messages or slide online right away. Going
 * online is checked both on the server's driver record and in the frames sent.
 */
package com.lorrorel.provider.activities

import android.app.NotificationManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Location
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.CarouseHomeMessagesAdapter
import com.lorrorel.provider.models.AlertMessage
import com.lorrorel.provider.dialogs.LorrorelAlertDialog
import com.lorrorel.provider.fragments.MapFragment
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The home screen: going online (HOME-1), the dashboard (HOME-2), other champions (HOME-3), the guards
 * checked before going online (HOME-4), admin alerts (HOME-6), the realtime consumer, and logging out
 * from the drawer (AUTH-8).
 */
class MainDrawerActivityTest : AppTest() {

    /**
     * Assigned in signInDriver. The tests set its online flag and wallet minimum and read its
     * token.
     */
    private lateinit var driver: stubs.backend.Backend.Driver

    @Before
    fun signInDriver() {
        driver = signIn()
        // Notification permission is granted so the offline notification can be posted and then
        // looked up.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Every test starts offline, so a slide is needed to go online.
        // adminAlertIsShownAndAnswered raises the minimum to 20000 itself to trigger the
        // low-wallet sheet.
        driver.online = false
        driver.minimumWallet = 0.0
        // The frames of the previous test's app are all in once its socket has closed.
        settle { backend.connectedSockets() == 0 }
        // Cleared only after the old socket is gone, so frames from the previous test can't land
        // in it afterwards.
        backend.received.clear()
    }

    /** The drawers this test opened. */
    private val opened = mutableListOf<MainDrawerActivity>()

    /** Their trip polls end with the test, as they would with the screen, so the next test hears only its own. */
    @After
    fun stopPolling() {
        // Drawers built directly with Robolectric.buildActivity are not in this list, so their
        // polling is not stopped here.
        opened.forEach { it.viewModelStore.clear() }
    }

    private fun open(): MainDrawerActivity {
        val activity = Robolectric.buildActivity(MainDrawerActivity::class.java).setup().get()
        opened += activity
        // The map fragment exists and a socket is connected before the drawer is returned.
        settle { map(activity) != null && backend.connectedSockets() > 0 }
        return activity
    }

    /**
     * The map fragment is looked up by its tag and is null until its transaction has run.
     */
    private fun map(activity: MainDrawerActivity) =
        activity.supportFragmentManager.findFragmentByTag("map_fragment") as MapFragment?

    private fun slider(activity: MainDrawerActivity) =
        map(activity)!!.requireView().findViewById<SlideToActView>(R.id.svToChangeOnlineStatus)

    /** Lets the main looper and the network run for [ms] milliseconds. */
    private fun idleFor(ms: Long) {
        // settle is given a time condition, so it keeps running until the deadline passes.
        val end = System.currentTimeMillis() + ms
        settle { System.currentTimeMillis() > end }
    }

    /**
     * These are substring checks on the raw frames, so any frame containing both PULSE and online
     * counts as going online.
     */
    private fun wentOnline() = backend.received.any { it.contains("\"PULSE\"") && it.contains("\"online\"") }

    @Test
    fun slidingOnTheMapTakesTheDriverOnline() {
        val activity = open()
        val slider = slider(activity)
        // The collapsed sheet shows the block holding the slider.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val sheet = map(activity)!!.binding.layoutHomeBottomsheet
        // The collapsed sheet's peek height equals the height of the block holding the slider, so
        // the slider shows in full.
        assertTrue(sheet.llChampionDetail.height >= slider.height && slider.height > 0)
        assertEquals(sheet.llChampionDetail.height, BottomSheetBehavior.from(sheet.clBottomSheetMain).peekHeight)
        assertEquals(activity.getString(com.lorrorel.core.R.string.text_swipe_to_go_online), slider.text.toString())

        slider.performSlide()
        // Each slide toggles the status, so the second slide below takes the driver offline.
        settle { driver.online }

        assertTrue(driver.online)
        assertTrue(wentOnline())
        assertEquals(activity.getString(com.lorrorel.core.R.string.text_swipe_to_go_offline), slider.text.toString())
        // While the driver is online on the home screen, the trips are asked every 5 seconds.
        backend.paths.clear()
        idleFor(12_000)
        val polls = backend.paths.count { it == "api/driver/trip" }
        // At one poll every 5 seconds, 12 seconds allow 1 to 3 polls. More would point to a second
        // poller, and none to polling that never started.
        assertTrue("$polls trip polls in 12 s", polls in 1..3)

        // Going offline again: the server hears it and a notification offers to come back online;
        // its Cancel action removes it.
        slider.performSlide()
        settle { !driver.online }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The offline notification is looked up by the id it is posted under. It carries two
        // actions, and the second one is sent.
        val offline = notifications.getNotification(147887)
        assertFalse(driver.online)
        assertEquals(2, offline.actions.size)
        offline.actions[1].actionIntent.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After that action's intent runs and the looper idles, no notification is left under the
        // id.
        assertNull(notifications.getNotification(147887))
    }

    @Test
    fun theServerPuttingTheDriverOfflineShowsGoOnline() {
        val activity = open()
        slider(activity).performSlide()
        settle { driver.online }

        // The server puts the driver offline and tells the phone with push 242.
        driver.online = false
        // The driver record is set offline first, so anything the app reloads agrees with the
        // push. The service is built and handed the message directly.
        Robolectric.setupService(com.lorrorel.provider.notification.FcmMessagingService::class.java)
            .onMessageReceived(com.google.firebase.messaging.RemoteMessage.Builder("driver@fcm").setData(mapOf("message" to "242")).build())
        settle { slider(activity).text.toString() == activity.getString(com.lorrorel.core.R.string.text_swipe_to_go_online) }

        // The stored online status is 0 and the slider offers going online again.
        assertEquals(0, prefs.isProviderOnline)
        assertEquals(activity.getString(com.lorrorel.core.R.string.text_swipe_to_go_online), slider(activity).text.toString())
    }

    @Test
    fun aFailedTripPollOnlineOffersALabelledRetry() {
        val activity = open()
        slider(activity).performSlide()
        settle { driver.online }
        val error = activity.binding.layoutError
        try {
            backend.setDown(true)
            // The wait runs while the backend is down, so the failing poll shows the error layout.
            // The finally restores the backend before the retry.
            settle { error.visibility == View.VISIBLE }
        } finally {
            backend.setDown(false)
        }
        assertEquals(activity.getString(com.lorrorel.core.R.string.btn_retry), error.binding.btnRetry.text.toString())

        // With the backend back, retry hides the error layout.
        error.binding.btnRetry.performClick()
        settle { error.visibility == View.GONE }
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun locationAllowedOnTheHomeScreenStartsUpdates() {
        val activity = open()
        // The location sheet shows on its own when the drawer opens without location permission.
        settle { activity.supportFragmentManager.findFragmentByTag("dialog_alert_location_permission") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("dialog_alert_location_permission") as DialogFragment
        sheet.requireDialog().findViewById<View>(com.lorrorel.core.R.id.btnEnable).performClick()
        // The driver allows it.
        val request = shadowOf(activity).lastRequestedPermission
        // The permission is granted, and the result is then delivered by hand. An IntArray full of
        // zeros means every permission is PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // The location client holds the only reference to the service's callback: a collection doesn't end the updates.
        System.gc()
        // A fix is simulated on the shadow LocationManager after the collection, so it only
        // arrives if the callback survived.
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(
            Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 6.13; longitude = 1.22; time = System.currentTimeMillis() },
        )
        settle { activity.mainDrawerViewModel.currentLocation != null }

        assertNotNull(activity.mainDrawerViewModel.currentLocation)
    }

    @Test
    fun backFromSettingsWithLocationStillDeniedShowsOneLocationSheet() {
        // This drawer is built directly, not through open(), so stopPolling does not clear it.
        val home = Robolectric.buildActivity(MainDrawerActivity::class.java).setup()
        val activity = home.get()
        settle { activity.supportFragmentManager.findFragmentByTag("dialog_alert_location_permission") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("dialog_alert_location_permission") as DialogFragment
        sheet.requireDialog().findViewById<View>(com.lorrorel.core.R.id.btnEnable).performClick()
        // The driver denies it; the app then offers its settings.
        val request = shadowOf(activity).lastRequestedPermission
        // Filling the results with -1, which is PERMISSION_DENIED, makes every permission read as
        // refused.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        settle { activity.supportFragmentManager.findFragmentByTag("pop_up_dialog") != null }
        (activity.supportFragmentManager.findFragmentByTag("pop_up_dialog") as DialogFragment).requireDialog()
            .findViewById<View>(com.lorrorel.core.R.id.tvButton1).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        home.pause().stop()
        // The activity is paused and stopped before the result arrives, then restarted and
        // resumed, as when the driver goes to settings and comes back.
        shadowOf(activity).receiveResult(settings.intent, android.app.Activity.RESULT_CANCELED, null)
        home.restart().resume()
        idleFor(500)

        // Both the result and the resume can react to the still-missing permission, but together
        // they must leave only one sheet.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == "dialog_alert_location_permission" })
    }

    @Test
    fun dashboardIsFilledFromTheServer() {
        val activity = open()
        val view = map(activity)!!.requireView()
        val services = view.findViewById<RecyclerView>(R.id.rcvServices)
        val feeds = view.findViewById<RecyclerView>(R.id.rcvRichContent)
        val alerts = view.findViewById<RecyclerView>(R.id.rcvAlerts)
        // All three lists load separately, so the wait covers all of them before any count is
        // asserted.
        settle { services.adapter!!.itemCount == 3 && feeds.adapter?.itemCount == 1 && alerts.adapter!!.itemCount == 2 }

        assertEquals(3, services.adapter!!.itemCount)
        assertTrue(activity.binding.tvDrawerBonus.visibility == View.VISIBLE)
        assertTrue(activity.binding.tvDrawerPause.visibility == View.VISIBLE)
        assertEquals(1, feeds.adapter!!.itemCount)
        assertEquals(2, alerts.adapter!!.itemCount)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ivExpandSurgeArea).visibility)
        // A loose check: the formatted 12500 balance contains 12 whatever digit grouping is used.
        assertTrue(view.findViewById<android.widget.TextView>(R.id.tvBalanceValue).text.toString().contains("12"))
    }

    @Test
    fun aHomeMessageWithoutAStyleIsShown() {
        val alerts = map(open())!!.requireView().findViewById<RecyclerView>(R.id.rcvAlerts)
        settle { alerts.adapter!!.itemCount == 2 }
        (alerts.adapter as CarouseHomeMessagesAdapter).addMoreItems(listOf(AlertMessage(title = "Documents checked")))
        // The alert list is laid out again after the item is added, so the new row is bound.
        alerts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        alerts.layout(0, 0, 1080, alerts.measuredHeight)
        val row = alerts.findViewHolderForAdapterPosition(0)!!.itemView
        // A message with only a title must still show its title.
        assertEquals("Documents checked", row.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun championMapAsksTheServerForActiveChampions() {
        val activity = open()
        backend.paths.clear()
        // The champion map is opened after paths is cleared, so the request found below comes from
        // this click.
        map(activity)!!.requireView().findViewById<View>(R.id.ivChampionMap).performClick()
        settle { backend.paths.contains("api/dispatch/active") }

        assertTrue(prefs.isChampionMapOn)
        assertTrue(backend.paths.contains("api/dispatch/active"))
    }

    @Test
    fun aConflictingAppKeepsTheDriverOffline() {
        // The installed package is one the app checks for before going online, with the
        // application label set.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.ubercab.driver"
            applicationInfo = ApplicationInfo().apply { packageName = "com.ubercab.driver"; name = "Uber Driver" }
        })
        val activity = open()
        settle { activity.supportFragmentManager.findFragmentByTag("dialog_app_guard") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("dialog_app_guard"))

        slider(activity).performSlide()
        // The slide is followed by a fixed wait, so any status request would have time to reach
        // the server.
        idleFor(1500)

        assertFalse(driver.online)
        // Neither the server record nor any frame shows the driver online.
        assertFalse(wentOnline())
    }

    @Test
    fun withoutInternetTheDriverStaysOffline() {
        val activity = open()
        // Clearing the active network makes the phone look offline to the connectivity check.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        slider(activity).performSlide()
        idleFor(1500)

        assertFalse(driver.online)
        assertFalse(wentOnline())
        assertEquals(activity.getString(com.lorrorel.core.R.string.text_swipe_to_go_online), slider(activity).text.toString())
    }

    @Test
    fun aMockLocationForcesTheDriverOffline() {
        val activity = open()
        slider(activity).performSlide()
        settle { driver.online }

        // A fix from a mock provider, as the fused provider hands it to the screen.
        activity.locationFilter(Location("gps").apply { latitude = 6.13; longitude = 1.22; isMock = true })
        // Once the mock fix is filtered, the server record goes offline along with the stored
        // status.
        settle { !driver.online }

        assertFalse(driver.online)
        assertEquals(0, prefs.isProviderOnline)
        // The mock location dialog stays shown.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("dialog_mock_location"))
    }

    @Test
    fun adminAlertIsShownAndAnswered() {
        // The city type asks for more than the driver's 12500: an alert also offers a recharge.
        driver.minimumWallet = 20_000.0
        val activity = open()
        // The drawer must have loaded the 20000 minimum before the alert arrives.
        settle { prefs.getMinimumWalletBalance() == 20_000.0 }
        // A confirm alert that carries audio is pushed over the socket.
        backend.push("""{"id":"al-1","event":"ALERT","action":"confirm","content":{"title":"Road closed","body":"Avoid the port road today.","audio":{"url":"alerts/road.wav"}}}""")
        settle { activity.supportFragmentManager.findFragmentByTag("lorrorel_alert_dialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("lorrorel_alert_dialog") as LorrorelAlertDialog
        assertEquals("Road closed", dialog.requireView().findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        // its audio, beside the images, is handed to the player
        val player = dialog.requireView().findViewById<PlayerView>(com.lorrorel.core.R.id.playerView).player!!
        // The audio's relative url is joined to imageBaseUrl, so the player gets the full address.
        assertEquals(prefs.imageBaseUrl + "alerts/road.wav", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        dialog.requireView().findViewById<View>(R.id.btnYes).performClick()
        // Pressing yes sends an ALERT frame back; the check below reads its id and its true
        // result.
        settle { backend.received.any { it.contains("\"ALERT\"") } }

        assertTrue(backend.received.any { it.contains("\"al-1\"") && it.contains("\"result\":true") })

        // The low-wallet sheet, caused by the 20000 minimum, is answered next.
        val lowWallet = activity.supportFragmentManager.findFragmentByTag("dialog_low_wallet_amount") as DialogFragment
        // Earlier launches are cleared, so the next started activity is the one from this button.
        shadowOf(app).clearNextStartedActivities()
        lowWallet.requireView().findViewById<View>(com.lorrorel.core.R.id.btnEnable).performClick()
        assertEquals(WalletHistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun displayAlertAsksNothing() {
        val activity = open()
        // A display alert carries no audio and asks for no answer.
        backend.push("""{"id":"al-3","event":"ALERT","action":"display","content":{"title":"Road closed"}}""")
        settle { activity.supportFragmentManager.findFragmentByTag("lorrorel_alert_dialog") != null }
        val view = (activity.supportFragmentManager.findFragmentByTag("lorrorel_alert_dialog") as LorrorelAlertDialog).requireView()

        assertFalse(view.findViewById<View>(R.id.btnYes).isShown)
        assertFalse(view.findViewById<View>(R.id.btnNo).isShown)
        // The yes and no buttons and the play control are all hidden.
        assertFalse(view.findViewById<View>(R.id.play_pause).isShown)
    }

    @Test
    fun unknownRealtimeMessagesAreIgnored() {
        val activity = open()
        shadowOf(app).clearNextStartedActivities()
        // The shown fragments are snapshotted before the unknown messages, to compare afterwards.
        val shown = activity.supportFragmentManager.fragments.toList()
        // One frame is valid JSON with an event the app does not handle, and the other is not JSON
        // at all.
        backend.push("""{"id":"x-1","event":"WEATHER","action":"rain"}""")
        backend.push("not json")
        idleFor(1500)
        assertNull(shadowOf(app).nextStartedActivity)
        // No screen was started and the shown fragments are unchanged.
        assertEquals(shown, activity.supportFragmentManager.fragments)

        // The connection still carries the next known event.
        backend.push("""{"id":"al-2","event":"ALERT","action":"display","content":{"title":"Still here"}}""")
        settle { activity.supportFragmentManager.findFragmentByTag("lorrorel_alert_dialog") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("lorrorel_alert_dialog"))
    }

    @Test
    fun deepLinkOpensItsScreen() {
        // A link as the server sends it, without scheme or host.
        val link = android.content.Intent(app, MainDrawerActivity::class.java)
            .setAction(android.content.Intent.ACTION_VIEW).setData(android.net.Uri.parse("/driver/wallet"))
        // The drawer resolves the bare path to the wallet history screen.
        Robolectric.buildActivity(MainDrawerActivity::class.java, link).setup()

        assertEquals(WalletHistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDeepLinkValueWithAnEncodedAmpersandReachesItsScreenWhole() {
        val link = android.content.Intent(app, MainDrawerActivity::class.java)
            .setAction(android.content.Intent.ACTION_VIEW).setData(android.net.Uri.parse("/driver/trip?trip_id=12%2634"))
        Robolectric.buildActivity(MainDrawerActivity::class.java, link).setup()

        // The %26 is decoded only once, so the value keeps its & and is not split into two
        // parameters.
        assertEquals("12&34", shadowOf(app).nextStartedActivity.getStringExtra("trip_id"))
    }

    @Test
    fun theBellCountsUnreadNotificationsAndOpensTheirCentre() {
        val activity = open()
        val bell = map(activity)!!.binding.lyNotification
        // The welcome note is the driver's one unread notification.
        settle { bell.cartBadge.visibility == View.VISIBLE }
        // The badge shows the count of unread notifications.
        assertEquals("1", bell.cartBadge.text.toString())
        bell.rlMenu.performClick()
        assertEquals(com.lorrorel.notification.home.NotificationCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun drawerRowsOpenTheirScreens() {
        val activity = open()
        shadowOf(app).clearNextStartedActivities()
        // Each drawer row starts its own screen, read straight from the activity.
        activity.binding.tvDrawerEarning.performClick()
        assertEquals(WalletHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.tvMinimumActivity.performClick()
        assertEquals(MinimumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // clVehicle opens the add vehicle screen.
        activity.binding.clVehicle.performClick()
        assertEquals(AddVehicleDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutFromTheDrawerEndsTheSession() {
        val activity = open()
        activity.binding.tvDrawerLogout.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("dialog_logout") as DialogFragment
        // Confirming the logout sheet ends the session.
        sheet.requireDialog().findViewById<View>(com.lorrorel.core.R.id.btnEnable).performClick()
        // The wait covers both the server dropping the token and the sign-in screen queued to
        // start.
        settle { driver.token == null && shadowOf(app).peekNextStartedActivity()?.component?.className == SignInActivity::class.java.name }

        assertNull(driver.token)
        assertEquals(SignInActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The stored session token is emptied as well.
        assertTrue(prefs.sessionToken.isEmpty())
    }

    @Test
    fun turningThePhoneClosesTheLogoutSheetThatCouldNoLongerLogOut() {
        // This drawer is built directly, not through open(), because the test needs its controller
        // to recreate it.
        val screen = Robolectric.buildActivity(MainDrawerActivity::class.java).setup()
        settle { map(screen.get()) != null && backend.connectedSockets() > 0 }
        screen.get().binding.tvDrawerLogout.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("dialog_logout"))
        // The rebuilt sheet has lost its logout: it closes, and the drawer's Log out opens a working one.
        val turned = screen.recreate().get()
        settle { map(turned) != null }
        // After recreate, no logout sheet is left in the new instance.
        assertNull(turned.supportFragmentManager.findFragmentByTag("dialog_logout"))
    }

    @Test
    fun logoutIsRefusedDuringATrip() {
        val activity = open()
        // A trip response is set on the view model, so the drawer sees a trip in progress.
        activity.mainDrawerViewModel.tripResponse = com.lorrorel.provider.models.GetTripsResponse.GetTripsResponse(tripId = "trip-1")
        activity.binding.tvDrawerLogout.performClick()

        assertEquals(activity.getString(R.string.feature_text_can_not_logout_while_trip_in_progress), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Logout is refused with a toast, and the server keeps the token.
        assertNotNull(driver.token)
    }
}
