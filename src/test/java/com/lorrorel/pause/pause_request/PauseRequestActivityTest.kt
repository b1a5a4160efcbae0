/*
 * Tests pause requests against the stub backend: the pause home, and the request form for a new,
 * changed or cancelled request. The tests also cover the confirm sheet after rotation, the date
 * rules, proof pictures and a type's rules page. Before each test the driver is signed in and the
 * stub's pauses are cleared, so each test starts with no requests. `form` opens the request form
 * by a type id or a request id. `dialog` waits for a tagged dialog's view. `fillAndSend` runs the
 * whole path: reason, dates, submit and confirm. The tests check both the screens started and the
 * pause records `Talk` keeps.
 */
package com.lorrorel.pause.pause_request

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrorel.pause.R
import com.lorrorel.pause.history.PauseTypeDetailActivity
import com.lorrorel.pause.history.PauseViewLinkActivity
import com.lorrorel.pause.home.PauseHomeActivity
import com.lorrorel.testing.AppTest
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Talk

/**
 * PAU-1: the pause home lists the pause types with the driver's balance and the requests on hold.
 * PAU-2: a pause is requested, changed and cancelled; a type that asks for a proof picture is refused
 * without one and taken with one. PAU-3: a type's rules and history open from the request form.
 */
class PauseRequestActivityTest : AppTest() {

    /**
     * A getter, so it always wraps the current test's `backend`.
     */
    private val talk get() = Talk.of(backend)
    /**
     * The first day of every period is ten days from today, so it falls on a day the date picker
     * accepts.
     */
    private val firstDay = LocalDate.now().plusDays(10)

    @Before
    fun signInDriver() {
        signIn()
        // Each test starts with no pauses on the server.
        talk.pauses.clear()
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
    }

    /**
     * `extra` is either "pause_type_id" for a new request or "pause_request_id" for an existing
     * one; in both cases the form is ready once its `pauseType` has loaded.
     */
    private fun form(extra: String, id: String): PauseRequestActivity {
        val activity = Robolectric.buildActivity(PauseRequestActivity::class.java, Intent(app, PauseRequestActivity::class.java).putExtra(extra, id))
            .setup().get()
        settle { activity.pauseType != null }
        return activity
    }

