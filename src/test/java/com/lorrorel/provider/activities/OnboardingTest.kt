/*
 * Robolectric tests that drive the onboarding screens against the backend provided by AppTest.
 * Each test signs a driver in, builds an activity, taps its views, and hands settle a condition
 * that becomes true once the backend record or the screen shows the change. Dialog fragments are
 * looked up by tag only after the main looper is idled, because a click only queues their
 * transaction. Activities that the app starts are not launched by Robolectric, so next() reads the
 * started intent and the test builds that screen itself. Tests that change shared backend state,
 * such as being down or blocked, undo it in finally.
 */
package com.lorrorel.provider.activities

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.google.firebase.messaging.RemoteMessage
import com.lorrorel.provider.R
import com.lorrorel.provider.notification.FcmMessagingService
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * ONB-1, ONB-2, ONB-3: the driver waiting for approval uploads a document, adds a vehicle and then
 * sees the waiting screen; an existing vehicle opens for editing (a failed save tells the driver); a blocked driver sees why and until when.
 */
class OnboardingTest : AppTest() {

    /** The seeded driver whose documents are missing and who waits for approval. */
    private val waiting = "91223344"

    /**
     * Runs before each test, so every test starts with a device token stored in prefs.
     */
    @Before
    fun storedDeviceToken() {
        prefs.putDeviceToken("fcm-token-test")
    }

