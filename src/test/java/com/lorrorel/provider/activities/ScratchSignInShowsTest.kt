package com.lorrorel.provider.activities

import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.device.AndroidKeyStoreStandIn

@RunWith(AndroidJUnit4::class)
class ScratchSignInShowsTest {
    companion object {
        private lateinit var backend: Backend
        @BeforeClass @JvmStatic fun s() { AndroidKeyStoreStandIn.install(); backend = Backend.start(); System.setProperty("lorrorel.baseUrl", backend.baseUrl()) }
        @AfterClass @JvmStatic fun e() { backend.close() }
    }

    @Test
    fun signInShows() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lorrorel.provider.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lorrorel.provider.androidx-startup")
        val a = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("SCRATCH btn=" + a.binding.btnSignIn.visibility + " phone=" + a.binding.phoneView.visibility + " countries=" + a.countryList.size + " dialogs=" + a.supportFragmentManager.fragments.map { it.javaClass.simpleName })
        assertEquals(View.VISIBLE, a.binding.btnSignIn.visibility)
    }
}
