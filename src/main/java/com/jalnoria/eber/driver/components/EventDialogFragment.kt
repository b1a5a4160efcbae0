/*
 * Shows one DisplayNotification as a full-width dialog, with optional images, audio, sound,
 * vibration and answer controls. newInstance puts the event into the arguments under "argEvent".
 * onCreate reads it back and, half a second later, vibrates and plays its sound. onViewCreated
 * fills the views and picks which controls to show from the event's action. Button answers are
 * sent back through the host activity's app, which is held only weakly. Pending sound work is
 * cancelled in onDestroy, and the view binding is dropped in onDestroyView.
 */
package com.jalnoria.eber.driver.components

import adapters.WelcomeImagePagerAdapter
import alert.payload.DisplayNotification
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import app.ui.binding.LorrorelAlertDialogBinding
import app.util.AppConfig2
import app.util.AppUtils
import app.util.ServiceUtils
import app.util.SoundManager
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import g.a_2
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import mk.m_2

class EventDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Read from the arguments in onCreate; stays null when no event was passed, and every later
     * use is null-guarded.
     */
    private var event: DisplayNotification? = null

    companion object Factory {
        /**
         * The event travels in the arguments Bundle rather than a field, so the framework restores
         * it when it recreates the fragment.
         */
        fun newInstance(event: DisplayNotification?): EventDialogFragment {
            val fragment = EventDialogFragment()
            val b = Bundle()
            b.putParcelable("argEvent", event)
            fragment.arguments = b
            return fragment
        }
    }

    private var binding: LorrorelAlertDialogBinding? = null
    /**
     * Built once in onViewCreated and shared by both answer buttons, so each press overwrites the
     * result set by the one before.
     */
    private var answerEvent: DisplayNotification? = null
    /**
     * Assigned only when the attached context is a BaseActivity; the weak reference keeps the
     * dialog from holding the activity alive.
     */
    private lateinit var activityRef: WeakReference<BaseActivity>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activityRef = WeakReference(context)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The dialog starts with an empty ConstraintLayout as content and a window stretched to
        // full width with no title bar.
        val d = Dialog(requireContext())
        val v = androidx.constraintlayout.widget.ConstraintLayout(activity)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        v.setLayoutParams(params)

        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(v)
        d.window?.attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        r(false)

        return d
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog)
        event = arguments?.getParcelable("argEvent")
        r(false)

        // Must be set before the delayed task below runs, because that task plays through it.
        speechPlayer = SoundManager.getOrCreate(requireContext(), false)

        // Runs on the main looper 500 ms after creation; onDestroy removes it, so a dialog closed
        // sooner makes no sound.
        soundHandler.postDelayed({
            event?.content?.sound?.let { sound ->
                if (sound.vibrate && sound.pattern?.isNotEmpty() == true) {
                    context?.let {
                        ServiceUtils.vibratePattern(
                            it,
                            sound.pattern,
                            -1
                        )
                    }
                }
                // Example: repeat 2 and name "beep3" give 3, then 2 after the decrement; repeat
                // null and a name without digits give 0, which is passed unchanged.
                var repeat: Int = sound.repeat ?: 0
                // the last number in the sound name overrides the repeat count
                val pattern = Pattern.compile("\\d+")
                val matcher = pattern.matcher(sound.name ?: "")
                while (matcher.find()) {
                    repeat = matcher.group().toInt()
                }
                // Counts of 0 and 1 pass through; only larger counts are lowered by one before
                // playing.
                if (repeat > 1) {
                    repeat--;
                }
                speechPlayer?.playByName(sound.name ?: "", repeat)
            }
        }, 500)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Builds its own inflater from the fragment context, so the inflater passed in is not
        // used.
        val inflater = LayoutInflater.from(context)
        binding = LorrorelAlertDialogBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroy() {
        // Pending posts are cleared before stopping playback, so a delayed task cannot start a
        // sound after stopAll.
        soundHandler.removeCallbacksAndMessages(null)
        speechPlayer?.stopAll()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later binding?. calls then do nothing until a new view is created.
        binding = null
    }

    private var speechPlayer: SoundManager? = null
    private val soundHandler = Handler(Looper.getMainLooper())

    override fun onStart() {
        super.onStart()
        // Full width is set again here, once the dialog window exists for this start.
        dialog?.window
            ?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies only id, event and action, so the reply carries no content or sound.
        answerEvent = DisplayNotification(event?.id, event?.event, event?.action)
        // The image pager takes 30% of screen height, e.g. 2000 px gives 600.
        binding?.images?.layoutParams?.height = (AppUtils.getScreenHeight() * .3).toInt()

        binding?.positiveButton?.setOnClickListener{
            answerEvent?.setResult(true)
            activityRef.get()?.getApp()?.sendEvent(answerEvent)
        }

        binding?.negativeButton?.setOnClickListener{
            answerEvent?.setResult(false)
            activityRef.get()?.getApp()?.sendEvent(answerEvent)
        }

        // Images absent or empty hide the pager; otherwise it shows them through the adapter.
        event?.content?.images.let {
            if (!it.isNullOrEmpty()) {
                binding?.images?.visibility = View.VISIBLE
                binding?.images?.adapter = WelcomeImagePagerAdapter(it)
                binding?.images?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageSelected(position: Int) {}
                })
            } else {
                binding?.images?.visibility = View.GONE
            }
        }

        event?.content?.title?.let {
            binding?.title?.text = AppUtils.fromHtml(it)
        }

        event?.content?.body?.let {
            binding?.body?.text = AppUtils.fromHtml(it)
            // When this check on the body with "html" passes, text starts at the leading edge;
            // otherwise it is centred.
            if (m_2.H(it, "html", true)) {
                binding?.body?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            } else {
                binding?.body?.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }

        event?.content?.audio?.let {
            if (!TextUtils.isEmpty(it.url)) {
                // The audio url is appended to the configured base URL, and the player shows only
                // when the url is non-empty.
                val audioURL: String = AppConfig2.getInstance().getBaseUrl() + it.url
                binding?.playPause?.visibility = View.VISIBLE
                binding?.playPause?.setSource(audioURL)
            }
        }

        // Only "confirm", "select" and "input" add controls; "display" and any other action leave
        // just the content and close button.
        when (event?.action) {
            "display" -> run {

            }
            "confirm" -> run {
                binding?.positiveButton?.visibility = View.VISIBLE
                binding?.negativeButton?.visibility = View.VISIBLE
            }
            "select" -> run {
                // Full-width centred button with side and vertical margins taken from dimension
                // resources.
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.gravity = Gravity.CENTER
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.setMargins(
                    resources.getDimension(R.dimen.activity_horizontal_margin).toInt(),
                    resources.getDimension(R.dimen.dimen_address_padding).toInt(),
                    resources.getDimension(R.dimen.activity_horizontal_margin).toInt(),
                    resources.getDimension(R.dimen.dimen_address_padding).toInt()
                )
                val context1 = requireDialog().context
                val button = MyFontButton(context1)
                button.textAlignment = View.TEXT_ALIGNMENT_CENTER
                button.layoutParams = lp
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f)
                button.text = ""
                button.setOnClickListener(this)
                button.setTag("")
                val context = activityRef.get()!!
                button.background = a_2.b(
                    context,
                    R.drawable.selector_round_rect_shape_green
                )
                binding?.buttons?.addView(button)
            }
            "input" -> {
                binding?.input?.visibility = View.VISIBLE
            }
            else -> {
            }
        }

        // The close button is wired for every action.
        binding?.closeButton?.setOnClickListener{ h() }

    }

    override fun onClick(v: View?) {}

}
