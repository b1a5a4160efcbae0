/*
 * Renders a champion's profile page as a vertical list of sections, one row for each
 * ProfileSectionItem, and picks each row's layout from the item's type string. getItemViewType
 * maps the type to one of six view type ids, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder passes the section to that holder's bind. The holders report taps through the
 * constructor's lambdas for team detail, competitions and filters. The competitions holder builds
 * its own tab strip and two nested lists. It stores the chosen tab's text in the adapter-wide
 * selectedTab, so a rebind returns the user to the same tab.
 */
package com.lorrorel.champion_league.championProfile

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.CompetitionsItem
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.ProfileContentItem
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.ProfileSectionItem
import com.lorrorel.champion_league.competition.ChampionCompetitionsFilterAdapter
import com.lorrorel.champion_league.competition.ChampionsCompetitionAdapter
import com.lorrorel.champion_league.databinding.ItemEmptyBinding
import com.lorrorel.champion_league.databinding.LayoutChampionDetailSectionBinding
import com.lorrorel.champion_league.databinding.LayoutChampionVehicleDetailSectionBinding
import com.lorrorel.champion_league.databinding.LayoutChampionsCompetitionSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTeamCupSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTitleMelvoRiaHomeBinding
import com.lorrorel.champion_league.models.CompetitionFilter
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.bold
import com.lorrorel.core.extensions.color
import com.lorrorel.core.extensions.normal
import com.lorrorel.core.extensions.plus
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.spannable
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.Utils

/**
 * The adapter reads datasections in place and never copies it, so changes to the list appear only
 * after the matching RecyclerView notify call. Of the callbacks, only onClickViewTeamDetail,
 * onClickCompetition and onClickFilter are invoked in this class. The three defaulted lambdas can
 * be left out by callers.
 */
