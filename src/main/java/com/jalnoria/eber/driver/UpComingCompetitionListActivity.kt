/*
 * Shows the upcoming competitions in a sectioned, swipe-to-refresh list fed by a ViewModel.
 * onCreate sets up the toolbar, the error layout, a placeholder adapter and the refresh gesture,
 * then asks refreshData for a first load, which calls loadActive after a 300 ms delay. Each
 * response delivered through activeListLive reaches onCompetitionsChanged, which rebuilds the
 * shared viewModel.items list and attaches or refreshes the section adapter. The adapter is
 * created once and reused until a failed response drops it.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import adapters.CompetitionSectionAdapter2
import adapters.TabSectionAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ui.binding.OngoingCompetitionListBinding
import app.ui.binding.ToolbarBinding2
import app.util.AppConfig
import app.util.AppUtils
import app.viewmodel2.ServiceListViewModel
import com.lorrorel.provider.R
import competition.CompetitionListContentItem
import competition.CompetitionListSectionItem
import competition.CompetitionsListResponse

class UpComingCompetitionListActivity :  BaseActivity() {
    // View Binding
    private lateinit var binding: OngoingCompetitionListBinding
    private var toolbarBinding: ToolbarBinding2? = null

    // ViewModel
    private val viewModel: ServiceListViewModel by viewModels()
    /**
     * Null until the first successful response, and reset to null on the empty-state branch so
     * that the next success builds a new adapter over viewModel.items.
     */
    private var adapter: CompetitionSectionAdapter2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize View Binding
        binding = OngoingCompetitionListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup components
        setupToolbar()
        // Set after setupToolbar: shows the title, hides the toolbar icon and removes the
        // elevation.
        setToolbarTitle7(getString(R.string.champion_league_stitle_upcoming_competition))

        // Initialize UI components
        initializeErrorLayout()
        // Installs a placeholder adapter that stays until the first successful response replaces
        // it.
        initializeLoadingLayout()
        initializeSwipeRefresh()

        // With showLoading false this loads only while viewModel.items is empty, so a ViewModel
        // that already holds items from before a configuration change is not reloaded.
        refreshData(false)

        binding.sectionsRecyclerView.setHasFixedSize(true)

        binding.sectionsRecyclerView.setHasFixedSize(true)

        // Observe ViewModel data
        viewModel.activeListLive.observe(this) { response ->
            onCompetitionsChanged(response)
        }
    }

    private fun onCompetitionsChanged(response: CompetitionsListResponse) {
        binding.refreshLayout.isRefreshing = false
        if (response.isSuccess) {
            // Cleared first because the list is rebuilt in place on every response; without this,
            // repeated responses would add their sections again.
            viewModel.items.clear()

            val sections: List<CompetitionListSectionItem> = response.sections ?: ArrayList()
            val tabOnly: ArrayList<CompetitionListContentItem> = ArrayList()
            for (section: CompetitionListSectionItem in sections) {
                // Sections whose type is not among the configured competition periods are dropped.
                if (AppConfig.instance.competitionPeriods.contains(section.type)) {
                    if (section.type.equals("tab")) {
                        // Tab sections are not added directly; each becomes a content item of the
                        // single merged tab section built below.
                        tabOnly.add(CompetitionListContentItem(section.link, section.description, section.title, section.type, content = section.content))
                    } else {
                        // A non-empty title adds a "title" header row first. For example, title
                        // "Weekly" with link "x" gives a header with hasLink true, then the
                        // section itself; a blank title adds only the section.
                        if (!TextUtils.isEmpty(section.title)) {
                            viewModel.items
                                .add(
                                    CompetitionListSectionItem(
                                        section.link, section.description,
                                        section.title, "title",
                                        hasLink = !section.link.isNullOrBlank()
                                    )
                                )
                        }
                        viewModel.items.add(section)
                    }
                }
            }

            // Every tab section goes into one trailing "tab" section with empty link, description
            // and title. For example, [tab A, list B, tab C] becomes [header B, B, tab(A, C)].
            if (!tabOnly.isEmpty()) {
                viewModel.items
                    .add(
                        CompetitionListSectionItem(
                            "",
                            "", "", "tab", tabOnly, hasLink = false
                        )
                    )
            }


            // The filter passed here comes from the first successful response; later responses
            // only refresh the same adapter.
            if (adapter == null) {
                adapter = CompetitionSectionAdapter2(
                    this, viewModel.items, response.filter,
                    false, { competition ->
                        competition.competitionLink?.let { link ->
                            openChat(link)
                        }
                    }, {
                        // The second callback opens this activity again with the current intent's
                        // data and action.
                        val launchIntent = Intent(this, UpComingCompetitionListActivity::class.java)
                        launchIntent.data = intent.data
                        launchIntent.action = intent.action
                        // A negative request code means no result is delivered back.
                        startActivityForResult(launchIntent, -1, null)
                        overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    }
                )
                binding.sectionsRecyclerView.adapter = adapter
            }
            // Runs for both a new and a reused adapter, since items was rebuilt in place.
            adapter?.notifyDataSetChanged()
        } else if (TextUtils.isEmpty(response.errorCode.toString())) {
            binding.errorLayout.showErrorState()
        } else {
            binding.errorLayout.showEmptyState()
            // The adapter is detached and cleared so that the next success creates a new one.
            binding.sectionsRecyclerView.adapter = null
            adapter = null
        }
    }

    private fun loadCompetitionData() {
        viewModel.loadActive()
    }

    /**
     * Without a network the spinner is stopped at once and nothing is loaded.
     */
    private fun onRefreshRequested() {
        if (AppUtils.instance.isNetworkAvailable(this)) {
            refreshData(true)
        } else {
            binding.refreshLayout.isRefreshing = false
        }
    }


    /**
     * The spinner stays on until onCompetitionsChanged turns it off; showLoading true forces a
     * reload even when items exist.
     */
    private fun refreshData(showLoading: Boolean) {
        if (viewModel.items.isEmpty() || showLoading) {
            binding.refreshLayout.isRefreshing = true

            // Load after a short delay
            Handler(Looper.getMainLooper())
                .postDelayed(
                    {
                        loadCompetitionData()
                    },
                    300
                )
        }
    }

    override fun onClick(v: View?) {

    }

    fun setToolbarTitle7(title: String) {
        binding.toolbar.toolbarTitle.visibility =
            View.VISIBLE
        binding.toolbar.toolbarTitle.text =
            title

        binding.toolbar.toolbar.elevation =
            0f
        binding.toolbar.toolbarIcon.visibility =
            View.GONE
    }

    /**
     * Reverses the slide animation used when this screen is opened from the list.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    /**
     * Uses the bound toolbar as the action bar, with a transparent background and a back arrow
     * that leads through onNavigationClick to onBackPressed.
     */
    protected fun setupToolbar() {
        toolbarBinding = binding.toolbar
        setSupportActionBar(binding.toolbar.root)
        setBaseActionBar(supportActionBar)
        if (getBaseActionBar() != null) {
            getBaseActionBar()!!.y(false)
            getBaseActionBar()!!.v(true)
        }
        getBaseActionBar()?.v(true)
        toolbarBinding?.toolbar?.setBackgroundResource(android.R.color.transparent)
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
        toolbarBinding?.toolbar?.setNavigationOnClickListener { onNavigationClick() }
    }

    override fun setLoading(isLoading: Boolean) {}

    override fun onNavigationClick() {
        onBackPressed()
    }

    /**
     * A retry always reloads, even when items are already held.
     */
    private fun onRetryClick() {
        refreshData(true)
    }

    /**
     * Starts in the empty state, and its retry button forces a reload.
     */
    private fun initializeErrorLayout() {
        binding.errorLayout.showEmptyState()
        binding.errorLayout.setOnRetryClickListener { v -> onRetryClick() }
    }

    /**
     * One tab section with four blank content items serves as the placeholder shown through
     * TabSectionAdapter.
     */
    private fun initializeLoadingLayout() {
        val sectionItems = ArrayList<CompetitionListSectionItem>()
        // Placeholder items shown until data arrives
        val tabItems = arrayListOf(
            CompetitionListContentItem(),
            CompetitionListContentItem(), CompetitionListContentItem(), CompetitionListContentItem()
        )
        sectionItems.add(CompetitionListSectionItem(type = "tab", content = tabItems))
        val tabSectionAdapter = TabSectionAdapter(this, sectionItems)
        binding.sectionsRecyclerView.adapter = tabSectionAdapter
    }

    private fun initializeSwipeRefresh() {
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }
        // Sets the refresh spinner to the app's green.
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green))
    }

}
