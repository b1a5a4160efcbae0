/*
 * Renders the team screen inside the home activity as a RecyclerView of typed sections. On view
 * creation it shows placeholder sections. It requests the team detail from the activity-scoped
 * view model only when that model's section list is empty. Each successful result rebuilds the
 * list and swaps in the real adapter, while a failure shows the error layout, whose retry requests
 * the detail again. While rebuilding, the team_detail and team_members sections fill the team and
 * teamDrivers fields that are then used to open the team chat.
 */
package com.lorrorel.champion_league.team

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorrorel.champion_league.Const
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
    Hilt_MelvoRiaMyTeamFragment<FragmentMelvoRiaMyTeamBinding>(FragmentMelvoRiaMyTeamBinding::inflate) {

    /**
     * The host must be MelvoRiaHomeActivity and the fragment must be attached, or this getter
     * throws.
     */
    val melvoRiaHomeActivity
        get() = (requireActivity() as MelvoRiaHomeActivity)
    /**
     * Null until a result carries a team_detail section with content.
     */
    private var team: Team? = null

    /**
     * Scoped to the host activity, so teamDataSections outlives this fragment's view.
     */
    val homeViewModel by activityViewModels<MelvoRiaHomeViewModel>()

    /**
     * Holds members whose isMe is not true; it is cleared and refilled on every successful result.
     */
    val teamDrivers = ArrayList<DriversItem>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       melvoRiaHomeActivity.setToolbarTitle(getString(R.string.champion_league_stitle_my_team))
        binding.layoutEmpty.hide()

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton { homeViewModel.getChampionTeamDetail() }
        // Shows the shimmer adapter first; a successful result replaces it, and a failure leaves
        // it in place.
        updateShimmer()
        // A recreated view reuses the sections already built instead of requesting them again.
        if (homeViewModel.teamDataSections.isEmpty())
            homeViewModel.getChampionTeamDetail()
        binding.rcvTeamSections.setHasFixedSize(true)
        // The observer is tied to the view lifecycle, so binding is never touched after the view
        // is destroyed.
        homeViewModel.melvoRiaTeamDetailResponse.observe(viewLifecycleOwner) { result ->
            result.onSuccess { response ->
                binding.layoutError.hide()
                // Each shown section gets a title row before it when it has a title; the team and
                // its members are kept for the team chat.
                homeViewModel.teamDataSections.clear()
                teamDrivers.clear()
                // Drops sections whose type is not in Const.MelvoRiaTeamSectionType; if sections
                // is null, nothing is added and the empty layout is shown.
                response.sections?.filter { it.type in Const.MelvoRiaTeamSectionType }?.forEach { section ->
                    if (!section.title.isNullOrEmpty()) {
                        // For example, a titled team_cups section with a link adds a title row
                        // with mainType team_cups and showAll true, then the section itself;
                        // showAll is false when link is null or blank.
                        homeViewModel.teamDataSections.add(
                            TeamSectionItem(
                                type = "title",
                                mainType = section.type,
                                title = section.title,
                                description = section.description,
                                showAll = !section.link.isNullOrBlank()
                            )
                        )
                    }
                    homeViewModel.teamDataSections.add(section)
                    if (section.type == "team_detail") {
                        // Uses only the first content item; null or empty content leaves team as
                        // it was.
                        section.content?.firstOrNull()?.let { team = Team(it.teamName, it.teamLogo, it.teamId) }
                    }
                    if (section.type == "team_members") {
                        // A null isMe counts as another member.
                        section.content?.filter { it.isMe != true }?.forEach {
                            teamDrivers.add(DriversItem(id = it.memberId, firstName = it.memberName, picture = it.memberProfilePicture))
                        }
                    }
                }
                // The toolbar chat action needs both a team and at least one other member.
                if (team != null && teamDrivers.isNotEmpty()) melvoRiaHomeActivity.setToolbarMenuClick { showTeamMenu() }
                if (homeViewModel.teamDataSections.isEmpty()) binding.layoutEmpty.show() else binding.layoutEmpty.hide()
                val navigation = melvoRiaHomeActivity.lorrorelNavigation
                // Builds a new adapter on every success; view-all passes team?.teamId, which may
                // be null.
                binding.rcvTeamSections.adapter = MelvoRiaTeamSectionAdapter(
                    melvoRiaHomeActivity.appImageLoader,
                    homeViewModel.teamDataSections,
                    true,
                    onClickViewAll = { navigation.goToTeamAchievementActivity(team?.teamId) },
                    onClickMember = { navigation.goToChampionProfileActivity(it.memberId) },
                    onClickMemberChat = { showTeamMenu() }
                )
            }.onFailure {
                // Only the error layout changes; the sections and adapter already shown stay as
                // they are.
                binding.layoutError.show()
            }
        }
    }

    /** The team's group chat: the toolbar's chat action, once the team and its members are known. */
    fun showTeamMenu() {
        // Team and teamId are null if no team_detail item has arrived yet, such as when the member
        // chat action is used early.
        melvoRiaHomeActivity.lorrorelNavigation.goToChatActivity(teamId = team?.teamId, team = team, teamDrivers = teamDrivers)
    }

    // Placeholder sections shown while the team detail is loading
    private fun updateShimmer() {
        val teamSectionItemList = arrayListOf<TeamSectionItem>()
        // The same four empty items back all three content placeholders.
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
        // This second title placeholder differs from the first only by having a description.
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
        // Uses a local list, so homeViewModel.teamDataSections is not changed while loading.
        binding.rcvTeamSections.adapter =
            TeamDetailSectionShimmerAdapter(activity as MelvoRiaHomeActivity, teamSectionItemList)

    }

}
