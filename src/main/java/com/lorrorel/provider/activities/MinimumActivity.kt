/*
 * Shows one day's payment progress, that day's objectives with the most advanced one featured in
 * its own card, and a Sunday-to-Saturday calendar of achievements. onCreate wires the views and
 * adapters, then calls resetFilters, which asks the view model for today's payment details and the
 * current week's collection data; two LiveData observers pass each result to a handler that
 * rebuilds the matching section. The achievements and objectiveList lists are held by their
 * adapters and refilled in place, while mostCompletedActivity and the view model's week bounds
 * carry state between calls. Each request first shows a shimmer, and the matching handler hides
 * it. The adapters must be set before resetFilters runs, because it casts them.
 */
package com.lorrorel.provider.activities

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.base.UiState
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.CollectionWeekAdapter
import com.lorrorel.provider.adapter.MinimumActivityObjectivesAdapter
import com.lorrorel.provider.databinding.ActivityChampionsMinActivitiesBinding
import com.lorrorel.provider.dialogs.DailyPaymentStatusDialog
import com.lorrorel.provider.dialogs.DailyPaymentsListDialog
import com.lorrorel.provider.dialogs.LegendInfoDialog
import com.lorrorel.provider.dialogs.TimeSlotInfoDialog
import com.lorrorel.provider.models.Achievement
import com.lorrorel.provider.models.ActivityData
import com.lorrorel.provider.models.CollectionDataResponse
import com.lorrorel.provider.models.DailyPaymentResponse
import com.lorrorel.provider.viewmodel.MinimumActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The activity is its own click listener for the calendar arrows, the today link, the legend and
 * the payment info icon, all handled in onClick; the toolbar filter item and the chip's close icon
 * drive the date filter.
 */
@AndroidEntryPoint
class MinimumActivity : Hilt_MinimumActivity() {

    /**
     * Set in onCreate before any other method touches a view; every method below reads views
     * through it, so none may run earlier.
     */
    private lateinit var binding: ActivityChampionsMinActivitiesBinding

    /**
     * Activity-scoped view model: it issues both requests, exposes their results as observed
     * streams, and keeps the week bounds and the payment response that the info dialog reads.
     */
    val minimumActivityViewModel: MinimumActivityViewModel by viewModels()

    /**
     * Millis of the day whose payment details were last requested; it only ever receives non-null
     * values, the first one in resetFilters during onCreate.
     */
    private var selectedDate: Long? = null

    /**
     * Injected by Hilt during super.onCreate, so it is ready when the objectives adapter is built.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Backing list of the week adapter; the same instance is cleared and refilled by
     * handlenDataResponseSuccess, so it must never be reassigned.
     */
    val achievements = arrayListOf<Achievement>()
    /**
     * Backing list of the objectives adapter, rebuilt from each payment response; the featured
     * objective is removed from it so it does not appear twice.
     */
    val objectiveList = arrayListOf<ActivityData>()

    /**
     * US-locale formatter for the dates sent to the view model, so request strings keep English
     * month abbreviations whatever the device language is.
     */
    val dailyEarningDateFormatEng = SimpleDateFormat("dd MMM yyyy", Locale.US)
    /**
     * Same pattern in the device locale, used only for the week label shown to the user.
     */
    val dailyEarningDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    /**
     * Objective with the highest progress percent among those neither empty nor complete in the
     * last response; cleared at the start of each response.
     */
    private var mostCompletedActivity: ActivityData? = null

