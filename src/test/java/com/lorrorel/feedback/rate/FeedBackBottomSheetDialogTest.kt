/*
 * Tests the after-trip rating sheet for the rider against the stub backend. `openSheet` shows
 * `FeedBackBottomSheetDialog` in a host activity for a completed trip. The sheet's callback sets
 * `submitted`, which the tests wait on. Rating goes through fixed steps: pick a face, optionally
 * pick a reason or write an "other problem" description, press Done, then confirm in a child
 * dialog. The server side is checked through `Talk` and the stub trip. Two tests check the faces'
 * colours and a touch on the star row.
 */
package com.lorrorel.feedback.rate

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.models.User
import com.lorrorel.feedback.component.RatingView
import com.lorrorel.feedback.R
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.testing.AppTest
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import stubs.backend.Talk

/**
 * FB-1: after a trip the driver rates the rider with a face and a reason, confirms, and the server
 * keeps the rating; without a face nothing is sent.
 */
class FeedBackBottomSheetDialogTest : AppTest() {

    /**
     * A getter, so it always wraps the current test's `backend`.
     */
    private val talk get() = Talk.of(backend)
    private lateinit var tripId: String
    /**
     * Set only by the callback passed to `newInstance`, so it turns true only when the sheet
     * reports a submit.
     */
    private var submitted = false

    @Before
    fun driverAfterATrip() {
        signIn()
        tripId = backend.requestTrip(PHONE)
        // The stub trip is marked "completed", the state in which a rating is asked for.
        backend.trip(tripId).state = "completed"
    }

    /** The sheet as MainDrawerActivity.showFeedBackBottomSheet opens it after the invoice. */
    private fun openSheet(): FeedBackBottomSheetDialog {
        // The host activity only supplies a fragment manager to show the sheet in.
        val host = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        // The rider's id is the first 12 characters of the trip id, the same form the chat test
        // uses for the rider.
        val rider = User(firstName = "Ama", lastName = "Mensah", id = tripId.substring(0, 12))
        FeedBackBottomSheetDialog.newInstance(null, rider, tripId, "", tripType = "trip", acceptedTime = Date()) {
            submitted = true
        }.show(host.supportFragmentManager, "FeedBackBottomSheetDialog")
        // The test waits until the sheet's view exists, so callers can look views up in it at
        // once.
        settle { host.supportFragmentManager.findFragmentByTag("FeedBackBottomSheetDialog")?.view != null }
        return host.supportFragmentManager.findFragmentByTag("FeedBackBottomSheetDialog") as FeedBackBottomSheetDialog
    }

    @Test
    fun riderIsRatedWithAReason() {
        val sheet = openSheet()
        val root = sheet.requireView()
        // Picking the second face is what loads the reasons list awaited below.
        root.findViewById<View>(R.id.ivRateTwo).performClick()
        val reasons = root.findViewById<RecyclerView>(R.id.rvFamousReasons)
        settle { (reasons.adapter?.itemCount ?: 0) > 0 }
        // The reasons list is measured and laid out so its first view holder exists.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        reasons.layout(0, 0, 1080, 800)
        // The first reason is expected to read "Rude".
        val rude = reasons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvReviewTag)
        assertEquals("Rude", rude.text.toString())
        rude.performClick()

        // Done does not send the rating; it opens a confirm dialog as a child of the sheet.
        root.findViewById<View>(R.id.btnFeedBackDone).performClick()
        settle { sheet.childFragmentManager.fragments.any { it is DialogFragment } }
        val confirm = sheet.childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        // `tvButton2` is the confirm button; `submitted` only turns true after it is pressed.
        confirm.requireView().findViewById<View>(com.lorrorel.core.R.id.tvButton2).performClick()
        settle { submitted }

        assertTrue(submitted)
        // The server keeps the chosen reason by its name.
        assertEquals(listOf("Rude"), talk.ratingReasonNames(tripId))
        // The second face is stored as a rider rating of 2.
        assertEquals(2, backend.trip(tripId).riderRating)
        // After submitting, the sheet removes itself.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun noRatingIsSentWithoutAFace() {
        val sheet = openSheet()
        sheet.requireView().findViewById<View>(R.id.btnFeedBackDone).performClick()
        // Nothing is awaited when no face is picked, so the test lets a second pass before it
        // checks that nothing was sent.
        val end = System.currentTimeMillis() + 1_000
        settle { System.currentTimeMillis() > end }

