/*
 * Shows one competition's details in a scrolling list. The list starts with a placeholder adapter
 * holding header, info, title and leaderboard sections, and switches to the detail adapter when
 * the view model reports a successful response. onCreate wires retry, pull-to-refresh and a scroll
 * listener, starts a delayed load and observes vm.competition. observeResponse then rebuilds the
 * shared vm.items list from the allowed response sections. Picking or clearing a history date
 * swaps the placeholder adapter back in and reloads for the chosen or the intent's competition id,
 * while scrolling toggles the toolbar between a transparent and a titled solid state.
 */
package com.jalnoria.eber.driver

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import adapters.MelvoRiaAdapter3
import adapters.CompetitionSectionAdapter5
import app.competition.CompetitionDetailItem
import app.competition.CompetitionDetailResponse
import app.competition.CompetitionDetailSection
import app.competition.CompetitionHistoryItem
import app.ui.binding.CompetitionDetailBinding
import databinding.ToolbarBinding2
import app.util.AppConfig
import app.util.AppUtils
import app.util.DateFormats
import app.viewmodel2.CompetitionViewModel
import com.jalnoria.eber.driver.components.DateHistoryBottomSheet
import com.lorrorel.provider.R

class CompetitionDetailsNewActivity : BaseActivity() {
    private lateinit var binding: CompetitionDetailBinding
    /**
     * Set in setupToolbar; the scroll listener force-unwraps its toolbar height, so setupToolbar
     * has to run before any scroll event arrives.
     */
    var appBarBinding: ToolbarBinding2? = null
        private set

    /**
     * Holds the placeholder sections and is put back on the list whenever a reload starts.
     */
    private var headerAdapter: CompetitionSectionAdapter5? = null
    /**
     * Created on the first successful response and reused afterwards; it is built over vm.items,
     * so clearing and refilling that list followed by a notify is what refreshes it.
     */
    private var detailsAdapter: MelvoRiaAdapter3? = null
    private val vm: CompetitionViewModel by viewModels()

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CompetitionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.errorLayout.hide()
        // Retry always forces a reload with the competition id from the launching intent.
        binding.errorLayout.setOnRetryClickListener { loadCompetition(true, intent.getStringExtra("competition_id")) }
        setupToolbar()

        var sections = ArrayList<CompetitionDetailSection>()
        // One list of four empty items, shared by the info and leaderboard placeholder sections.
        var contents = arrayListOf(
            CompetitionDetailItem(),
            CompetitionDetailItem(),
            CompetitionDetailItem(),
            CompetitionDetailItem()
        )

        sections.add(
            CompetitionDetailSection(
                type = "competition_header",
                content = arrayListOf(CompetitionDetailItem())
            )
        )
        sections.add(
            CompetitionDetailSection(
                type = "competition_info",
                content = contents
            )
        )

        sections.add(
            CompetitionDetailSection(
                type = "title",
                content = arrayListOf(CompetitionDetailItem()),
            )
        )
        sections.add(
            CompetitionDetailSection(
                type = "leaderboard",
                content = contents
            )
        )
        // Shown until the first successful response replaces it with detailsAdapter.
        headerAdapter = CompetitionSectionAdapter5(this,sections)
        binding.sectionsList.adapter = headerAdapter
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        // With forceRefresh false, a request is only made while vm.items is empty.
        loadCompetition(false, intent.getStringExtra("competition_id"))
        binding.refreshLayout.setColorSchemeColors( ContextCompat.getColor(this,R.color.color_app_green))

