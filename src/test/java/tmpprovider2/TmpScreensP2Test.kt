package tmpprovider2

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.fragment.NavHostFragment
import com.lorrorel.provider.R
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TmpScreensP2Test {
    companion object {
        var backend: stubs.backend.Backend? = null
        @BeforeClass @JvmStatic fun up() {
            stubs.device.AndroidKeyStoreStandIn.install()
            backend = stubs.backend.Backend.start()
            System.setProperty("lorrorel.baseUrl", backend!!.baseUrl())
            System.setProperty("lorrorel.realtimeUrl", backend!!.realtimeUrl())
        }
        @AfterClass @JvmStatic fun down() { backend?.close() }
    }

    private fun tryit(name: String, f: () -> Unit) {
        try { f(); println("P2OK $name") } catch (e: Throwable) { println("P2FAIL $name: $e"); e.printStackTrace(System.out) }
    }

    @Test
    fun screens() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("P2APP " + app.javaClass.name)
        com.google.firebase.FirebaseApp.initializeApp(app)
        tryit("help") {
            val a = Robolectric.buildActivity(com.lorrorel.provider.home.help.HelpActivity::class.java).setup().get()
            ShadowLooper.idleMainLooper()
            val b = a.findViewById<android.view.View>(R.id.btnToolBar)
            println("P2 help btn visible=" + b.visibility + " text=" + (b as android.widget.TextView).text)
            b.performClick()
            println("P2 help next=" + Shadows.shadowOf(a).nextStartedActivity)
        }
        tryit("outage") {
            val a = Robolectric.buildActivity(com.lorrorel.provider.serviceOutage.ServiceOutageActivity::class.java,
                Intent(app, com.lorrorel.provider.serviceOutage.ServiceOutageActivity::class.java).putExtra("is_http_exception", true)).setup().get()
            ShadowLooper.idleMainLooper()
        }
        tryit("invoice") {
            Robolectric.buildActivity(com.lorrorel.provider.invoice.InvoiceDetailsActivity::class.java).setup().get()
        }
        tryit("settings") {
            val a = Robolectric.buildActivity(com.lorrorel.provider.activities.SettingActivity::class.java).setup().get()
            ShadowLooper.idleMainLooper()
            val host = a.supportFragmentManager.findFragmentById(R.id.nav_host_activity_setting) as NavHostFragment
            val nc = host.navController
            println("P2 settings dest=" + nc.currentDestination?.label)
            val rcv = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvSettings)
            rcv.measure(0, 0); rcv.layout(0, 0, 1000, 2000)
            println("P2 settings items=" + rcv.adapter?.itemCount + " children=" + rcv.childCount)
            rcv.getChildAt(1)?.findViewById<android.view.View>(R.id.clMenu)?.performClick() ?: rcv.getChildAt(1)?.performClick()
            ShadowLooper.idleMainLooper()
            println("P2 settings dest2=" + nc.currentDestination?.label + " title=" + a.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
            val req = a.findViewById<android.view.View>(R.id.notificationRequest)
            println("P2 notif view=" + req)
            nc.popBackStack(); ShadowLooper.idleMainLooper()
            nc.navigate(R.id.navigation_app_language); ShadowLooper.idleMainLooper()
            val rl = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvLanguage)
            println("P2 lang items=" + rl.adapter?.itemCount + " dest=" + nc.currentDestination?.label)
            nc.popBackStack(); ShadowLooper.idleMainLooper()
            a.findViewById<android.view.View>(R.id.tvTerms).performClick()
            println("P2 terms next=" + Shadows.shadowOf(a).nextStartedActivity)
        }
    }
}
