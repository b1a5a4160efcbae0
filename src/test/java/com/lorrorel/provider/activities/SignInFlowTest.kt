/*
 * Exercises sign-in for an existing driver under Robolectric: phone entry, then password, the
 * e-mail check or the reset, plus the button and rotation cases. signInScreen prepares the phone
 * screen. enterPasswordScreen taps sign-in and builds the password screen from the intent it
 * started, and next waits for whatever activity a screen starts. Results are checked in the
 * backend's driver record, the session token in prefs and the class of the next intent.
 */
package com.lorrorel.provider.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.provider.R
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * AUTH-2, AUTH-3, AUTH-5, AUTH-6: phone and country, then the password, the e-mail check or the
 * password reset, through the sign-in screens against the stand-in server.
 */
class SignInFlowTest : AppTest() {

    /**
     * Runs before each test, so every sign-in request finds a stored token.
     */
    @Before
    fun storedDeviceToken() {
        // A phone registered before holds its FCM token already (Robolectric can't fetch one).
        prefs.putDeviceToken("fcm-token-test")
    }

    /** SignInActivity with Togo chosen and [phone] typed. */
    private fun signInScreen(phone: String): SignInActivity {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // Countries arrive asynchronously; the +228 lookup would throw on the empty list.
        settle { signIn.countryList.isNotEmpty() }
        signIn.setCountry(signIn.countryList.first { it.countryPhoneCode == "+228" })
        // Typing the phone is what enables the sign-in button, as emptyPhoneCannotSignIn checks.
        signIn.binding.phoneView.setPhone(phone)
        return signIn
    }

