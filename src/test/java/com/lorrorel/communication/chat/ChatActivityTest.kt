/*
 * Robolectric tests of the driver's chat with a trip's rider, run against the stub backend that
 * `AppTest` provides. Each test signs in, creates an accepted trip and opens the app's realtime
 * socket before it starts, and closes the socket after it ends. `openChat` starts `ChatActivity`
 * with the extras the trip screen passes, then waits for a chat id and the quick replies. Each
 * test then clicks views, waits with `settle` for the outcome, and checks three things: the
 * messages `Talk` recorded on the server, the raw frames in `backend.received`, and the activity's
 * view model and views.
 */
package com.lorrorel.communication.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import com.lorrorel.communication.R
import com.lorrorel.communication.models.MessageStatus
import com.lorrorel.core.components.addressSelectionView.AddressSelectionView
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
 * COM-1: the driver chats with the trip's rider: a quick reply and a typed message reach the server,
 * and the rider's answer pushed by the server shows; an empty message is not sent.
 */
class ChatActivityTest : AppTest() {

    /**
     * Read through a getter, so each use wraps the current test's `backend` rather than one
     * captured when the class is built.
     */
    private val talk get() = Talk.of(backend)
    /**
     * Set in `driverOnATrip`; every helper and assertion keys the trip's chat and messages on this
     * id.
     */
    private lateinit var tripId: String

    @Before
    fun driverOnATrip() {
        // The trip is requested for the signed-in driver's `PHONE`, so signing in has to come
        // first.
        signIn()
        tripId = backend.requestTrip(PHONE)
        // Forcing the stub trip into "accepted" gives the chat a live trip to belong to.
        backend.trip(tripId).state = "accepted"
        // As the main screen does on start: each test's app opens its own realtime socket.
        (app as LorrorelApplication).connectWebSocket()
    }

    /**
     * Pairs with the connect in `driverOnATrip`, so no socket outlives its test.
     */
    @After
    fun closeSocket() {
        (app as LorrorelApplication).disconnectWebSocket()
    }

    /** The chat as the trip screen opens it (LorrorelNavigation.goToChatActivity). */
    private fun openChat(): ChatActivity {
        // The rider's name for the extras is read from the stub trip, so it matches what the
        // server holds.
        val trip = backend.trip(tripId)
        val intent = Intent(app, ChatActivity::class.java)
            .putExtra("recipient_id", tripId.substring(0, 12))
            .putExtra("trip_id", tripId)
            .putExtra("user_name", trip.riderName)
        // `setup()` drives the activity through create, start and resume before the wait below.
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // The server opens the chat on the app's start event and the quick replies show.
        settle { activity.chatViewModel.chatId != null && activity.binding.cvQuickReply.visibility == View.VISIBLE }
        // The returned activity already has a chat id, so any send in a test goes to an existing
        // chat.
        return activity
    }

    /**
     * Lists create view holders only after measure and layout, so
     * `findViewHolderForAdapterPosition` would return null without this.
     */
    private fun layOut(list: RecyclerView) {
        // A fixed 1080 by 1600 pixel box, large enough to bind the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
    }

    @Test
    fun quickReplyAndMessageReachTheRiderAndTheAnswerShows() {
        val activity = openChat()
        val quick = activity.binding.rcvQuickReply
        layOut(quick)
        quick.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.binding.etTypeMessage.setText("The white Corolla")
        activity.binding.btnSend.performClick()
        // Waits for both messages to be on the server and for every local message to show as
        // received, not only sent.
        settle { talk.chatMessages(tripId).size == 2 && activity.chatViewModel.chatMessages.all { it.status == MessageStatus.RECEIVED } }

        // The quick reply and the typed text arrive in the order they were sent.
        assertEquals(listOf("I am on my way", "The white Corolla"), talk.chatMessages(tripId))
        assertTrue(activity.chatViewModel.chatMessages.all { it.status == MessageStatus.RECEIVED })
        // The input box is cleared once its text has been sent.
        assertEquals("", activity.binding.etTypeMessage.text.toString())

        // `talk.riderSays` pushes a message from the rider's side through the server.
        talk.riderSays(tripId, "I am at the gate")
        settle { activity.chatViewModel.chatMessages.size == 3 }
        val answer = activity.chatViewModel.chatMessages.last()
        assertEquals("I am at the gate", answer.content)
        // The rider's message carries as its sender the same 12-character id the chat was opened
        // with.
        assertEquals(tripId.substring(0, 12), answer.fromId)
        // The list adapter shows all three messages, not just the view model.
        assertEquals(3, activity.binding.rcvChat.adapter!!.itemCount)
    }