        binding.sectionsList.setHasFixedSize(true)
        binding.sectionsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only acts while the first attached child is adapter position 0, that is, while
                // the header row is still laid out.
                val firstView: View? = recyclerView.getChildAt(0)
                if (firstView != null && recyclerView.getChildAdapterPosition(firstView) == 0) {
                    val headers =
                        vm.items.firstOrNull() { item -> item.type.equals("competition_header") }
                    var compName = ""
                    if (headers != null && !headers.content.isNullOrEmpty()) {
                        // The title comes from the first item of the header section and falls back
                        // to an empty string.
                        compName = headers.content?.get(0)?.competitionName ?: ""
                    }
                    // Once the header has scrolled past the toolbar, show the solid bar with the title
                    if ((-firstView.top) > appBarBinding?.toolbar?.height!!) {
                        // Example: with a toolbar height of 56 px and a first-row top of -80, 80 >
                        // 56 and the bar turns solid; at a top of -30 it stays transparent.
                        binding.topBar.setBackgroundResource(android.R.color.white)
                        appBarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
                        updateTitle(compName)
                    } else {
                        binding.topBar.setBackgroundResource(android.R.color.transparent)
                        appBarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_white_arrow)
                        updateTitle("")
                    }
                }
            }
        })
        // Every response, whether success or error, goes through observeResponse.
        vm.competition.observe(this) { observeResponse(it) }
    }

    private fun observeResponse(response: CompetitionDetailResponse) {
        // Stops the refresh spinner whatever the outcome.
        binding.refreshLayout.isRefreshing = false

        if (response.isSuccess) {
            // Emptied before the adapter exists and refilled below, so the adapter always sees
            // only the newest sections.
            vm.items.clear()
            if (detailsAdapter == null) {
                // The callbacks, in order, open a link, open an item's champion link when present,
                // show the date-history sheet, and clear a selected date.
                detailsAdapter = MelvoRiaAdapter3(
                    this,
                    vm.items,
                    { link -> openLink(link) },
                    { item ->
                        val championLink = item.championLink
                        if (championLink != null) {
                            openLink(championLink)
                        }
                    },
                    { section ->
                        if (!section.content.isNullOrEmpty()) {
                            // Builds the sheet from the first item's competition history and the
                            // section's start date; a pick is passed on to onDateSelected.
                            val dateDialog = DateHistoryBottomSheet.newInstance(
                                section.content!!.get(0).competitionHistory,
                                section.competitionStartDate
                            ) { onDateSelected(it) }
                            // Skips showing the dialog once the activity is finishing.
                            if (!isFinishing) {
                                dateDialog.show(supportFragmentManager, "pop_up_date_selection_dialog")
                            }
                        }
                    },
                    {
                        // The clear-date callback. It only works if the competition_info row is
                        // currently laid out; otherwise findViewByPosition gives null and nothing
                        // is reset or reloaded.
                        for ((index, section) in vm.items.withIndex()) {
                            if (section.type.equals("competition_info")) {
                                val infoH =
                                    binding.sectionsList.layoutManager?.findViewByPosition(index)
                                        ?.let {
                                            binding.sectionsList.getChildViewHolder(
                                                it
                                            )
                                        }
                                if (infoH is MelvoRiaAdapter3.ChampionInfoHolder) {
                                    infoH.binding.selectedDateText.setText("")
                                    infoH.binding.clearDateButton.visibility = View.GONE
                                    // Swaps in the placeholder list while the intent's competition
                                    // is reloaded.
                                    binding.sectionsList.adapter = headerAdapter
                                    loadCompetition(
                                        true,
                                        intent.getStringExtra("competition_id")
                                    )
                                    break
                                }
                            }
                        }
                    })
            }


            binding.sectionsList.adapter = detailsAdapter
            // A null sections list is treated as empty, which leaves the detail list blank.
            for (section in response.sections ?: ArrayList()) {
                if (AppConfig.competitionSections.contains(section.type)) {
                    // Example: an allowed section titled "Top" adds two rows, a title row carrying
                    // its title, description and link, followed by the section itself; an untitled
                    // section adds only itself.
                    if (!TextUtils.isEmpty(section.title)) {
                        vm.items.add(
                            CompetitionDetailSection(
                                type = "title",
                                title = section.title,
                                subtitle = section.description,
                                link = section.link,
                                isExpanded = false
                            )
                        )
                    }
                    vm.items.add(section)
                }
            }
            (binding.sectionsList.adapter as? MelvoRiaAdapter3)?.notifyDataSetChanged()
        } else if (TextUtils.isEmpty(response.errorCode?.toString())) {
            binding.errorLayout.show()
        } else {

            binding.errorLayout.hide()
            binding.sectionsList.adapter = null

        }
    }

    /**
     * Runs only when no items are loaded yet or a refresh is forced. It shows the spinner and asks
     * the view model to load 300 ms later on the main thread.
     */
    private fun loadCompetition(forceRefresh: Boolean, competitionId: String?) {
        if (vm.items.isEmpty() || forceRefresh) {
            binding.refreshLayout.isRefreshing = true
            Handler(Looper.getMainLooper()).postDelayed({
                vm.loadCompetition(
                    competitionId
                )
            }, 300)
        }
    }

    private fun onRefresh() {
        // When offline, pull-to-refresh just stops the spinner without making a request.
        if (AppUtils.isNetworkAvailable(this)) {
            loadCompetition(true, intent.getStringExtra("competition_id"))
        } else {
            binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Required override; clicks need no handling here.
     */
    override fun onClick(view: View?) {
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    /**
     * Required override; loading is shown through the refresh spinner instead.
     */
    override fun setLoading(loading: Boolean) {
    }

    /**
     * Starts with a transparent toolbar and white arrow, matching the unscrolled state that the
     * scroll listener restores.
     */
    protected fun setupToolbar() {
        appBarBinding = binding.toolbar
        setSupportActionBar(binding.toolbar.root)
        setActionBar(supportActionBar)
        getActionBarCompat()?.y(false)
        getActionBarCompat()?.v(true)
        appBarBinding?.toolbar?.setBackgroundResource(android.R.color.transparent)
        appBarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_white_arrow)
        appBarBinding?.toolbar?.setNavigationOnClickListener { view: View -> onNavigationClick(view) }
    }

    private fun onNavigationClick(v: View) {
        onNavigationClicked()
    }

    /**
     * A non-null entry loads that entry's competitionId and shows its start date; null resets to
     * the intent's competition. Only the first laid-out info holder is handled, and nothing
     * happens if it is off screen.
     */
    private fun onDateSelected(historyData: CompetitionHistoryItem?) {
        for ((index, section) in vm.items.withIndex()) {
            if (section.type.equals("competition_info")) {
                val infoH = binding.sectionsList.layoutManager?.findViewByPosition(index)
                    ?.let { binding.sectionsList.getChildViewHolder(it) }
                if (infoH is MelvoRiaAdapter3.ChampionInfoHolder) {
                    if (historyData != null) {
                        val date =
                            DateFormats.instance.getShortDateFormat().format(historyData.competitionStartDate)
                        infoH.binding.selectedDateText.setText(date)
                        // The placeholder adapter covers the list until the new response arrives.
                        binding.sectionsList.adapter = headerAdapter
                        loadCompetition(true, historyData.competitionId)
                        infoH.binding.clearDateButton.visibility = View.VISIBLE
                    } else {
                        infoH.binding.selectedDateText.setText("")
                        infoH.binding.clearDateButton.visibility = View.GONE
                        binding.sectionsList.adapter = headerAdapter
                        loadCompetition(
                            true,
                            intent.getStringExtra("competition_id")
                        )
                    }
                    return
                }
            }
        }
    }

    /**
     * The bar slides down from -100 to 0 over 500 ms only when a non-empty title differs from the
     * current text, so repeated scroll events with the same name do not restart the animation. An
     * empty title hides the bottom title and clears its text.
     */
    fun updateTitle(title: String) {
        binding.toolbarBottomTitle.visibility = View.GONE
        if (!TextUtils.isEmpty(title)) {
            if (!binding.toolbarBottomTitle.text.equals(title)) {
                val animator = ObjectAnimator.ofFloat(binding.topBar, View.TRANSLATION_Y, -100f, 0f)
                animator.duration = 500
                animator.start()
            }
        }
        if (!TextUtils.isEmpty(title)) {
            binding.toolbarBottomTitle.visibility = View.VISIBLE
        }
        binding.toolbarBottomTitle.text = title

    }


}