    /**
     * Wires listeners and adapters, then calls resetFilters, which fires the first requests;
     * LiveData keeps the latest value for an observer attached later, so attaching the observers
     * after the requests loses no result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChampionsMinActivitiesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpLoading(minimumActivityViewModel)
        // Snackbar messages from the view model appear on the main layout for the long duration.
        binding.clMain.setupSnackbar(this, minimumActivityViewModel.snackbarMessage, Snackbar.LENGTH_LONG)

        binding.toolbar.setNavigationOnClickListener { goWithBackArrow() }

        // Only the filter item is consumed; any other item returns false so default menu handling
        // continues.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                com.lorrorel.core.R.id.menu_filter -> {
                    applyFilters()
                    true
                }

                else -> false
            }
        }

        // Closing the chip drops the date filter and returns the screen to today.
        binding.llPaymentSection.chipFilter.setOnCloseIconClickListener {
            resetFilters()
        }

        // Must be set before resetFilters at the end of onCreate, which casts this adapter and
        // would fail on a null one.
        binding.iclCalendarSection.rcvWeek.adapter = CollectionWeekAdapter(this, achievements)

        binding.iclCalendarSection.ivNext.setOnClickListener(this)
        binding.iclCalendarSection.ivBack.setOnClickListener(this)
        binding.iclCalendarSection.tvGoToToday.setOnClickListener(this)
        binding.iclCalendarSection.tvLegend.setOnClickListener(this)
        binding.llPaymentSection.ivInfo.setOnClickListener(this)

        // A vertical fade from fully transparent to a light blue-grey forms the payment section's
        // outer backdrop; updateUIForToday and updateEmptyUI later give the inner section its own
        // similar gradients.
        val gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
        val colorGradient = intArrayOf(Color.argb(0, 248, 242, 255), Color.parseColor("#D9E3EC"))
        val drawable = GradientDrawable(gradientOrientation, colorGradient)
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.gradientRadius = 180f
        binding.llPaymentSection.root.background = drawable

        // Fixed size lets RecyclerView skip re-measuring itself when the objective items change;
        // items scroll horizontally with 12sdp spacing.
        binding.clObjective.rcvObjective.setHasFixedSize(true)
        binding.clObjective.rcvObjective.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

        binding.clObjective.rcvObjective.addItemDecoration(HorizontalSpaceItemDecoration(this, R.dimen._12sdp, R.dimen._12sdp))
        // The adapter keeps objectiveList by reference, so the response handler only has to refill
        // the list and notify.
        binding.clObjective.rcvObjective.adapter = MinimumActivityObjectivesAdapter(appImageLoader, objectiveList) { item ->
            mostCompletedActivity = item
            // The tapped item is remembered, and its time slots open in the dialog.
            val dialog = TimeSlotInfoDialog.newInstance(item)
            dialog.show(supportFragmentManager, "dialog_info")
        }

        // Sets the default today state and fires both first requests before the observers are
        // attached.
        resetFilters()
        // Both results arrive as kotlin.Result; failures reach the handlers too, and each handler
        // hides its shimmer either way.
        minimumActivityViewModel.dailyPaymentDetailResponse.observe(this) { result ->
            handleDailyPaymentDetailSuccess(result)
        }
        minimumActivityViewModel.collectionDataResponse.observe(this) {
            handlenDataResponseSuccess(it)
        }
    }

    /**
     * Toggles the date filter. The chip's current visibility decides the direction, and its tag
     * records the wanted state; the chip itself is shown or hidden only when the response arrives
     * in handleDailyPaymentDetailSuccess. A visible chip clears the filter with a null date; a
     * hidden chip sets selectedDate to now and requests today with the shimmer on.
     */
    private fun applyFilters() {
        val menuItem = binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter)
        val isDateChipVisible = binding.llPaymentSection.chipFilter.isVisible
        // The tag holds the inverse of the current visibility, e.g. a hidden chip gets true, so it
        // appears once the response lands.
        binding.llPaymentSection.chipFilter.tag = !isDateChipVisible
        // The icon shows the state after the toggle: a chip that was hidden and is about to show
        // gets the applied icon.
        val iconRes = if (isDateChipVisible) com.lorrorel.bonus.R.drawable.ic_filter_bonus else com.lorrorel.bonus.R.drawable.ic_filter_applied
        menuItem?.setIcon(iconRes)

