/*
 * Shows one team, with its captain, logo, name and driver list, and opens driver, chat and
 * achievement screens from them. onCreate reads the team_id and is_my_team extras and builds the
 * list adapter over the shared teamDrivers list. It then sets up the toolbar for the own team or
 * another team, asks TeamDetailViewModel to fetch the team and observes its detail value. Each
 * successful response fills the header views, wires their click listeners and refills teamDrivers
 * in place before the adapter redraws. Every navigation forwards this screen's intent data and
 * action and plays a slide animation, and back navigation plays the reverse slide.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.load.resource.bitmap.k
import com.jalnoria.eber.driver.adapter.TeamListAdapter
import com.jalnoria.eber.driver.binding.ActivityTeamDetailsBinding
import com.jalnoria.eber.driver.components.ImageDialogFragment
import com.jalnoria.eber.driver.model.drivers.DriversItem
import com.jalnoria.eber.driver.model.user.RegisterUser
import com.jalnoria.eber.driver.utils.loadIconRes
import com.jalnoria.eber.driver.utils.loadUrl
import com.jalnoria.eber.driver.utils.loadUrlWithTransform
import com.jalnoria.eber.driver.utils.setupSnackbar
import com.jalnoria.eber.driver.viewmodel.TeamDetailViewModel
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.provider.R

class TeamDetailsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityTeamDetailsBinding
    private val viewModel: TeamDetailViewModel by viewModels()
    private var user: RegisterUser?=null
    /**
     * Filled only from successful detail responses. The adapter is given this list, so it is
     * cleared and refilled in place rather than reassigned.
     */
    private val teamDrivers: ArrayList<DriversItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = intent.extras?.getParcelable("user")
        binding = ActivityTeamDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        binding.clMain.setupSnackbar(this, viewModel.snackbarMessage, Snackbar.LENGTH_LONG)
        binding.rcvCompetitionDetails.addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL))
        // Built before any data arrives, so the list starts empty. A row tap opens
        // ChampionDetailActivity for that driver, and is_my_team (false when absent) is handed to
        // the adapter.
        binding.rcvCompetitionDetails.adapter =
            TeamListAdapter(
                this,
                teamDrivers,
                intent.getBooleanExtra("is_my_team", false)
            ) { teamDriver ->
                startActivityForResult(
                    Intent(
                        this,
                        ChampionDetailActivity::class.java
                    ).apply {
                        // Only the driver's id is sent, under the key team_drivers.
                        putExtra("team_drivers", teamDriver.id)
                        // The incoming intent's data and action are copied onto every outgoing
                        // intent in this screen.
                        data = this@TeamDetailsActivity.intent.data
                        action = this@TeamDetailsActivity.intent.action
                    },
                    -1,
                    null
                )
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

        // TextUtils.isEmpty is true for both a missing and an empty team_id. That case is treated
        // as the user's own team and gets the group chat button.
        if (TextUtils.isEmpty(intent.getStringExtra("team_id"))) {
            setTitleText(getString(R.string.text_my_team))
            setIconButton(R.drawable.ic_group_chat) {
                // Read at tap time, so it is null until the first detail response arrives, and
                // data?.team then puts a null extra.
                val data = viewModel.detail.value
                // A negative request code such as -1 makes startActivityForResult behave like
                // startActivity, so no result comes back here; the same holds for every launch in
                // this screen.
                startActivityForResult(
                    Intent(
                        this,
                        ChatActivity::class.java
                    ).apply {
                        this.putExtra("team", data?.team)
                        // Here the whole current driver list goes under team_drivers, unlike the
                        // row and captain taps, which send one id.
                        this.putExtra("team_drivers", teamDrivers)
                        this.data = this@TeamDetailsActivity.intent.data
                        this.action = this@TeamDetailsActivity.intent.action
                    },
                    -1,
                    null
                )
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            // getDimension returns pixels as a float and toInt truncates, so for example 36.7
            // becomes 36.
            toolbar?.findViewById<AppCompatImageView>(R.id.ivToolbarIcon)?.layoutParams?.height =
                resources.getDimension(
                    R.dimen._36sdp
                ).toInt()
        } else {
            setTitleText(getString(R.string.text_team))
        }
        // team_id may be null or empty here, which is the own-team case chosen above.
        viewModel.fetchTeamDetail(intent.getStringExtra("team_id"))
        // Runs for every emitted response. Unsuccessful ones change nothing, and each successful
        // one sets all the listeners again with that response captured.
        viewModel.detail.observe(this) { response ->
            if (response.success) {
                // A null picture still builds a string, because Kotlin writes null as the text
                // null, giving the base URL followed by null. isNotCurrentVersion then decides
                // between the remote image and the placeholder icon.
                if (isNotCurrentVersion("${preferences.getImageBaseUrl()}${response.team?.captainDriver?.picture}")) {
                    binding.team.ivIcon.loadUrlWithTransform(
                        "${preferences.getImageBaseUrl()}${response.team?.captainDriver?.picture}",
                        R.drawable.ic_profile_green,
                        k()
                    )
                } else {
                    binding.team.ivIcon.loadIconRes(
                        R.drawable.ic_profile_green
                    )
                }
                // Missing names print as null, so a null last name gives "First null".
                binding.team.tvTitle.text =
                    "${response.team?.captainDriver?.firstName} ${response.team?.captainDriver?.lastName}"
                binding.team.tvMsg.isVisible = true
                binding.team.tvMsg.text = getString(R.string.text_captain)
                binding.team.ivIcon.setOnClickListener {
                    if (isNotCurrentVersion("${preferences.getImageBaseUrl()}${response.team?.captainDriver?.picture}")) {
                        // The full-screen dialog is shown only when the same isNotCurrentVersion
                        // check as the thumbnail passes, so tapping the placeholder icon opens
                        // nothing.
                        ImageDialogFragment.newInstance("${preferences.getImageBaseUrl()}${response.team?.captainDriver?.picture}", {}, {}).v(supportFragmentManager, "pop_up_full_screen")
                    }
                }
                binding.team.root.setOnClickListener {
                    startActivityForResult(
                        Intent(
                            this,
                            ChampionDetailActivity::class.java
                        ).apply {
                            // captainDriverId may be null, in which case the extra is null.
                            putExtra("team_drivers", response.team?.captainDriverId)
                            data = this@TeamDetailsActivity.intent.data
                            action = this@TeamDetailsActivity.intent.action
                        },
                        -1,
                        null
                    )
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                binding.llWinnigs.isVisible = true
                binding.llWinnigs.setOnClickListener {
                    startActivityForResult(
                        Intent(
                            this,
                            TeamAchievementActivity::class.java
                        ).apply {
                            // The whole team object is passed, not just its id.
                            putExtra("team", response.team)
                            data = this@TeamDetailsActivity.intent.data
                            action = this@TeamDetailsActivity.intent.action
                        },
                        -1,
                        null
                    )
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }

                // Chat with the captain is offered on the own team unless the current user is the captain
                if (intent.getBooleanExtra("is_my_team", false) && !(response.team?.captainDriverId).equals(
                        preferences.getUserId()
                    )
                ) {
                    // With a null captainDriverId, Kotlin's nullable equals is true only if the
                    // user id is also null. So a missing captain id with a known user still shows
                    // the chat icon.
                    binding.team.ivChat.isVisible = true
                    binding.team.ivChat.setOnClickListener {
                        startActivityForResult(
                            Intent(
                                this,
                                ChatActivity::class.java
                            ).apply {
                                // Both the captain object and its id are sent, and the id is null
                                // when the captain is missing.
                                this.putExtra("user", response.team?.captainDriver)
                                this.putExtra(
                                    "recipient_id",
                                    response.team?.captainDriver?.id
                                )
                                this.data = this@TeamDetailsActivity.intent.data
                                this.action = this@TeamDetailsActivity.intent.action
                            },
                            -1,
                            null
                        )
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                }

                // The same null-to-text rule as for the captain picture applies to a missing logo.
                if (isNotCurrentVersion("${preferences.getImageBaseUrl()}${response.team?.logo}")) {
                    binding.ivMelvoRia.loadUrl(
                        "${preferences.getImageBaseUrl()}${response.team?.logo}",
                        R.drawable.ellipse
                    )
                } else {
                    binding.ivMelvoRia.loadIconRes(R.drawable.ellipse)
                }
                binding.tvLeagueName.text = response.team?.name

                // Clearing first means a response with null teamDrivers leaves the list empty
                // rather than keeping the old rows.
                teamDrivers.clear()
                response.teamDrivers?.let {
                    teamDrivers.addAll(it)
                }
                // The whole list is redrawn because rows may be both removed and added.
                binding.rcvCompetitionDetails.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onBackNavigation() {
        // The slide_in_left and slide_out_right pair reverses the forward animation used when this
        // screen opens others.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onStateChanged(isChecked: Boolean) {
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }
}
