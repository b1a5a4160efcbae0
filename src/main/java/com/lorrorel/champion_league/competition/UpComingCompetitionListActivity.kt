/*
 * Shows upcoming competitions in a swipe-to-refresh list with error, retry and empty states.
 * onCreate wires the toolbar, the retry button and pull-to-refresh to loadData, puts placeholder
 * rows in the list, asks for data, then observes the upcoming-competition response. The view model
 * turns each response into a section list. The first response replaces the placeholder adapter
 * with a CompetitionsListSectionAdapter, and later responses update that adapter in place.
 */
package com.lorrorel.champion_league.competition

import android.view.View
import android.os.Bundle
import android.view.animation.AnimationUtils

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
class UpComingCompetitionListActivity : Hilt_UpComingCompetitionListActivity() {


    lateinit var binding: ActivityOngoingCompetitionListBinding


    @Inject
    lateinit var appImageLoader: AppImageLoader

    private val competitionsViewModel: CompetitionsListViewModel by viewModels()
    var competitionListSectionAdapter: CompetitionsListSectionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOngoingCompetitionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.title = getString(R.string.champion_league_stitle_upcoming_competition)
        // Hidden until the observer gets a failed result.
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            loadData(true)
        }
        // Must run before any result arrives so the list shows placeholders. The observer's first
        // result swaps in the real adapter.
        updateShimmer()

        binding.swpRefresh.setOnRefreshListener {
            loadData(true)
        }
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, com.lorrorel.core.R.color.color_app_green))

        // Not forced, so no request is made if the view model already holds sections.
        loadData(false)

        binding.rcvSections.setHasFixedSize(true)
        binding.rcvSections.setHasFixedSize(true)

        competitionsViewModel.melvoRiaUpcomingCompetitionListResponse.observe(this@UpComingCompetitionListActivity, { result ->
            val it = competitionsViewModel.updateUpcomingSectionList(result)
            binding.swpRefresh.isRefreshing = false
            binding.groupError.visibility = View.GONE
            // A failure shows the retry layout, but list visibility still follows the returned
            // list, so an empty list after a failure also shows the empty group.
            if (result.isFailure) binding.layoutError.show() else binding.layoutError.hide()
            if (it.isEmpty()) {
                binding.groupEmptyList.visibility = View.VISIBLE
                binding.rcvSections.visibility = View.GONE
            } else {
                binding.groupEmptyList.visibility = View.GONE
                binding.rcvSections.visibility = View.VISIBLE
            }
            // Null only on the first result. The placeholder adapter is never stored in this
            // field, so that first result is what replaces it.
            if (competitionListSectionAdapter == null) {
                competitionListSectionAdapter = CompetitionsListSectionAdapter(
                    appImageLoader,
                    it as ArrayList<CompetitionListSectionItem>,
                    null, false, { competition -> lorrorelNavigation.goToCompetitionDetailsActivity(competition.competitionId?.toString()) }, {}
                )
                binding.rcvSections.adapter = competitionListSectionAdapter
            } else {
                // Later results reuse the adapter, so scroll position and the attached
                // RecyclerView are kept.
                competitionListSectionAdapter?.updateList(it)
            }
        })
    }


    private fun loadData(isForced: Boolean = false) {
        // The first call passes false with no sections yet, so it requests data. Retry and
        // pull-to-refresh pass true, so they always request.
        if (competitionsViewModel.competitionsListDataSections.isEmpty() || isForced) {
            // The observer turns this spinner off when the result arrives.
            binding.swpRefresh.isRefreshing = true
            competitionsViewModel.getUpcomingCompetitions()
        }
    }


    // Shows placeholder items while the real list is loading
    private fun updateShimmer() {
        // Builds one "tab" section holding four empty content items, giving the placeholder
        // adapter four rows to draw.
        val sectionList = ArrayList<CompetitionListSectionItem>()
        val loadingList = ArrayList<CompetitionListContentItem>()
        loadingList.add(CompetitionListContentItem())
        loadingList.add(CompetitionListContentItem())
        loadingList.add(CompetitionListContentItem())
        loadingList.add(CompetitionListContentItem())


        val sectionItem = CompetitionListSectionItem(
            type = "tab", content = loadingList
        )
        sectionList.add(sectionItem)

        binding.rcvSections.adapter = CompetitionsListSectionShimmerAdapter(this@UpComingCompetitionListActivity, sectionList)


    }
}