    @Test
    fun readMessageLeavesNoUnreadCount() {
        // The rider card's Chat badge counts the rider's messages until the chat that showed them closes.
        prefs.putTripId(tripId)
        // The counter is taken before the chat opens, so the test watches the same object the app
        // updates.
        val unread = (app as LorrorelApplication).chatCount
        val chat = openChat()
        talk.riderSays(tripId, "I am at the gate")
        // One rider message raises the unread count to exactly 1.
        settle { unread.get() == 1 }
        // Only pause is driven, not finish, so the count must clear when the chat stops being
        // shown.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(chat)
        assertEquals(0, unread.get())
    }

    @Test
    fun messageCarriesTheDriversName() {
        // The trip screen keeps the rider's name as the user name.
        prefs.putUserName(backend.trip(tripId).riderName)
        val activity = openChat()
        activity.binding.etTypeMessage.setText("The white Corolla")
        activity.binding.btnSend.performClick()
        settle { talk.chatMessages(tripId).isNotEmpty() }

        // Takes the last frame that mentions both "CHAT" and "message", which is the typed message
        // the driver just sent.
        val sent = JsonParser.parseString(backend.received.last { it.contains("\"CHAT\"") && it.contains("\"message\"") }).asJsonObject
        assertEquals("Amina K.", sent.get("user_name").asString)
    }

    @Test
    fun blankMessageIsNotSent() {
        val activity = openChat()
        // Frames already received are counted so that only frames sent after the click are
        // checked.
        val framesBefore = backend.received.size
        activity.binding.etTypeMessage.setText("   ")
        activity.binding.btnSend.performClick()
        // Nothing is awaited when a blank message is sent, so the test lets a full second pass
        // before it checks that nothing went out.
        val end = System.currentTimeMillis() + 1_000
        settle { System.currentTimeMillis() > end }

        assertTrue(talk.chatMessages(tripId).isEmpty())
        // No chat message frame appears among the frames sent after the click.
        assertFalse(backend.received.drop(framesBefore).any { it.contains("\"CHAT\"") && it.contains("\"message\"") })
        // A blank message is not even added to the local list.
        assertTrue(activity.chatViewModel.chatMessages.isEmpty())
    }

    @Test
    fun olderPageThatFailsStopsTheSpinner() {
        val activity = openChat()
        // With the backend down, the request for older messages fails.
        backend.setDown(true)
        // The `finally` brings the backend back even when an assertion fails, so later tests in
        // the run are not affected.
        try {
            // As a pull on the list asks for the older messages.
            activity.chatViewModel.onRefresh(tripId.substring(0, 12))
            // The spinner must stop on failure too; otherwise the wait would end without this and
            // the next line would fail.
            settle { !activity.binding.swpRefresh.isRefreshing }
            assertFalse(activity.binding.swpRefresh.isRefreshing)
        } finally {
            backend.setDown(false)
        }
    }

    @Test
    fun placeFoundBySearchIsShared() {
        val chat = openChat()
        chat.binding.ivShareLocation.performClick()
        // The share button starts the address picker for a result; the shadow records that request
        // without running it.
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(AddressSelectionActivity::class.java.name, pick.intent.component!!.className)

        // COM-3: the address is found by search and confirmed.
        val picker = Robolectric.buildActivity(AddressSelectionActivity::class.java, pick.intent).setup().get()
        val selection = picker.findViewById<AddressSelectionView>(R.id.addressSelectionView)
        selection.getSearchEditTextView().setText("aéroport")
        val results = selection.findViewById<RecyclerView>(com.lorrorel.core.R.id.rcvAddress)
        // Search results arrive asynchronously, so the test waits until the list has any rows.
        settle { (results.adapter?.itemCount ?: 0) > 0 }
        // The search matches exactly one place.
        assertEquals(1, results.adapter!!.itemCount)
        layOut(results)
        // The click has to reach the row's inner `clFavLocation` view; the click handler sits
        // there, not on the row itself.
        results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.lorrorel.core.R.id.clFavLocation).performClick()
        picker.findViewById<View>(R.id.layoutButtonConfirm).findViewById<View>(com.lorrorel.core.R.id.btnSubmit).performClick()
        // Confirming the place ends the picker, and its result intent is then read back.
        assertTrue(picker.isFinishing)
        val picked = shadowOf(picker).resultIntent

        // Back in the chat the place goes to the rider as a map link.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        settle { talk.chatMessages(tripId).isNotEmpty() }
        // The place's name goes to the rider as the message text.
        assertEquals(listOf("Aéroport de Lomé"), talk.chatMessages(tripId))
        val sent = JsonParser.parseString(backend.received.last { it.contains("\"CHAT\"") && it.contains("\"message\"") }).asJsonObject
        // The frame's "data" object carries a map link built from the place's latitude and
        // longitude.
        assertEquals("https://maps.google.com/?q=6.1656,1.2545", sent.getAsJsonObject("data").get("url").asString)
    }
}
