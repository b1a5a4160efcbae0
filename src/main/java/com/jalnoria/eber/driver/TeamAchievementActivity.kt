/*
 * Shows a team's name and logo above a paged list of its cups, and opens competition details when
 * a cup is tapped. onCreate reads the team from the intent and binds the adapter to the shared
 * cups list. If the device is online, it then asks the view model for page 1, and
 * PaginationScrollListener asks for later pages. Each result reaches the competitionResult
 * observer, which appends to that same list and tells the listener whether more pages remain.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.jalnoria.eber.driver.adapter.CupAdapter
import com.jalnoria.eber.driver.binding.ActivityTeamAchievementBinding
import com.jalnoria.eber.driver.model.cup.Cup
import com.jalnoria.eber.driver.model.cup.CupResponse
import com.jalnoria.eber.driver.team.Team
import com.jalnoria.eber.driver.utils.PaginationScrollListener
import com.jalnoria.eber.driver.utils.loadIconRes
import com.jalnoria.eber.driver.utils.loadUrl
import com.jalnoria.eber.driver.utils.setupSnackbar
import com.jalnoria.eber.driver.viewmodel.TeamCompetitionViewModel
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.provider.R

class TeamAchievementActivity : BaseActivity() {
    private lateinit var binding: ActivityTeamAchievementBinding
    private var team: Team? = null

    /**
     * The adapter holds this exact list, so it is only changed in place with clear and addAll;
     * assigning a new list would leave the adapter showing the old one.
     */
    private val cups = ArrayList<Cup>()
    private var scrollListener: PaginationScrollListener? = null

    private val viewModel: TeamCompetitionViewModel by viewModels()

    @SuppressLint("CheckResult")
    private fun loadPage(page: Int) {
        // Only page 1 empties the list, so a reload starts fresh, while page 2 and later are
        // appended after the cups already shown.
        if (page == 1) {
            cups.clear()
        }
        showLoading()
        // team?.id is null when no "team" extra was passed, and the request is still sent with
        // that null id.
        viewModel.loadStatistics(
            teamLocalId = team?.id,
            page = page
        )
    }

    /**
     * This only shows or hides the dialog; no page is requested when the connection comes back.
     */
    override fun onChanged2(isNetConnected: Boolean) {
        if (isNetConnected) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onToolbarBackClick() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamAchievementBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setupToolbar()
        setTitleText(getString(R.string.text_team_achievement))

        // This is null when the intent has no "team" extra, so every later read of team is
        // null-safe.
        team = intent.getParcelableExtra("team")

        binding.rcvCup.adapter = CupAdapter(this, cups) {
            openCompetitionDetailsActivity(it.competitionId)
        }

        // The logo URL is the preference's image base URL followed by team.logo; the ellipse
        // drawable is passed to both branches.
        if (isNotCurrentVersion("${preferences.getImageBaseUrl()}${team?.logo}")) {
            binding.ivMelvoRia.loadUrl(
                "${preferences.getImageBaseUrl()}${team?.logo}",
                R.drawable.ellipse
            )
        } else {
            binding.ivMelvoRia.loadIconRes(R.drawable.ellipse)
        }
        binding.tvLeagueName.text = team?.name

        val actionBar = supportActionBar
        actionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, R.color.color_app_button))
        )

        // The snackbar is bound to viewModel.messages before the offline branch below, which posts
        // its warning through that same channel.
        binding.clCupHistory.setupSnackbar(this, viewModel.messages, Snackbar.LENGTH_LONG)

        if (isNetworkConnected) {
            loadPage(1)
        } else {
            viewModel.showWarning(getString(R.string.msg_no_internet))
        }

        // The listener is attached only after the first request, and it calls loadPage with the
        // index it computes for the next page.
        scrollListener = PaginationScrollListener { index: Int ->
            loadPage(index)
        }
        binding.rcvCup.addOnScrollListener(scrollListener as PaginationScrollListener)

        viewModel.competitionResult.observe(this) { response: CupResponse ->
            hideLoading2()
            // isLoading is cleared on every response, successful or not, so the listener can send
            // its next request.
            scrollListener?.isLoading = false
            if (response.isSuccess) {
                response.cups?.let {
                    cups.addAll(it)
                }
                binding.rcvCup.adapter?.notifyDataSetChanged()
                // For example, hasMore == false gives setLastPage(true), and scrolling then stops
                // requesting pages.
                scrollListener?.setLastPage(response.hasMore.not())
            } else {
                // After a failed response, isLoading stays false so the page can be requested again.
                scrollListener?.isLoading = false
            }
        }
    }

    private fun openCompetitionDetailsActivity(competitionId: String?) {
        val intent = Intent(this, CompetitionDetailsActivity::class.java)
        intent.putExtra("competition_id", competitionId)
        // This forwards this activity's intent data and action to the details screen.
        intent.data = getIntent().data
        intent.action = getIntent().action
        // With a negative request code, no onActivityResult call follows for this launch.
        startActivityForResult(intent, -1)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onResume() {
        super.onResume()
        // Both listeners are registered again on each resume, with this activity as the receiver.
        setProviderListener(this)
        setChatListener(this)
    }
}
