/*
 * Lists ongoing competitions as sections in a RecyclerView, fed by a ServiceListViewModel.
 * onCreate installs a placeholder tab adapter, registers a LiveData observer and calls
 * loadCompetitions, which posts a delayed viewModel.loadHistory call. Each response reaches
 * onCompetitionsChanged, which rebuilds viewModel.items and installs or reuses one
 * CompetitionSectionAdapter2. That adapter holds the same viewModel.items list, so the list must
 * be refilled in place and then notified. The list also tells loadCompetitions whether a fetch is
 * needed, and swipe-refresh and the error retry force one.
 */
package com.jalnoria.eber.driver

import adapters.CompetitionSectionAdapter2
import adapters.TabSectionAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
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

class OnGoingCompetitionListActivity : BaseActivity() {

    private lateinit var binding: OngoingCompetitionListBinding
    private var toolbarBinding: ToolbarBinding2? = null
    /**
     * Scoped by viewModels() to this activity, so items survives configuration changes and a
     * recreated activity can skip the fetch.
     */
    private val viewModel: ServiceListViewModel by viewModels()
    /**
     * Null until the first successful response, then reused for every later one.
     */
    private var competitionAdapter: CompetitionSectionAdapter2? = null

    /**
     * Left empty, because progress is shown by the refresh layout's spinner instead.
     */
    override fun setLoading(visible: Boolean) {

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OngoingCompetitionListBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupToolbar()

        setToolbarTitle4(getString(R.string.champion_league_stitle_ongoing_competition))

        binding.errorLayout.hideError()

        binding.errorLayout.setOnRetryClickListener { view -> onRetryClicked(view) }


        val tabItems = ArrayList<CompetitionListSectionItem?>()

        // Placeholder tab content shown until the competitions are loaded
        val placeholders = arrayListOf<CompetitionListContentItem?>(
            CompetitionListContentItem(), CompetitionListContentItem(),
            CompetitionListContentItem(), CompetitionListContentItem()
        )
        // One tab section with four empty items fills the list until the first successful response
        // replaces the adapter.
        tabItems.add(CompetitionListSectionItem(type = "tab", content = placeholders))

        binding.sectionsRecyclerView.adapter = TabSectionAdapter(
            this,
            tabItems
        )

        binding.refreshLayout.setOnRefreshListener { onSwipeRefresh() }
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.color_app_green)
        )


        // The fetch is posted 300 ms later, so the observer registered below is already attached
        // when results can arrive.
        loadCompetitions(forceLoad = false)

        binding.sectionsRecyclerView.setHasFixedSize(true)
        binding.sectionsRecyclerView.setHasFixedSize(true)
        viewModel.getHistoryListLive().observe(this) { onCompetitionsChanged(it) }
    }

    protected fun setupToolbar() {
        toolbarBinding = binding.toolbar
        setSupportActionBar(binding.toolbar.root)
        setActionBar(supportActionBar)
        if (actionBarCompat != null) {
            actionBarCompat!!.y(false)
            actionBarCompat!!.v(true)
        }
        actionBarCompat?.v(true)
        toolbarBinding?.toolbar?.setBackgroundResource(android.R.color.transparent)
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
        toolbarBinding?.toolbar?.setNavigationOnClickListener { onNavigationClicked() }
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    /**
     * Shows the text title, hides the toolbar icon and removes elevation for a flat header.
     */
    fun setToolbarTitle4(title: String) {
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.toolbarTitle.text = title
        binding.toolbar.toolbar.elevation = 0f
        binding.toolbar.toolbarIcon.visibility = View.GONE
    }

    private fun loadCompetitions(forceLoad: Boolean) {
        // Fetches when nothing is cached yet (the first launch) or when forced by refresh or
        // retry; otherwise the retained items are kept.
        if (viewModel.items.isEmpty() || forceLoad) {
            binding.refreshLayout.isRefreshing = true
            Handler(Looper.getMainLooper()).postDelayed(this::fetchCompetitions, 300)
        }
    }

    private fun fetchCompetitions() {
        viewModel.loadHistory()
    }

    private fun onRetryClicked(view: View?) {
        loadCompetitions(true)
    }

    private fun onSwipeRefresh() {
        // When offline, the spinner is stopped and no request is made. The retry path skips this
        // network check.
        if (AppUtils.isNetworkAvailable(this)) {
            loadCompetitions(true)
        } else {
            binding.refreshLayout.isRefreshing = false
        }
    }

    override fun onClick(view: View) {

    }

    private fun onCompetitionsChanged(response: CompetitionsListResponse) {
        // The spinner stops on both success and failure.
        binding.refreshLayout.isRefreshing = false
        if (response.isSuccess) {
            // The list is cleared and refilled in place, because the adapter holds this same list
            // instance.
            viewModel.items.clear()
            val sections = if (response.sections != null) response.sections!! else ArrayList()
            val contents = ArrayList<CompetitionListContentItem?>()
            for (item in sections) {
                // Only section types listed in AppConfig.reviewTabs are kept, and all others are
                // dropped.
                if (AppConfig.reviewTabs.contains(item.type)) {
                    // The match on "tab" is case-sensitive. Tab sections are collected and merged
                    // into one tab section at the end. For example, [tab A, list B, tab C] becomes
                    // [title row for B if B has a title, B, merged tab holding A and C].
                    if (item.type.equals("tab", ignoreCase = false)) {
                        contents.add(
                            CompetitionListContentItem(
                                content = item.content, title = item.title, type = item.type, description = item.description, link = item.link
                            )
                        )
                    } else {
                        // The title row keeps the original type in contentType and enables its
                        // link only when the link is not blank.
                        if (!TextUtils.isEmpty(item.title)) {
                            viewModel.items.add(
                                CompetitionListSectionItem(
                                    title = item.title,
                                    description = item.description,
                                    type = "title",
                                    link = item.link,
                                    contentType = item.type,
                                    isLinkEnable = !item.link.isNullOrBlank()
                                )
                            )
                        }
                        viewModel.items.add(item)
                    }
                }
            }
            if (!contents.isEmpty()) {
                viewModel.items.add(
                    CompetitionListSectionItem(
                        link = "",
                        description = "",
                        title = "",
                        type = "tab",
                        content = contents,
                        isLinkEnable = false
                    )
                )
            }

            // The adapter is built once. Later responses refill viewModel.items, reattach it if it
            // was removed, and notify.
            if (competitionAdapter == null) {
                // The filter is read from the first successful response only; later responses
                // reuse this adapter without passing theirs.
                competitionAdapter = CompetitionSectionAdapter2(
                    this,
                    viewModel.items, response.filter, true,
                    { completionListContentItem ->
                        completionListContentItem.competitionLink?.let {
                            // Items without a competitionLink are ignored on click.
                            openChat(
                                it
                            )
                        }
                    },
                    {
                        // The second callback opens the upcoming-competitions list with this
                        // activity's data and action and a request code of -1.
                        val intent = Intent(this, UpComingCompetitionListActivity::class.java)
                        intent.data = getIntent().data
                        intent.action = getIntent().action
                        startActivityForResult(intent, -1, null)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    })
                binding.sectionsRecyclerView.adapter = competitionAdapter
            } else if (binding.sectionsRecyclerView.adapter !== competitionAdapter) {
                binding.sectionsRecyclerView.adapter = competitionAdapter
            }
            competitionAdapter?.notifyDataSetChanged()
        } else {
            // The error layout is shown only when errorCode's string form is empty. Otherwise the
            // error layout is hidden and the adapter detached, which leaves the list blank until
            // the next success.
            if (TextUtils.isEmpty(response.errorCode.toString())) {
                binding.errorLayout.showError()
            } else {
                binding.errorLayout.hideError()
                binding.sectionsRecyclerView.adapter = null
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
