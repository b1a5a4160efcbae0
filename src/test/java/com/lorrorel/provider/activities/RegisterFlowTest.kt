/*
 * Drives a driver app's registration screens end to end under Robolectric. Each test builds an
 * activity, acts on its views, reads the intent that activity started, and builds the next
 * activity from that intent, so extras pass between screens as they do in the app. The helpers
 * chain the same way: confirmPhoneScreen feeds registerScreen, and next waits until a screen has
 * started another. Issued codes and stored drivers are read back from backend, and the session
 * from prefs, so each check compares what the screens sent with what was stored.
 */
package com.lorrorel.provider.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.provider.R
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * AUTH-4 and AUTH-7: a phone the server doesn't know is confirmed with the code it sent, then the
 * new driver gives a password, names and city, enters the registration code and skips the referral;
 * an account without a password signs in with the code.
 */
class RegisterFlowTest : AppTest() {

    /**
     * Runs before each test, so every sign-in here starts with a device token already stored.
     */
    @Before
    fun storedDeviceToken() {
        prefs.putDeviceToken("fcm-token-test")
    }

    /** The screen [from] started next, once it has. */
    private fun next(from: Activity): Intent {
        // The lambda passed to settle writes the intent and the code reads it afterwards, hence
        // the var and the final non-null assertion. Robolectric's nextStartedActivity removes the
        // intent it returns, so each call yields the following start.
        var next: Intent? = null
        settle {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    /**
     * Null when no Snackbar is on screen, because looking up the Material snackbar_text id then
     * finds no view; otherwise it is the message shown.
     */
    private fun snackbar(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Sign-in with a new Togo [phone]: the phone confirmation screen, as the server's code reply opens it. */
    private fun confirmPhoneScreen(phone: String): ConfirmPhoneActivity {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // The country list fills asynchronously, and first() would throw NoSuchElementException if
        // it ran on the empty list.
        settle { signIn.countryList.isNotEmpty() }
        signIn.setCountry(signIn.countryList.first { it.countryPhoneCode == "+228" })
        signIn.binding.phoneView.setPhone(phone)
        signIn.binding.btnSignIn.performClick()
        val next = next(signIn)
        assertEquals(ConfirmPhoneActivity::class.java.name, next.component?.className)
        // Building from the captured intent gives the confirmation screen the same extras that the
        // sign-in screen put in.
        return Robolectric.buildActivity(ConfirmPhoneActivity::class.java, next).setup().get()
    }

    /** From a confirmed [phone] through password and details to the tap that asks for the registration code. */
    private fun registerScreen(phone: String): RegisterActivity {
        val confirm = confirmPhoneScreen(phone)
        // The only input is the code the backend last issued for this country code and phone; the
        // screen moves on without a button tap.
        confirm.binding.pvOtpView.setText(backend.lastOtp("+228", phone))
        val toPassword = next(confirm)
        val password = Robolectric.buildActivity(RegisterCreatePasswordActivity::class.java, toPassword).setup().get()
        password.binding.etPassword.setText("newdriver1")
        password.binding.etConfirmPassword.setText("newdriver1")
        password.binding.btnNext.performClick()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, next(password)).setup().get()
        // Cities load after setup, and the Kara lookup below needs them.
        settle { register.cityList.isNotEmpty() }
        register.binding.etFirstName.setText("Yawa")
        register.binding.etLastName.setText("Agbo")
        register.binding.tvSelectCity.performClick()
        // Tapping the city field must show a dialog before a city can be picked.
        assertNotNull(ShadowDialog.getLatestDialog())
        // Calls the adapter's click handler directly with the Kara entry instead of tapping a
        // laid-out row.
        register.cityAdapter!!.onClick(register.cityList.first { it.cityname == "Kara" })
        register.binding.cbTerms.isChecked = true
        // The caller reads the screen this tap leads to through next, so the tap is the last step
        // here.
        register.binding.btnRegisterDone.performClick()
        return register
    }

    @Test
    fun newPhoneIsConfirmedWithTheCodeSent() {
        val confirm = confirmPhoneScreen("92001122")
        confirm.binding.pvOtpView.setText(backend.lastOtp("+228", "92001122"))
        val next = next(confirm)
        assertEquals(RegisterCreatePasswordActivity::class.java.name, next.component?.className)
        // Confirming the phone alone stores no driver; the account exists only after the
        // registration code.
        assertNull(backend.driver("92001122"))
    }

    @Test
    fun newDriverRegisters() {
        val register = registerScreen("92003344")
        val toOtp = next(register)
        assertEquals(RegisterOtpActivity::class.java.name, toOtp.component?.className)

        val otp = Robolectric.buildActivity(RegisterOtpActivity::class.java, toOtp).setup().get()
        otp.binding.pvOtpView.setText(backend.lastOtp("+228", "92003344"))
        val toReferral = next(otp)
        // The backend holds the driver only once the registration code is accepted, and the record
        // carries the name, city and password entered three screens earlier.
        val driver = backend.driver("92003344")
        assertEquals("Yawa", driver.firstName)
        assertEquals("Kara", driver.city)
        assertEquals("newdriver1", driver.password)
        assertEquals(ReferralEnterActivity::class.java.name, toReferral.component?.className)

        val referral = Robolectric.buildActivity(ReferralEnterActivity::class.java, toReferral).setup().get()
        referral.binding.btnReferralSkip.performClick()
        val toDocuments = next(referral)
        // Checked after the referral skip has started the documents screen, so by then the stored
        // session must be the new driver's token.
        assertEquals(driver.token, prefs.sessionToken)
        assertEquals(DocumentActivity::class.java.name, toDocuments.component?.className)
    }

    @Test
    fun turningTheReferralScreenKeepsTheSession() {
        val driver = signIn()
        // Turning the phone recreates the screen while the referral step is open.
        val referral = Robolectric.buildActivity(ReferralEnterActivity::class.java).setup().recreate().get()
        referral.binding.btnReferralSkip.performClick()
        // Waits for the stored token to change, then asserts the same condition, so the test fails
        // with both values shown if the wait ends without a match.
        settle { prefs.sessionToken == driver.token }
        assertEquals(driver.token, prefs.sessionToken)
    }

    @Test
    fun cityTappedWhileTheSearchRefreshesTheList() {
        val confirm = confirmPhoneScreen("92007788")
        confirm.binding.pvOtpView.setText(backend.lastOtp("+228", "92007788"))
        val password = Robolectric.buildActivity(RegisterCreatePasswordActivity::class.java, next(confirm)).setup().get()
        password.binding.etPassword.setText("newdriver1")
        password.binding.etConfirmPassword.setText("newdriver1")
        password.binding.btnNext.performClick()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, next(password)).setup().get()
        settle { register.cityList.isNotEmpty() }
        register.binding.tvSelectCity.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The city picker reuses the rcvCountryCode list id. The wait below needs more than one
        // row laid out before the search narrows the list.
        val list = dialog.findViewById<RecyclerView>(R.id.rcvCountryCode)
        settle { list.childCount > 1 }
        // The search's results reach the list, which has yet to lay its rows out again when the driver taps one.
        dialog.findViewById<EditText>(R.id.etCountrySearch).setText("Kara")
        // Runs main-looper tasks one at a time, sleeping 10 ms whenever the queue is idle so
        // background results can post. It stops once the adapter holds at most one item or after
        // 10 seconds. That is before the next layout pass, so child 0 is still a row bound before
        // the search.
        val main = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount > 1 && System.currentTimeMillis() < end) if (main.isIdle) Thread.sleep(10) else main.runOneTask()
        // The tap lands on that stale row while the adapter already holds only the filtered data,
        // and the dialog must stay open.
        list.getChildAt(0).findViewById<View>(R.id.llCity).performClick()
        assertTrue(dialog.isShowing)
        // Once laid out, the same tap picks the city.
        settle { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.llCity).performClick()
        assertEquals("Kara", register.binding.tvSelectCity.text.toString())
    }

