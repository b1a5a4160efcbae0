package tmpcore

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class TmpInflateTest {
    @Test
    fun inflateAll() {
        val ctx = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), com.lorrorel.core.R.style.AppBaseTheme)
        val inflater = LayoutInflater.from(ctx)
        val names = java.io.File("/work/main/src/main/java/com/lorrorel/core/databinding").list()!!.filter { it.endsWith(".java") }.map { it.removeSuffix(".java") }
        for (v in listOf("RetryErrorLayout","SearchView","addressSelectionView.AddressSelectionView","EmptyLayout","LoadingButton","LoadingButtonLayout","BackButtonView","SlideToActView","arcProgress.ArcProgress","CountryFlagView","shimmer.ShimmerFrameLayout","ShimmerShapeView","pinView.PinView","LetterImageView")) {
            try {
                val c = Class.forName("com.lorrorel.core.components.$v")
                val k = c.getConstructor(android.content.Context::class.java, android.util.AttributeSet::class.java)
                val attrs = org.robolectric.Robolectric.buildAttributeSet().build()
                k.newInstance(ctx, attrs)
                println("VIEW OK $v")
            } catch (e: Throwable) {
                var t: Throwable = e; while (t.cause != null) t = t.cause!!
                println("VIEW FAIL $v $t")
            }
        }
        for (n in names) {
            if (n == "ViewPhoneBinding" || n == "VideoPlayerExoControllersBinding") continue
            val c = Class.forName("com.lorrorel.core.databinding.$n")
            try {
                val m3 = c.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                if (m3 != null) m3.invoke(null, inflater, FrameLayout(ctx), false)
                else c.methods.first { it.name == "inflate" && it.parameterTypes.size == 2 }.invoke(null, inflater, ConstraintLayout(ctx))
                println("INFLATE OK $n")
            } catch (e: Throwable) {
                var t: Throwable = e; while (t.cause != null) t = t.cause!!
                println("INFLATE FAIL $n ${t}")
            }
        }
    }
}