class MelvoRiaProfileSectionAdapter(val appImageLoader: AppImageLoader,
                                          val datasections: ArrayList<ProfileSectionItem>,
                                          val onClickViewTeamDetail: (String) -> Unit,
                                          val onClickCompetition: (CompetitionsItem) -> Unit,
                                          val onClickFilter: (CompetitionFilter) -> Unit,
                                          val onViewAllItemSelected: (ProfileSectionItem) -> Unit = {},
                                          val onItemSelected: (ProfileContentItem) -> Unit = {},
                                          val onEmptyStateButtonClick: () -> Unit = {}) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // This field belongs to the adapter, not to one holder, so every CompetitionsViewHolder shares
    // it. onTabSelected writes the selected tab's text here, and the next bind reads it to
    // reselect the tab with the same text. It stays null until a tab has been selected.
    var selectedTab: String? = null

    // At position 0, getOrNull(-1) returns null, so the first section never counts as following a
    // title. That section therefore gets the non-zero top margin in the holders that call this.
    private fun isPreviousSectionIsTitle(position: Int): Boolean {
        return datasections.getOrNull(position - 1)?.type == "title"
    }

    // These view type ids must stay distinct, because getItemViewType returns them and
    // onCreateViewHolder branches on the same values.
    val TITLE = 0
    val CHAMPION_DETAIL = 1
    val CHAMPION_VEHICLE = 2
    val CHAMPION_CUPS = 3
    val CHAMPION_COMPETITIONS = 4
    val EMPTY_DETIAL = 5

    override fun getItemCount(): Int {
        return datasections.size
    }

    // Any type not listed here, including "title" and null, falls back to TITLE. An unknown
    // section therefore renders as a title row and is never dropped.
    override fun getItemViewType(position: Int): Int {
        when (datasections.get(position).type) {
            "champion_detail" -> return CHAMPION_DETAIL
            "champion_cups" -> return CHAMPION_CUPS
            "champion_competitions" -> return CHAMPION_COMPETITIONS
            "champion_vehicle" -> return CHAMPION_VEHICLE
            "empty_detail" -> return EMPTY_DETIAL
            else -> return TITLE
        }
    }

    // Each holder class is created for exactly one view type, so the holder's class decides which
    // bind runs. EmptyViewHolder's bind takes no section because its content is fixed.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = datasections.get(position)
        when (holder) {
            is TitleViewHolder -> holder.bind(section)
            is ChampionDetailViewHolder -> holder.bind(section)
            is ChampionCupSectionViewHolder -> holder.bind(section)
            is CompetitionsViewHolder -> holder.bind(section)
            is VehicleDetailViewHolder -> holder.bind(section)
            is EmptyViewHolder -> holder.bind()
        }
    }


    // The else branch covers EMPTY_DETIAL, the only id that no named branch matches. Each inflate
    // passes false for attachToParent because RecyclerView attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> TitleViewHolder(
                LayoutTitleMelvoRiaHomeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            CHAMPION_DETAIL -> ChampionDetailViewHolder(
                LayoutChampionDetailSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            CHAMPION_CUPS -> ChampionCupSectionViewHolder(
                LayoutTeamCupSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            CHAMPION_COMPETITIONS -> CompetitionsViewHolder(
                LayoutChampionsCompetitionSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            CHAMPION_VEHICLE -> VehicleDetailViewHolder(
                LayoutChampionVehicleDetailSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> EmptyViewHolder(
                ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    inner class TitleViewHolder(val binding: LayoutTitleMelvoRiaHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Utils.fromHtml receives an empty string when a field is null, so the text call never
         * gets null. TextUtils.isEmpty treats both null and "" as empty, so either value hides the
         * view.
         */
        fun bind(item: ProfileSectionItem) {
            binding.apply {
                tvTitle.text = Utils.fromHtml((item.title ?: ""))
                tvDesc.text = Utils.fromHtml(item.description ?: "")
                if (TextUtils.isEmpty(item.description)) {
                    tvDesc.visibility = View.GONE
                } else {
                    tvDesc.visibility = View.VISIBLE
                }
                if (TextUtils.isEmpty(item.title)) {
                    tvTitle.visibility = View.GONE
                } else {
                    tvTitle.visibility = View.VISIBLE
                }

                // showAll is read as a plain Boolean, and the link shows only when it is true.
                if (item.showAll) {
                    tvShowAll.visibility = View.VISIBLE
                } else {
                    tvShowAll.visibility = View.GONE
                }

            }
        }

        init {
            binding.apply {
                tvShowAll.setOnClickListener {

                }
            }
        }
    }

    inner class ChampionDetailViewHolder(val binding: LayoutChampionDetailSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: ProfileSectionItem) {
            binding.apply {
                // The context is captured once so that the colour and string lookups in the spans
                // below share it.
                val context = root.context
                item.content?.firstOrNull()?.let {
                    tvChampionName.text = it.championName
                    it.championPicture?.let {
                        appImageLoader.load(ivChampionImage, it, com.lorrorel.core.R.drawable.ic_profile_placeholder)
                    }
                    // Inside this let, "it" is the cup count and no longer the content entry. When
                    // the count is null, tvChampionVectory is left unchanged.
                    it.championCupsCount?.let {
                        val championPrizeText = spannable {
                            // The count is an Int, so it is shown as a whole number before the
                            // "victories" label.
                            bold(color(ContextCompat.getColor(context, R.color.color_champion_league_text), it.toString())) +
                                    normal(" ") +
                                    normal(color(ContextCompat.getColor(context, R.color.color_champion_league_text), context.getString(R.string.champion_league_victoires)))
                        }
                        tvChampionVectory.text = championPrizeText
                    }

                    // A null team name becomes "" here. The check below therefore treats a missing
                    // team and a blank one the same way.
                    var teamName = it.championTeamName ?: ""
                    if (teamName.isNotEmpty()) {
                        // Having a team gets one background colour, and the else branch below sets
                        // a different one. Each branch sets its own colour, so a recycled row
                        // never keeps the other state's background.
                        clMain.setBackgroundColor(Color.parseColor("#1A179138"))
                        // The "member of" label and the team name both use the league text colour,
                        // and only the name is bold.
                        val backgroundSpannable = spannable {
                            normal(
                                color(ContextCompat.getColor(context, R.color.color_champion_league_text),
                                    context.getString(R.string.champion_league_member_of)) +
                                        normal(" ") +
                                        bold(
                                            color(ContextCompat
                                                .getColor(context, R.color.color_champion_league_text),
                                                teamName)
                                        )
                            )
                        }
                        tvTeamName.text = backgroundSpannable
                    } else {
                        // The fallback message is read from the section item, not from the content
                        // entry. When it is null, tvTeamName keeps its previous text.
                        item.championTeamEmptyMsg?.let {
                            tvTeamName.text = it
                        }
                        clMain.setBackgroundColor(Color.parseColor("#1A979797"))
                    }
                    // The prize amount is shown exactly as received, with no formatting.
                    it.championPrizesAmount?.let {
                        tvWinAmount.text = it
                    }
                }

            }
        }
    }

    inner class ChampionCupSectionViewHolder(val binding: LayoutTeamCupSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: ProfileSectionItem) {
            item.content?.let {
                if (it.isNotEmpty()) {
                    val gold = it[0].gold
                    gold?.let {
                        binding.tvGoldCount.text = "x$it"
                        // A zero count keeps its "x0" label and switches to the disabled medal
                        // icon. Any other value, including a negative one, uses the normal icon. A
                        // null count leaves both the text and the icon as they were.
                        if (it == 0) binding.cvGoldImage.setImageResource(R.drawable.ic_rank_one_disable) else binding.cvGoldImage.setImageResource(R.drawable.ic_rank_one)
                    }


                    val silver = it[0].silver
                    silver?.let {
                        binding.tvSilverCount.text = "x$it"
                        if (it == 0) binding.cvSilverImage.setImageResource(R.drawable.ic_rank_two_disable) else binding.cvSilverImage.setImageResource(R.drawable.ic_rank_two)
                    }


                    val bronze = it[0].bronze
                    bronze?.let {
                        binding.tvBronzeCount.text = "x$it"
                        if (it == 0) binding.cvBronzeImage.setImageResource(R.drawable.ic_rank_three_disable) else binding.cvBronzeImage.setImageResource(R.drawable.ic_rank_three)
                    }
                }
            }
        }
    }

    inner class CompetitionsViewHolder(val binding: LayoutChampionsCompetitionSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are pixel sizes read once per holder from the sdp dimensions. getDimension returns
         * a float, and toInt drops the fraction.
         */
        private val _56dp: Int
        private val _16dp: Int

        init {
            _56dp = binding.root.context.resources.getDimension(com.lorrorel.core.R.dimen._56sdp).toInt()
            _16dp = binding.root.context.resources.getDimension(com.lorrorel.core.R.dimen._16sdp).toInt()
        }

        /**
         * Both lists are new on every bind, so competitions from an earlier section bound to this
         * holder are never carried over.
         */
        fun bind(item: ProfileSectionItem) {
            val individualList = arrayListOf<CompetitionsItem>()
            val teamList = arrayListOf<CompetitionsItem>()
            binding.apply {
                val context = root.context
                // Fixed size is set only on the individual list. The team list keeps the default.
                rcv.setHasFixedSize(true)
                rcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                rcvTeamCompetitions.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // The position can be NO_POSITION while the holder is detached. In that case the
                // margin from the previous bind stays as it was.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    if (isPreviousSectionIsTitle(position)) {
                        cvMain.setMarginsExt(top = 0)
                    } else {
                        cvMain.setMarginsExt(top = _16dp)
                    }
                }

                rcvFilter.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rcvFilter.isVisible = false
                // A null filter list and an empty one both leave the row hidden. Each tap on a
                // filter is passed straight to onClickFilter.
                item.filter?.let {
                    if (it.isNotEmpty()) {
                        rcvFilter.isVisible = true
                        // The filter row, hidden just above, shows only when there are filters.
                        rcvFilter.adapter = ChampionCompetitionsFilterAdapter(it, {
                            onClickFilter.invoke(it)
                        })

                    }
                }

                item.content?.let {
                    if (it.isNotEmpty()) {
                        // Old tabs and listeners are removed first. Without this, every rebind
                        // would add a second set of tabs and a second listener reacting to each
                        // selection.
                        tabCompetition.removeAllTabs()
                        tabCompetition.clearOnTabSelectedListeners()
                        individualList.clear()
                        teamList.clear()

                        // Each content entry becomes one tab, labelled with its title and tagged
                        // with its competitionType. Entries of the same type are merged, so two
                        // "team" entries put all their competitions into teamList. Types other
                        // than "individual" and "team" get a tab, but their competitions go into
                        // neither list.
                        for (data in it) {
                            val tab =
                                tabCompetition.newTab().setText(data.title)
                                    .setTag(data.competitionType)
                            // The tab is added unselected. Selection happens only after the
                            // listener is attached below, so its onTabSelected runs and sets up
                            // the lists.
                            tabCompetition.addTab(tab, false)
                            data.competitions?.let { list ->
                                when (data.competitionType) {
                                    "individual" -> individualList.addAll(list)
                                    "team" -> teamList.addAll(list)

                                }
                            }

                        }

                        // Both adapters tap into onClickCompetition, so a tap in either list
                        // reports the same way.
                        val teamAdapter = ChampionsCompetitionAdapter(appImageLoader, teamList, {
                            onClickCompetition.invoke(it)
                        })
                        val individualAdapter =
                            ChampionsCompetitionAdapter(appImageLoader, individualList, {
                                onClickCompetition.invoke(it)
                            })

                        ilTitle.tvTitle.text =
                            Utils.fromHtml(context.getString(R.string.stitle_competitions))
                        ilTitle.tvRewardType.visibility = View.GONE
                        ilTitle.gpMedal.visibility = View.VISIBLE

                        // Both lists get their adapters before any tab is selected, because
                        // onTabSelected reads their itemCount.
                        rcv.adapter = individualAdapter
                        rcvTeamCompetitions.adapter = teamAdapter

                        tabCompetition.addOnTabSelectedListener(object :
                            TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab) {
                                // This cast relies on the tab view's child at index 1 being a
                                // TextView. Any other child there would throw a
                                // ClassCastException.
                                val tabLayout = (tab.view.getChildAt(1) as TextView)
                                tabLayout.typeface =
                                    FontCache.get(
                                        com.lorrorel.core.R.font.bold,
                                        context
                                    )
                                // The tab's text, not its type, is stored. Restoring therefore
                                // works only while the titles stay the same between binds.
                                selectedTab = tab.text.toString()

                                // The first content entry whose type equals the tab's tag is used.
                                // A tab with a null type, or one of neither known type, matches no
                                // branch below, and the visibility of every view stays as it was.
                                val data = it.find {
                                    it.competitionType != null && it.competitionType == tab.tag
                                }
                                if (data?.competitionType == "team") {
                                    rcv.visibility = View.GONE
                                    rcvTeamCompetitions.visibility = View.VISIBLE
                                    emptyLayout.hide()
                                    ilTitle.clTitle.visibility = View.VISIBLE

                                    // When the team list is empty, the empty layout replaces the
                                    // list and the section title. Its height is _56dp plus a third
                                    // of the screen height. For example, on an 1800 px screen with
                                    // _56dp at 150 px, that gives 150 + 600 = 750 px.
                                    if ((rcvTeamCompetitions.adapter as ChampionsCompetitionAdapter).itemCount < 1) {
                                        emptyLayout.show()
                                        val lp = emptyLayout.layoutParams
                                        lp.height = _56dp + (Utils.getScreenHeight() / 3)
                                        rcvTeamCompetitions.visibility = View.GONE
                                        ilTitle.clTitle.visibility = View.GONE
                                    }
                                } else if (data?.competitionType == "individual") {
                                    rcv.visibility = View.VISIBLE
                                    rcvTeamCompetitions.visibility = View.GONE
                                    emptyLayout.hide()
                                    ilTitle.clTitle.visibility = View.VISIBLE
                                    // This repeats the team branch for the individual list and
                                    // also sets the empty message to 12 text size, which the team
                                    // branch does not set.
                                    if ((rcv.adapter as ChampionsCompetitionAdapter).itemCount < 1) {
                                        emptyLayout.show()
                                        emptyLayout.setTextSize(12f)
                                        val lp = emptyLayout.layoutParams
                                        lp.height = _56dp + (Utils.getScreenHeight() / 3)
                                        rcv.visibility = View.GONE
                                        ilTitle.clTitle.visibility = View.GONE
                                    }
                                }

                            }

                            // A deselected tab goes back to the medium font, so only the current
                            // tab is bold.
                            override fun onTabUnselected(tab: TabLayout.Tab) {
                                val tabLayout = (tab.view.getChildAt(1) as TextView)
                                tabLayout.typeface =
                                    FontCache.get(
                                        com.lorrorel.core.R.font.medium,
                                        context
                                    )
                            }

                            override fun onTabReselected(tab: TabLayout.Tab) {}
                        })

                        if (tabCompetition.tabCount > 0) {

                            // Restore the previously selected tab, falling back to the first one
                            for (i in 0 until tabCompetition.tabCount) {
                                val text = tabCompetition.getTabAt(i)?.text
                                if (text != null && text == selectedTab) {
                                    tabCompetition.getTabAt(i)?.select()
                                    break
                                }
                            }

                            // selectedTabPosition is -1 when no tab with the saved text was found,
                            // for example on the first bind when selectedTab is null. The first
                            // tab is then selected, and its onTabSelected stores its text for
                            // later binds.
                            if (tabCompetition.selectedTabPosition == -1) {
                                tabCompetition.getTabAt(0)?.select()
                            }
                        }

                    }
                }
            }
        }
    }

    inner class EmptyViewHolder(val binding: ItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The content is fixed: the competition empty icon, no main message and the "have not won
         * any competition" sub-message. The height is capped at the screen height divided by 1.5,
         * so an 1800 px screen gives a 1200 px cap.
         */
        fun bind() {
            binding.apply {
                clEmpty.visibility = View.VISIBLE
                ivEmpty.setImageResource(R.drawable.ic_empty_competition)
                tvEmptyMsg.visibility = View.GONE
                tvEmptySubMsg.text =
                    root.context.getString(R.string.champion_league_have_not_won_any_competition)
                tvEmptySubMsg.setTextSize(12f)
                clEmpty.maxHeight = (Utils.getScreenHeight() / 1.5).toInt()
            }
        }

    }

    inner class VehicleDetailViewHolder(val binding: LayoutChampionVehicleDetailSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProfileSectionItem) {
            binding.apply {
                // The top margin is 0 after a title row and 1sdp otherwise. A detached holder,
                // with NO_POSITION, keeps its earlier margin.
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    if (isPreviousSectionIsTitle(it)) {
                        clMain.setMarginsExt(top = 0)
                    } else {
                        clMain.setMarginsExt(
                            top = root.context.resources.getDimension(com.lorrorel.core.R.dimen._1sdp).toInt()
                        )
                    }
                }
                // The button is hidden first, so a recycled row does not keep an earlier section's
                // button. It becomes visible only when the description is not empty.
                btnView.visibility = View.GONE
                item.description?.let {
                    if (!TextUtils.isEmpty(it)) {
                        btnView.visibility = View.VISIBLE
                        // The section's description serves as the button label. A tap passes
                        // championId to onClickViewTeamDetail, or "" when the id is null.
                        btnView.text = item.description
                        btnView.setOnClickListener {
                            onClickViewTeamDetail.invoke(item.championId ?: "")
                        }
                    }
                }
                // Only the first content entry supplies the description and approved date. With no
                // content, both texts keep their previous values.
                item.content?.firstOrNull()?.let {
                    tvVehicleDetail.text = it.championDescription
                    tvApprovedDate.text = it.championApprovedDate
                }
            }
        }

    }

}
