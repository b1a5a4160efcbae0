/*
 * Shows the ongoing competitions as a list of sections with swipe-to-refresh, retry on error and a
 * loading placeholder. onCreate first installs a shimmer placeholder adapter, then calls loadData,
 * which asks the view model for competitions. The observer on the view model's response copies the
 * sections into the view model's shared list. On the first success it swaps the placeholder for a
 * real section adapter, and later it only refreshes that adapter. Because the section list lives
 * in the view model, a recreated activity skips the request while that list still holds sections.
 */
package com.lorrorel.champion_league.competition

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionListContentItem
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionListSectionItem
import com.lorrorel.champion_league.databinding.ActivityOngoingCompetitionListBinding
import com.lorrorel.core.AppImageLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnGoingCompetitionListActivity : Hilt_OnGoingCompetitionListActivity() {

    /**
     * Scoped by viewModels(), so the view model and its competitionsListDataSections outlive a
     * configuration change of this activity.
     */
    private val competitionsViewModel: CompetitionsListViewModel by viewModels()
    private lateinit var binding: ActivityOngoingCompetitionListBinding
    /**
     * Stays null until the first successful response, and the observer uses that null check to
     * choose between creating the adapter and updating it.
     */
    var competitionListSectionAdapter: CompetitionsListSectionAdapter? = null

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOngoingCompetitionListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.title =
            getString(R.string.champion_league_stitle_ongoing_competition)
        binding.layoutError.hide()
        // Retry passes true, so it requests again even when sections are already cached.
        binding.layoutError.onClickRetryButton { loadData(true) }
        // Puts the placeholder adapter in the list, and it stays there until a first success
        // replaces it; after a failure it remains behind the error layout.
        updateShimmer()
        binding.swpRefresh.setOnRefreshListener { loadData(true) }
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, com.lorrorel.core.R.color.color_app_green)
        )

        // Passing false requests data only when the shared list is empty, so a recreated activity
        // with cached sections makes no request here.
        loadData(false)
        binding.rcvSections.setHasFixedSize(true);
        binding.rcvSections.setHasFixedSize(true);
        competitionsViewModel.melvoRiaOnGoingCompetitionListResponse.observe(this) {
            // Stops the refresh spinner for success and failure alike.
            binding.swpRefresh.isRefreshing = false
            it.onSuccess { response ->
                binding.layoutError.hide()
                // Clearing before adding makes a refresh replace the sections instead of appending
                // to them; a null sections field leaves the list empty.
                competitionsViewModel.competitionsListDataSections.clear()
                response.sections?.let { sections -> competitionsViewModel.competitionsListDataSections.addAll(sections) }
                if (competitionListSectionAdapter == null) {
                    // response.filter and the flag true are captured only here; later responses
                    // pass just the refilled list through updateList.
                    competitionListSectionAdapter = CompetitionsListSectionAdapter(
                        appImageLoader,
                        competitionsViewModel.competitionsListDataSections,
                        response.filter,
                        true,
                        { competition -> lorrorelNavigation.goToCompetitionDetailsActivity(competition.competitionId?.toString()) },
                        { lorrorelNavigation.goToUpComingCompetitionListActivity() }
                    )
                    binding.rcvSections.adapter = competitionListSectionAdapter
                } else {
                    competitionListSectionAdapter?.updateList(competitionsViewModel.competitionsListDataSections)
                }
            }.onFailure { binding.layoutError.show() }
        }
    }

    /**
     * Requests only when there is nothing cached or a refresh is forced; for example, refresh
     * false with three cached sections does nothing and shows no spinner.
     */
    private fun loadData(refresh: Boolean) {
        if (competitionsViewModel.competitionsListDataSections.isEmpty() ||
            refresh
        ) {
            binding.swpRefresh.isRefreshing = true
            competitionsViewModel.getOnGoingCompetitions()
        }
    }

    // Placeholder section shown while the competitions are loading
    private fun updateShimmer() {
        val competitionsSectionList: ArrayList<CompetitionListSectionItem> = ArrayList<CompetitionListSectionItem>()
        // Four empty items make the placeholder section show four shimmer cards.
        val arrayListCompetitionListItem: ArrayList<CompetitionListContentItem> =
            arrayListOf(
                CompetitionListContentItem(),
                CompetitionListContentItem(),
                CompetitionListContentItem(),
                CompetitionListContentItem()
            )
        competitionsSectionList.add(
            CompetitionListSectionItem(
                content = arrayListCompetitionListItem,
                type = "tab",
            )
        )
        this.binding.rcvSections.adapter =
            CompetitionsListSectionShimmerAdapter(this, competitionsSectionList)
    }


}
