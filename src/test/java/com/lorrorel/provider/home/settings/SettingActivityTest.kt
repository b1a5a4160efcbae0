package com.lorrorel.provider.home.settings

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.provider.FirebaseInitProvider
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.di.PreferenceHelperFactory
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.SettingActivity
import com.lorrorel.provider.activities.SplashScreenActivity
import com.lorrorel.provider.activities.TermsActivity
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend
import stubs.device.AndroidKeyStoreStandIn

/** SET-1, SET-2, SET-3: the settings screen and the pages its graph leads to. */
@RunWith(AndroidJUnit4::class)
class SettingActivityTest {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
            backend = Backend.start()
            System.setProperty("lorrorel.baseUrl", backend.baseUrl())
            System.setProperty("lorrorel.realtimeUrl", backend.realtimeUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.close()
        }
    }

    private lateinit var preferenceHelper: PreferenceHelper
    private lateinit var activity: SettingActivity

    @Before
    fun openSettings() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lorrorel.provider.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lorrorel.provider.androidx-startup")
        preferenceHelper = EntryPoints.get(ApplicationProvider.getApplicationContext(), PreferenceHelperFactory::class.java)
            .getPreferenceHelper()
        activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
    }

    /** Lays the list out and clicks its row [position]. */
    private fun clickRow(listId: Int, position: Int) {
        val list = activity.findViewById<RecyclerView>(listId)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun chosenLanguageIsSavedAndTheAppRestarts() {
        preferenceHelper.putLanguageCode("fr")
        clickRow(R.id.rcvSettings, 0)
        assertEquals(activity.getString(R.string.redesign_text_language), activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)

        clickRow(R.id.rcvLanguage, 1)
        activity.findViewById<View>(R.id.btnValidate).performClick()

        assertEquals("en", preferenceHelper.languageCode)
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun turningTheRequestSoundOffIsSaved() {
        preferenceHelper.putIsSoundOn(true)
        clickRow(R.id.rcvSettings, 1)

        val switch = activity.findViewById<View>(R.id.notificationRequest).findViewById<View>(R.id.swSound)
        switch.isPressed = true
        switch.performClick()

        assertFalse(preferenceHelper.isSoundOn)
        assertTrue(preferenceHelper.isPickUpSoundOn)
    }

    @Test
    fun termsLinkOpensTheTermsPage() {
        activity.findViewById<View>(R.id.tvTerms).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TermsActivity::class.java.name, next.component?.className)
        assertFalse(next.getBooleanExtra("is_privacy", true))
    }
}
