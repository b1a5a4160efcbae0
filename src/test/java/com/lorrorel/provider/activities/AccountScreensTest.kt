/*
 * Exercises the driver's account screens through Robolectric: profile edits and photo, the choice
 * of vehicle and its services, the pay-link QR code, minimum activity, a pushed payment request,
 * referral sharing and the help centre. Each test signs a driver in through AppTest and builds a
 * screen with setup(). It acts on the screen's views, then checks both the screen and the driver
 * record held by backend, so a change counts only once the server has stored it. Lists go through
 * row() before their holders are read, and waits use settle with a condition on the screen or the
 * server.
 */
package com.lorrorel.provider.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.promotion.referral.ReferralDisplayActivity
import com.lorrorel.provider.R
import com.lorrorel.provider.home.help.HelpActivity
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import zendesk.core.Zendesk
import zendesk.support.Support
import java.io.File

/** PROF-1, VEH-1, QR-1, MIN-1, PAYREQ-1, REF-1, HELP-1 (help centre): the driver's account screens against the stand-in server. */
class AccountScreensTest : AppTest() {

    /** Lays [list] out so its rows bind, and returns its row [position]. */
    private fun row(list: RecyclerView, position: Int): View {
        // The width is exactly 1080. AT_MOST 4000 lets the list take only the height its rows
        // need, and layout then uses measuredHeight.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The !! throws if the position was not bound during this layout, for example a row beyond
        // the 4000 limit.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun profileAddressIsSaved() {
        val driver = signIn()
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        activity.binding.etProfileAddress.setText("Rue 12, Tokoin, Lomé")
        // The test waits for the update button to be enabled, because a click on a disabled view
        // does nothing.
        settle { activity.binding.btnUpdate.isEnabled }
        activity.binding.btnUpdate.performClick()

        // The wait is on the server's copy of the driver, so the checks below read what was
        // actually sent.
        settle { driver.address != null }
        assertEquals("Rue 12, Tokoin, Lomé", driver.address)
        // The first name was not edited, and the update must keep it as loaded.
        assertEquals("Amina", driver.firstName)
        // the saved profile closes the screen
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun profilePhotoFromTheGalleryIsSent() {
        // not the address tests' driver: the update sends the (empty) address too
        val driver = signIn("93223344")
        // setup() loads the profile before the edit button is pressed.
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        activity.binding.btnEditProfile.performClick()
        // Idling the main looper runs the fragment transaction, so the photo sheet can be found by
        // its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("pop_up_dialog") as DialogFragment
        sheet.requireDialog().findViewById<View>(com.lorrorel.core.R.id.ivGallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The gallery, then the cropper, hand back the picture.
        val picture = File(app.cacheDir, "me.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The gallery is started for a result, and its answer carries the file Uri. Receiving it
        // makes the screen start the cropper, which is read next.
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = shadowOf(activity).nextStartedActivityForResult
        // The crop result uses the same file as both original and cropped Uri, with small
        // placeholder rectangles. The file sent should therefore be the one written above.
        val result = CropImage.ActivityResult(Uri.fromFile(picture), Uri.fromFile(picture), null, FloatArray(8), Rect(0, 0, 8, 8), 0, Rect(0, 0, 8, 8), 1)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        // The new picture alone enables the update button; no field was changed.
        assertTrue(activity.binding.btnUpdate.isEnabled)

        activity.binding.btnUpdate.performClick()
        settle { driver.picture != null }
        // The upload stored under the driver's picture key must match the file byte for byte.
        assertArrayEquals(picture.readBytes(), backend.uploads[driver.picture])
    }

    @Test
    fun profileWithAnEmptyNameIsNotSent() {
        val driver = signIn()
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        activity.binding.etProfileFirstName.setText(" ")
        activity.binding.etProfileAddress.setText("Rue 14, Bè, Lomé")
        settle { activity.binding.btnUpdate.isEnabled }
        // Update calls are counted before the click, so the later check sees only calls made by
        // this click.
        val updates = backend.paths.count { it == "api/driver/update" }
        activity.binding.btnUpdate.performClick()
        // The check is that nothing was sent. A fixed pause and an idle give any request time to
        // show up before counting.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.msg_enter_name), ShadowToast.getTextOfLatestToast())
        assertEquals(updates, backend.paths.count { it == "api/driver/update" })
        // The new address was not stored, since the update never left the phone.
        assertNotEquals("Rue 14, Bè, Lomé", driver.address)
    }

    @Test
    fun anotherVehicleBecomesTheCurrentOne() {
        val driver = signIn()
        // isEnable true is the extra that lets the driver choose.
        val intent = Intent(app, SelectVehicleActivity::class.java).putExtra("isEnable", true)
        val activity = Robolectric.buildActivity(SelectVehicleActivity::class.java, intent).setup().get()
        // The test expects two vehicles, one of them selected.
        settle { activity.listVehicle.size == 2 }
        // The index of the vehicle that is not selected; -1 would mean the driver has no other
        // vehicle to switch to.
        val other = activity.listVehicle.indexOfFirst { !it.selected }
        assertNotEquals(-1, other)
        val otherId = activity.listVehicle[other].id

        // Tapping the radio button opens a confirmation dialog, which is found after the looper
        // idles.
        row(activity.binding.rcvSelectVehicle, other).findViewById<RadioButton>(R.id.rbSelectVehicle).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.findFragmentByTag("VehicleChangeConfirmationDialog") as DialogFragment
        confirm.requireDialog().findViewById<View>(R.id.btnValidate).performClick()

        // The server and the screen must agree on the new vehicle before the panel is checked.
        settle { driver.currentVehicleId == otherId && activity.selectedVehicleId == otherId }
        assertEquals(otherId, driver.currentVehicleId)
        // The panel of the selected vehicle shows the model of the vehicle that was just chosen.
        assertEquals(activity.listVehicle.first { it.id == otherId }.model, activity.binding.layoutSelectedVehicle.tvVehicleModel.text.toString())
    }

    @Test
    fun vehicleTappedWhileTheListReloads() {
        signIn()
        // The controller is kept so the test can drive the lifecycle below.
        val screen = Robolectric.buildActivity(SelectVehicleActivity::class.java).setup()
        val activity = screen.get()
        settle { activity.listVehicle.size == 2 }
        val list = activity.binding.rcvSelectVehicle
        // The row view is kept from the first layout, to be tapped after the adapter reloads.
        val first = row(list, 0)
        // Back on the screen the list reloads; the driver taps a row as it arrives, before it is laid out again.
        screen.pause().stop().restart().start().resume()
        val main = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        // Main looper tasks run one at a time until the kept row's holder has no adapter position,
        // so the reload has replaced it. Then the row is tapped with no new layout. The 10 s limit
        // ends the loop either way.
        while (list.getChildViewHolder(first).absoluteAdapterPosition != RecyclerView.NO_POSITION && System.currentTimeMillis() < end) if (main.isIdle) Thread.sleep(10) else main.runOneTask()
        first.findViewById<View>(R.id.clVehicle).performClick()
        // Tapping a row with no adapter position must start no screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun vehicleCantBeSwitchedDuringATrip() {
        val driver = signIn()
        // Marking a trip as running before the drawer opens is what makes it pass isEnable false.
        prefs.putIsHaveTrip(true)
        // The vehicles link, as the drawer's host hands it on while a trip runs.
        val link = Intent(app, MainDrawerActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(android.net.Uri.parse("https://lorrorel.example/driver/vehicles"))
        Robolectric.buildActivity(MainDrawerActivity::class.java, link).setup()
        // Started activities are drained until the vehicle screen is found. first throws if the
        // sequence ends at null without one.
        val open = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == SelectVehicleActivity::class.java.name }
        // The extra defaults to true here, so false proves the drawer set it.
        assertFalse(open.getBooleanExtra("isEnable", true))

        val activity = Robolectric.buildActivity(SelectVehicleActivity::class.java, open).setup().get()
        settle { activity.listVehicle.size == 2 }
        val current = driver.currentVehicleId
        val other = activity.listVehicle.indexOfFirst { !it.selected }
        val radio = row(activity.binding.rcvSelectVehicle, other).findViewById<RadioButton>(R.id.rbSelectVehicle)

        // During a trip the other vehicle's radio can't be used or seen, and the server keeps the
        // current vehicle.
        assertFalse(radio.isEnabled)
        assertEquals(View.INVISIBLE, radio.visibility)
        assertEquals(current, driver.currentVehicleId)
    }

    @Test
    fun vehicleServiceIsSwitchedOnFromItsDetails() {
        val driver = signIn()
        // The details are opened for the driver's current vehicle, which the test expects to have
        // one linked service.
        val intent = Intent(app, VehicleDetailsActivity::class.java).putExtra("vehicle_id", driver.currentVehicleId)
        val services = Robolectric.buildActivity(VehicleDetailsActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.rcvLinkedServices)
        settle { services.adapter!!.itemCount == 1 }
        row(services, 0).findViewById<CompoundButton>(R.id.swServiceType).performClick()
        // The service's flag is read from the server's stored vehicle JSON to confirm the switch
        // reached it.
        val stored = driver.vehicles.first { it["_id"].asString == driver.currentVehicleId }["linked_services"].asJsonArray[0].asJsonObject
        settle { stored["is_enabled"].asBoolean }

        // opened again, the details show the service on, as the server stored it
        val again = Robolectric.buildActivity(VehicleDetailsActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.rcvLinkedServices)
        // A second instance loads the service from the server, so its switch reflects what was
        // stored, not the first screen's state.
        settle { again.adapter!!.itemCount == 1 }
        assertTrue(row(again, 0).findViewById<CompoundButton>(R.id.swServiceType).isChecked)
    }

    @Test
    fun qrCodeShowsTheDriversPayLink() {
        val driver = signIn()
        val activity = Robolectric.buildActivity(UserProfileQrActivity::class.java).setup().get()
        val link = activity.findViewById<TextView>(R.id.tvLink)
        settle { link.text.isNotEmpty() }
        // The link ends with the driver's referral code.
        assertEquals("https://app.example/pay/" + driver.referralCode, link.text.toString())
    }

    @Test
    fun qrCodeThatFailsToLoadShowsOnlyTheRetry() {
        signIn()
        // The backend is down before the screen is built, so the first load fails; the finally
        // restores it for later tests.
        backend.setDown(true)
        try {
            val activity = Robolectric.buildActivity(UserProfileQrActivity::class.java).setup().get()
            val error = activity.findViewById<View>(R.id.layoutError)
            settle { error.visibility == View.VISIBLE }
            // On failure only the error layout shows; the title, the code card and the share row
            // are all gone.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.tvScanTitle).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.cvQrCode).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.llShare).visibility)
        } finally {
            backend.setDown(false)
        }
    }

    @Test
    fun minimumActivityCountsTodaysTrips() {
        signIn()
        // A trip is requested and then marked completed now with a fare and a distance, so it
        // counts as one of today's trips.
        val trip = backend.trip(backend.requestTrip(PHONE))
        trip.state = "completed"
        trip.completedAt = System.currentTimeMillis()
        trip.fare = 3000.0
        trip.distanceKm = 9.0
        val activity = Robolectric.buildActivity(MinimumActivity::class.java).setup().get()
        val paid = activity.findViewById<View>(R.id.llPaymentSection).findViewById<TextView>(R.id.tvCurrentAchievement)
        // Half of the day's 2700 earned goes to the 2000 minimum.
        val expected = CurrencyUtils.getInstance().getAmount("CFA", 1350.0)
        // The wait also covers the weekly list, which loads separately.
        settle { paid.text.toString() == expected && (activity.findViewById<RecyclerView>(R.id.rcvWeek).adapter?.itemCount ?: 0) > 0 }
        assertEquals(expected, paid.text.toString())
        // At least seven rows, one week's worth.
        assertTrue(activity.findViewById<RecyclerView>(R.id.rcvWeek).adapter!!.itemCount >= 7)
    }

    @Test
    fun pushedPaymentRequestIsAccepted() {
        val driver = signIn()
        // The device token is stored before the drawer opens.
        prefs.putDeviceToken("fcm-device-token")
        val drawer = Robolectric.buildActivity(MainDrawerActivity::class.java).setup().get()
        // The socket must be connected before the request is made, or the push would not reach
        // this drawer.
        settle { backend.connectedSockets() > 0 }
        val wallet = driver.wallet
        // The request's id is returned so the opened screen can be matched to it.
        val paymentId = backend.requestPayment(PHONE, "Kossi Amegbo", 1500.0, "Fuel station shop")

        var open: Intent? = null
        // nextStartedActivity removes the intent from the queue, so the first non-null one is
        // saved in open as it is read.
        settle { shadowOf(drawer).nextStartedActivity?.also { open = it } != null }
        assertEquals(PaymentRequestActivity::class.java.name, open!!.component?.className)
        assertEquals(paymentId, open!!.getStringExtra("payment_id"))

        val request = Robolectric.buildActivity(PaymentRequestActivity::class.java, open).setup().get()
        settle { request.binding.payerName.text.toString() == "Kossi Amegbo" }
        assertEquals("Fuel station shop", request.binding.txtPaymentReason.text.toString())
        request.binding.btnAccept.performClick()

        settle { request.isFinishing }
        // Accepting credits the wallet with the 1500 requested, and the screen moves on to the
        // payment details.
        assertEquals(wallet + 1500.0, driver.wallet, 0.0)
        assertEquals(PaymentDetailsActivity::class.java.name, shadowOf(request).nextStartedActivity.component?.className)
    }

    @Test
    fun referralCodeIsShared() {
        // The driver is named d because it is only needed to fill the login data below.
        val d = signIn()
        // The code arrives with the login answer, as sign-in stores it.
        prefs.putLoginData(
            LoginResponse(
                providerId = d.id, token = d.token, firstName = d.firstName, lastName = d.lastName, phone = d.phone,
                countryPhoneCode = d.countryPhoneCode, isApproved = 1, isDocumentUploaded = 1, isSuccess = true, referralCode = d.referralCode,
            ),
        )
        // The referral screen reads the code from the stored login data.
        val activity = Robolectric.buildActivity(ReferralDisplayActivity::class.java).setup().get()
        activity.findViewById<View>(com.lorrorel.promotion.R.id.btnReferralShare).performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent under EXTRA_INTENT, and the shared text is read from
        // it.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The store link's referrer parameter carries the campaign whole, encoded.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("&referrer=utm_source%3Dshared_referral_link%26utm_medium%3Dcpc%26utm_campaign%3D" + d.referralCode))
    }

    @Test
    fun helpCentreListsArticlesAndFindsOne() {
        signIn()
        // As the drawer does with the account URL from the server's settings.
        Zendesk.INSTANCE.init(app, backend.baseUrl(), "app-id", "client-id")
        // Support is set up on the Zendesk instance, which has to be initialised first.
        Support.INSTANCE.init(Zendesk.INSTANCE)
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        // The help list is read through the screen's binding.
        val list = help.binding.rcvHelp
        // The drivers' category, its two sections and their four articles.
        settle { list.adapter!!.itemCount == 7 }
        assertEquals(7, list.adapter!!.itemCount)

        val search = help.binding.layoutSearch.editTextView
        search.setText("withdraw")
        // The Enter key event is what starts the search; setting the text alone does not.
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val found = help.binding.rcvSearch
        // Only one article matches the query.
        settle { found.adapter!!.itemCount == 1 }
        assertEquals(1, found.adapter!!.itemCount)
    }
}
