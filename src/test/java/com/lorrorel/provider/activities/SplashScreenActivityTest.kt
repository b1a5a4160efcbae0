/*
 * Checks the splash screen's start-up choices: where a cold start leads, what it reports to the
 * backend, and when the update dialog appears. Each test sets the version the backend returns,
 * builds SplashScreenActivity, and waits for either a started activity or the fragment tagged
 * dialog_update_app. Reported events are read from backend.events as JSON objects keyed by path,
 * and request paths are read from backend.paths.
 */
package com.lorrorel.provider.activities

import com.lorrorel.core.components.AppUpdateDialog
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * AUTH-1: a cold start reads the app config and then offers the update or goes on to sign-in.
 */
class SplashScreenActivityTest : AppTest() {

    /**
     * Runs before every test in this class.
     */
    @Before
    fun notFirstLaunch() {
        // Not a first launch: the install referrer step runs without asking FCM for a token.
        prefs.putIsFirstLaunch(false)
    }

    @Test
    fun coldStartReadsConfigThenOpensSignIn() {
        // The second argument is false here, and sign-in follows without a dialog.
        backend.setAppVersion("2.27.1", false)
        // One of the apps the start reports is on the phone.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.ubercab" })
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        // Waits until the splash has started an activity; a null result would make the assertions
        // below fail.
        settle {
            next = shadowOf(splash).nextStartedActivity
            next != null
        }
        assertNotNull(next)
        assertEquals(SignInActivity::class.java.name, next!!.component?.className)
        // BG-5: the first start reports its install attribution.
        settle { backend.events.any { it.get("path").asString == "api_driver/v1/event/install" } }
        assertTrue(backend.events.any { it.get("path").asString == "api_driver/v1/event/install" && it.has("referrer_url") })
        // ... and the installed apps it knows of.
        settle { backend.events.any { it.get("path").asString == "api_driver/v1/event/installed-apps/save" } }
        val apps = backend.events.first { it.get("path").asString == "api_driver/v1/event/installed-apps/save" }
        // toString() on the JSON array gives its serialised form, so the report must list exactly
        // that one package.
        assertEquals("[\"com.ubercab\"]", apps.get("installed_apps").toString())
    }

    @Test
    fun signedInStartAsksTheDriverOnceThenOpensHome() {
        backend.setAppVersion("2.27.1", false)
        // Stores a session before the splash starts, so the start goes to the home screen.
        signIn()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        settle {
            next = shadowOf(splash).nextStartedActivity
            next != null
        }
        assertEquals(MainDrawerActivity::class.java.name, next!!.component?.className)
        // backend.paths keeps every request path, so this counts all details requests since the
        // test began, including any made by signIn(); exactly one is allowed.
        assertEquals(1, backend.paths.count { it == "api/driver/details" })
    }

    @Test
    fun sameVersionWithFewerPartsOffersNoUpdate() {
        // A two-part version flagged true must compare as not newer than the installed one, so
        // sign-in follows with no dialog.
        backend.setAppVersion("2.27", true)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        settle {
            next = shadowOf(splash).nextStartedActivity
            next != null
        }
        assertEquals(SignInActivity::class.java.name, next?.component?.className)
        // No update dialog may have been added under its tag.
        assertNull(splash.supportFragmentManager.findFragmentByTag("dialog_update_app"))
    }

    @Test
    fun forcedUpdateIsOfferedBeforeSignIn() {
        // A higher version flagged true must bring up the dialog. The test waits for the fragment
        // and checks only its type.
        backend.setAppVersion("9.0.0", true)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        settle { splash.supportFragmentManager.findFragmentByTag("dialog_update_app") != null }
        val dialog = splash.supportFragmentManager.findFragmentByTag("dialog_update_app")
        assertTrue(dialog is AppUpdateDialog)
    }
}
