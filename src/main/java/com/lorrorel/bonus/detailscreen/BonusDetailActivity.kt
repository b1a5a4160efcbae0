/*
 * Shows the details of one bonus campaign. It reads the campaign id from the launching intent,
 * asks BonusDetailViewModel to load it, and draws each response as a header, a title, an image and
 * a list of sections. While loading, a shimmer placeholder replaces the refreshable content, and
 * an error layout appears on failure or when no sections come back. When the header template asks
 * for it, an RxJava interval updates a countdown each second toward the start or end date.
 * getTimer reloads once when that date passes, and onDestroy disposes the subscriptions.
 */
package com.lorrorel.bonus.detailscreen

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.bonus.R
import com.lorrorel.bonus.databinding.ActivityBonusDetailBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.lorrorel.core.extensions.isInternetConnected
import zendesk.support.request.RequestActivity

@AndroidEntryPoint
class BonusDetailActivity : Hilt_BonusDetailActivity() {
    /**
     * When this is null or empty, loadData sends no request, so the screen gets no response to
     * render.
     */
    @JvmField
    var bonusId: String? = null
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    @Inject
    lateinit var appImageLoader: AppImageLoader
    lateinit var binding: ActivityBonusDetailBinding
    val bonusDetailViewModel: BonusDetailViewModel by viewModels()

    /**
     * This holds at most one countdown subscription, because each add is preceded by clear.
     * getTimer also clears it, which stops the interval from inside its own tick.
     */
    private val timerDisposable = CompositeDisposable()
    /**
     * Stores the past date that already caused a reload. The response from that reload calls
     * getTimer again with the same date, and without this check it would call loadData once more
     * and keep reloading.
     */
    private var reloadedForDate: Date? = null

    // Formats the time between now and the given date; reloads and stops the timer once the date has passed
    fun getTimer(date: Date?): String {
        if (date == null) return ""
        // When the date has passed, this reloads once for that date and stops the ticking
        // interval. The text still shows the elapsed time because diff is taken as an absolute value.
        if (date.time < Date().time) {
            if (date != reloadedForDate) loadData(false)
            reloadedForDate = date
            timerDisposable.clear()
        }
        // Hours are not wrapped. For example, a diff of 3,725,000 ms gives 1 hour, 62 % 60 = 2
        // minutes and 3725 % 60 = 5 seconds, so the text is "(1h : 2m : 5s)", while 30 hours shows
        // as "30h".
        val diff = Math.abs(date.time - Date().time)
        return "(" + TimeUnit.MILLISECONDS.toHours(diff) + "h : " +
                TimeUnit.MILLISECONDS.toMinutes(diff) % TimeUnit.HOURS.toMinutes(1) + "m : " +
                TimeUnit.MILLISECONDS.toSeconds(diff) % TimeUnit.MINUTES.toSeconds(1) + "s)"
    }

    /**
     * Showing the shimmer also hides the error layout. Hiding the shimmer never shows the error
     * layout, because the response observer decides that.
     */
    fun isShimmerVisible(isVisible: Boolean) {
        binding.llDetailShimmer.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.swpRefresh.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.llHeader.llHeader.visibility = if (isVisible) View.GONE else View.VISIBLE
        if (isVisible) {
            binding.layoutError.hide()
        }
    }

