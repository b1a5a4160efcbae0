/*
 * Shows a team's cups and competitions as sections in a RecyclerView with pull-to-refresh,
 * selectable filters and error or empty states. onCreate first fills the list with placeholder
 * sections, then loadMembers asks TeamMembersViewModel for data after a short delay. The
 * membersData observer receives each result and rebuilds viewModel.memberItems from the returned
 * sections. On the first success it swaps in CompetitionSectionAdapter, whose filter callback
 * updates selectedFilters and triggers a forced reload. memberItems and selectedFilters are the
 * state that the observer, the adapter callbacks and the loader share.
 */
package com.jalnoria.eber.driver

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import adapters.CompetitionSectionAdapter
import adapters.SectionAdapter
import app.ui.binding.TeamAchievementBinding
import binding.ToolbarBinding
import melvoria.profile.CompetitionsItem
import com.lorrorel.provider.R
import app.halloffame.Filters
import section.SectionData
import util.AppConfig
import app.util.AppUtils
import app.viewmodel2.TeamMembersViewModel

class TeamAchievementNewActivity : BaseAppCompatActivity() {



    private lateinit var binding: TeamAchievementBinding

    private var toolbarBinding: ToolbarBinding? = null

    /**
     * Holds filterIds chosen through the competition adapter's filter callback, each at most once.
     * It is sent to the fetch as itAFilter, or as null while empty.
     */
    private val selectedFilters = arrayListOf<String>()

