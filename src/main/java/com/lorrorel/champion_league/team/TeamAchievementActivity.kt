/*
 * Shows a team's achievements as sections in a pull-to-refresh list, fetched by team id from the
 * launching intent with an optional season filter. A shimmer placeholder adapter fills the list
 * first, and the first successful response replaces it with the real section adapter. The view
 * model's section list acts as the cache that decides whether a non-forced load fetches, and the
 * activity's season set is rebuilt into a filter on every request.
 */
package com.lorrorel.champion_league.team

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.CompetitionsItem
import com.lorrorel.champion_league.Const
import com.lorrorel.champion_league.databinding.ActivityTeamAchievementBinding
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.Filters
import com.lorrorel.champion_league.team.teamAchievementDetail.AchievementSectionItem
import com.lorrorel.core.AppImageLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TeamAchievementActivity : Hilt_TeamAchievementActivity() {


    lateinit var binding: ActivityTeamAchievementBinding
    private val achievementViewModel: TeamAchievementViewModel by viewModels()
    /**
     * Season ids from chips now turned on; being an activity field, it starts empty again whenever
     * the activity is recreated.
     */
    private val filterList: ArrayList<String> = ArrayList()


    @Inject
    lateinit var appImageLoader: AppImageLoader


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamAchievementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { this@TeamAchievementActivity.finish() }
        binding.toolbar.title = getString(com.lorrorel.champion_league.R.string.champion_league_stitle_team_achievement)

        /**
         * initialize layout empty component
         */
        binding.layoutEmpty.hide()

        /**
         * initialize layout error component
         */
        binding.layoutError.hide()
        // Retry forces a request even when sections are already cached.
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            loadData(true)
        }

        updateShimmer()

        //Configuring the SwipeRefresh
        binding.swpRefresh.setOnRefreshListener {
            binding.layoutError.hide()
            binding.layoutEmpty.hide()

            loadData(true)
        }
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, com.lorrorel.core.R.color.color_app_green)
        )

        // Non-forced, so when the retained view model already holds sections, as after a
        // configuration change, no request is sent.
        loadData(false)
        // Row sizes do not change with adapter content, so the list can skip re-measuring itself.
        binding.rcvSections.setHasFixedSize(true)

        achievementViewModel.teamAchievementPageResponse.observe(this) {
            // Stops the spinner on success and on failure alike.
            binding.swpRefresh.isRefreshing = false
            it.onSuccess { response ->
                    achievementViewModel.achievementDataSections.clear()
                    // Only section types listed in the constant set are kept; a null sections
                    // field leaves the cache empty.
                    response.sections?.filter { section -> section.type in Const.MelvoRiaTeamAchievementSectionType }
                        ?.let { sections -> achievementViewModel.achievementDataSections.addAll(sections) }
                    val teamCompetitionProfileAdapter = TeamAchievementSectionAdapter(
                        appImageLoader,
                        achievementViewModel.achievementDataSections,
                        { competition -> lorrorelNavigation.goToCompetitionDetailsActivity(competition.competitionId) }
                    ) { season ->

                        // A chip turned on adds its season once; one turned off takes it out.
                        filterList.remove(season.filterId)
                        // The comparison with true treats a null selection flag as off.
                        if (season.isSelected == true) season.filterId?.let { seasonID -> filterList.add(seasonID) }
                        loadData(true)
                    }
                    binding.rcvSections.adapter = teamCompetitionProfileAdapter

                }.onFailure {
                    // A failed refresh over data already shown keeps the old list and raises no
                    // error layout.
                    if (achievementViewModel.achievementDataSections.isEmpty()) {
                        binding.layoutError.show()
                    }
                }
        }
    }

    private fun loadData(forceUpdate: Boolean) {
        // A forced call fetches regardless; otherwise it fetches only while nothing is cached.
        if (achievementViewModel.achievementDataSections.isEmpty() || forceUpdate) {

            binding.swpRefresh.isRefreshing = true
            // An empty selection is sent as null, meaning no season filter. Each chip turned on
            // adds its season and each chip turned off removes it, so every request carries the
            // seasons now chosen.
            val seasonId = if (filterList.isEmpty()) null else filterList
            // Only the fifth filter slot, the season set, is filled; the other four stay null.
            val filters = Filters(
                null, null, null, null, seasonId
            )
            achievementViewModel.getTeamAchievementDetailDetail(
                intent.getStringExtra("team_id"),
                filters
            )
        }
    }

    private fun updateShimmer() {
        // Two placeholder sections of eight blank items each (cups and competition), both sharing
        // one item list, give the shimmer its shape until real data arrives.
        val dataSections = ArrayList<AchievementSectionItem>()
        val players = arrayListOf(
            CompetitionsItem(),
            CompetitionsItem(),
            CompetitionsItem(),
            CompetitionsItem(),
            CompetitionsItem(),
            CompetitionsItem(),
            CompetitionsItem(),
            CompetitionsItem(),
        )
        dataSections.add(
            AchievementSectionItem(
                content = players,
                type = "team_cups"
            )
        )
        dataSections.add(
            AchievementSectionItem(
                content = players,
                type = "team_competition"
            )
        )


        val watchProfileSlidersAdapter = TeamAchievementSectionShimmerAdapter(
            this,
            dataSections
        )
        binding.rcvSections.adapter = watchProfileSlidersAdapter
    }
}