        if (isDateChipVisible) {
            minimumActivityViewModel.getDailyPaymentDetails(null)
        } else {
            val today = Date()
            selectedDate = today.time

            isShimmerVisible(true)
            val date = dailyEarningDateFormatEng.format(today)
            minimumActivityViewModel.getDailyPaymentDetails(date)
        }
    }

    /**
     * Returns the screen to today: default filter icon, chip hidden with a false tag, today's
     * layout, today's highlighted cell, the current week's collection data and today's payment
     * details.
     */
    private fun resetFilters() {
        updateFilterIcon(false)
        binding.llPaymentSection.chipFilter.tag = false
        binding.llPaymentSection.chipFilter.isVisible = false

        selectedDate = Date().time
        updateUIForToday()

        // selectedDate was just set, so this block always runs; the calendar built from it is
        // moved back to its week's Sunday inside loadDataWeek.
        val targetMillis = selectedDate
        targetMillis?.let {
            val adapter = binding.iclCalendarSection.rcvWeek.adapter as CollectionWeekAdapter
            adapter.updateSelectedDate(it)
            val calendarWeek = Calendar.getInstance().apply { timeInMillis = it }
            loadDataWeek(calendarWeek)
        }
        isShimmerVisible(true)
        // DateFormat.format accepts the Long millis as an Object and yields the US-locale day
        // string used for the request.
        val date = dailyEarningDateFormatEng.format(targetMillis)
        minimumActivityViewModel.getDailyPaymentDetails(date)
    }

    /**
     * Handles the five views registered in onCreate; any other id, or a null view, falls through
     * with no effect.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivNext -> {
                val calendar = Calendar.getInstance()
                minimumActivityViewModel.endWeekDate?.let { calendar.time = it }
                // endWeekDate is a Saturday, so moving it one week and passing it to loadDataWeek
                // re-snaps it to the full Sunday–Saturday week. Adding a week carries past the
                // year end into the next year. With no stored week, it starts
                // from now.
                calendar.add(Calendar.WEEK_OF_YEAR, 1)
                loadDataWeek(calendar)
            }

            R.id.ivBack -> {
                val calendar = Calendar.getInstance()
                minimumActivityViewModel.endWeekDate?.let { calendar.time = it }
                // Same as ivNext but one week back. Stepping back past the year start rolls into
                // the previous year.
                calendar.add(Calendar.WEEK_OF_YEAR, -1)
                loadDataWeek(calendar)
            }

            // Jumps the calendar back to the current week without touching the payment section or
            // selectedDate.
            R.id.tvGoToToday -> {
                val calendar = Calendar.getInstance()
                loadDataWeek(calendar)
            }

            R.id.tvLegend -> {
                val dialog = LegendInfoDialog.newInstance()
                dialog.show(supportFragmentManager, "dialog_info")
            }

            R.id.ivInfo -> {
                // Reads the last payment response kept by the view model; if any link in the chain
                // is null, the dialog gets an empty contract list and a null message.
                val contracts = minimumActivityViewModel.paymentDetailResponse?.earnings?.paymentInfo?.contracts ?: arrayListOf()
                val dialog = DailyPaymentsListDialog.newInstance(
                    contracts,
                    minimumActivityViewModel.paymentDetailResponse?.earnings?.paymentInfo?.info?.message,
                )
                dialog.show(supportFragmentManager, "dialog_info")
            }
        }
    }

    /**
     * Hides the calendar shimmer, then sizes and refills the week grid, but only when the result
     * holds a non-null achievement list; on failure or null data the previous cells stay as they
     * were.
     */
    private fun handlenDataResponseSuccess(result: Result<CollectionDataResponse>) {
        isCollectionShimmerVisible(false)

        result.getOrNull()?.data?.achievements?.let { listOfData ->

            val cellHeight = (30 + 4).getDpToPx()
            // Five rows plus 10dp of padding is the minimum height, about 5 × 34 + 10 = 180dp in
            // pixels.
            val minRowsHeight = (cellHeight * 5) + (10.getDpToPx())

            // Integer division: 35 items give 5 rows, 41 items also give 5, and 42 give 6, so a
            // partial last row adds no height.
            val calculatedRows = (listOfData.size) / 7

            // Each row beyond five adds one cell height, e.g. 7 rows give about 180dp + 2 × 34dp =
            // 248dp.
            val totalHeight = if (calculatedRows <= 5) minRowsHeight else (minRowsHeight + (cellHeight * (calculatedRows - 5)))

            // Reassigning layoutParams requests a new layout, so the new height takes effect.
            binding.iclCalendarSection.rcvWeek.layoutParams = binding.iclCalendarSection.rcvWeek.layoutParams.apply {
                this.height = totalHeight
            }

            achievements.clear()
            // The week adapter holds this same list instance, so it is refilled in place and then
            // notified.
            achievements.addAll(listOfData)
            binding.iclCalendarSection.rcvWeek.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * One daily-payment response: the objectives (the most advanced one in its own card), the
     * payment progress and its note.
     */
    private fun handleDailyPaymentDetailSuccess(result: Result<DailyPaymentResponse>) {
        // The shimmer and the previous featured objective are cleared first, so a failed or empty
        // response never leaves a stale featured choice.
        isShimmerVisible(false)
        mostCompletedActivity = null
        binding.apply {
            // Applies the visibility that applyFilters or resetFilters stored in the chip's tag; a
            // tag of any other type leaves the chip as it is.
            if (llPaymentSection.chipFilter.tag is Boolean) {
                llPaymentSection.chipFilter.visibility =
                    if (llPaymentSection.chipFilter.tag as Boolean) View.VISIBLE else View.GONE
            }
            // A failed Result skips every view update below; only the shimmer is hidden and the
            // week grid refreshed at the end.
            if (result.isSuccess) {
                result.getOrNull()?.let { response ->
                    objectiveList.clear()
                    // A null isSuccess counts as failure and leads to the empty layout with an
                    // error toast.
                    if (response.isSuccess == true) {
                        when {
                            // No objectives: objectiveList stays cleared, mostCompletedActivity
                            // stays null and the objectives row is empty.
                            response.earnings?.data.isNullOrEmpty() -> {
                            }

                            else -> {
                                response.earnings?.data?.let { objectives ->
                                    objectiveList.addAll(objectives)

                                    // Among items whose progress lies in 0.001..99.99, the one
                                    // with the largest getProgressPercent wins; when percents are
                                    // equal the earlier item stays because the comparison is
                                    // strict. Items at exactly 0 or 100 are never featured.
                                    for (objective in objectives) {
                                        if (objective.progress in 0.001..99.99) {
                                            val current = mostCompletedActivity
                                            if (current != null) {
                                                if (objective.getProgressPercent() > current.getProgressPercent()) mostCompletedActivity =
                                                    objective
                                            } else mostCompletedActivity =
                                                objective
                                        }
                                    }
                                }
                            }
                        }

                        // The header shows the full weekday and month name of the response's start
                        // date in the device locale, or of the current time when startDate is
                        // null.
                        llPaymentSection.tvDate.text =
                            SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault()).format(
                                response.earnings?.startDate ?: Date()
                            )

                        // No contracts means no payment to show, so the empty layout takes over
                        // and all the card, note and progress logic in the else branch is skipped.
                        if (response.earnings?.paymentInfo?.contracts.isNullOrEmpty()) {
                            updateEmptyUI()
                        } else {
                            llPaymentSection.gpPaymentInfo.isVisible = true
                            // Amount paid so far, in the response's currency; the colour must be a
                            // valid colour string, because Color.parseColor throws on anything
                            // else.
                            llPaymentSection.tvCurrentAchievement?.apply {
                                text = CurrencyUtils.getInstance().getAmount(
                                    response.earnings?.currency,
                                    response.earnings?.paymentInfo?.info?.totalPaid
                                )
                                setTextColor(Color.parseColor(response.earnings?.paymentInfo?.info?.progressColor))
                            }
                            // The note, the featured card and the result text start hidden; the
                            // checks below turn on at most one of the last two, and the note only
                            // when the response carries a message.
                            llPaymentNote.visibility = View.GONE
                            clObjective.clMostProgressObjective.crObjective.visibility =
                                View.GONE
                            clObjective.tvResultOfActivity.visibility = View.GONE
                            // Order matters: a start date more than a day old shows the result
                            // text and never the featured card, even when an objective qualified,
                            // and that objective then stays in the horizontal list.
                            when {
                                // Start date lies more than a day in the past
                                DateUtils.instance
                                    .isExpiredMoreThanDay(
                                        response.earnings?.startDate ?: Date()
                                    ) -> {

                                    clObjective?.tvResultOfActivity?.visibility =
                                        View.VISIBLE
                                }

                                // When at least one objective is completed between 0% & 100%
                                mostCompletedActivity != null -> {
                                    clObjective.clMostProgressObjective?.crObjective?.visibility =
                                        View.VISIBLE
                                    //Remove added most progress achievement
                                    objectiveList.firstOrNull { objective ->
                                        objective == mostCompletedActivity
                                    }?.also { objective ->
                                        objectiveList.remove(objective)
                                    }

                                    // The title picks the placeholder icon and how value and
                                    // target are written; titles not listed fall to the else
                                    // branch, with the trips placeholder and raw values.
                                    when (mostCompletedActivity?.title) {
                                        "online_hrs" -> {
                                            // Online hours show the raw value and target; the card
                                            // is first reset to a 1dp grey stroke with its slot
                                            // views hidden, and only time-slot data turns them
                                            // back on.
                                            appImageLoader.load(
                                                clObjective.clMostProgressObjective.ivIcon,
                                                mostCompletedActivity?.icon,
                                                com.lorrorel.bonus.R.drawable.obj_online_hours,
                                                CenterInside()
                                            )
                                            clObjective.clMostProgressObjective?.tvCurrentAchievement?.text =
                                                "${mostCompletedActivity?.value}"
                                            clObjective.clMostProgressObjective?.tvTotalAchievement?.text =
                                                "${mostCompletedActivity?.target}"

                                            clObjective.clMostProgressObjective?.ivSlotInfo?.visibility =
                                                View.GONE
                                            clObjective.clMostProgressObjective?.llSlotDetail?.visibility =
                                                View.GONE
                                            clObjective.clMostProgressObjective?.crObjective?.strokeColor =
                                                Color.parseColor("#E8E8E8")
                                            clObjective.clMostProgressObjective?.crObjective?.strokeWidth =
                                                1.getDpToPx()

                                            // With slot data present, the slot rows show the
                                            // next-installment text, and tapping the card reveals
                                            // the calendar, scrolls to it and plays the blink.
                                            mostCompletedActivity?.timeSlotsData?.also { slot ->
                                                clObjective.clMostProgressObjective?.ivSlotInfo?.visibility =
                                                    View.VISIBLE
                                                clObjective.clMostProgressObjective?.llSlotDetail?.visibility =
                                                    View.VISIBLE
                                                clObjective.clMostProgressObjective?.ivPause?.visibility =
                                                    View.VISIBLE
                                                clObjective.clMostProgressObjective?.tvSlotDetail?.text =
                                                    getString(com.lorrorel.provider.R.string.min_activity_text_next_installment)
                                                clObjective.clMostProgressObjective?.tvSlotTime?.text =
                                                    slot.slot?.getSlotTime()

                                                clObjective.clMostProgressObjective?.clMostProgressObjective?.setOnClickListener {
                                                    showCollectionCalendarSection()
                                                    startAnimation()
                                                }

                                                // A true status marks the slot as running: the pause
                                                // icon hides, the stroke becomes 2dp and light blue,
                                                // and the text switches to in progress.
                                                if (slot.status == true) {
                                                    clObjective.clMostProgressObjective?.ivPause?.visibility =
                                                        View.GONE
                                                    clObjective.clMostProgressObjective?.crObjective?.strokeColor =
                                                        Color.parseColor("#CEE1EF")
                                                    clObjective.clMostProgressObjective?.crObjective?.strokeWidth =
                                                        2.getDpToPx()
                                                    clObjective.clMostProgressObjective?.tvSlotDetail?.text =
                                                        getString(com.lorrorel.provider.R.string.min_activity_text_in_progress)
                                                    clObjective.clMostProgressObjective?.tvSlotTime?.text =
                                                        slot.slot?.getSlotTime()
                                                }
                                            }

                                        }

                                        "incoming" -> {
                                            // Incoming amounts are formatted by CurrencyUtils
                                            // without a currency argument, unlike the payment
                                            // totals.
                                            appImageLoader.load(
                                                clObjective.clMostProgressObjective.ivIcon,
                                                mostCompletedActivity?.icon,
                                                com.lorrorel.bonus.R.drawable.obj_gmv,
                                                CenterInside()
                                            )
                                            clObjective.clMostProgressObjective?.tvCurrentAchievement?.text =
                                                CurrencyUtils.getInstance()
                                                    .getAmount(mostCompletedActivity?.value)
                                            clObjective.clMostProgressObjective?.tvTotalAchievement?.text =
                                                CurrencyUtils.getInstance()
                                                    .getAmount(mostCompletedActivity?.target)
                                        }

                                        "nbr_of_trip" -> {
                                            appImageLoader.load(
                                                clObjective.clMostProgressObjective.ivIcon,
                                                mostCompletedActivity?.icon,
                                                com.lorrorel.bonus.R.drawable.obj_trips,
                                                CenterInside()
                                            )
                                            // Trip counts drop the fraction only when the value is
                                            // a Double, e.g. 12.0 shows as 12 and 7.9 as 7; other
                                            // types print as they are.
                                            clObjective.clMostProgressObjective?.tvCurrentAchievement?.text =
                                                if (mostCompletedActivity?.value is Double)
                                                    "${(mostCompletedActivity?.value as Double).toInt()}"
                                                else
                                                    "${mostCompletedActivity?.value}"
                                            clObjective.clMostProgressObjective?.tvTotalAchievement?.text =
                                                if (mostCompletedActivity?.target is Double)
                                                    "${(mostCompletedActivity?.target as Double).toInt()}"
                                                else
                                                    "${mostCompletedActivity?.target}"
                                        }

                                        "acceptation_rate", "cancellation_rate" -> {
                                            appImageLoader.load(
                                                clObjective.clMostProgressObjective.ivIcon,
                                                mostCompletedActivity?.icon,
                                                com.lorrorel.bonus.R.drawable.obj_trips,
                                                CenterInside()
                                            )
                                            clObjective.clMostProgressObjective?.tvCurrentAchievement?.text =
                                                "${mostCompletedActivity?.value}%"
                                            clObjective.clMostProgressObjective?.tvTotalAchievement?.text =
                                                "${mostCompletedActivity?.target}%"
                                            // These assignments set the final text: a Double such
                                            // as 87.5 is truncated to 87%, and any other type
                                            // prints as it is with a percent sign.
                                            clObjective.clMostProgressObjective?.tvCurrentAchievement?.text =
                                                if (mostCompletedActivity?.value is Double)
                                                    "${(mostCompletedActivity?.value as Double).toInt()}%"
                                                else
                                                    "${mostCompletedActivity?.value}%"
                                            clObjective.clMostProgressObjective?.tvTotalAchievement?.text =
                                                if (mostCompletedActivity?.target is Double)
                                                    "${(mostCompletedActivity?.target as Double).toInt()}%"
                                                else
                                                    "${mostCompletedActivity?.target}%"
                                        }

                                        else -> {
                                            appImageLoader.load(
                                                clObjective.clMostProgressObjective.ivIcon,
                                                mostCompletedActivity?.icon,
                                                com.lorrorel.bonus.R.drawable.obj_trips,
                                                CenterInside()
                                            )
                                            clObjective.clMostProgressObjective?.tvCurrentAchievement?.text =
                                                "${mostCompletedActivity?.value}"
                                            clObjective.clMostProgressObjective?.tvTotalAchievement?.text =
                                                "${mostCompletedActivity?.target}"
                                        }
                                    }
                                    // Name, arc and arc colour are filled whatever the title is;
                                    // the arc falls back to 0 when no percent is available, and
                                    // progressColor must be a valid colour string.
                                    clObjective.clMostProgressObjective?.tvObjectiveName?.text =
                                        mostCompletedActivity?.label
                                    clObjective.clMostProgressObjective?.arcProgress?.progress =
                                        mostCompletedActivity?.getProgressPercent()
                                            ?: 0
                                    clObjective.clMostProgressObjective?.arcProgress?.finishedStrokeColor =
                                        Color.parseColor(mostCompletedActivity?.progressColor)

                                    // The message line stays hidden unless the objective carries a
                                    // non-empty message.
                                    clObjective.clMostProgressObjective?.tvMostProgressMsg?.visibility =
                                        View.GONE

                                    mostCompletedActivity?.message?.also { msg ->
                                        if (!TextUtils.isEmpty(msg)) {
                                            clObjective.clMostProgressObjective?.tvMostProgressMsg?.visibility =
                                                View.VISIBLE
                                            clObjective.clMostProgressObjective?.tvMostProgressMsg?.text =
                                                msg
                                        }
                                    }
                                }
                            }

                            // A non-empty payment message shows the note strip in its colours with
                            // its icon and also opens DailyPaymentStatusDialog, so the dialog
                            // appears with every such response, including those after each filter
                            // toggle or reset.
                            response.earnings?.paymentInfo?.info?.message?.also { message ->
                                if (!TextUtils.isEmpty(message.message)) {
                                    llPaymentNote.visibility = View.VISIBLE
                                    tvMessage.text = message.message
                                    llPaymentNote.background.setTint(
                                        Color.parseColor(
                                            message.bgColor
                                        )
                                    )
                                    // The text colour changes only when one is given; otherwise
                                    // the earlier colour stays.
                                    message.textColor?.also {
                                        tvMessage.setTextColor(Color.parseColor(it))
                                    }
                                    appImageLoader.load(
                                        ivMessage,
                                        message.icon,
                                        com.lorrorel.bonus.R.drawable.upcoming_bonus_list_placeholder,
                                        CenterInside()
                                    )
                                    val dialogStatusInfo =
                                        DailyPaymentStatusDialog.newInstance(
                                            message.message,
                                            message.icon
                                        )
                                    dialogStatusInfo.show(
                                        supportFragmentManager,
                                        "dialog_daily_payment_status_info"
                                    )
                                }
                            }

                            // Amount due in the payment currency, plus the progress bar and its
                            // colour; the bar value is set only when getProgress returns non-null.
                            llPaymentSection.tvTotalAchievement?.apply {
                                text = CurrencyUtils.getInstance().getAmount(
                                    response.earnings?.currency,
                                    response.earnings?.paymentInfo?.info?.totalToPaid
                                )
                                response.earnings?.getProgress()?.let { progress ->
                                    llPaymentSection.pbCurrent?.setProgress(progress)
                                }
                                llPaymentSection.pbCurrent?.setProgressColor(
                                    Color.parseColor(
                                        response.earnings?.paymentInfo?.info?.progressColor
                                    )
                                )
                                // A start date more than a day old hides the due amount, tvOf and
                                // the bar and switches the card to the compact past-day layout;
                                // otherwise updateUIForToday restores the standard one.
                                val expiredMoreThanDay = DateUtils.instance
                                    .isExpiredMoreThanDay(
                                        response.earnings?.startDate ?: Date()
                                    )
                                visibility = if (!expiredMoreThanDay) View.VISIBLE else View.GONE
                                llPaymentSection.tvOf.visibility =
                                    if (!expiredMoreThanDay) View.VISIBLE else View.GONE
                                llPaymentSection.pbCurrent.visibility =
                                    if (!expiredMoreThanDay) View.VISIBLE else View.GONE
                                if (expiredMoreThanDay) {

                                    (llPaymentSection.llObjectiveLevel.layoutParams as ConstraintLayout.LayoutParams).apply {
                                        startToStart =
                                            llPaymentSection.guidelineStart.id
                                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                        topToBottom = llPaymentSection.tvTital.id
                                        endToStart =
                                            llPaymentSection.ivInfo.id
                                        horizontalChainStyle =
                                            ConstraintLayout.LayoutParams.CHAIN_PACKED
                                        bottomMargin = 16.getDpToPx()
                                        marginEnd = 8.getDpToPx()
                                    }.also { params ->
                                        llPaymentSection.llObjectiveLevel.layoutParams =
                                            params
                                    }

                                    (llPaymentSection.ivInfo.layoutParams as ConstraintLayout.LayoutParams).apply {
                                        startToEnd =
                                            llPaymentSection.llObjectiveLevel.id
                                        bottomToBottom =
                                            llPaymentSection.llObjectiveLevel.id
                                        topToTop =
                                            llPaymentSection.llObjectiveLevel.id
                                        endToEnd =
                                            llPaymentSection.guidelineEnd.id
                                        horizontalChainStyle =
                                            ConstraintLayout.LayoutParams.CHAIN_PACKED
                                    }.also { params ->
                                        llPaymentSection.ivInfo.layoutParams = params
                                    }

                                    (llPaymentSection.ivFlagInCard.layoutParams as ConstraintLayout.LayoutParams).apply {
                                        startToStart = ConstraintLayout.LayoutParams.UNSET
                                        bottomToBottom =
                                            ConstraintLayout.LayoutParams.PARENT_ID
                                        endToEnd =
                                            ConstraintLayout.LayoutParams.PARENT_ID
                                        bottomMargin = -90.getDpToPx()
                                        marginEnd = -40.getDpToPx()
                                    }.also { params ->
                                        llPaymentSection.ivFlagInCard.layoutParams = params
                                    }

                                    val gradient = GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        intArrayOf(
                                            Color.argb(0, 248, 242, 255),
                                            Color.parseColor("#EBEBEB")
                                        )
                                    )
                                    gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
                                    gradient.gradientRadius = 180F
                                    llPaymentSection.clPaymentSection.background = gradient
                                } else updateUIForToday()
                            }
                        }
                    } else {
                        // A response flagged as unsuccessful shows the empty layout and a toast
                        // chosen from its error code.
                        updateEmptyUI()
                        Utils.showErrorToast(response.errorCode, this@MinimumActivity)
                    }
                    (clObjective.rcvObjective.adapter as MinimumActivityObjectivesAdapter).notifyDataSetChanged()
                }
            }
        }

        // selectedDate is set by resetFilters in onCreate before the observers are attached and is
        // never cleared, so the week grid is redrawn after each payment response.
        if (selectedDate != null) {
            (binding.iclCalendarSection.rcvWeek.adapter as CollectionWeekAdapter).notifyDataSetChanged()
        }
    }

    /** The most advanced objective's card leads to the collection calendar, which blinks once. */
    private fun showCollectionCalendarSection() {
        // Makes the calendar section visible, then scrolls the page to its top edge.
        binding.iclCalendarSection.root.isVisible = true
        binding.nsPaymentData.smoothScrollTo(0, binding.iclCalendarSection.root.top)
    }

    /**
     * Plays the shared blink animation on the calendar section; it is called right after the
     * scroll.
     */
    private fun startAnimation() {
        binding.iclCalendarSection.root.startAnimation(
            AnimationUtils.loadAnimation(this, com.lorrorel.core.R.anim.blink))
    }

    /**
     * Empty state: the empty view replaces the payment info, and the card is fixed at half the
     * screen height (2000px gives 1000px). The objective section and the note hide, and the flag
     * is centred at the bottom with a 110dp negative margin. updateUIForToday restores the
     * wrap-content height.
     */
    private fun updateEmptyUI() {
        binding.llPaymentSection.emptyView.isVisible = true
        binding.llPaymentSection.gpPaymentInfo.isVisible = false
        binding.llPaymentSection.apply {
            this.clPaymentSection.layoutParams.height = (Utils.screenHeight * 0.5).toInt() // 50% of the screen height
        }
        binding.clObjective.gpgObjectiveSectionInfo.isVisible = false
        binding.llPaymentNote.isVisible = false
        val gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
        val colorGradient = intArrayOf(Color.argb(0, 248, 242, 255), Color.parseColor("#DBE5ED"))
        val drawable = GradientDrawable(gradientOrientation, colorGradient)
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.gradientRadius = 180f
        binding.llPaymentSection.clPaymentSection.background = drawable
        val layoutParams = binding.llPaymentSection.ivFlagInCard.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomMargin = (110).getDpToPx().unaryMinus()
            marginEnd = 0.getDpToPx()
        }
        binding.llPaymentSection.ivFlagInCard.layoutParams = layoutParams
    }

    /**
     * Restores the standard card: wrap-content height, the level block spanning the guidelines
     * under the title, the info icon below it at the end, the flag 65dp and 40dp past the
     * bottom-end corner, and the blue-grey backdrop. Each UNSET undoes a constraint that the
     * past-day or empty layout adds, so the layouts can follow each other in any order.
     */
    private fun updateUIForToday() {
        binding.llPaymentSection.clPaymentSection.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        binding.llPaymentSection.llObjectiveLevel.layoutParams =
            (binding.llPaymentSection.llObjectiveLevel.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = binding.llPaymentSection.guidelineStart.id
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                endToStart = ConstraintLayout.LayoutParams.UNSET
                topToBottom = binding.llPaymentSection.tvTital.id
                endToEnd = binding.llPaymentSection.guidelineEnd.id
                horizontalChainStyle = ConstraintLayout.LayoutParams.UNSET
                bottomMargin = 0
                marginEnd = 0
            }

        binding.llPaymentSection.ivInfo.layoutParams = (binding.llPaymentSection.ivInfo.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = binding.llPaymentSection.llObjectiveLevel.id
            endToEnd = binding.llPaymentSection.guidelineEnd.id
            startToEnd = ConstraintLayout.LayoutParams.UNSET
            topToTop = ConstraintLayout.LayoutParams.UNSET
            horizontalChainStyle = ConstraintLayout.LayoutParams.UNSET
            topMargin = 10.getDpToPx()
            bottomMargin = 16.getDpToPx()
        }

        binding.llPaymentSection.ivFlagInCard.layoutParams = (binding.llPaymentSection.ivFlagInCard.layoutParams as ConstraintLayout.LayoutParams).apply {
            startToStart = ConstraintLayout.LayoutParams.UNSET
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomMargin = (65).getDpToPx().unaryMinus()
            marginEnd = 40.getDpToPx().unaryMinus()
        }

        val gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
        val colorGradient = intArrayOf(Color.argb(0, 248, 242, 255), Color.parseColor("#D9E3EC"))
        val drawable = GradientDrawable(gradientOrientation, colorGradient)
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.gradientRadius = 180f
        binding.llPaymentSection.clPaymentSection.background = drawable
    }

    /**
     * Swaps the calendar shimmer and its content: true before each week request, false when that
     * result arrives.
     */
    fun isCollectionShimmerVisible(isShimmer: Boolean) {
        binding.iclCalendarSection.llShimmer.isVisible = isShimmer
        binding.iclCalendarSection.clCollection.isVisible = isShimmer.not()
    }

    /**
     * Loading state for the objective and payment sections; it also hides the empty view and the
     * note, which the response handler shows again when needed.
     */
    private fun isShimmerVisible(isShimmer: Boolean) {

        binding.clObjective.llShimmer.isVisible = isShimmer
        binding.clObjective.gpgObjectiveSectionInfo.isVisible = isShimmer.not()

        binding.llPaymentSection.llShimmer.isVisible = isShimmer
        binding.llPaymentSection.gpPaymentSectionInfo.isVisible = isShimmer.not()
        binding.llPaymentSection.emptyView.isVisible = false
        binding.llPaymentNote.isVisible = false
    }

    // Shows the week containing the given date and requests its collection data.
    fun loadDataWeek(calendar: Calendar) {
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting it lands on the
        // previous Saturday: a Wednesday (4) goes back 4 days. The loop then steps forward, taking
        // day 1 (Sunday) as the start and day 7 (Saturday) as the end. The calendar passed in is
        // changed in place.
        calendar.add(Calendar.DAY_OF_WEEK, -calendar[Calendar.DAY_OF_WEEK])
        var startDate: Date? = null
        var endDate: Date? = null
        for (i in 1..7) {
            calendar.add(Calendar.DAY_OF_WEEK, 1)
            if (i == 1) startDate = calendar.time
            if (i == 7) endDate = calendar.time
        }

        val start = dailyEarningDateFormat.format(startDate)
        val end = dailyEarningDateFormat.format(endDate)
        // The label uses device-locale month names; the request dates below use the US format.
        minimumActivityViewModel.weekDate = "$start - $end"
        if (TextUtils.isEmpty(minimumActivityViewModel.weekDate)) {
            binding.iclCalendarSection.tvSelectedWeek.text = "$start - $end"
        } else {
            binding.iclCalendarSection.tvSelectedWeek.text = minimumActivityViewModel.weekDate
        }

        val startDateEng = dailyEarningDateFormatEng.format(startDate)
        val endDateEng = dailyEarningDateFormatEng.format(endDate)
        // ivNext and ivBack read endWeekDate, so they step from the week on screen rather than
        // from today.
        minimumActivityViewModel.startWeekDate = startDate
        minimumActivityViewModel.endWeekDate = endDate
        isCollectionShimmerVisible(true)
        minimumActivityViewModel.getCollectionData(startDateEng, endDateEng)
    }

    /**
     * Unlike in applyFilters, the argument here is the state to show, so true gives the applied
     * icon; resetFilters passes false.
     */
    private fun updateFilterIcon(isDateChipVisible: Boolean) {
        val menuItem = binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter)
        val iconRes =
            if (isDateChipVisible) {
                com.lorrorel.bonus.R.drawable.ic_filter_applied
            } else {
                com.lorrorel.bonus.R.drawable.ic_filter_bonus
            }
        menuItem?.setIcon(iconRes)
    }

    /**
     * Goes through the dispatcher, so any registered back callbacks run before the default
     * handling.
     */
    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }
}
