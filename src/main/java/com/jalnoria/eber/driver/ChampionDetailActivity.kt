/*
 * Shows one driver's competition record: a paged list of cups filtered by a team or individual
 * choice, above a profile card whose layout depends on whether the driver belongs to a team.
 * loadChampions asks TeamCompetitionViewModel for a page, and the pageResult observer set up in
 * onCreate appends the returned cups to championList, refreshes CupAdapter and fills either the
 * team card or the individual card. PaginationScrollListener requests later pages, and a tab
 * change resets to page 1. All three paths share championList, filterType and the listener's
 * loading and last-page flags. Tapping a cup or the chat icon opens another screen, forwarding
 * this screen's intent data and action.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.bitmap.k
import com.jalnoria.eber.driver.adapter.CupAdapter
import com.jalnoria.eber.driver.binding.ChampionDetailBinding
import com.jalnoria.eber.driver.model.drivers.DriversItem
import com.jalnoria.eber.driver.model.cup.Cup
import com.jalnoria.eber.driver.utils.PaginationScrollListener
import com.jalnoria.eber.driver.utils.loadIconRes
import com.jalnoria.eber.driver.utils.loadUrl
import com.jalnoria.eber.driver.utils.loadUrlWithTransform
import com.jalnoria.eber.driver.viewmodel.TeamCompetitionViewModel
import com.google.android.material.tabs.TabLayout
import com.lorrorel.provider.R

class ChampionDetailActivity : BaseActivity() {
    /**
     * ViewModel scoped to this activity; in this code its pageResult LiveData is the only route by
     * which loaded pages come back here.
     */
    private val viewModel: TeamCompetitionViewModel by viewModels()
    private lateinit var binding: ChampionDetailBinding
    /**
     * Backing list handed to CupAdapter in onCreate; pages are appended in arrival order, and the
     * list is cleared whenever page 1 is requested.
     */
    private val championList = ArrayList<Cup>()
    private var scrollListener: PaginationScrollListener? = null
    /**
     * Filter key sent with every request; it starts as "team", the first competition-type string
     * used in setupTabs.
     */
    private var filterType = "team"

    @SuppressLint("CheckResult")
    private fun loadChampions(page: Int) {
        if (page == 1) {
            championList.clear()
            // On the first call from onCreate the adapter is still null because it is attached
            // afterwards, so the safe call skips the notify then.
            binding.cupRecyclerView.adapter?.notifyDataSetChanged()
        }
        showLoading()
        viewModel.getChampionDetails(
            teamDrivers = intent?.getStringExtra("team_drivers"),
            type = filterType,
            page = page
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChampionDetailBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        setupToolbar()
        setTitleText(getString(R.string.text_champion_details))

        // Without a network only a warning is shown and no page is requested; the list stays empty
        // until a tab change or a scroll calls loadChampions.
        if (isNetworkConnected()) {
            loadChampions(1)
        } else {
            viewModel.showWarning(getString(R.string.msg_no_internet))
        }
        setupTabs()
        binding.cupRecyclerView.layoutManager = LinearLayoutManager(this)
        // Each cup row opens CompetitionDetailsActivity with that cup's competitionId.
        binding.cupRecyclerView.adapter = CupAdapter(this, championList) { cup ->
            val detailsIntent = Intent(this, CompetitionDetailsActivity::class.java)
            detailsIntent.putExtra("competition_id", cup.competitionId)
            // Pass on the data and action this screen was opened with
            detailsIntent.data = intent.data
            detailsIntent.action = intent.action
            // A negative request code means no result is delivered back, so this acts like a plain
            // start, followed by the slide transition below.
            startActivityForResult(detailsIntent, -1, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        // The listener supplies the page number to fetch; responses report back to it through
        // setLoading(false) and setLastPage.
        scrollListener = PaginationScrollListener(loadMore = { page ->
            loadChampions(page)
        })
        scrollListener?.let { binding.cupRecyclerView.addOnScrollListener(it) }

        viewModel.pageResult.observe(this) { response ->
            hideLoading()
            // Loading is cleared before success is checked, so a failed response still lets the
            // next scroll request a page.
            scrollListener?.setLoading(false)
            if (response.isSuccess) {

                // Cups are appended rather than replacing the list, so page 2 extends page 1. A
                // null cups field adds nothing, but the adapter is still refreshed and the
                // last-page flag still updated.
                response.cups?.let { championList.addAll(it) }
                binding.cupRecyclerView.adapter?.notifyDataSetChanged()
                // For example, hasMore = false gives setLastPage(true), and further scrolling
                // requests no more pages.
                scrollListener?.setLastPage(!response.hasMore)

                // A non-empty team name selects the team card and the badges. A null
                // driverDetails, a null team name or an empty name such as "" falls through to the
                // individual card below.
                if (response.driverDetails?.teamName != null && !TextUtils.isEmpty(response.driverDetails.teamName)) {
                    // Badge 0 carries team counts and badge 1 individual counts, matching the
                    // order of the strings in setupTabs.
                    setTabBadge(0, response.totalTeamCompetitions)
                    setTabBadge(1, response.totalIndividualCompetitions)
                    binding.tabGroup.visibility = View.VISIBLE
                    binding.teamMemberDetail.tvCaptainName.text = response.driverDetails.teamName
                    if (response.driverDetails.isCaptain == true) binding.teamMemberDetail.tvCaptainLable.text =
                        getString(R.string.text_captain)
                    else binding.teamMemberDetail.tvCaptainLable.text = getString(R.string.text_member)

                    // The logo URL is imageBaseUrl joined with the relative path from the
                    // response; when isNotCurrentVersion rejects it, the ellipse drawable is shown
                    // instead of a remote load.
                    if (isNotCurrentVersion(preferences.imageBaseUrl + response.driverDetails.teamLogo)) {
                        loadUrl(
                            binding.teamMemberDetail.ivMelvoRia,
                            preferences.imageBaseUrl + response.driverDetails.teamLogo,
                            R.drawable.ellipse
                        )
                    } else {
                        loadIconRes(
                            binding.teamMemberDetail.ivMelvoRia, R.drawable.ellipse
                        )
                    }
                    if (isNotCurrentVersion(preferences.imageBaseUrl + response.driverDetails.profile)) {
                        loadUrlWithTransform(
                            binding.teamMemberDetail.ivIcon,
                            preferences.imageBaseUrl + response.driverDetails.profile,
                            R.drawable.ic_profile_green,
                            k()
                        )
                    } else {
                        loadIconRes(
                            binding.teamMemberDetail.ivIcon, R.drawable.ic_profile_green
                        )
                    }

                    binding.teamMemberDetail.tvChampionName.text = response.driverDetails.name
                    binding.teamMemberDetail.tvChampionDescription.text =
                        "${response.driverDetails.vehicleType} - ${response.driverDetails.city},${response.driverDetails.country}"
                    binding.teamMemberDetail.tvRatting.text = response.driverDetails.ratings.toString()
                    binding.teamMemberDetail.tvTotalGain.text = formatPrice(response.driverDetails.totalGains)
                    binding.teamMemberDetail.tvGold.text = response.driverDetails.totalGolds.toString()
                    binding.teamMemberDetail.tvSilver.text = response.driverDetails.totalSilvers.toString()
                    binding.teamMemberDetail.tvBronze.text = response.driverDetails.totalBronzes.toString()

                    // Chat is offered only for a teammate other than the signed-in driver. Your
                    // own profile (id equal to preferences.userId) and drivers from another team
                    // show the other-member group instead. A null id fails the equality check and
                    // so shows the chat icon.
                    if (response.driverDetails.isFromSameTeam == true) {
                        if (response.driverDetails.id != null && response.driverDetails.id == preferences.userId) {
                            binding.teamMemberDetail.ivChat.visibility = View.GONE
                            binding.teamMemberDetail.gpOtherTeamMember.visibility = View.VISIBLE
                        } else {
                            binding.teamMemberDetail.ivChat.visibility = View.VISIBLE
                            binding.teamMemberDetail.gpOtherTeamMember.visibility = View.GONE
                            binding.teamMemberDetail.ivChat.setOnClickListener {
                                val chatIntent = Intent(this, ChatActivity::class.java)
                                // The chat target is rebuilt from driverDetails with an empty
                                // role, and its id is also sent separately as recipient_id.
                                chatIntent.putExtra(
                                    "user", DriversItem(
                                        id = response.driverDetails.id,
                                        role = "",
                                        name = response.driverDetails.name,
                                        profile = response.driverDetails.profile
                                    )
                                )
                                chatIntent.putExtra("recipient_id", response.driverDetails.id)
                                chatIntent.data = intent.data
                                chatIntent.action = intent.action
                                startActivityForResult(chatIntent, -1, null)
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            }
                        }
                    } else {
                        binding.teamMemberDetail.ivChat.visibility = View.GONE
                        binding.teamMemberDetail.gpOtherTeamMember.visibility = View.VISIBLE

                    }
                    // After each successful response exactly one of the two cards is visible: team
                    // here, individual in the else branch.
                    binding.individualMemberDetail.llIndividualMemberDetail.visibility = View.GONE
                    binding.teamMemberDetail.llTeamMemberDetail.visibility = View.VISIBLE

                } else {
                    binding.winningsTabLayout.E(0)
                    // Drivers without a team get no tab group, only the individual card.
                    binding.tabGroup.visibility = View.GONE
                    if (isNotCurrentVersion(preferences.imageBaseUrl + response.driverDetails?.profile)) {
                        loadUrlWithTransform(
                            binding.individualMemberDetail.ivIcon,
                            preferences.imageBaseUrl + response.driverDetails?.profile,
                            R.drawable.ic_profile_green,
                            k()
                        )
                    } else {
                        loadIconRes(
                            binding.individualMemberDetail.ivIcon, R.drawable.ic_profile_green
                        )
                    }

                    binding.individualMemberDetail.tvChampionName.text = response.driverDetails?.name
                    binding.individualMemberDetail.tvChampionDescription.text =
                        "${response.driverDetails?.vehicleType} - ${response.driverDetails?.city},${response.driverDetails?.country}"
                    binding.individualMemberDetail.tvRatting.text = response.driverDetails?.ratings.toString()
                    binding.individualMemberDetail.tvTotalGain.text =
                        formatPrice(response.driverDetails?.totalGains)
                    binding.individualMemberDetail.tvGold.text = response.driverDetails?.totalGolds.toString()
                    binding.individualMemberDetail.tvSilver.text = response.driverDetails?.totalSilvers.toString()
                    binding.individualMemberDetail.tvBronze.text = response.driverDetails?.totalBronzes.toString()
                    binding.individualMemberDetail.llIndividualMemberDetail.visibility = View.VISIBLE
                    binding.teamMemberDetail.llTeamMemberDetail.visibility = View.GONE
                }
            } else {
                // After a failed response, the listener stays out of the loading state, keeping
                // the reset made above.
                scrollListener?.setLoading(false)
            }
        }
    }

    /**
     * The team string is used before the individual one, and setTabBadge passes 0 for team counts
     * and 1 for individual counts, so the two orders must stay aligned.
     */
    fun setupTabs() {

        binding.winningsTabLayout.e(
            binding.winningsTabLayout.z().r(getString(R.string.competition_type_team))
        )
        binding.winningsTabLayout.e(
            binding.winningsTabLayout.z().r(getString(R.string.competition_type_individual))
        )
        binding.winningsTabLayout.d(object : TabLayout.d_2 {
            // Compares the tab's i() value with the localized competition-type strings to pick the
            // filter key, and any unmatched value falls back to "team". Reloading page 1 clears
            // the current cups before results for the new filter arrive.
            override fun b(tab: TabLayout.g_2) {
                filterType = when (tab.i()) {
                    getString(R.string.competition_type_all) -> "all"
                    getString(R.string.competition_type_individual) -> "individual"
                    getString(R.string.competition_type_team) -> "team"
                    else -> "team"
                }
                loadChampions(1)
            }

            override fun a(tab: TabLayout.g_2) {}
            override fun c(tab: TabLayout.g_2) {}
        })

    }

    /**
     * Shows a count badge at tabIndex; the indices assume both entries from setupTabs already
     * exist, which holds because onCreate calls setupTabs before any response can be observed.
     */
    fun setTabBadge(tabIndex: Int, count: Int) {
        if (binding.winningsTabLayout != null) {
            val badge = binding.winningsTabLayout.badgeAt(tabIndex)
            badge.isVisible = true
            badge.setBadgeCount(count)
            badge.update()
        }
    }

    /**
     * Performs the normal back navigation, then replaces the default animation with a slide that
     * mirrors the one used when opening detail screens.
     */
    override fun goBack() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onChanged(state: Boolean) {}

    override fun onClick(view: View?) {
        when (view?.id) {

        }
    }
}