    @Test
    fun wrongCodeRegistersNobody() {
        val register = registerScreen("92005566")
        val otp = Robolectric.buildActivity(RegisterOtpActivity::class.java, next(register)).setup().get()
        val issued = backend.lastOtp("+228", "92005566")
        // Picks a code that is sure to differ from the issued one: if 1234 was issued the test
        // types 4321, otherwise it types 1234.
        otp.binding.pvOtpView.setText(if (issued == "1234") "4321" else "1234")
        settle { snackbar(otp) != null }
        assertEquals(otp.getString(R.string.error_code_414), snackbar(otp))
        assertNull(backend.driver("92005566"))
        // prefs holds an empty string, not null, when no session was stored.
        assertEquals("", prefs.sessionToken)
        // Null here means the screen has started no activity since it was built.
        assertNull(shadowOf(otp).nextStartedActivity)
    }

    @Test
    fun accountWithoutPasswordSignsInWithTheCode() {
        // The seeded driver waiting for approval, who has no password yet.
        val driver = backend.driver("91223344")
        // Clearing the password makes the seeded driver passwordless, and the test expects that to
        // route code confirmation to CreatePasswordActivity instead of registration.
        driver.password = null
        val confirm = confirmPhoneScreen(driver.phone)
        confirm.binding.pvOtpView.setText(backend.lastOtp("+228", driver.phone))
        val toPassword = next(confirm)
        assertEquals(CreatePasswordActivity::class.java.name, toPassword.component?.className)

        val create = Robolectric.buildActivity(CreatePasswordActivity::class.java, toPassword).setup().get()
        create.binding.etPassword.setText("chosen33")
        create.binding.etConfirmPassword.setText("chosen33")
        create.binding.btnNext.performClick()
        val home = next(create)
        // The new password is read back from the same driver object the test holds.
        assertEquals("chosen33", driver.password)
        assertEquals(driver.token, prefs.sessionToken)
        assertEquals(UnApprovedActivity::class.java.name, home.component?.className)
    }
}
