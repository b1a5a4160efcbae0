/*
 * Lists ongoing competitions in a RecyclerView that first shows a single placeholder tab row and
 * is later filled from the view model. refreshCompetitions posts a delayed getCompetitions
 * request, and swipe-to-refresh, the retry button and onCreate all go through it.
 * CompetitionResultHandler receives each result from competitionsResult and rebuilds
 * viewModel.competitions in place. Non-tab sections may each gain a title row, and all tab
 * sections are merged into one trailing tab row. The adapter is created on the first successful
 * load and keeps a reference to that same list, so later loads only refill the list and call
 * notifyDataSetChanged.
 */
package com.lorrorel.provider.activities

import adapters.CompetitionAdapter
import adapters.CompetitionPlaceholderAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.lorrorel.provider.R
import common.ToolbarBinding
import constants.CompetitionConstants
import databinding.CompetitionListBinding
import models.CompetitionResponse
import models.CompetitionSection
import models.CompetitionTab
import ui.BaseActivity
import viewmodels.CompetitionViewModel

class OnGoingCompetitionListActivity : BaseActivity() {

    private lateinit var binding: CompetitionListBinding
    private var toolbarBinding: ToolbarBinding? = null
    private val viewModel: CompetitionViewModel by viewModels()

    /**
     * Stays null until the first successful response. After that the same instance is reused, and
     * it reads viewModel.competitions directly.
     */
    var adapter: CompetitionAdapter? = null
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CompetitionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarBinding = binding.toolbarLayout
        // The !! requires toolbarLayout to be bound. The binding's view is cast to Toolbar before
        // it becomes the support action bar.
        setSupportActionBar(toolbarBinding!!.mainToolbar as Toolbar)
        currentActionBar = supportActionBar
        if (currentActionBar != null) {
            currentActionBar!!.s()
            currentActionBar!!.p(true)
        }
        currentActionBar?.p(true)

        (toolbarBinding?.toolbar as Toolbar?)?.setBackgroundResource(android.R.color.transparent)
        (toolbarBinding?.toolbar as Toolbar?)?.setNavigationIcon(R.drawable.ic_back_arrow)
        (toolbarBinding?.toolbar as Toolbar?)?.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val titleToolbar = getString(R.string.champion_league_stitle_ongoing_competition)
        (binding.toolbarLayout.titleText as TextView).visibility = View.VISIBLE
        (binding.toolbarLayout.titleText as TextView).text = titleToolbar
        (binding.toolbarLayout.toolbar as Toolbar).elevation = 0f
        (binding.toolbarLayout.logoImage as AppCompatImageView).visibility = View.GONE
        binding.retryErrorLayout.hideError()
        // Retry and swipe-to-refresh both call refreshCompetitions with its default refresh =
        // true, so they always request again.
        binding.retryErrorLayout.setOnRetryClickListener { refreshCompetitions() }

        setupAdapter()

