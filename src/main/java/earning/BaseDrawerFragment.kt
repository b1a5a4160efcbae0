/*
 * Base for fragments hosted in MainDrawerActivity: onCreate caches the host activity and its app,
 * onResume reports the screen to ScreenTracker, and subclasses get the shared singleton config
 * objects and must implement onClick.
 */
package earning

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.ScreenTracker
import app.api.DateFormatProvider
import app.util.AppConfig2
import com.jalnoria.eber.driver.MainDrawerActivity
import com.jalnoria.eber.driver.utils.LorrorelApplication

abstract class BaseDrawerFragment : Fragment(), View.OnClickListener {
	protected lateinit var drawerActivity: MainDrawerActivity
	protected var preferences: DateFormatProvider = DateFormatProvider.getInstance()
	protected val session: AppConfig2 = AppConfig2.getInstance()
	protected var app: LorrorelApplication? = null
		private set
	val screenName: String = this.javaClass.getSimpleName()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The cast throws if the fragment is attached to any other activity, so subclasses can use
		// drawerActivity from onCreate onward.
		drawerActivity = getActivity() as MainDrawerActivity
		app = drawerActivity.app
	}

	override fun onResume() {
		super.onResume()
		ScreenTracker.trackFragment(requireContext(), this)
	}
}
