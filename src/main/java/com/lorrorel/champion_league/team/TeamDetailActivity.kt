/*
 * Shows one team's detail screen. A shimmer placeholder list is displayed at once, then the team
 * is requested from TeamDetailsViewModel using the "team_id" intent extra. The observed Result
 * replaces the placeholders with the real sections or with the error layout. The section list
 * lives in the view model and is rebuilt on each successful result, so it survives configuration
 * changes and decides whether a new request is needed. The retry button repeats the same request.
 */
package com.lorrorel.champion_league.team

import android.os.Bundle

import androidx.activity.viewModels

import com.lorrorel.champion_league.Const
import com.lorrorel.champion_league.databinding.ActivityTeamDetailBinding
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.MelvoRiaTeamDetailResponse
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamContentItem
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamSectionItem
import com.lorrorel.core.AppImageLoader

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TeamDetailActivity : Hilt_TeamDetailActivity() {
    private lateinit var binding: ActivityTeamDetailBinding
    private val teamDetailsViewModel: TeamDetailsViewModel by viewModels()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            // Only the shimmer list is visible while the first request runs; the error layout
            // reappears only through the failure branch of updateUi.
            layoutEmpty.hide()
            layoutError.hide()
            layoutError.onClickRetryButton {
                teamDetailsViewModel.getChampionTeamDetail(teamId = intent.getStringExtra("team_id"))
            }

            updateShimmer()

            // The view model outlives configuration changes, so sections already built mean the
            // data is loaded and the observer below will redeliver it. Only an empty list triggers
            // a network request.
            if (teamDetailsViewModel.teamDataSections.isEmpty()) {
                teamDetailsViewModel.getChampionTeamDetail(teamId = intent.getStringExtra("team_id"))
            }

            binding.rcvTeamSections.setHasFixedSize(true)
        }

        // LiveData passes its latest value to a new observer, so a result loaded before recreation
        // is redrawn without a new request.
        teamDetailsViewModel.melvoRiaTeamDetailResponse.observe(this) {
            binding.updateUi(teamDetails = it)
        }
    }

    private fun updateShimmer() {
        val datasections: ArrayList<TeamSectionItem> = ArrayList()

        // The same placeholder list is shared by the detail, cups and members sections
        val shimmerContent = arrayListOf(
            TeamContentItem(),
            TeamContentItem(),
            TeamContentItem(),
            TeamContentItem()
        )

        datasections.add(
            TeamSectionItem(
                type = "team_detail",
                content = shimmerContent
            )
        )


        datasections.add(
            TeamSectionItem(
                type = "title",
                content = arrayListOf(
                    TeamContentItem()
                )
            )
        )


        datasections.add(
            TeamSectionItem(
                type = "team_cups",
                content = shimmerContent
            )
        )


        // This title row carries a description, so the shimmer adapter draws the description
        // placeholder instead of the view-all one.
        datasections.add(
            TeamSectionItem(
                description = "Desc",
                type = "title",
                content = arrayListOf(
                    TeamContentItem()
                )
            )
        )

        datasections.add(
            TeamSectionItem(
                type = "team_members",
                content = shimmerContent
            )
        )

        binding.rcvTeamSections.adapter = TeamDetailSectionShimmerAdapter(
            activity = this,
            datasections = datasections
        )
    }

    /**
     * Shows the sections of a loaded team, each titled one after a title row, or the error layout
     * when the request failed.
     */
    private fun ActivityTeamDetailBinding.updateUi(teamDetails: Result<MelvoRiaTeamDetailResponse>) {
        teamDetails.onSuccess { response ->
            layoutError.hide()
            val sections = teamDetailsViewModel.teamDataSections
            // The list is cleared first because every delivered result rebuilds it; without this,
            // a redelivery or a retry would append duplicate sections.
            sections.clear()
            // Only sections whose type is listed in Const.MelvoRiaTeamSectionType are kept. A
            // titled section gets a title row in front of it, with showAll set when the section
            // has a non-blank link. For example, a titled cups section with a link becomes two
            // rows, title then section, while an untitled section becomes one row. Null sections
            // leave the list empty and show the empty layout.
            response.sections?.filter { it.type in Const.MelvoRiaTeamSectionType }?.forEach { section ->
                if (!section.title.isNullOrEmpty()) {
                    sections.add(
                        TeamSectionItem(
                            type = "title",
                            mainType = section.type,
                            title = section.title,
                            description = section.description,
                            showAll = !section.link.isNullOrBlank()
                        )
                    )
                }
                sections.add(section)
            }
            if (sections.isEmpty()) layoutEmpty.show() else layoutEmpty.hide()
            rcvTeamSections.adapter = MelvoRiaTeamSectionAdapter(
                appImageLoader,
                sections,
                false,
                onClickViewAll = { lorrorelNavigation.goToTeamAchievementActivity(intent.getStringExtra("team_id")) },
                onClickMember = { lorrorelNavigation.goToChampionProfileActivity(it.memberId) },
                onClickMemberChat = { lorrorelNavigation.goToChatActivity(recipientId = it.memberId, userName = it.memberName, userImage = it.memberProfilePicture) }
            )
        }.onFailure {
            // Dropping the adapter clears the shimmer or the previously shown sections, so only
            // the error layout is visible.
            rcvTeamSections.adapter = null
            layoutError.show()
        }
    }
}