        binding.swipeRefreshLayout.setOnRefreshListener { refreshCompetitions() }
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green))

        // With refresh = false a request is made only while viewModel.competitions is empty. A
        // view model that still holds data, for example after the activity is recreated, skips
        // both the spinner and the request.
        refreshCompetitions(false)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setHasFixedSize(true)
        val resultHandler = CompetitionResultHandler(this)
        // The request posted above runs at least 300 ms later on the main looper, after onCreate
        // has returned, so this observer is registered before that call is made.
        viewModel.competitionsResult.observe(this) { resultHandler(it) }

        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Detach first so the dispatcher falls through to the default back handling
                onBackPressedCallback.remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Sends toolbar-style back navigation through the dispatcher so that the callback registered
     * in onCreate handles it.
     */
    override fun onNavigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onClick(view: View?) {}

    /**
     * Turns the spinner on and then calls getCompetitions(DEFAULT_INDEX) 300 ms later on the main
     * thread. Example: if the list holds 5 sections and refresh is false, nothing happens and the
     * spinner is not shown.
     */
    private fun refreshCompetitions(refresh: Boolean = true) {
        if (viewModel.competitions.isEmpty() || refresh) {
            binding.swipeRefreshLayout.isRefreshing = true
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.getCompetitions(DEFAULT_INDEX)
            }, 300)
        }
    }

    /**
     * Shows placeholder tabs until the real list is loaded.
     */
    private fun setupAdapter() {
        // Builds one section of type "tab" holding four empty CompetitionTab entries. The
        // placeholder adapter draws it until the real adapter replaces it.
        val contentType = mutableListOf<CompetitionSection>()
        val contentTypeAdditionalData = arrayListOf(CompetitionTab(), CompetitionTab(), CompetitionTab(), CompetitionTab())

        contentType.add(CompetitionSection(type = "tab", tabData = contentTypeAdditionalData))
        binding.recyclerView.adapter = CompetitionPlaceholderAdapter(this, contentType)
    }

    /**
     * Applies a loaded competition result to the activity's list.
     */
    class CompetitionResultHandler(private val activity: OnGoingCompetitionListActivity) {
        /**
         * The spinner is stopped on both success and failure. A response whose success flag is
         * false still arrives through onSuccess and is handled in the else branch below.
         */
        operator fun invoke(result: Result<CompetitionResponse>) {
            result.onSuccess { response ->
                activity.binding.retryErrorLayout.hideError()
                activity.binding.swipeRefreshLayout.isRefreshing = false

                if (response.success) {
                    // The list is cleared in place rather than replaced, because the adapter built
                    // below keeps a reference to this exact list.
                    activity.viewModel.competitions.clear()

                    // Null data counts as an empty list, so the result is an empty competitions
                    // list that is still installed in the adapter.
                    val content = response.data ?: mutableListOf()
                    val tabContent = arrayListOf<CompetitionTab>()
                    for (section in content) {
                        // Sections whose category is not in supportedTypes are dropped. A category
                        // that contains "tab" anywhere in its text is collected into tabContent
                        // instead of the list.
                        if (CompetitionConstants.supportedTypes.contains(section.category)) {
                            if (section.category.contains("tab")) {
                                tabContent.add(
                                    CompetitionTab(
                                        section.serverDate,
                                        section.subtitle,
                                        section.code,
                                        section.category,
                                        subTabs = section.tabData
                                    )
                                )
                            } else {
                                // A "title" row is inserted before the section only when the
                                // section has a non-empty code. The row is clickable only when
                                // serverDate is not blank. Example: code "A" with a null
                                // serverDate gives a non-clickable title followed by the section.
                                if (!TextUtils.isEmpty(section.code)) {
                                    activity.viewModel.competitions.add(
                                        CompetitionSection(
                                            section.serverDate,
                                            section.subtitle,
                                            section.code,
                                            "title",
                                            category = section.category,
                                            isClickable = !section.serverDate.isNullOrBlank()
                                        )
                                    )
                                }
                                activity.viewModel.competitions.add(section)
                            }
                        }
                    }
                    // All tab sections are merged into one row appended at the end, whatever their
                    // order in the response. Example: [tabA, list1, tabB] becomes [title?, list1,
                    // tab(tabA, tabB)].
                    if (tabContent.isNotEmpty()) {
                        activity.viewModel.competitions.add(
                            CompetitionSection("", "", "", "tab", tabContent, isClickable = false)
                        )
                    }

                    // The metadata passed here comes from the first successful response only.
                    // Later responses do not reach the adapter's constructor.
                    if (activity.adapter == null) {
                        activity.adapter = CompetitionAdapter(
                            activity,
                            activity.viewModel.competitions,
                            response.metadata,
                            true,
                            OnGoingCompetitionItemClick(activity),
                            OnGoingCompetitionTabClick(
                                activity
                            )
                        )
                    }

                    // Assigning the adapter replaces the placeholder adapter on the first load.
                    // The full notify then redraws the refilled list.
                    activity.binding.recyclerView.adapter = activity.adapter
                    activity.adapter?.notifyDataSetChanged()
                } else {
                    // A null message becomes the text "null" in this template, so it takes the
                    // else branch. Only an empty message shows the retry layout.
                    if (TextUtils.isEmpty("${response.message}")) {
                        activity.binding.retryErrorLayout.setVisibility(View.VISIBLE)
                    } else {
                        activity.binding.retryErrorLayout.hideError()
                        activity.binding.recyclerView.adapter = null
                    }
                }
            }
                .onFailure { t: Throwable ->
                    activity.binding.swipeRefreshLayout.isRefreshing = false
                    // The retry object is handed to showError, which lets the user request the
                    // list again after a failure.
                    activity.showError(
                        t,
                        OnGoingCompetitionRetry(
                            activity
                        )
                    )
                }
        }
    }

    companion object {
        /**
         * The index passed to every getCompetitions call made by this screen.
         */
        const val DEFAULT_INDEX = 0
    }
}
