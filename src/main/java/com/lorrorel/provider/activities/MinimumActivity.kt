package com.lorrorel.provider.activities

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.base.UiState
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.CollectionWeekAdapter
import com.lorrorel.provider.adapter.MinimumActivityObjectivesAdapter
import com.lorrorel.provider.databinding.ActivityChampionsMinActivitiesBinding
import com.lorrorel.provider.dialogs.DailyPaymentsListDialog
import com.lorrorel.provider.dialogs.LegendInfoDialog
import com.lorrorel.provider.dialogs.TimeSlotInfoDialog
import com.lorrorel.provider.models.Achievement
import com.lorrorel.provider.models.ActivityData
import com.lorrorel.provider.models.CollectionDataItem
import com.lorrorel.provider.models.DailyPaymentResponse
import com.lorrorel.provider.viewmodel.MinimumActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MinimumActivity : Hilt_MinimumActivity() {

    private lateinit var binding: ActivityChampionsMinActivitiesBinding

    val minimumActivityViewModel: MinimumActivityViewModel by viewModels()

    /**
     * This holds epoch millis of the day whose payment details were last requested.
     */
    private var selectedDate: Long? = null

    @Inject
    lateinit var appImageLoader: AppImageLoader

    val achievements = arrayListOf<Achievement>()
    val objectiveList = arrayListOf<ActivityData>()

    /**
     * The US-locale format builds the dates sent in requests, so month abbreviations stay in
     * English whatever the device language. The default-locale format below is only for text shown
     * on screen.
     */
    val dailyEarningDateFormatEng = SimpleDateFormat("dd MMM yyyy", Locale.US)
    val dailyEarningDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    private var mostCompletedActivity: ActivityData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChampionsMinActivitiesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpLoading(minimumActivityViewModel)
        binding.clMain.setupSnackbar(this, minimumActivityViewModel.snackbarMessage, Snackbar.LENGTH_LONG)

        binding.toolbar.setNavigationOnClickListener { goWithBackArrow() }

        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                com.lorrorel.core.R.id.menu_filter -> {
                    applyFilters()
                    true
                }

                else -> false
            }
        }

        binding.llPaymentSection.chipFilter.setOnCloseIconClickListener {
            resetFilters()
        }

        // The adapter gets the achievements list itself, not a copy, which
        // handlenDataResponseSuccess later refills.
        binding.iclCalendarSection.rcvWeek.adapter = CollectionWeekAdapter(this, achievements)

        binding.iclCalendarSection.ivNext.setOnClickListener(this)
        binding.iclCalendarSection.ivBack.setOnClickListener(this)
        binding.iclCalendarSection.tvGoToToday.setOnClickListener(this)
        binding.iclCalendarSection.tvLegend.setOnClickListener(this)
        binding.llPaymentSection.ivInfo.setOnClickListener(this)

        val gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
        // The top color has alpha 0, so the gradient fades from transparent into the second color.
        val colorGradient = intArrayOf(Color.argb(0, 248, 242, 255), Color.parseColor("#D9E3EC"))
        val drawable = GradientDrawable(gradientOrientation, colorGradient)
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.gradientRadius = 180f
        binding.llPaymentSection.root.background = drawable

        binding.clObjective.rcvObjective.setHasFixedSize(true)
        binding.clObjective.rcvObjective.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

        binding.clObjective.rcvObjective.addItemDecoration(HorizontalSpaceItemDecoration(this, R.dimen._12sdp, R.dimen._12sdp))
        binding.clObjective.rcvObjective.adapter = MinimumActivityObjectivesAdapter(appImageLoader, objectiveList) { item ->
            mostCompletedActivity = item
            // The tapped item is remembered whatever its status, but the dialog opens only for
            // status 1 or 2.
            if (item.status == 2 || item.status == 1) {
                val dialog = TimeSlotInfoDialog.newInstance(item)
                dialog.show(supportFragmentManager, "dialog_info")
            }
        }

        resetFilters()
        minimumActivityViewModel.dailyPaymentDetailResponse.observe(this) { result ->
            handleDailyPaymentDetailSuccess(result)
        }
        minimumActivityViewModel.collectionDataResponse.observe(this) {
            handlenDataResponseSuccess(it)
        }
    }

    private fun applyFilters() {
        val menuItem = binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter)
        val isDateChipVisible = binding.llPaymentSection.chipFilter.isVisible
        // The icon is chosen from the chip state before the toggle. A visible chip means a filter
        // is applied, so this reverts to the plain icon and requests without a date. Otherwise it
        // filters to today.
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

    private fun resetFilters() {
        updateFilterIcon(false)
        binding.llPaymentSection.chipFilter.tag = false
        binding.llPaymentSection.chipFilter.isVisible = false

        selectedDate = Date().time
        updateUIForToday()

        val targetMillis = selectedDate
        targetMillis?.let {
            val adapter = binding.iclCalendarSection.rcvWeek.adapter as CollectionWeekAdapter
            adapter.updateSelectedDate(it)
            val calendarWeek = Calendar.getInstance().apply { timeInMillis = it }
            loadDataWeek(calendarWeek)
        }
        isShimmerVisible(true)
        // selectedDate was set just above, so targetMillis is non-null.
        // SimpleDateFormat.format(Object) accepts the Long as epoch millis.
        val date = dailyEarningDateFormatEng.format(targetMillis)
        minimumActivityViewModel.getDailyPaymentDetails(date)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivNext -> {
                val calendar = Calendar.getInstance()
                minimumActivityViewModel.endWeekDate?.let { calendar.time = it }
                // endWeekDate is a Saturday, so moving it one week and passing it to loadDataWeek
                // re-snaps it to the full Sunday–Saturday week. A lenient Calendar rolls week
                // numbers past the year end into the next year. With no stored week, it starts
                // from now.
                calendar[Calendar.WEEK_OF_YEAR] = calendar[Calendar.WEEK_OF_YEAR] + 1
                loadDataWeek(calendar)
            }

            R.id.ivBack -> {
                val calendar = Calendar.getInstance()
                minimumActivityViewModel.endWeekDate?.let { calendar.time = it }
                // Same as ivNext but one week back. A week number below 1 rolls back into the
                // previous year.
                calendar[Calendar.WEEK_OF_YEAR] = calendar[Calendar.WEEK_OF_YEAR] - 1
                loadDataWeek(calendar)
            }

            R.id.tvGoToToday -> {
                val calendar = Calendar.getInstance()
                loadDataWeek(calendar)
            }

            R.id.tvLegend -> {
                val dialog = LegendInfoDialog.newInstance()
                dialog.show(supportFragmentManager, "dialog_info")
            }

            R.id.ivInfo -> {
                // A missing response, earnings or payment info yields an empty contract list
                // rather than null.
                val contracts = minimumActivityViewModel.paymentDetailResponse?.earnings?.paymentInfo?.contracts ?: arrayListOf()
                val dialog = DailyPaymentsListDialog.newInstance(
                    contracts,
                    minimumActivityViewModel.paymentDetailResponse?.earnings?.paymentInfo?.info?.message,
                )
                dialog.show(supportFragmentManager, "dialog_info")
            }
        }
    }

    private fun handlenDataResponseSuccess(result: UiState<List<CollectionDataItem?>?>) {
        isCollectionShimmerVisible(false)

        result.data?.let { listOfData ->

            val cellHeight = (30 + 4).getDpToPx()
            val minRowsHeight = (cellHeight * 5) + (10.getDpToPx())

            // Integer division counts only full rows of seven. For example, 42 items give 6 rows
            // and 40 items give 5.
            val calculatedRows = (listOfData.size) / 7

            val totalHeight = if (calculatedRows <= 5) minRowsHeight else (minRowsHeight + (cellHeight * (calculatedRows - 5)))

            binding.iclCalendarSection.layoutPC.layoutParams = binding.iclCalendarSection.layoutPC.layoutParams.apply {
                this.height = totalHeight
            }

            achievements.clear()
            // Null items and items without achievements are dropped. The week adapter holds this
            // same list instance, so it is refilled in place and then notified.
            achievements.addAll(listOfData.mapNotNull { it?.achivements })
            binding.iclCalendarSection.rcvWeek.adapter?.notifyDataSetChanged()
        }
    }

    private fun handleDailyPaymentDetailSuccess(result: UiState<DailyPaymentResponse>) {
        isShimmerVisible(false)

        result.data?.earnings?.let { earnings ->
            binding.llPaymentSection.chipFilter.isVisible = result.data?.earnings?.date != null

            binding.llPaymentSection.gpPaymentInfo.isVisible = binding.llPaymentSection.chipFilter.isVisible
            binding.llPaymentSection.emptyView.isVisible = binding.llPaymentSection.chipFilter.isVisible.not()
            binding.llPaymentNote.isVisible = when {
                binding.llPaymentSection.chipFilter.isVisible.not() -> false
                earnings.note.isNullOrBlank() -> false
                else -> true
            }

            earnings.let { item ->
                item.note?.let { get -> binding.llPaymentNote.text = get }

                item.earningsTotalAmount?.let { get ->
                    binding.llPaymentSection.tvEarningAmount.text = getString(R.string.earnings_amount_hint, get.toInt().toString())
                }
                item.projection?.let { projection ->
                    binding.llPaymentSection.gpgObjectiveSection.isVisible = projection.todaysAmount != null
                    binding.clObjective.gpgObjectiveSectionInfo.isVisible = projection.todaysAmount != null
                    // When a projection is present, this overrides the emptyView value set from
                    // the chip above.
                    binding.llPaymentSection.emptyView.isVisible = projection.todaysAmount == null && earnings.earningsTotalAmount == null
                    if (projection.todaysAmount != null) {
                        objectiveList.clear()
                        objectiveList.addAll(projection.projections ?: arrayListOf())
                        binding.llPaymentSection.llObjectiveLevel.let { gamificationLayoutObjectiveInfo ->
                            gamificationLayoutObjectiveInfo.isVisible = true
                            gamificationLayoutObjectiveInfo.text = projection.title
                            // titleColor must be a color string that Color.parseColor accepts,
                            // otherwise it throws IllegalArgumentException.
                            val objColor = Color.parseColor(projection.titleColor)
                            gamificationLayoutObjectiveInfo.background.setTint(objColor)
                            gamificationLayoutObjectiveInfo.setTextColor(objColor)

                            // This picks the highest-priority projection, treating a null priority
                            // as 0. On ties, maxByOrNull keeps the first one.
                            mostCompletedActivity = projection.projections?.maxByOrNull { it?.priority ?: 0 }
                            gamificationLayoutObjectiveInfo.setOnClickListener {
                                val dialog = TimeSlotInfoDialog.newInstance(mostCompletedActivity!!)
                                dialog.show(supportFragmentManager, "dialog_info")
                            }
                        }
                    } else {
                        updateEmptyUI()
                    }
                    binding.llPaymentSection.gpPaymentSection.isVisible = false
                    binding.llPaymentSection.tvEarningAmount.visibility = View.GONE
                    binding.llPaymentSection.tvTital.visibility = View.VISIBLE
                    binding.llPaymentSection.tvTital.text = projection.midText
                    projection.midText?.let { text -> binding.llPaymentSection.tvTital.text = text }
                }
            }
        }
    }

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
            // A negative bottom margin drops the flag 110dp below the card's bottom edge. It is
            // centered because both the start and the end are tied to the parent.
            bottomMargin = (110).getDpToPx().unaryMinus()
            marginEnd = 0.getDpToPx()
        }
        binding.llPaymentSection.ivFlagInCard.layoutParams = layoutParams
    }

    /**
     * This undoes updateEmptyUI: the card height goes back to wrap_content, the flag moves back,
     * and the objective label and info icon are re-anchored under the title.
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
                bottomMargin = ConstraintLayout.LayoutParams.UNSET
                marginEnd = ConstraintLayout.LayoutParams.UNSET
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
            // The negative margins push the flag 65dp below the card's bottom and 40dp past its
            // end. The empty state uses 110dp below and centered instead.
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

    fun isCollectionShimmerVisible(isShimmer: Boolean) {
        binding.iclCalendarSection.llShimmer.isVisible = isShimmer
        binding.iclCalendarSection.clCollection.isVisible = isShimmer.not()
    }

    /**
     * While loading, the empty view and note are always hidden. handleDailyPaymentDetailSuccess
     * decides them again when the response arrives.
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
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting it lands on the Saturday before
        // the week. For a Wednesday (4) it steps back four days, and the loop below then walks
        // Sunday through Saturday. This mutates the caller's Calendar and ignores the locale's
        // first day of the week.
        calendar.add(Calendar.DAY_OF_WEEK, -calendar[Calendar.DAY_OF_WEEK])
        var startDate: Date? = null
        var endDate: Date? = null
        for (i in 1..7) {
            calendar.add(Calendar.DAY_OF_WEEK, 1)
            // The first step lands on Sunday and the seventh on Saturday, so startDate and endDate
            // are never null after the loop.
            if (i == 1) startDate = calendar.time
            if (i == 7) endDate = calendar.time
        }

        val start = dailyEarningDateFormat.format(startDate)
        val end = dailyEarningDateFormat.format(endDate)
        minimumActivityViewModel.weekDate = "$start - $end"
        if (TextUtils.isEmpty(minimumActivityViewModel.weekDate)) {
            binding.iclCalendarSection.tvSelectedWeek.text = "$start - $end"
        } else {
            binding.iclCalendarSection.tvSelectedWeek.text = minimumActivityViewModel.weekDate
        }

        // Requests use the US-locale strings, while the on-screen label above uses the device
        // locale.
        val startDateEng = dailyEarningDateFormatEng.format(startDate)
        val endDateEng = dailyEarningDateFormatEng.format(endDate)
        minimumActivityViewModel.startWeekDate = startDate
        minimumActivityViewModel.endWeekDate = endDate
        // The collection shimmer stays up until handlenDataResponseSuccess hides it.
        isCollectionShimmerVisible(true)
        minimumActivityViewModel.getCollectionData(startDateEng, endDateEng)
    }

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

    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }
}