    /**
     * The cast is unchecked; callers ask for `DialogFragment` so that `requireView` can be called.
     */
    private fun <T : DialogFragment> dialog(activity: PauseRequestActivity, tag: String): T {
        settle { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** Reason, then period, as the reason sheet and the date sheet hand them over; then submit and confirm. */
    private fun fillAndSend(activity: PauseRequestActivity, reason: String?, days: Int) {
        // A null reason skips the reason sheet, so a changed request keeps the reason it already
        // had.
        if (reason != null) {
            activity.binding.clReason.performClick()
            val sheet = dialog<DialogFragment>(activity, "CustomEnterDetailDialog").requireView()
            sheet.findViewById<EditText>(com.lorrorel.core.R.id.etDetail).setText(reason)
            sheet.findViewById<View>(com.lorrorel.core.R.id.btnEnable).performClick()
        }
        activity.selectedStartingDate = firstDay.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        activity.selectedEndingDate = firstDay.plusDays(days.toLong()).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        // `updatePeriod` applies the two dates set above; Submit is enabled only after this.
        activity.updatePeriod()
        assertTrue(activity.binding.btnSubmit.isEnabled)
        activity.binding.btnSubmit.performClick()
        // Submit opens a confirm sheet; the request is sent only from its `btnConfirm`.
        dialog<DialogFragment>(activity, "PauseAvailabilityInfoDialog").requireView().findViewById<View>(R.id.btnConfirm).performClick()
    }

    @Test
    fun homeListsTypesAndRequestsOnHold() {
        // Seeds a 2-day sick leave on hold before the home loads.
        talk.requestPause(PHONE, "Sick leave", firstDay, 2, "Flu")
        val home = Robolectric.buildActivity(PauseHomeActivity::class.java).setup().get()
        // The test waits until both the types and the history list have loaded.
        settle { home.leaveTypes.size == 2 && home.binding.rcvHistory.adapter!!.itemCount == 1 }

        assertEquals(listOf("Annual leave", "Sick leave"), home.leaveTypes.map { it.name })
        // Sick leave shows 8.0 days left while the 2-day request is on hold.
        assertEquals(8.0, home.leaveTypes[1].remainingDays!!, 0.0)
        assertEquals(1, home.binding.rcvHistory.adapter!!.itemCount)

        // A type's card opens a new request of that type.
        layOut(home.binding.rcvSections)
        // The first type card is Annual leave, and its `llTakeABreak` starts the request form.
        home.binding.rcvSections.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llTakeABreak).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(PauseRequestActivity::class.java.name, started.component!!.className)
        assertEquals(talk.pauseTypeId("Annual leave"), started.getStringExtra("pause_type_id"))
        // PAU-3: the pause rules page opens from the home.
        home.binding.btnShowPauses.performClick()
        assertEquals(PauseViewLinkActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun pauseIsRequestedChangedAndCancelled() {
        val created = form("pause_type_id", talk.pauseTypeId("Annual leave"))
        fillAndSend(created, "Family wedding", 3)
        settle { created.isFinishing }
        // `single()` also checks that exactly one pause was created.
        val pause = talk.pauses.values.single()
        assertEquals(3.0, pause.days, 0.0)
        assertEquals("Family wedding", pause.comment)
        // A new request is kept as "pending".
        assertEquals("pending", pause.status)

        // Opened from the list by its id, the request keeps its type and takes a longer period.
        val changed = form("pause_request_id", pause.id)
        assertEquals("Family wedding", changed.binding.tvReason.text.toString())
        fillAndSend(changed, null, 5)
        settle { changed.isFinishing }
        assertEquals(5.0, pause.days, 0.0)
        assertEquals(talk.pauseTypeId("Annual leave"), pause.typeId)

        val cancelled = form("pause_request_id", pause.id)
        cancelled.binding.btnCancel.performClick()
        // Cancelling asks for confirmation in a dialog tagged "pop_app_overlay_permission",
        // confirmed with its `btnEnable`.
        dialog<DialogFragment>(cancelled, "pop_app_overlay_permission").requireView()
            .findViewById<View>(com.lorrorel.core.R.id.btnEnable).performClick()
        settle { cancelled.isFinishing }
        assertEquals("cancelled", pause.status)
    }

    @Test
    fun turningThePhoneClosesTheConfirmSheetThatCouldNoLongerSend() {
        // The controller is kept, not just its activity, so the test can call `recreate` below.
        val screen = Robolectric.buildActivity(PauseRequestActivity::class.java, Intent(app, PauseRequestActivity::class.java).putExtra("pause_type_id", talk.pauseTypeId("Annual leave"))).setup()
        settle { screen.get().pauseType != null }
        screen.get().selectedStartingDate = firstDay.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        screen.get().selectedEndingDate = firstDay.plusDays(2).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        screen.get().updatePeriod()
        screen.get().binding.btnSubmit.performClick()
        // The confirm sheet is showing when the phone turns.
        dialog<DialogFragment>(screen.get(), "PauseAvailabilityInfoDialog")
        // The rebuilt sheet has lost the request it confirms: it closes, and the form's Submit opens it again.
        val turned = screen.recreate().get()
        // The rebuilt activity loads its type again before the check.
        settle { turned.pauseType != null }
        // After recreation no confirm sheet is attached.
        assertNull(turned.supportFragmentManager.findFragmentByTag("PauseAvailabilityInfoDialog"))
    }

    @Test
    fun periodIsPickedFromDaysAhead() {
        val activity = form("pause_type_id", talk.pauseTypeId("Annual leave"))
        activity.binding.llExpirationDate.performClick()
        val sheet = dialog<DialogFragment>(activity, "DialogDateFilter")
        // The from-date field opens a `MaterialDatePicker` tagged "startingDatePicker" inside the
        // date sheet.
        sheet.requireView().findViewById<View>(com.lorrorel.core.R.id.fieldFromDate).performClick()
        settle { sheet.childFragmentManager.findFragmentByTag("startingDatePicker") != null }
        val picker = sheet.childFragmentManager.findFragmentByTag("startingDatePicker") as MaterialDatePicker<*>
        @Suppress("DEPRECATION")
        val days = picker.requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        // A pause is asked for ahead of time: the days to come can be picked, the days gone by not.
        assertTrue(days.isValid(today + 7 * 86_400_000L))
        assertFalse(days.isValid(today - 86_400_000L))
    }

    @Test
    fun proofPictureIsRequiredWhereTheTypeAsksForIt() {
        val activity = form("pause_type_id", talk.pauseTypeId("Sick leave"))
        // Sick leave shows the add-picture field, the sign that this type asks for a proof.
        assertEquals(View.VISIBLE, activity.binding.llAddImage.visibility)
        fillAndSend(activity, "Flu", 2)
        // The server refuses it: the form stays open and nothing is kept.
        val end = System.currentTimeMillis() + 1_500
        settle { System.currentTimeMillis() > end }
        assertFalse(activity.isFinishing)
        assertTrue(talk.pauses.isEmpty())

        // The picture comes from the gallery through the cropper.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // A small 64-byte file stands in for the picture, since only its path is checked.
        val picture = File(app.cacheDir, "certificate.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        activity.binding.llAddImage.performClick()
        dialog<DialogFragment>(activity, "ChoosePictureDialog").requireView().findViewById<View>(com.lorrorel.core.R.id.ivGallery).performClick()
        // The gallery is started for a result, and the test waits for that request.
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The gallery returns the file's URI; the form then starts the cropper.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(activity).nextStartedActivityForResult
        // The crop result gives the same file as both the original and the cropped picture.
        val cropped = CropImage.ActivityResult(Uri.fromFile(picture), Uri.fromFile(picture), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        // Reason and period are still filled in from the refused attempt, so only Submit and
        // confirm are needed.
        activity.binding.btnSubmit.performClick()
        dialog<DialogFragment>(activity, "PauseAvailabilityInfoDialog").requireView().findViewById<View>(R.id.btnConfirm).performClick()
        settle { activity.isFinishing }

        val pause = talk.pauses.values.single()
        // A request with a proof is kept as "pending_validation".
        assertEquals("pending_validation", pause.status)
        assertTrue(pause.proof!!.endsWith(".jpg"))
    }

    @Test
    fun pictureSourcesAskNoStoragePermission() {
        val activity = form("pause_type_id", talk.pauseTypeId("Sick leave"))
        // Opens the picture chooser, taps the source `id` and runs the main looper so that any
        // start or permission request is recorded.
        val source = { id: Int ->
            activity.binding.llAddImage.performClick()
            dialog<DialogFragment>(activity, "ChoosePictureDialog").requireView().findViewById<View>(id).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // On this phone (API 35) no storage permission is granted: the gallery opens as it is,
        // the camera asks only for the camera.
        source(com.lorrorel.core.R.id.ivGallery)
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action)
        source(com.lorrorel.core.R.id.ivCamera)
        // The camera asks only for the camera permission, with no storage permission in the
        // request.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
    }

    @Test
    fun typeRulesOpenFromTheForm() {
        // A 4-day Annual leave is seeded so the type's history has one entry.
        talk.requestPause(PHONE, "Annual leave", firstDay, 4, "Holiday")
        // The home is loaded before the form opens.
        val home = Robolectric.buildActivity(PauseHomeActivity::class.java).setup().get()
        settle { home.leaveTypes.size == 2 }
        val activity = form("pause_type_id", talk.pauseTypeId("Annual leave"))
        activity.binding.llPauseType.performClick()
        // The info icon in the type sheet starts `PauseTypeDetailActivity` for the type.
        dialog<DialogFragment>(activity, "dialog_pause_type_selection").requireView().findViewById<View>(R.id.ivInfo).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PauseTypeDetailActivity::class.java.name, started.component!!.className)

        // The detail screen is built from the intent the form started, so it gets the same type
        // id.
        val detail = Robolectric.buildActivity(PauseTypeDetailActivity::class.java, started).setup().get()
        val history = detail.findViewById<RecyclerView>(R.id.rcvHistory)
        settle { (history.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, history.adapter!!.itemCount)
        // `takeIf` gives null unless the no-history view is visible, so this passes only when it
        // is hidden.
        assertNull(detail.findViewById<View>(R.id.llNoHistory).takeIf { it.visibility == View.VISIBLE })
        // The type's rules: the days it allows, and those left beside the request.
        assertEquals("20 days", detail.findViewById<TextView>(R.id.tvAvailableDays).text.toString())
        assertEquals("16 days", detail.findViewById<TextView>(R.id.tvLeftDays).text.toString())
    }

    @Test
    fun pickedTypeRulesOpenBeforeItIsValidated() {
        val home = Robolectric.buildActivity(PauseHomeActivity::class.java).setup().get()
        settle { home.leaveTypes.size == 2 }
        val activity = form("pause_type_id", talk.pauseTypeId("Annual leave"))
        activity.binding.llPauseType.performClick()
        val sheet = dialog<DialogFragment>(activity, "dialog_pause_type_selection").requireView()
        val types = sheet.findViewById<RecyclerView>(R.id.rcvType).also { layOut(it) }
        // Tapping the radio button picks the type in the sheet without validating it.
        types.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rbName).performClick()
        sheet.findViewById<View>(R.id.ivInfo).performClick()
        // Sick leave is picked in the sheet, not validated: its rules open, not Annual leave's.
        assertEquals(talk.pauseTypeId("Sick leave"), shadowOf(activity).nextStartedActivity.getStringExtra("pause_type_id"))
    }
}