    /**
     * Turns on the refresh spinner before the request. The response observer turns it off again,
     * and isResetData is passed to the view model unchanged.
     */
    fun loadData(isResetData: Boolean) {
        if (bonusId != null && !TextUtils.isEmpty(bonusId)) {
            binding.swpRefresh.isRefreshing = true
            bonusDetailViewModel.loadData(isResetData, bonusId!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBonusDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setUpLoading(bonusDetailViewModel)
        binding.root.setupSnackbar(this, bonusDetailViewModel.snackbarMessage, 0)
        // The id is read before the first loadData call below, which depends on it.
        bonusId = intent.getStringExtra("bonus_campaign")
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            isShimmerVisible(true)
            loadData(true)
        }
        // A pull-to-refresh only reloads when the device is connected.
        binding.swpRefresh.setOnRefreshListener { if (isInternetConnected()) {

            isShimmerVisible(true)
            loadData(true)
        } }
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, com.lorrorel.core.R.color.color_app_green))
        loadData(false)
        binding.layoutError.hide()
        isShimmerVisible(true)
        // For French, both header texts are taken out of their horizontal chain and stacked. The
        // remaining-time text is pinned to the parent's top, start and end, and the timer sits
        // below it, pinned to the parent's start, end and bottom. requestLayout applies the
        // changed params.
        if (preferenceHelper.languageCode.equals("fr", ignoreCase = true)) {
            val lp = binding.llHeader.tvRemainingTime.layoutParams as ConstraintLayout.LayoutParams
            lp.bottomToBottom = ConstraintSet.UNSET
            lp.endToStart = ConstraintSet.UNSET
            lp.startToEnd = ConstraintSet.UNSET
            lp.horizontalChainStyle = ConstraintSet.UNSET
            lp.endToEnd = ConstraintSet.PARENT_ID
            lp.topToTop = ConstraintSet.PARENT_ID
            lp.startToStart = ConstraintSet.PARENT_ID
            binding.llHeader.tvRemainingTime.requestLayout()

            val lpTimerTv = binding.llHeader.tvTimer.layoutParams as ConstraintLayout.LayoutParams
            lpTimerTv.topToTop = ConstraintSet.UNSET
            lpTimerTv.startToEnd = ConstraintSet.UNSET
            lpTimerTv.horizontalChainStyle = ConstraintSet.UNSET
            lpTimerTv.startToStart = ConstraintSet.PARENT_ID
            lpTimerTv.topToBottom = binding.llHeader.tvRemainingTime.id
            lpTimerTv.endToEnd = ConstraintSet.PARENT_ID
            lpTimerTv.bottomToBottom = ConstraintSet.PARENT_ID
            binding.llHeader.tvTimer.requestLayout()
        }
        // Every response stops the spinner and hides the shimmer first. It then either renders the
        // data or shows the error layout.
        bonusDetailViewModel.bonusDetailResponse.observe(this) { data ->
            binding.swpRefresh.isRefreshing = false
            isShimmerVisible(false)
            if (data.isSuccess) {
                binding.layoutError.hide()
                bonusDetailViewModel.updateDataSections(data)
                // The adapter is built only for the first successful response, bound to the view
                // model's dataSections list. Later responses only refill that list before
                // notifyDataSetChanged, so the status and the data captured by
                // onClickContactSupport, such as uniqueId, stay those of the first response.
                if (binding.rcvSections.adapter !is BonusDetailSectionAdapter) {
                    binding.rcvSections.adapter = BonusDetailSectionAdapter(this@BonusDetailActivity, data.status, bonusDetailViewModel.dataSections,
                        onClickInfo = { readMoreText ->
                            val fragmentManager = supportFragmentManager
                            var dialogFragment =
                                fragmentManager.findFragmentByTag("CampaignDescriptionDialog")
                            if (dialogFragment == null || !dialogFragment.isVisible) {
                                dialogFragment = CampaignDescriptionDialog.newInstance(readMoreText)
                                dialogFragment.show(
                                    supportFragmentManager,
                                    "CampaignDescriptionDialog"
                                )
                            }

                        },
                        onClickConditions = { section ->
                            CampaignConditionsDialog.newInstance(section)
                                .show(supportFragmentManager, "CampaignConditionsDialog")
                        },
                        onClickContactSupport = {
                            RequestActivity.builder()
                                .withRequestSubject(getString(R.string.zendesk_subject_bonus_payment) + " " + data.uniqueId)
                                .withTags("Driver", preferenceHelper.countryName)
                            .show(this)

                        })
                }
                if (data.name != null) {
                    binding.tvTitle.text = data.name
                }
                appImageLoader.load(
                    binding.ivImage,
                    data.icon,
                    R.drawable.on_going_bonus_list_placeholder,
                    CircleCrop()
                )
                if (data.status == "started" && data.displayLastCalculatedTime != null) {
                    binding.tvDataUpdateBefore.visibility = View.VISIBLE
                    binding.tvDataUpdateBefore.text = Utils.fromHtml(data.displayLastCalculatedTime)
                }
                if (data.template != null) {
                    if (data.template!!.header != null) {
                        binding.llHeader.llHeader.visibility = View.VISIBLE
                        // Color.parseColor throws IllegalArgumentException when backgroundColor is
                        // not a parsable color string.
                        binding.llHeader.root.setBackgroundColor(Color.parseColor(data.template!!.header!!.backgroundColor))
                        binding.llHeader.tvRemainingTime.text =
                            if (data.template!!.header!!.title != null) Utils.fromHtml(data.template!!.header!!.title) else null
                        binding.llHeader.ivRemainingTime.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.drawable.end_time_in_header)
                            )
                        // A "visible" campaign counts toward startDate, and any other status
                        // counts toward endDate. Calling clear before add replaces the previous
                        // interval. If the date has already passed, the new interval is still
                        // added, and its first tick clears it again without a second reload.
                        if (data.template!!.header!!.isDisplayRemainingTimeTimer == true) {
                            binding.llHeader.tvTimer.visibility = View.VISIBLE
                            if (data.status == "visible") {
                                binding.llHeader.tvTimer.text = getTimer(data.startDate)
                                timerDisposable.clear()
                                timerDisposable.add(startContDown(data.startDate))
                            } else {
                                binding.llHeader.tvTimer.text = getTimer(data.endDate)
                                timerDisposable.clear()
                                timerDisposable.add(startContDown(data.endDate))
                            }
                        }
                        // For a "visible" campaign, the start-time icon is drawn to the left of
                        // the remaining-time text, next to the end-time image set above.
                        if (data.status != null && data.status == "visible") {
                            binding.llHeader.tvRemainingTime
                                .setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.start_time_in_header
                                    ), null, null, null
                                )
                        }
                    }
                }

                // A successful response with no sections is shown the same way as a failure.
                if (bonusDetailViewModel.dataSections.isEmpty()) {
                    binding.rcvSections.visibility = View.GONE
                    binding.layoutError.show()
                } else {
                    binding.rcvSections.visibility = View.VISIBLE
                    binding.layoutError.hide()
                }


                binding.rcvSections.adapter?.notifyDataSetChanged()


            } else {
                binding.rcvSections.visibility = View.GONE
                binding.layoutError.show()
            }
        }
        // The callback removes itself before calling onBackPressed. That way the dispatcher passes
        // the press to the next handler instead of coming back here. When this activity is the
        // task root, the user is sent to the home activity instead.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCallback.remove()
                if (isTaskRoot) {
                    lorrorelNavigation.goToHomeActivity()
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops any running interval, so ticks no longer touch the binding after
        // destruction.
        timerDisposable.dispose()
    }

    /**
     * Observable.interval emits on RxJava's computation scheduler by default, so observeOn moves
     * each tick to the main thread before the view is updated. Each tick calls getTimer, which
     * checks every second whether the date has passed. Errors are only logged.
     */
    fun startContDown(endDate: Date?): Disposable {
        return Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { binding.llHeader.tvTimer.text = getTimer(endDate) },
                { e -> AppLog.handleException("TAG", e) })
    }
}
