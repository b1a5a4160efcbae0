/*
 * Shows a list of upcoming competitions. On create it sets up the toolbar and shows a placeholder
 * tab section through a CompetitionSectionAdapter, then asks the view model for page INITIAL_INDEX
 * after a 300 ms delay. The observer on competitionsResult rebuilds viewModel.sections from each
 * response and swaps the list to a CompetitionAdapter built once over that same list. Because the
 * adapter holds the list itself, the list is cleared and refilled in place and followed by
 * notifyDataSetChanged rather than being replaced. Back presses go through a callback that removes
 * itself and then dispatches again.
 */
package com.lorrorel.provider.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import base.BaseActivity
import constants.CompetitionType
import corebinding.ToolbarBinding
import com.lorrorel.provider.R
import adapter.CompetitionAdapter
import adapter.CompetitionSectionAdapter
import databinding.ActivityUpComingCompetitionListBinding
import model.CompetitionItem
import model.CompetitionSection
import viewmodel.CompetitionViewModel

class UpComingCompetitionListActivity : BaseActivity() {
    companion object {
        /**
         * Page index passed for the first request, and for every refresh, since only this index is
         * requested here.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Obtained through viewModels(), so it and its sections list outlive configuration changes of
     * this activity.
     */
    val viewModel: CompetitionViewModel by viewModels()

    lateinit var binding: ActivityUpComingCompetitionListBinding
    var toolbarBinding: ToolbarBinding? = null

    var competitionAdapter: CompetitionAdapter? = null

    lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Routes back navigation through the dispatcher, so it reaches the callback registered at the
     * end of onCreate.
     */
    override fun onBackNavigation() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onClick(view: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpComingCompetitionListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbarBinding = binding.toolbar
        setSupportActionBar(toolbarBinding?.toolbar)

        currentActionBar = supportActionBar
        currentActionBar?.apply {
            s()
            p(true)
        }
        currentActionBar?.p(true)

        // Set transparent background
        toolbarBinding?.root?.setBackgroundResource(android.R.color.transparent)
        toolbarBinding?.root?.setNavigationIcon(R.drawable.ic_back_arrow)
        toolbarBinding?.root?.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val title = getString(R.string.champion_league_stitle_upcoming_competition)

        binding.toolbar.titleText.visibility = View.VISIBLE
        binding.toolbar.titleText.text = title
        binding.toolbar.root.elevation = 0f
        binding.toolbar.logo.visibility = View.GONE

        binding.retryErrorLayout.hideError()
        // Retry always forces a reload, even when sections already hold data.
        binding.retryErrorLayout.setOnRetryListener { refreshCompetitions(true) }

        // Placeholder tab items shown before the data is loaded
        setupTabs()

        binding
            .swipeRefresh
            .setOnRefreshListener { refreshCompetitions(forceRefresh = true) }
        binding
            .swipeRefresh
            .setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green))

        refreshCompetitions(forceRefresh = false)

        // The fixed-size hint lets the RecyclerView skip measuring itself when the adapter's
        // contents change.
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.setHasFixedSize(true)

