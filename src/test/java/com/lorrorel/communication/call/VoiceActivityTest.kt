package com.lorrorel.communication.call

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.media.SoundPool
import android.view.View
import com.lorrorel.communication.call.service.VoiceCallingService
import com.lorrorel.core.utils.SoundPoolUtils
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.provider.utils.LorrorelApplication
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Talk

/**
 * COM-2: the rider calls the driver in the app: the call screen opens, the driver answers and hangs
 * up, and the server follows the call's state. The audio itself (WebRTC) starts with the rider's
 * offer, which no device sends here.
 */
class VoiceActivityTest : AppTest() {

    private val talk get() = Talk.of(backend)

    @Before
    fun signInDriver() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // As the main screen does on start: each test's app opens its own realtime socket.
        (app as LorrorelApplication).connectWebSocket()
    }

    @After
    fun closeSocket() {
        (app as LorrorelApplication).disconnectWebSocket()
    }

    /** A rider of an accepted trip calls; the call screen rings, bound to its call service. */
    private fun ringing(tripId: String): Pair<String, VoiceActivity> {
        // A screen of the app in front: the app may open the call screen itself.
        Robolectric.buildActivity(NotificationCenterActivity::class.java).setup()
        settle { backend.connectedSockets() > 0 }

        val callId = talk.riderCalls(tripId)
        settle { shadowOf(app).peekNextStartedActivity()?.component?.className == VoiceActivity::class.java.name }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(callId, started.getStringExtra("call_id"))

        // The system runs the call service that the screen starts and binds.
        val service = Robolectric.buildService(VoiceCallingService::class.java, Intent(app, VoiceCallingService::class.java).putExtras(started))
            .create().startCommand(0, 1).get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VoiceCallingService::class.java), service.onBind(started))
        val activity = Robolectric.buildActivity(VoiceActivity::class.java, started).setup().get()
        settle { activity.mBound }
        return callId to activity
    }

    @Test
    fun incomingCallIsAnsweredAndEnded() {
        val tripId = backend.requestTrip(PHONE)
        backend.trip(tripId).state = "accepted"
        val (callId, activity) = ringing(tripId)
        val accept = activity.findViewById<View>(com.lorrorel.communication.R.id.clCallAccept)
        assertEquals(View.VISIBLE, accept.visibility)
        assertEquals("Ama Mensah", activity.findViewById<android.widget.TextView>(com.lorrorel.communication.R.id.tvUsername).text.toString())

        activity.findViewById<View>(com.lorrorel.communication.R.id.btnAccept).performClick()
        settle { talk.calls[callId]!!.get("state").asString == "answered" }
        assertEquals("answered", talk.calls[callId]!!.get("state").asString)
        assertEquals(View.GONE, accept.visibility)

        activity.findViewById<View>(com.lorrorel.communication.R.id.btnEndCall).performClick()
        settle { talk.calls[callId]!!.get("state").asString == "ended" }
        assertEquals("ended", talk.calls[callId]!!.get("state").asString)
    }

    @Test
    fun theCallersRepeatedStartCarriesTheCallOn() {
        val tripId = backend.requestTrip(PHONE)
        backend.trip(tripId).state = "accepted"
        val (_, activity) = ringing(tripId)
        // The rider starts again, as after a busy reply: no busy, the call takes the new id.
        val again = talk.riderCalls(tripId)
        settle { activity.mService!!.callID == again }
        assertEquals(again, activity.mService!!.callID)
    }

    @Test
    fun incomingCallRingsOnceItsToneHasLoaded() {
        // The sounds of an earlier call are gone, as its end releases them.
        SoundPoolUtils.getInstance(app, true).release()
        val tripId = backend.requestTrip(PHONE)
        backend.trip(tripId).state = "accepted"
        val (_, activity) = ringing(tripId)
        val sounds = SoundPoolUtils.getInstance(activity, true)
        val pool = shadowOf(SoundPoolUtils::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(sounds) as SoundPool)
        // The samples load in the background; the ringback's completes first.
        pool.notifyResourceLoaded(com.lorrorel.core.R.raw.outgoing, true)
        assertFalse(pool.wasResourcePlayed(com.lorrorel.core.R.raw.incoming))
        pool.notifyResourceLoaded(com.lorrorel.core.R.raw.incoming, true)
        pool.notifyResourceLoaded(com.lorrorel.core.R.raw.busy, true)
        assertTrue(pool.wasResourcePlayed(com.lorrorel.core.R.raw.incoming))
    }

    @Test
    fun aQuickReplyDeclinesTheCallIntoTheChat() {
        val tripId = backend.requestTrip(PHONE)
        backend.trip(tripId).state = "accepted"
        val (callId, activity) = ringing(tripId)
        // The message button offers the replies once the screen holds them.
        val voiceViewModel = androidx.lifecycle.ViewModelProvider(activity)[VoiceViewModel::class.java]
        settle { voiceViewModel.quickReplies.isNotEmpty() }

        activity.findViewById<View>(com.lorrorel.communication.R.id.btnMessage).performClick()
        settle { activity.supportFragmentManager.findFragmentByTag("dialog_quick_reply_call") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog_quick_reply_call") as QuickCallReplyDialog
        settle { dialog.view != null && dialog.binding.rcvDetails.childCount > 0 }
        assertEquals(3, dialog.binding.rcvDetails.childCount)
        dialog.binding.rcvDetails.getChildAt(0).findViewById<View>(com.lorrorel.communication.R.id.cvQuickReply).performClick()
        val chatScreen = com.lorrorel.communication.chat.ChatActivity::class.java.name
        settle { shadowOf(app).peekNextStartedActivity()?.component?.className == chatScreen }

        val chat = shadowOf(app).nextStartedActivity
        assertEquals(chatScreen, chat.component!!.className)
        assertEquals(talk.calls[callId]!!.get("from").asString, chat.getStringExtra("recipient_id"))
        assertEquals("I am driving, I will call you back", chat.getStringExtra("quick_message"))
    }

    @Test
    fun outgoingCallRingsTheRider() {
        val tripId = backend.requestTrip(PHONE)
        backend.trip(tripId).state = "accepted"
        val driver = backend.driver(PHONE)
        // As LorrorelNavigation.goToVoiceCall opens it from the chat's "call in the app".
        val intent = Intent(app, VoiceActivity::class.java).putExtra("to", tripId.substring(0, 12)).putExtra("from", driver.id)
            .putExtra("is_initiator", true).putExtra("trip_id", tripId).putExtra("first_name", "Ama Mensah")
        // The system runs the service that the screen starts and binds.
        val controller = Robolectric.buildService(VoiceCallingService::class.java).create()
        val service = controller.get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VoiceCallingService::class.java), service.onBind(intent))
        Robolectric.buildActivity(VoiceActivity::class.java, intent).setup()
        val started = shadowOf(app).nextStartedService
        assertEquals(VoiceCallingService::class.java.name, started.component!!.className)
        controller.withIntent(started).startCommand(0, 1)

        // The service announces the call; the server opens it and hands back its id.
        settle { service.callID != null }
        val call = talk.calls[service.callID]!!
        assertEquals(driver.id, call.get("from").asString)
        assertEquals(tripId.substring(0, 12), call.get("to").asString)
        assertEquals("ringing", call.get("state").asString)
    }
}
