/*
 * Shows one competition's details and results, and lets the user switch to another period through
 * a popup menu anchored to the time label. onCreate sets up the results list over teamItems,
 * builds customPowerMenu with a listener, requests the competition named by the "competition_id"
 * extra, and observes viewModelDelegate.competition. Each emission fills the header, menu entries,
 * rewards, period label and teamItems, then refreshes the adapter. Picking a menu item formats the
 * label, shows loading and requests that item's recordId, so results come back through the same
 * observer. teamItems and customPowerMenu are shared between the observer, the listener and
 * onClick.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalnoria.eber.driver.adapter.CompetitionResultAdapter
import com.jalnoria.eber.driver.adapter.CompetitionSpinnerAdapter
import com.jalnoria.eber.driver.api.DateFormats
import com.jalnoria.eber.driver.binding.ActivityCompetitionDetailsBinding
import com.jalnoria.eber.driver.competition.NextCompetition
import com.jalnoria.eber.driver.competition.Results
import com.jalnoria.eber.driver.utils.loadIconRes
import com.jalnoria.eber.driver.utils.loadUrl
import com.jalnoria.eber.driver.utils.setupSnackbar
import com.jalnoria.eber.driver.viewmodel.CompetitionViewModel
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.provider.R
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuBaseAdapter
import com.skydoves.powermenu.OnMenuItemClickListener
import java.util.Calendar

class CompetitionDetailsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCompetitionDetailsBinding
    private val viewModelDelegate: CompetitionViewModel by viewModels()
    /**
     * The adapter holds this same list instance, so the observer must clear and refill it in place
     * rather than replace it.
     */
    private val teamItems = arrayListOf<Results>()
    /**
     * Assigned in onCreate after the listener that uses it, which is fine because the listener
     * only runs after the menu is built.
     */
    private lateinit var customPowerMenu: CustomPowerMenu<Any, MenuBaseAdapter<Any>>
    private lateinit var onIconMenuItemClickListener: OnMenuItemClickListener<NextCompetition>

    /**
     * Unlike onBackPressed, this skips the task-root check and the slide transition.
     */
    override fun onBackNavigation() {
        super.onBackPressed()
    }

    override fun onChanged2(isChecked: Boolean) {
    }

    /**
     * When no other activity is below this one in the task, it routes home instead of just
     * finishing; the slide-out transition runs in both cases.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            routeToHome()
        } else {
            super.onBackPressed()
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both the arrow and the label make the same call on customPowerMenu with tvTime as
            // its argument.
            R.id.ivNext, R.id.tvTime -> {
                customPowerMenu.r0(binding.tvTime)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupSnackbar, which needs binding.clMain.
        binding = ActivityCompetitionDetailsBinding.inflate(layoutInflater)
        setupSnackbar(
            binding.clMain, this,
            viewModelDelegate.messages, Snackbar.LENGTH_LONG
        )
        setContentView(binding.root)
        setupToolbar()
        setTitleText(getString(R.string.stitle_competitions))

        binding.rcvCompetitionDetails.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // Both callbacks open the same team screen and ignore rows whose teamId is null or empty.
        // They forward this activity's competition_id extra, data and action so the next screen
        // sees the same launch context.
        binding.rcvCompetitionDetails.adapter =
            CompetitionResultAdapter(this, teamItems, { teamItem: Results ->
                if (!TextUtils.isEmpty(teamItem.teamId)) {
                    val intent = Intent(this, TeamDetailsActivity::class.java)
                    intent.putExtra("team_id", teamItem.teamId)
                    intent.putExtra("competition_id", getIntent().getStringExtra("competition_id"))

                    intent.data = getIntent().data
                    intent.action = getIntent().action

                    // A negative request code means onActivityResult is not called for this
                    // launch.
                    startActivityForResult(intent, -1, null)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }, onClickRank = {
                if (!TextUtils.isEmpty(it.teamId)) {
                    val intent = Intent(this, TeamDetailsActivity::class.java)
                    intent.putExtra("team_id", it.teamId)
                    intent.putExtra("competition_id", getIntent().getStringExtra("competition_id"))

                    intent.data = getIntent().data
                    intent.action = getIntent().action

                    startActivityForResult(intent, -1, null)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            })

        // The period label is formatted by periodType. An unknown or null periodType leaves the
        // label unchanged but still reloads, passing null as the id when item is null.
        onIconMenuItemClickListener = object : OnMenuItemClickListener<NextCompetition> {
            override fun onItemClick(position: Int, item: NextCompetition?) {
                customPowerMenu.m()
                when (item?.periodType) {
                    "daily" -> binding.tvTime.text =
                        DateFormats.instance.longDateFormat.format(item.utcStartDate)

                    "weekly" -> {
                        val calendar = Calendar.getInstance()
                        calendar.time = item.utcStartDate


                        // The week ends six days after the start. Calendar is lenient, so a start
                        // on the 28th of a 30-day month gives 34, which rolls to the 4th of the
                        // next month.
                        calendar[Calendar.DATE] = calendar[Calendar.DATE] + 6

                        binding.tvTime.text =
                            DateFormats.instance.longDateFormat.format(item.utcStartDate) + " - " +
                                    DateFormats.instance.shortDateFormat.format(calendar.time)
                    }

                    "monthly" -> binding.tvTime.text =
                        DateFormats.instance.monthYearFormat.format(item.utcStartDate)
                    "yearly" -> binding.tvTime.text =
                        DateFormats.instance.yearFormat.format(item.utcStartDate)
                }
                showLoading()
                viewModelDelegate.loadCompetition(item?.recordId)

            }
        }

        // The spinner adapter supplies the menu rows, and the listener above receives the
        // selections.
        customPowerMenu = CustomPowerMenu.Builder<Any, MenuBaseAdapter<Any>>(this, CompetitionSpinnerAdapter())
            .setOnMenuItemClickListener(onIconMenuItemClickListener)
            .e(this)
            .f(10F)
            .g(10F)
            .build()

        // Posting defers the read until after layout, so measuredWidth reflects the label's real
        // width instead of 0.
        binding.tvTime.post {
            customPowerMenu.q0(binding.tvTime.measuredWidth)
        }

        // This initial request uses the launch extra; later requests come from menu selections.
        viewModelDelegate.loadCompetition(
            intent.getStringExtra("competition_id")
        )

        // Runs for the first load and every menu reload. Loading is hidden before the success
        // check, and a failed response changes nothing else on screen.
        viewModelDelegate.competition.observe(
            this,
            Observer { competitionDetailsResponse ->

                hideLoading2()
                if (competitionDetailsResponse.isSuccess) {
                    val competitionDetail = competitionDetailsResponse.competitionDetail

                    // The image path is appended to the stored base URL; isNotCurrentVersion
                    // decides between loading it with the ellipse placeholder or showing the
                    // ellipse alone.
                    val imageUrl = "${preferences.imageBaseUrl}${competitionDetail?.image}"
                    if (isNotCurrentVersion(imageUrl)) {
                        loadUrl(
                            binding.ivMelvoRia,
                            imageUrl, R.drawable.ellipse
                        )
                    } else {
                        loadIconRes(
                            binding.ivMelvoRia,
                            R.drawable.ellipse
                        )
                    }
                    binding.tvLeagueName.text = competitionDetail?.name

                    // The comparison against competition_type_team ignores case; null, a
                    // non-String value or any other text counts as individual.
                    if (competitionDetail?.players is String &&
                        ((competitionDetail.players as String).toUpperCase() == getString(
                            R.string.competition_type_team
                        ).toUpperCase())
                    ) {
                        binding.tvLeagueGoal.text =
                            getString(R.string.text_team_competition)
                    } else {
                        binding.tvLeagueGoal.text =
                            getString(R.string.text_individual_competition)

                    }

                    binding.tvLeagueDescription.text = competitionDetail?.description

                    // The menu is cleared, then given one entry per element of
                    // preNextCompetitions; the !! throws NullPointerException if that list is
                    // null.
                    customPowerMenu.k()
                    for (nextCompetitions in competitionDetailsResponse.preNextCompetitions!!) {
                        customPowerMenu.f(nextCompetitions)
                    }
                    competitionDetailsResponse.rewards?.let { reward ->
                        if (reward.isNotEmpty()) {
                            // Slots fill from index 0 upward, and missing slots show text_empty.
                            // For example, two rewards fill tvPrice1 and tvPrice2 and blank
                            // tvPrice3. An empty list or one with more than three entries leaves
                            // all three views as they were.
                            when (reward.size) {
                                3 -> {
                                    binding.llReward.tvPrice3.text = reward[2]
                                    binding.llReward.tvPrice2.text = reward[1]
                                    binding.llReward.tvPrice1.text = reward[0]
                                }
                                2 -> {
                                    binding.llReward.tvPrice3.text = getString(R.string.text_empty)
                                    binding.llReward.tvPrice2.text = reward[1]
                                    binding.llReward.tvPrice1.text = reward[0]
                                }
                                1 -> {
                                    binding.llReward.tvPrice3.text = getString(R.string.text_empty)
                                    binding.llReward.tvPrice2.text = getString(R.string.text_empty)
                                    binding.llReward.tvPrice1.text = reward[0]
                                }
                            }
                        }
                    }

                    // Sets the label from the loaded record so it matches whatever was actually
                    // loaded, using locationTracker's formats rather than DateFormats.instance.
                    when (competitionDetail?.periodType) {
                        "daily" -> binding.tvTime.text =
                            locationTracker.longDateFormat.format(competitionDetail.utcStartDate)

                        "weekly" -> {
                            val calendar = Calendar.getInstance()
                            calendar.time = competitionDetail.utcStartDate


                            calendar[Calendar.DATE] = calendar[Calendar.DATE] + 6

                            binding.tvTime.text =
                                locationTracker.longDateFormat.format(competitionDetail.utcStartDate) + " - " +
                                        locationTracker.shortDateFormat.format(calendar.time)

                        }
                        "monthly" -> binding.tvTime.text =
                            locationTracker.monthYearFormat.format(competitionDetail.utcStartDate)
                        "yearly" -> binding.tvTime.text =
                            locationTracker.yearFormat.format(competitionDetail.utcStartDate)
                    }
                    // When results is null the list stays empty, so the previous competition's
                    // rows are not shown.
                    teamItems.clear()
                    competitionDetail?.results?.let {
                        teamItems.addAll(it)
                    }
                    binding.rcvCompetitionDetails.adapter?.notifyDataSetChanged()
                }
            })

        // Both views route to onClick, which handles them identically.
        binding.tvTime.setOnClickListener(this)
        binding.ivNext.setOnClickListener(this)

    }

}