    private val viewModel: TeamMembersViewModel by viewModels()
    /**
     * Fetches only when the ViewModel holds no items or when forced. The spinner starts at once
     * and the fetch runs 300 ms later on the main looper. Filters is built inside the delayed
     * block, so filter changes made during the delay are included. team_id comes from the
     * launching intent.
     */
    private fun loadMembers(forceRefresh: Boolean) {
        if (viewModel.memberItems.isEmpty() || forceRefresh) {
            binding.refreshLayout.isRefreshing = true
            Handler(Looper.getMainLooper()).postDelayed({
                val filters = Filters(
                    itAFilter = selectedFilters.ifEmpty { null }
                )
                viewModel.fetchMembers(intent.getStringExtra("team_id"), filters)
            }, 300)
        }
    }
    /**
     * Shows the title text, hides the toolbar icon and removes the toolbar's elevation.
     */
    fun setToolbarTitle(title: String) {
        binding.toolbarBinding.toolbarTitle.visibility = View.VISIBLE
        binding.toolbarBinding.toolbarTitle.text = title
        binding.toolbarBinding.toolbar.elevation = 0f

        binding.toolbarBinding.toolbarIcon.visibility = View.GONE

    }
    /**
     * Plays a left-sliding transition when leaving. Toolbar navigation also ends up here, so it
     * gets the same animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_in_left, R.anim.slide_out_right
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeamAchievementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setToolbarTitle(getString(R.string.champion_league_stitle_team_achievement))
        binding.emptyLayout.hide()
        binding.errorLayout.hide()

        binding.errorLayout.setOnRetryClickListener {
            loadMembers(forceRefresh = true)
        }

        // both sections share the same list of empty placeholder items
        val sections = ArrayList<SectionData>().apply {
            // Eight default CompetitionsItem entries fill each section until the first successful
            // response replaces this adapter.
            val placeholderItems = arrayListOf(
                CompetitionsItem(),
                CompetitionsItem(),
                CompetitionsItem(),
                CompetitionsItem(),
                CompetitionsItem(),
                CompetitionsItem(),
                CompetitionsItem(),
                CompetitionsItem()
            )
            add(
                SectionData(
                    type = "team_cups",
                    items = placeholderItems
                )
            )
            add(
                SectionData(
                    type = "team_competition",
                    items = placeholderItems
                )
            )
        }

        binding.sectionsRecycler.adapter = SectionAdapter(this, sections)

        binding.refreshLayout.setOnRefreshListener {
            // Without a network the spinner is just stopped and nothing is fetched.
            if (AppUtils.isNetworkAvailable(this))
                loadMembers(forceRefresh = true)
            else
                binding.refreshLayout.isRefreshing = false
        }

        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this, R.color.color_app_green
            )
        )
        // Not forced, so items the ViewModel already holds, for example after a configuration
        // change, are shown without a new fetch.
        loadMembers(false)
        binding.sectionsRecycler.setHasFixedSize(true)
        viewModel.membersData.observe(this) {

            // Every result, success or failure, stops the spinner that loadMembers started.
            binding.refreshLayout.isRefreshing = false

            if (it.isSuccess()) {
                binding.emptyLayout.hide()
                binding.errorLayout.hide()
                // Cleared before refilling so that repeated loads replace the list rather than
                // append to it.
                viewModel.memberItems.clear()
                // Created only when the current adapter is something else: the placeholder
                // SectionAdapter, or null after an empty result. Later successes just refill
                // memberItems and notify the existing adapter.
                if (binding.sectionsRecycler.adapter !is CompetitionSectionAdapter) {
                    binding.sectionsRecycler.adapter = CompetitionSectionAdapter(
                        this,
                        viewModel.memberItems, 
                        { it.competitionLink?.let { openChatWith(it) } }, // onCompetitionClick
                        { entry->
                            if (entry.isSelected==true){
                                // A selected entry adds its filterId once, and a null id is
                                // skipped. A deselected entry removes its id. Either way the list
                                // is refetched with the new filter set.
                                if (!selectedFilters.contains(entry.filterId)) {
                                    entry.filterId?.let {
                                        selectedFilters.add(it)
                                    }
                                }
                            }else{
                                if (selectedFilters.contains(entry.filterId)) {
                                    selectedFilters.remove(entry.filterId)
                                }
                            }
                            loadMembers(forceRefresh=true)
                        } // onFilterSelect
                    )

                }
                it.sections?.forEach { section ->
                    if (section.type in AppConfig.getTeamCupsTabs()) {
                        // For example, an allowed section titled "Cups" with uid "7" yields a
                        // title row with isMidSection true, followed by the section itself. With a
                        // blank title only the section is added. Sections whose type is not in
                        // AppConfig.getTeamCupsTabs() are dropped.
                        if (!TextUtils.isEmpty(section.title)) viewModel.memberItems.add(
                            SectionData(
                                title = section.title,
                                subtitle = section.subtitle,
                                uid = section.uid,
                                type = "title",
                                isMidSection = section.uid.isNullOrBlank().not()
                            )
                        )
                        viewModel.memberItems.add(section)

                    }
                }

                (binding.sectionsRecycler.adapter as? CompetitionSectionAdapter)?.notifyDataSetChanged()
            } else if (TextUtils.isEmpty(it.message.toString()))
                // An empty message shows the error layout, whose retry forces a reload. Any other
                // message without "355" changes no layout.
                binding.errorLayout.showError()
            else if (it.message.contains("355")) {
                binding.emptyLayout.showEmpty()
                binding.errorLayout.hide()
                // With the adapter cleared, the next success builds a fresh
                // CompetitionSectionAdapter.
                binding.sectionsRecycler.adapter = null
            }


            }
        }
        /**
         * Uses the layout's toolbar as the support action bar and hides the built-in title in
         * favour of toolbarTitle. It also makes the toolbar transparent with a back arrow that
         * routes through onNavigationClicked.
         */
        protected fun setupToolbar() {
            toolbarBinding = binding.toolbarBinding
            setSupportActionBar(binding.toolbarBinding.root)
            setActionBar(supportActionBar)
            if (actionBarCompat != null) {
                actionBarCompat!!.setDisplayShowTitleEnabled(false)
                actionBarCompat!!.setDisplayHomeAsUpEnabled(true)
            }
            actionBarCompat?.setDisplayHomeAsUpEnabled(true)
            toolbarBinding?.toolbar?.setBackgroundResource(android.R.color.transparent)
            toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
            toolbarBinding?.toolbar?.setNavigationOnClickListener { onNavigationClicked() }
        }

        override fun onNavigationClicked() {
            onBackPressed()
        }

    override fun setLoading(loading: Boolean) {
    }

        override fun onClick(view: View) {

        }

}
