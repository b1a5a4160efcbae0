package com.lorrorel.champion_league.team

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.databinding.FragmentMelvoRiaMyTeamBinding
import com.lorrorel.champion_league.home.MelvoRiaHomeActivity
import com.lorrorel.champion_league.home.MelvoRiaHomeViewModel
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamContentItem
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamSectionItem
import com.lorrorel.core.models.DriversItem
import com.lorrorel.core.models.Team
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MelvoRiaMyTeamFragment :
    BaseFragment<FragmentMelvoRiaMyTeamBinding>(FragmentMelvoRiaMyTeamBinding::inflate) {

    /**
     * Throws if the fragment is detached or hosted by any other activity type.
     */
    val melvoRiaHomeActivity
        get() = (requireActivity() as MelvoRiaHomeActivity)
    private var team: Team? = null

    /**
     * Scoped to the host activity, so loaded sections outlive this fragment's view.
     */
    val homeViewModel by activityViewModels<MelvoRiaHomeViewModel>()

    val teamDrivers = ArrayList<DriversItem>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       melvoRiaHomeActivity.setToolbarTitle(getString(R.string.champion_league_stitle_my_team))
        binding.layoutEmpty.hide()

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton { homeViewModel.getChampionTeamDetail() }
        // Placeholder rows are set as the adapter before any fetch starts.
        updateShimmer()
        // Fetches only when no sections are held yet; returning to this screen reuses them.
        if (homeViewModel.teamDataSections.isEmpty())
            homeViewModel.getChampionTeamDetail()
        binding.rcvTeamSections.setHasFixedSize(true)
        homeViewModel.melvoRiaTeamDetailResponse.observe(viewLifecycleOwner){}
    }

    // Placeholder sections shown while the team detail is loading
    private fun updateShimmer() {
        val teamSectionItemList = arrayListOf<TeamSectionItem>()
        // One list instance backs all three item sections, so a change to it shows in each.
        val shimmerItems = arrayListOf(
            TeamContentItem(),
            TeamContentItem(),
            TeamContentItem(),
            TeamContentItem()
        )
        teamSectionItemList.add(
            TeamSectionItem(
                type = "team_detail",
                content = shimmerItems
            )
        )
        teamSectionItemList.add(
            TeamSectionItem(
                type = "title",
                content = arrayListOf(TeamContentItem())
            )
        )
        teamSectionItemList.add(
            TeamSectionItem(
                type = "team_cups",
                content = shimmerItems
            )
        )
        // Differs from the earlier title section only by its subtitle.
        teamSectionItemList.add(
            TeamSectionItem(
                description = "Desc",
                type = "title",
                content = arrayListOf(TeamContentItem())
            )
        )
        teamSectionItemList.add(
            TeamSectionItem(
                type = "team_members",
                content = shimmerItems
            )
        )
        // The cast throws if activity is null or of another type.
        binding.rcvTeamSections.adapter =
            TeamDetailSectionShimmerAdapter(activity as MelvoRiaHomeActivity, teamSectionItemList)

    }

}
