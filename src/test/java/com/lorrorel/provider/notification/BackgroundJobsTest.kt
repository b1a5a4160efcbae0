/*
 * Drives the driver app's background paths under Robolectric against the shared test server. Push
 * messages go straight to the FCM service, boot is simulated by a broadcast, and the location
 * service is built and started by hand. Each test signs a driver in and grants notification and
 * fine-location permissions first. Results are read from the shadow NotificationManager, the app's
 * preferences, the queues of started activities and services, and the server's recorded paths and
 * driver state. Asynchronous work is awaited with settle, which keeps idling the main looper until
 * a condition holds or 10 s pass.
 */
package com.lorrorel.provider.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.lorrorel.provider.activities.SignInActivity
import com.lorrorel.provider.activities.UpdateServiceLorrorel
import com.lorrorel.testing.AppTest
import io.reactivex.rxjava3.schedulers.Schedulers
import zendesk.chat.Chat
import zendesk.classic.messaging.MessagingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Background work: location upload while online (BG-1), resuming after a reboot (BG-2) and push
 * notifications (BG-3, with the server's forced logout of AUTH-8).
 */
class BackgroundJobsTest : AppTest() {

    /**
     * The server's own record of the signed-in driver. Tests set its online flag on it and read
     * back the coordinates it last received.
     */
    private lateinit var driver: stubs.backend.Backend.Driver

    @Before
    fun signInDriver() {
        driver = signIn()
        // Both permissions are granted before every test body, so the code under test finds them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Read afresh on each access, so a check sees every notification posted up to that moment,
     * including those from earlier pushes in the same test.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Creates a new FCM service for each message and delivers a data-only RemoteMessage to it. It
     * then idles the main looper so work the service posted there runs before the caller checks
     * anything.
     */
    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(FcmMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("driver@fcm").setData(mapOf(*data)).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachPushCodeShowsItsNotification() {
        // A string resource push_message_<code> must exist for each code. For a missing one
        // getIdentifier returns 0, getString(0) throws, and the test fails on that code.
        val codes = listOf("205", "207", "208", "210", "211", "212", "218", "219", "223", "231", "234", "235", "241", "242", "243")
        for (code in codes) {
            push("message" to code)
            val text = app.getString(app.resources.getIdentifier("push_message_$code", "string", app.packageName))
            assertTrue("push $code", notifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == text })
        }
    }

    @Test
    fun aPushWhosePictureDoesNotLoadIsShownWithoutIt() {
        push("message" to "205", "push_data" to """{"image":"pictures/missing"}""")
        val text = app.getString(com.lorrorel.provider.R.string.push_message_205)
        // The notification may appear only after the picture fetch gives up, so the test waits up
        // to 10 s. The assertion after the wait reports the failure if it never appears.
        settle { notifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == text } }
        assertTrue(notifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == text })
    }

    @Test
    fun aSecondCallsDeclineCarriesThatCall() {
        // Two calls arrive one after the other with the same message code. Only the last
        // notification's first action is read, so the test fails if that action still carries
        // call-1.
        for (call in listOf("call-1", "call-2")) push("message" to "205", "push_data" to """{"call_id":"$call","from":"rider","to":"driver"}""")
        val decline = notifications.last().actions.first().actionIntent
        // savedIntent is the Intent the PendingIntent was created with, so its extras are what the
        // decline action will deliver.
        assertEquals("call-2", shadowOf(decline).savedIntent.getStringExtra("call_id"))
    }

    @Test
    fun tripRequestPushIsShownAndItsReceiptReported() {
        // The server stores a requested trip for this driver and pushes a TRIP request event to
        // every open realtime socket. The FCM push below then carries the same trip id.
        val tripId = backend.requestTrip(PHONE)
        push("message" to "201", "push_data" to """{"trip_id":"$tripId","action":"request"}""")
        // The server appends each REST path to paths in arrival order. The wait ends once the app
        // has reported receipt through api/event/notification.
        settle { backend.paths.contains("api/event/notification") }

        assertTrue(backend.paths.contains("api/event/notification"))
        assertTrue(notifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == app.getString(com.lorrorel.provider.R.string.push_message_201) })
    }

    @Test
    fun logoutPushEndsTheSession() {
        // Only the message code is sent. No settle follows, so the session must already be cleared
        // and the sign-in screen queued by the time push has idled the looper.
        push("message" to "230")

        assertTrue(prefs.sessionToken.isEmpty())
        assertEquals(SignInActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun afterRebootTrackingResumesOnlyForAnOnlineDriver() {
        // setPackage limits the broadcast to this app's receivers. With the online flag not yet
        // set, no service start may follow.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedService removes the intent it returns, so the second check sees only starts
        // made after this point.
        assertNull(shadowOf(app).nextStartedService)

        // The stored online flag is an int, and 1 marks the driver online. The second boot
        // broadcast must then start the location service.
        prefs.putIsProviderOnline(1)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UpdateServiceLorrorel::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun onlineDriverLocationIsUploaded() {
        prefs.putIsProviderOnline(1)
        // The server-side record is marked online too, so both sides agree before any upload.
        driver.online = true
        // The main screen is built and kept alive, then the test waits until the server counts a
        // realtime socket. Locations arrive as PULSE location frames over that socket, and the
        // server stores their coordinates in lastLocation.
        val main = Robolectric.buildActivity(com.lorrorel.provider.activities.MainDrawerActivity::class.java).setup().get()
        settle { backend.connectedSockets() > 0 }
        // create() runs only onCreate. startCommand below then runs onStartCommand with flags 0
        // and start id 1.
        val controller = Robolectric.buildService(UpdateServiceLorrorel::class.java, Intent(app, UpdateServiceLorrorel::class.java)).create()
        // A fix as the fused location provider hands it to the service.
        controller.get().currentLocation = Location("fused").apply { latitude = 6.1375; longitude = 1.2123; time = System.currentTimeMillis() }
        // The fix is set between create and start so the first cycle already has a location to
        // send.
        controller.startCommand(0, 1)
        // lastLocation holds the coordinates array of the newest location frame, so it stays null
        // until the first upload.
        settle { driver.lastLocation != null }

        assertNotNull(main)
        assertEquals(1787, shadowOf(controller.get()).lastForegroundNotificationId)
        // The first element of the uploaded coordinates array must carry the fix's latitude,
        // within 1e-6.
        assertEquals(6.1375, driver.lastLocation.get(0).asJsonObject.get("lat").asDouble, 1e-6)
    }

    @Test
    fun trackingResumesWhenTheSystemRestartsTheService() {
        // No activity is built here. The realtime socket is opened through the application itself
        // before the service runs.
        prefs.putIsProviderOnline(1)
        (app as com.lorrorel.provider.utils.LorrorelApplication).connectWebSocket()
        settle { backend.connectedSockets() > 0 }
        val service = Robolectric.buildService(UpdateServiceLorrorel::class.java).create().get()
        service.currentLocation = Location("fused").apply { latitude = 6.1375; longitude = 1.2123; time = System.currentTimeMillis() }
        // START_STICKY: the system restarts the killed service with a null intent.
        service.onStartCommand(null, 0, 1)
        settle { driver.lastLocation != null }

        assertEquals(1787, shadowOf(service).lastForegroundNotificationId)
        assertNotNull(driver.lastLocation)
    }

    @Test
    fun anOnlineDriversFixIsStoredEachCycle() {
        prefs.putIsProviderOnline(1)
        val service = Robolectric.buildService(UpdateServiceLorrorel::class.java).create().get()
        service.currentLocation = Location("fused").apply { latitude = 6.1375; longitude = 1.2123; time = System.currentTimeMillis() }
        service.onStartCommand(null, 0, 1)
        // Counts the rows in the service's location store, subscribing on the io scheduler and
        // blocking for the single result each time it is called.
        val stored = { service.locationDao.getAllDBLocationsLength().subscribeOn(Schedulers.io()).blockingGet() }
        // First waits for at least one stored fix, then keeps that count so the next wait only
        // ends when a later cycle adds another row.
        settle { stored() > 0 }
        val first = stored()
        // The retention loop stores the fix again after frLooking (5 s).
        settle { stored() > first }
        assertTrue(stored() > first)
    }

    @Test
    fun aSupportChatPushOpensTheChat() {
        // The start reads the config, whose Zendesk chat key starts the chat SDK.
        Robolectric.buildActivity(com.lorrorel.provider.activities.SplashScreenActivity::class.java).setup()
        // Both must hold before the push. The server's config always carries a zendesk_chat_key,
        // and the chat SDK must have its providers once the splash screen has started it.
        settle { prefs.zendeskChatKey.isNotEmpty() && Chat.INSTANCE.providers() != null }

        // A push whose ztype is chat.msg carries the support message as its text, and that text is
        // how the notification is found below.
        push("ztype" to "chat.msg", "message" to "Hello from support")
        val shown = notifications.first { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "Hello from support" }
        // Opens the main screen with the exact intent the notification's content intent was
        // created with, as a tap on it would.
        Robolectric.buildActivity(com.lorrorel.provider.activities.MainDrawerActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup()

        val started = ArrayList<String?>()
        settle {
            // Drains every queued activity start on each pass, because other screens may be
            // started before the chat. generateSequence stops at the first null.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started.add(it.component?.className) }
            started.contains(MessagingActivity::class.java.name)
        }
        assertTrue(started.contains(MessagingActivity::class.java.name))
    }
}