        viewModel.competitionsResult.observe(this) { result ->
            result.onSuccess {
                    response ->
                    binding.retryErrorLayout.hideError()
                    binding.swipeRefresh.isRefreshing = false

                    when (response.isSuccessful()) {
                        true -> {
                            // Cleared before refilling so a second response does not append
                            // duplicates to the list the adapter already shows.
                            viewModel.sections.clear()

                            val items = response.items() ?: emptyList()

                            // Sections of a "tab" type are merged into a single tab section
                            val tabItems = ArrayList<CompetitionItem>()
                            // Sections whose type is not in SUPPORTED_TYPES are dropped. Example:
                            // response sections A (titled "Top", non-tab type), B (type "tab_x")
                            // and C (type "tab_y"), all supported, give the list [title row "Top",
                            // A, one tab section holding B and C].
                            items.forEach { section ->
                                if (section.type() !in CompetitionType.SUPPORTED_TYPES) {
                                    return@forEach
                                }
                                // Any type containing the substring "tab" is gathered into the
                                // merged tab section instead of being listed on its own.
                                if (section.type().contains("tab")) {
                                    tabItems.add(
                                        CompetitionItem(
                                            id = section.id(),
                                            name = section.title(),
                                            subTitle = section.subtitle(),
                                            type = section.type(),
                                            items = section.items()
                                        )
                                    )
                                } else {
                                    // A header row of type "title" is inserted before the section
                                    // only when the section has a title. It is marked new when the
                                    // section's id is not blank.
                                    if (!TextUtils.isEmpty(section.title())) {
                                        viewModel.sections.add(
                                            CompetitionSection(
                                                id = section.id(),
                                                title = section.title(),
                                                type = "title",
                                                subTitle = section.subtitle(),
                                                isNew = !section.id().isNullOrBlank()
                                            )
                                        )
                                    }
                                    viewModel.sections.add(section)
                                }
                            }

                            // The merged tab section is appended after the loop, so it always
                            // comes last, whatever position its parts had in the response.
                            if (tabItems.isNotEmpty()) {
                                viewModel.sections.add(
                                    CompetitionSection(
                                        id = "",
                                        subTitle = "",
                                        title = "",
                                        type = "tab",
                                        items = tabItems,
                                        isNew = false
                                    )
                                )
                            }

                            // Created only on the first successful response, so the hasMore flag
                            // and callbacks passed here come from that response. Later responses
                            // reach the adapter only through the shared sections list.
                            if (competitionAdapter == null) {
                                competitionAdapter =
                                    CompetitionAdapter(
                                        this,
                                        viewModel.sections,
                                        response.hasMore(),
                                        false,
                                        { club ->
                                            navigateToClubPage(club)
                                        },
                                        { loadMore(it) }
                                    )
                            }
                            // Replaces the placeholder adapter installed by setupTabs, or the null
                            // adapter set by an earlier error.
                            binding.recyclerView.adapter = competitionAdapter
                            competitionAdapter?.notifyDataSetChanged()
                        }
                        else -> {
                            // The message goes through a string template, so a null message
                            // becomes the text "null" and takes the second branch, which also
                            // clears the list.
                            if (TextUtils.isEmpty("${response.errorMessage()}"))
                                binding.retryErrorLayout.visibility = View.VISIBLE
                            else {
                                binding.retryErrorLayout.visibility = View.VISIBLE
                                binding.recyclerView.adapter = null
                            }
                        }
                    }
                }
                .onFailure { err ->
                    binding.swipeRefresh.isRefreshing = false
                    // A thrown failure stops the spinner and hands the error to showError with a
                    // retry action.
                    showError(err) { onRetryLoadingError() }
                }
        }

        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Removing the callback first lets the next dispatch fall through to the
                    // default handling; otherwise it would reach this callback again.
                    onBackPressedCallback.remove()
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    fun refreshCompetitions(forceRefresh: Boolean) {
        // Without forcing, data already kept in the view model is shown as is. For example, after
        // recreation with a filled list no request is made.
        if (viewModel.sections.isEmpty() || forceRefresh) {
            binding.swipeRefresh.isRefreshing = true
            // The spinner starts at once, while the request is posted to the main thread 300 ms
            // later.
            Handler(Looper.getMainLooper())
                .postDelayed({ viewModel.getCompetitions(CHPageRequest(INITIAL_INDEX)) }, 300L)
        }
    }

    /**
     * Shows one tab section with four empty items as a placeholder until the first response
     * replaces the adapter.
     */
    fun setupTabs() {
        val tabSection =
            CompetitionSection(
                type = "tab",
                items = arrayListOf(
                    CompetitionItem(),
                    CompetitionItem(),
                    CompetitionItem(),
                    CompetitionItem(),
                )
            )

        val singleSectionList = arrayListOf(tabSection)

        binding.recyclerView.adapter = CompetitionSectionAdapter(this, singleSectionList)
    }
}
