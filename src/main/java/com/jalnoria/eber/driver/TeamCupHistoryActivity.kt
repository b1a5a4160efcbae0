/*
 * Shows a team's logo, its captain's picture and name, and a paged list of the team's cups,
 * opening competition details when a cup is tapped. onCreate wires the adapter to the shared cups
 * list and asks the view model for page 1 if the device is online. If it is offline, onChanged2
 * asks for page 1 once the connection returns. firstPageRequested ensures that first request is
 * sent only once. PaginationScrollListener requests later pages, and each result reaches the
 * competitionResult observer, which appends to the list the adapter holds.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.k
import com.jalnoria.eber.driver.adapter.CupAdapter
import com.jalnoria.eber.driver.binding.ActivityTeamCupHistoryBinding
import com.jalnoria.eber.driver.model.cup.Cup
import com.jalnoria.eber.driver.model.cup.CupResponse
import com.jalnoria.eber.driver.team.Team
import com.jalnoria.eber.driver.utils.PaginationScrollListener
import com.jalnoria.eber.driver.utils.loadIconRes
import com.jalnoria.eber.driver.utils.loadUrl
import com.jalnoria.eber.driver.utils.loadUrlWithTransform
import com.jalnoria.eber.driver.utils.setupSnackbar
import com.jalnoria.eber.driver.viewmodel.TeamCompetitionViewModel
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.provider.R

class TeamCupHistoryActivity : BaseActivity() {
    private lateinit var binding: ActivityTeamCupHistoryBinding
    /**
     * The adapter holds this exact list, so it is only changed in place; reassigning it would
     * leave the adapter showing the old one.
     */
    private val cups = ArrayList<Cup>()
    private var scrollListener: PaginationScrollListener? = null

    private var team: Team? = null
    /**
     * This becomes true the first time page 1 is requested, so a later reconnect does not reload a
     * list that was already started.
     */
    private var firstPageRequested = false

    private val viewModel: TeamCompetitionViewModel by viewModels()

    @SuppressLint("CheckResult")
    private fun loadPage(page: Int) {
        if (page == 1) {
            cups.clear()
            // The flag is set before the request goes out, so it stays true even if that request
            // fails.
            firstPageRequested = true
        }
        showLoading()
        viewModel.loadStatistics(
            teamLocalId = team?.id,
            page = page
        )
    }

    override fun onChanged2(isNetConnected: Boolean) {
        if (isNetConnected) {
            dismissNoInternetDialog()
            // If the screen opened offline, the first reconnect loads page 1, and any reconnect
            // after that only closes the dialog.
            if (!firstPageRequested) {
                loadPage(1)
            }
        } else {
            showNoInternetDialog()
        }
    }

    override fun onToolbarBackClick() {
        // This goes through onBackPressed so the toolbar back button and the system back button
        // both use the same slide-out animation.
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        when (v.id) {
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamCupHistoryBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setupToolbar()
        setTitleText(getString(R.string.text_champion))

        // This is null when the intent has no "team" extra; every later read of team is null-safe.
        team = intent.getParcelableExtra("team")

        binding.rcvCup.adapter = CupAdapter(this, cups) {
            openCompetitionDetailsActivity(it.competitionId)
        }

        if (isNotCurrentVersion("${preferences.getImageBaseUrl()}${team?.logo}")) {
            binding.ivMelvoRia.loadUrl(
                "${preferences.getImageBaseUrl()}${team?.logo}",
                R.drawable.ellipse
            )
        } else {
            binding.ivMelvoRia.loadIconRes(R.drawable.ellipse)
        }

        // The captain's picture URL is the image base URL followed by captainDriver.picture, and
        // k() is passed as the transform for loading it.
        if (isNotCurrentVersion("${preferences.getImageBaseUrl()}${team?.captainDriver?.picture}")) {
            binding.ivIcon.loadUrlWithTransform(
                "${preferences.getImageBaseUrl()}${team?.captainDriver?.picture}",
                R.drawable.ic_profile_green,
                k()
            )
        } else {
            binding.ivIcon.loadIconRes(R.drawable.ic_profile_green)
        }
        // The first and last names are joined with a single space, each read through the nullable
        // team and captainDriver.
        binding.tvTitle.text = "${team?.captainDriver?.firstName} ${team?.captainDriver?.lastName}"

        val actionBar = supportActionBar
        actionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, R.color.color_app_button))
        )

        // The snackbar is bound to viewModel.messages before the offline branch below, which posts
        // its warning through that same channel.
        binding.clWalletHistory.setupSnackbar(this, viewModel.messages, Snackbar.LENGTH_LONG)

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
            // isLoading is cleared on every response so the listener is not left blocked waiting
            // for one.
            scrollListener?.isLoading = false
            if (response.isSuccess) {
                response.cups?.let {
                    cups.addAll(it)
                }
                binding.rcvCup.adapter?.notifyDataSetChanged()
                scrollListener?.setLastPage(response.hasMore.not())
            } else {
                // A failed page marks the list as finished, so scrolling sends no more requests
                // after an error.
                scrollListener?.setLastPage(true)
            }
        }
    }

    private fun openCompetitionDetailsActivity(competitionId: String?) {
        val intent = Intent(this, CompetitionDetailsActivity::class.java)
        intent.putExtra("competition_id", competitionId)
        intent.data = getIntent().data
        intent.action = getIntent().action
        // With a negative request code, no onActivityResult call follows for this launch.
        startActivityForResult(intent, -1)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onResume() {
        super.onResume()
        setProviderListener(this)
        setChatListener(this)
    }
}