        // A null here means the server holds no rating for the trip at all, not just an empty list
        // of reasons.
        assertNull(talk.ratingReasonNames(tripId))
        assertFalse(submitted)
        // Without a face the sheet stays open.
        assertTrue(sheet.isAdded)
    }

    @Test
    fun otherProblemIsSentOnlyWithItsDescription() {
        val sheet = openSheet()
        val root = sheet.requireView()
        root.findViewById<View>(R.id.ivRateTwo).performClick()
        settle { (root.findViewById<RecyclerView>(R.id.rvFamousReasons).adapter?.itemCount ?: 0) > 0 }
        // "Other problems" opens a reason sheet, tagged "ReasonBottomSheet", nested in the rating
        // sheet.
        root.findViewById<View>(R.id.tvOtherProblems).performClick()
        settle { sheet.childFragmentManager.findFragmentByTag("ReasonBottomSheet")?.view != null }
        val categories = sheet.childFragmentManager.findFragmentByTag("ReasonBottomSheet")!!.requireView().findViewById<RecyclerView>(R.id.rcvCategory)
        // The test also waits for `isShown`, since the list may have rows before it is visible.
        settle { categories.isShown && (categories.adapter?.itemCount ?: 0) > 0 }
        categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        categories.layout(0, 0, 1080, 800)
        // Tapping the first category opens the description dialog, tagged "dialog_update_comment".
        categories.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { sheet.childFragmentManager.findFragmentByTag("dialog_update_comment")?.view != null }
        val note = sheet.childFragmentManager.findFragmentByTag("dialog_update_comment")!!.requireView()
        val validate = note.findViewById<View>(com.lorrorel.core.R.id.btnValidate)

        // A blank description can't be validated.
        note.findViewById<EditText>(com.lorrorel.core.R.id.etInput).setText("   ")
        // An always-true condition gives the text change one pass before the button's state is
        // read.
        settle { true }
        assertFalse(validate.isEnabled)
        note.findViewById<EditText>(com.lorrorel.core.R.id.etInput).setText("Shouted at me")
        // Real text enables Validate.
        settle { validate.isEnabled }
        validate.performClick()
        // Validating closes the description dialog.
        settle { sheet.childFragmentManager.findFragmentByTag("dialog_update_comment") == null }
        assertNull(sheet.childFragmentManager.findFragmentByTag("dialog_update_comment"))

        root.findViewById<View>(R.id.btnFeedBackDone).performClick()
        // This time the confirm dialog is found by the sheet's `TAG`, since another child dialog
        // may also be among the fragments.
        settle { sheet.childFragmentManager.fragments.any { it is DialogFragment && it.tag == FeedBackBottomSheetDialog.TAG } }
        (sheet.childFragmentManager.findFragmentByTag(FeedBackBottomSheetDialog.TAG) as DialogFragment).requireView()
            .findViewById<View>(com.lorrorel.core.R.id.tvButton2).performClick()
        settle { submitted }
        // The description is sent as the rating's "review" for this trip.
        assertEquals("Shouted at me", talk.ratings.first { it.get("trip_id").asString == tripId }.get("review").asString)
    }

    @Test
    fun loweringTheRatingFromFiveToTwoColoursTwoStars() {
        val root = openSheet().requireView()
        // Reads the fill colour of a face's current background drawable, so two faces can be
        // compared without knowing the exact colours.
        val colour = { id: Int -> (root.findViewById<View>(id).background.current as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        root.findViewById<View>(R.id.ivRateFive).performClick()
        // Face three's colour is captured while five is chosen, so the test can check that it
        // changes.
        val green = colour(R.id.ivRateThree)
        root.findViewById<View>(R.id.ivRateTwo).performClick()

        // After lowering to two, faces one and two share one colour; face three now differs from
        // face one and from its earlier colour, and matches face five.
        assertEquals(colour(R.id.ivRateOne), colour(R.id.ivRateTwo))
        assertNotEquals(colour(R.id.ivRateOne), colour(R.id.ivRateThree))
        assertNotEquals(green, colour(R.id.ivRateThree))
        assertEquals(colour(R.id.ivRateThree), colour(R.id.ivRateFive))
    }

    @Test
    fun aFingerOnTheFourthStarGivesFour() {
        val root = openSheet().requireView()
        val stars = root.findViewById<View>(R.id.faceRatingView)
        // The row is 1000 px wide, so the x-coordinates below can be read as fractions of its
        // width.
        stars.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        stars.layout(0, 0, 1000, stars.measuredHeight)
        // A finger 70% across the row of five stars, where the fourth is drawn.
        val y = stars.height / 2f
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point 100 ms apart make a tap at x = 700, which is 70% of
        // the 1000 px row.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 700f, y, 0))
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 700f, y, 0))
        // The value is read from the inner `RatingView`, not from the row that received the touch.
        val rating = root.findViewById<RatingView>(R.id.llRatingView)
        settle { rating.getRatingCount() > 0 }

        assertEquals(4, rating.getRatingCount())
    }
}
