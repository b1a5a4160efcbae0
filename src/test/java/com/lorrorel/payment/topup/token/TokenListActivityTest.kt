package com.lorrorel.payment.topup.token

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.provider.FirebaseInitProvider
import com.lorrorel.core.di.PreferenceHelperFactory
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.payment.R
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.device.AndroidKeyStoreStandIn

/**
 * PAY-4: the saved top-up methods are listed, and removing one makes the server forget it and the
 * list shrink.
 */
@RunWith(AndroidJUnit4::class)
class TokenListActivityTest {

    companion object {
        private const val PHONE = "90112233"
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

    @Before
    fun signIn() {
        // Firebase Sessions binds its lifecycle service; as on a device, the binding hands back a messenger.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder,
        )
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lorrorel.provider.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lorrorel.provider.androidx-startup")
        val driver = backend.driver(PHONE)
        driver.token = "session-pay-4"
        // Stored as a login stores it.
        EntryPoints.get(ApplicationProvider.getApplicationContext(), PreferenceHelperFactory::class.java)
            .getPreferenceHelper().putLoginData(LoginResponse(providerId = driver.id, token = driver.token))
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun savedTokenIsDeleted() {
        val kept = backend.saveToken(PHONE, "**** 4242", "Flooz", 1)
        backend.saveToken(PHONE, "+228 90 11 22 33", "T-Money", 1)
        val activity = Robolectric.buildActivity(TokenListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcvToken)
        settle { list.adapter!!.itemCount == 2 }
        // The stand-in layout puts the list below a screen-high block, so it gets no height: lay it out alone.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
        assertEquals(2, list.adapter!!.itemCount)

        // The second token's menu -> Delete -> confirm in the bottom sheet.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivAction).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = find(shadowOf(activity.application).latestPopupWindow.contentView, ListView::class.java)!!
        menu.performItemClick(menu.getChildAt(0), 0, menu.adapter.getItemId(0))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("pop_up_remove_token") as DialogFragment
        sheet.requireDialog().findViewById<View>(com.lorrorel.core.R.id.btnEnable).performClick()

        settle { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(kept), backend.savedTokenIds(PHONE))
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(kept, (list.adapter as TokenAdapter).itemList.single().id)
    }
}