    /** The screen [from] started next, once it has. */
    private fun next(from: Activity): Intent {
        // The settle condition both reads and records the started intent. The !! assumes settle
        // returned only after that condition was true.
        var next: Intent? = null
        settle {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    /**
     * Measures and lays the view out at a fixed 1080 by 1600 pixels. Without a layout pass a
     * RecyclerView has no bound rows, and findViewHolderForAdapterPosition returns null.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1600)
    }

    @Test
    fun documentIsUploaded() {
        // The returned driver record is what the asserts at the end read back.
        val driver = signIn(waiting)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val documents = Robolectric.buildActivity(DocumentActivity::class.java).setup().get()
        // Waits until both document entries have loaded, because laying out or tapping earlier
        // would find no row at position 0.
        settle { documents.docList.size == 2 }
        val list = documents.binding.rcvDocumentList
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clVehicleItem).performClick()
        // The row tap only records an intent, so the detail screen is built from the intent the
        // documents screen started.
        val detail = Robolectric.buildActivity(AddDocumentDetailActivity::class.java, next(documents)).setup().get()

        // The expiry date, today as the picker offers it.
        detail.findViewById<View>(R.id.llExpirationDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The licence number, typed in its sheet.
        detail.findViewById<View>(R.id.llIdNumber).performClick()
        // Idling runs the pending fragment transaction, so the sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val number = detail.supportFragmentManager.findFragmentByTag("CustomEnterDetailDialog") as DialogFragment
        // Writes the number straight into the sheet's field, then confirms it with the sheet's
        // button.
        number.requireDialog().findViewById<TextView>(com.lorrorel.core.R.id.etDetail).text = "TG-DL-204518"
        number.requireDialog().findViewById<View>(com.lorrorel.core.R.id.btnEnable).performClick()
        // The photo: the note, the camera, then the cropper hand back a picture file.
        detail.findViewById<View>(R.id.llAddImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val note = detail.supportFragmentManager.findFragmentByTag("DocumentAboutDialog") as DialogFragment
        note.requireDialog().findViewById<View>(R.id.btnStart).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The camera is never opened. The test checks that the request is an image-capture intent,
        // then answers it with RESULT_OK and an empty Intent.
        val camera = shadowOf(detail).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.action)
        shadowOf(detail).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        // Answering the camera starts the cropper. Its result is a CropImage.ActivityResult whose
        // two URIs point at a real file in cacheDir. The file holds 64 bytes, 0 to 63, so the
        // upload has content.
        val crop = shadowOf(detail).nextStartedActivityForResult
        val picture = File(app.cacheDir, "licence.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val result = CropImage.ActivityResult(Uri.fromFile(picture), Uri.fromFile(picture), null, FloatArray(8), Rect(0, 0, 8, 8), 0, Rect(0, 0, 8, 8), 1)
        shadowOf(detail).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        // With the date, the number and the photo all supplied, submit must be enabled.
        assertTrue(detail.findViewById<View>(R.id.btnSubmit).isEnabled)

        detail.findViewById<View>(R.id.btnSubmit).performClick()
        // Waits until the backend marks the first document as uploaded. The typed number and a
        // .jpg picture name must also have reached it, and the screen must show the uploaded
        // label.
        settle { driver.documents[0].get("is_uploaded").asInt == 1 }
        assertEquals(1, driver.documents[0].get("is_uploaded").asInt)
        assertEquals("TG-DL-204518", driver.documents[0].get("unique_code").asString)
        assertTrue(driver.documents[0].get("document_picture").asString.endsWith(".jpg"))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tvStatus).visibility)
        assertEquals(detail.getString(R.string.redesign_text_uploded), detail.findViewById<TextView>(R.id.tvStatus).text.toString())
    }

    @Test
    fun nextWithARequiredDocumentStillMissingStaysOnTheDocuments() {
        signIn(waiting)
        val documents = Robolectric.buildActivity(DocumentActivity::class.java).setup().get()
        settle { documents.docList.size == 2 }
        documents.binding.btnSubmitDocument.performClick()
        // Flushes posted work before asserting that no activity was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(documents).nextStartedActivity)
    }

    @Test
    fun vehicleIsAddedThenWaitingScreen() {
        val driver = signIn(waiting)
        // The new vehicle is recognised as the size going from before to before + 1, and last() is
        // taken as that vehicle.
        val before = driver.vehicles.size
        val add = Robolectric.buildActivity(AddVehicleDetailActivity::class.java).setup().get()
        // The make and model lists must have arrived, or the make dialog would open with no rows.
        settle { add.makeModelResponse != null }

        add.binding.llMake.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pick(add, "pop_up_make", "Toyota")
        add.binding.llModel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pick(add, "pop_up_model", "Yaris")
        add.binding.llSpinnerYear.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A null text leaves the year wheel at its first value and only validates.
        pick(add, "NumberPickerBottomSheetDialog", null)
        add.binding.llPlateNo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val plate = add.supportFragmentManager.findFragmentByTag("CustomEnterDetailDialog") as DialogFragment
        plate.requireDialog().findViewById<TextView>(com.lorrorel.core.R.id.etDetail).text = "TG-5150-CD"
        plate.requireDialog().findViewById<View>(com.lorrorel.core.R.id.btnEnable).performClick()
        // Next becomes usable once every field, the plate included, has a value.
        settle { add.binding.btnNext.isEnabled }

        add.binding.btnNext.performClick()
        settle { driver.vehicles.size == before + 1 }
        val added = driver.vehicles.last()
        assertEquals("Toyota", added.get("make").asString)
        assertEquals("Yaris", added.get("model").asString)
        assertEquals("TG-5150-CD", added.get("plate_no").asString)

        // Next again saves it and goes on: the driver still waits for approval.
        settle { add.vehicleId.isNotEmpty() }
        add.binding.btnNext.performClick()
        val waitingScreen = next(add)
        assertEquals(UnApprovedActivity::class.java.name, waitingScreen.component?.className)
        // The default here is true, so reading false proves the extra was present and set to
        // false.
        assertEquals(false, waitingScreen.getBooleanExtra("is_block", true))

        // The approval push takes the waiting driver home.
        val waitingActivity = Robolectric.buildActivity(UnApprovedActivity::class.java, waitingScreen).setup().get()
        // A data-only push is delivered to the messaging service in-process, and the waiting
        // screen must then start MainDrawerActivity.
        Robolectric.setupService(FcmMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("driver@fcm").setData(mapOf("message" to "207")).build())
        assertEquals(MainDrawerActivity::class.java.name, next(waitingActivity).component?.className)
    }

    @Test
    fun aMakeListOpenWhileThePhoneTurnsIsPickedFromAgain() {
        signIn(waiting)
        // Keeps the controller rather than the activity, so the screen can be recreated as if the
        // phone had turned.
        val screen = Robolectric.buildActivity(AddVehicleDetailActivity::class.java).setup()
        settle { screen.get().makeModelResponse != null }
        screen.get().binding.llMake.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The list rebuilt by the turn could not hand the make back: it is closed, and the row opens a new one.
        val turned = screen.recreate().get()
        settle { turned.makeModelResponse != null }
        turned.binding.llMake.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pick(turned, "pop_up_make", "Toyota")
        assertEquals("Toyota", turned.binding.tvMake.text.toString())
    }

    @Test
    fun existingVehicleOpensForEditing() {
        // A vehicle opened by id starts read-only, with its rows disabled. The first Next switches
        // to editing, enables the rows and relabels the button Save.
        val edit = openVehicle()
        assertFalse(edit.binding.llMake.isEnabled)

        edit.binding.btnNext.performClick()
        assertTrue(edit.binding.llMake.isEnabled)
        assertEquals(edit.getString(R.string.text_save), edit.binding.btnNext.text.toString())
    }

    @Test
    fun aFailedVehicleSaveTellsTheDriver() {
        val edit = openVehicle()
        edit.binding.btnNext.performClick()
        // From here every backend call fails. The finally block restores the backend so later
        // tests are unaffected.
        backend.setDown(true)
        try {
            edit.binding.btnNext.performClick()
            // The lambda reads the snackbar text anew on each call and yields null until a
            // snackbar is shown.
            val snackbar = { edit.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
            settle { snackbar() != null }
            assertEquals(edit.getString(com.lorrorel.core.R.string.something_went_wrong), snackbar())
        } finally {
            backend.setDown(false)
        }
    }

    /** Opens the signed-in driver's current vehicle, once its details have loaded. */
    private fun openVehicle(): AddVehicleDetailActivity {
        // signIn without a phone uses the default driver, whose currentVehicleId is passed as
        // vehicle_id.
        val driver = signIn()
        val intent = Intent(app, AddVehicleDetailActivity::class.java).putExtra("vehicle_id", driver.currentVehicleId)
        val edit = Robolectric.buildActivity(AddVehicleDetailActivity::class.java, intent).setup().get()
        // The plate text fills in only once the vehicle details have loaded.
        settle { edit.binding.tvPlatNo.text.isNotEmpty() }
        return edit
    }

    /** In the dialog shown under [tag], taps the row reading [text] (none: the wheel's first value), then validates. */
    private fun pick(activity: AddVehicleDetailActivity, tag: String, text: String?) {
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        if (text != null) {
            // find searches the dialog's view tree for its RecyclerView, which is laid out so its
            // rows bind.
            val list = find(dialog.requireDialog().window!!.decorView, RecyclerView::class.java)!!
            layOut(list)
            // Only rows bound by the layout are searched. first throws NoSuchElementException if
            // no row reads the text.
            val rows = (0 until list.childCount).map { find(list.getChildAt(it), TextView::class.java)!! }
            rows.first { it.text.toString() == text }.performClick()
        }
        val validate = dialog.requireDialog().findViewById<View>(R.id.btnValidate)
        // Validate must already be enabled once a choice is made, or the test fails here.
        assertTrue(validate.isEnabled)
        validate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun blockedDriverSeesWhyAndUntilWhen() {
        val driver = backend.driver(PHONE)
        driver.blocked = true
        driver.blockMessage = "Three trips cancelled after acceptance."
        // 3 × 86,400,000 ms is 259,200,000 ms, so the block ends three days from now.
        driver.blockedUntil = System.currentTimeMillis() + 3 * 86_400_000L
        try {
            val enter = Robolectric.buildActivity(EnterPasswordActivity::class.java,
                Intent(app, EnterPasswordActivity::class.java).putExtra("user",
                    com.lorrorel.provider.models.DataModel.Driver(phone = PHONE, countryPhoneCode = "+228"))).setup().get()
            enter.binding.etPassword.setText("secret12")
            enter.binding.btnConfirm.performClick()
            val toBlocked = next(enter)
            assertEquals(UnApprovedActivity::class.java.name, toBlocked.component?.className)
            // The default is false, so reading true proves the block flag was put on the intent.
            assertEquals(true, toBlocked.getBooleanExtra("is_block", false))

            val blocked = Robolectric.buildActivity(UnApprovedActivity::class.java, toBlocked).setup().get()
            val message = blocked.findViewById<TextView>(R.id.tvMsgBlock)
            settle { message.text.toString() == driver.blockMessage }
            assertEquals(driver.blockMessage, message.text.toString())
            // The subtitle must be longer than the format filled with an empty string, which means
            // an end date was written into it.
            assertTrue(blocked.findViewById<TextView>(R.id.tvSubTitleMsg).text.length >
                blocked.getString(R.string.your_block_ends_on, "").length)
        } finally {
            // Unblocks the shared driver record even when an assertion fails.
            driver.blocked = false
        }
    }
}