    /** The screen [from] started next, once it has. */
    private fun next(from: Activity): Intent {
        // Same wait as in the other flow tests: nextStartedActivity removes what it returns, so
        // each call gets the next start.
        var next: Intent? = null
        settle {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Taps sign-in for [phone] and opens the password screen it leads to. */
    private fun enterPasswordScreen(phone: String): EnterPasswordActivity {
        val signIn = signInScreen(phone)
        // Fails early if the typed phone left the sign-in button disabled.
        assertTrue(signIn.binding.btnSignIn.isEnabled)
        signIn.binding.btnSignIn.performClick()
        val next = next(signIn)
        assertEquals(EnterPasswordActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(EnterPasswordActivity::class.java, next).setup().get()
    }

    /**
     * Searches the view tree depth first for a TextView, Buttons included as subclasses, whose
     * text exactly equals text. A ViewGroup matches if any of its descendants does.
     */
    private fun findText(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> true
        view is ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun phoneAndPasswordSignIn() {
        // The test expects secret12 to be the password the backend holds for PHONE.
        val enter = enterPasswordScreen(PHONE)
        enter.binding.etPassword.setText("secret12")
        enter.binding.btnConfirm.performClick()
        val next = next(enter)
        val driver = backend.driver(PHONE)
        // A token must have been issued, and that same token must be stored as the session.
        assertNotNull(driver.token)
        assertEquals(driver.token, prefs.sessionToken)
        assertEquals(MainDrawerActivity::class.java.name, next.component?.className)
    }

    @Test
    fun amountsReadInTheSignOfTheProviderDetailsAtOnce() {
        val enter = enterPasswordScreen(PHONE)
        enter.binding.etPassword.setText("secret12")
        enter.binding.btnConfirm.performClick()
        // Only waits until sign-in has started the next screen; the class of that screen is not
        // checked here.
        next(enter)
        // Nothing was stored before this sign-in: the details' sign, not the default "F".
        assertEquals(CurrencyUtils.getInstance().getAmount("CFA", 1500.0), CurrencyUtils.getInstance().getAmount(1500.0))
    }

    @Test
    fun signInCanBeTappedAgainAfterComingBack() {
        val signIn = signInScreen(PHONE)
        // The button must be enabled again after the tap has started the next screen, ready for a
        // return to this one.
        signIn.binding.btnSignIn.performClick()
        next(signIn)
        assertTrue(signIn.binding.btnSignIn.isEnabled)
    }

    @Test
    fun wrongPasswordShowsServerErrorAndNoSession() {
        val enter = enterPasswordScreen(PHONE)
        enter.binding.etPassword.setText("wrong-one")
        enter.binding.btnConfirm.performClick()
        // Resolved from resources at run time, so the check follows whatever text the string
        // holds.
        val message = enter.getString(R.string.error_code_412)
        // Any TextView in the window may show the error, whether it sits in a dialog, a snackbar
        // or the layout.
        settle { findText(enter.window.decorView, message) }
        assertTrue(findText(enter.window.decorView, message))
        // An empty string means no session was stored.
        assertEquals("", prefs.sessionToken)
        assertNull(shadowOf(enter).nextStartedActivity)
    }

    @Test
    fun turningThePhoneClosesTheCountryPickerThatCouldNoLongerPick() {
        // Keeps the controller, because recreate() below needs it and get() then returns the
        // rebuilt activity.
        val screen = Robolectric.buildActivity(SignInActivity::class.java).setup()
        settle { screen.get().countryList.isNotEmpty() }
        screen.get().binding.phoneView.findViewById<View>(com.lorrorel.core.R.id.tvCountryCode).performClick()
        // Idling the main looper lets the dialog's fragment transaction commit before the dialog
        // is looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("dialog_country"))
        // The rebuilt picker has lost its countries and its pick: it closes, and the country code opens a working one.
        val turned = screen.recreate().get()
        settle { turned.countryList.isNotEmpty() }
        // After the rebuild, no fragment may remain under the dialog_country tag.
        assertNull(turned.supportFragmentManager.findFragmentByTag("dialog_country"))
    }

    @Test
    fun emptyPhoneCannotSignIn() {
        // An empty phone must leave sign-in disabled, and typing a phone enables it without
        // choosing the country again.
        val signIn = signInScreen("")
        assertFalse(signIn.binding.btnSignIn.isEnabled)
        signIn.binding.phoneView.setPhone(PHONE)
        assertTrue(signIn.binding.btnSignIn.isEnabled)
    }

    @Test
    fun unverifiedEmailIsCheckedThenPasswordAsked() {
        val driver = backend.driver(PHONE)
        // With the e-mail marked unverified, sign-in is expected to go to EnterEmailActivity
        // instead of the password screen.
        driver.emailVerified = false
        val signIn = signInScreen(PHONE)
        signIn.binding.btnSignIn.performClick()
        val toEmail = next(signIn)
        assertEquals(EnterEmailActivity::class.java.name, toEmail.component?.className)

        val email = Robolectric.buildActivity(EnterEmailActivity::class.java, toEmail).setup().get()
        // Enters the e-mail stored for the driver, so the backend's check matches.
        email.binding.etEmail.setText(driver.email)
        email.binding.btnNext.performClick()
        val toPassword = next(email)

        // The backend's record is marked verified before the password screen starts.
        assertTrue(driver.emailVerified)
        assertEquals(EnterPasswordActivity::class.java.name, toPassword.component?.className)
    }

    @Test
    fun forgottenPasswordIsResetWithTheCode() {
        // The seeded driver waiting for approval, with a password that is forgotten.
        val driver = backend.driver("91223344")
        // A known password is set so sign-in reaches the password screen, where the reset link is.
        driver.password = "forgotten1"
        val enter = enterPasswordScreen(driver.phone)
        enter.binding.tvForgetPassword.performClick()
        val toOtp = next(enter)
        assertEquals(ForgotPasswordOtpActivity::class.java.name, toOtp.component?.className)

        val otp = Robolectric.buildActivity(ForgotPasswordOtpActivity::class.java, toOtp).setup().get()
        // Uses the driver's own country code instead of +228.
        otp.binding.pvOtpView.setText(backend.lastOtp(driver.countryPhoneCode, driver.phone))
        val toCreate = next(otp)
        assertEquals(CreatePasswordActivity::class.java.name, toCreate.component?.className)

        val create = Robolectric.buildActivity(CreatePasswordActivity::class.java, toCreate).setup().get()
        create.binding.etPassword.setText("renewed22")
        create.binding.etConfirmPassword.setText("renewed22")
        create.binding.btnNext.performClick()
        val home = next(create)

        assertEquals("renewed22", driver.password)
        assertEquals(driver.token, prefs.sessionToken)
        // The provider details are stored as at sign-in: the balance reads in the country's currency.
        assertEquals("CFA", prefs.currencySign)
        // Signed in, and still waiting for approval.
        assertEquals(UnApprovedActivity::class.java.name, home.component?.className)
    }
}
