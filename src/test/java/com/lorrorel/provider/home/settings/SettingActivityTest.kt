/*
 * Opens the settings activity fresh before each test and drives it by clicking rows and views,
 * then checks the saved preferences and the intents the activity started. Its lists are measured
 * and laid out by hand before a row is clicked.
 */
package com.lorrorel.provider.home.settings

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.SettingActivity
import com.lorrorel.provider.activities.SplashScreenActivity
import com.lorrorel.provider.activities.TermsActivity
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** SET-1, SET-2, SET-3: the settings screen and the pages its graph leads to. */
class SettingActivityTest : AppTest() {

    /**
     * Taken from the test base's prefs; tests write starting values into it and read saved values
     * back.
     */
    private lateinit var preferenceHelper: PreferenceHelper
    private lateinit var activity: SettingActivity

    @Before
    fun openSettings() {
        preferenceHelper = prefs
        activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Runs pending main-looper tasks so the screen's first setup is done before a test clicks.
        ShadowLooper.idleMainLooper()
    }

    /** Lays the list out and clicks its row [position]. */
    private fun clickRow(listId: Int, position: Int) {
        val list = activity.findViewById<RecyclerView>(listId)
        // Nothing lays views out here by itself; measuring at 1080 px wide and up to 2000 px high,
        // then laying out, makes the RecyclerView create holders for the rows that fit, without
        // which the lookup below is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs the tasks the click posted before the test checks the result.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun chosenLanguageIsSavedAndTheAppRestarts() {
        // French is saved first, so picking row 1 afterwards is a change, read back as "en".
        preferenceHelper.putLanguageCode("fr")
        clickRow(R.id.rcvSettings, 0)
        assertEquals(activity.getString(R.string.redesign_text_language), activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)

        clickRow(R.id.rcvLanguage, 1)
        activity.findViewById<View>(R.id.btnValidate).performClick()

        assertEquals("en", preferenceHelper.languageCode)
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, restart.component?.className)
        // A set CLEAR_TASK bit makes the restart replace the existing task.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun turningTheRequestSoundOffIsSaved() {
        preferenceHelper.putIsSoundOn(true)
        clickRow(R.id.rcvSettings, 1)

        val switch = activity.findViewById<View>(R.id.notificationRequest).findViewById<View>(R.id.swSound)
        // The switch is marked pressed, as a real touch leaves it, before the click.
        switch.isPressed = true
        switch.performClick()

        assertFalse(preferenceHelper.isSoundOn)
        // The pickup sound setting stays on while the request sound goes off.
        assertTrue(preferenceHelper.isPickUpSoundOn)
    }

    @Test
    fun termsLinkOpensTheTermsPage() {
        activity.findViewById<View>(R.id.tvTerms).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TermsActivity::class.java.name, next.component?.className)
        // With a default of true, the check fails when the extra is missing, not only when it is
        // true.
        assertFalse(next.getBooleanExtra("is_privacy", true))
    }
}
