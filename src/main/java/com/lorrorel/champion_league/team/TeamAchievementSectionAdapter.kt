/*
 * Shows a team's achievement sections as a list of rows, each row being a title, a medal-count
 * block or a competitions block. The string type of each AchievementSectionItem decides the row
 * kind, and any unknown type is drawn as a title. onCreateViewHolder inflates a layout for that
 * kind, and onBindViewHolder picks the bind method by holder class. The competitions block nests a
 * vertical competitions list and a horizontal filter list. Taps in those nested lists go to the
 * onClickCompetition and onClickFilter callbacks given to the constructor.
 */
package com.lorrorel.champion_league.team

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.CompetitionsItem
import com.lorrorel.champion_league.competition.ChampionCompetitionsFilterAdapter
import com.lorrorel.champion_league.competition.ChampionsCompetitionAdapter
import com.lorrorel.champion_league.databinding.LayoutTeamCompetitionSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTeamCupSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTitleMelvoRiaHomeBinding
import com.lorrorel.champion_league.models.CompetitionFilter
import com.lorrorel.champion_league.team.teamAchievementDetail.AchievementSectionItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.Utils

class TeamAchievementSectionAdapter(
    private val appImageLoader: AppImageLoader,
    private val datasections: ArrayList<AchievementSectionItem>,
    private val onClickCompetition: (CompetitionsItem) -> Unit,
    private val onClickFilter: (data: CompetitionFilter) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids returned by getItemViewType; TITLE (0) is also the fallback for any
     * unrecognised section type.
     */
    private val TITLE = 0
    val TEAM_CUPS = 1
    val TEAM_COMPETITIONS = 2

    override fun getItemCount(): Int {
        return datasections.size
    }

    /**
     * Maps the section's type string to a view type id, so "team_cups" gives 1 and
     * "team_competition" gives 2. "title" and any other value give 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (datasections[position].type) {
            "title" -> {
                TITLE
            }
            "team_cups" -> {
                TEAM_CUPS
            }
            "team_competition" -> {
                TEAM_COMPETITIONS
            }
            else -> {
                TITLE
            }

        }
    }

    /**
     * Dispatch goes by holder class, which matches the section type because onCreateViewHolder
     * builds one holder class per view type id.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val datasection = datasections[position]
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(datasection)
            }
            is ChampionCupSectionViewHolder -> {
                holder.bind(datasection)
            }
            is CompetitionsViewHolder -> {
                holder.bind(datasection)
            }
        }
    }

    /**
     * getItemViewType only returns 0, 1 or 2, so the else branch is reached only for other view
     * type ids and then falls back to a title row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val binding = LayoutTitleMelvoRiaHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TitleViewHolder(binding)
            }
            TEAM_CUPS -> {
                val binding = LayoutTeamCupSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChampionCupSectionViewHolder(binding)
            }
            TEAM_COMPETITIONS -> {
                val binding = LayoutTeamCompetitionSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CompetitionsViewHolder(binding)
            }
            else -> {
                val binding = LayoutTitleMelvoRiaHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TitleViewHolder(binding)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class CompetitionsViewHolder(val binding: LayoutTeamCompetitionSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebuilds the whole block on each bind: layout managers, the optional filter row, the
         * title strip, the empty state and a fresh competitions adapter.
         */
        fun bind(data: AchievementSectionItem) {
            val context = binding.root.context
            binding.apply {
                rcv.setHasFixedSize(true)
                rcv.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // A new list on each bind, so a recycled holder never shares its item list with
                // the adapter from an earlier bind.
                val competitionsRcvList = ArrayList<CompetitionsItem>()
                rcvFilter.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The filter adapter is attached only when the filter list is non-null and has at
                // least one entry; each chosen filter is passed straight to onClickFilter.
                if (data.filter!=null && data.filter.isNotEmpty()){
                    rcvFilter.visibility = View.VISIBLE
                    rcvFilter.adapter = ChampionCompetitionsFilterAdapter(
                    data.filter
                ) { filter ->
                    onClickFilter(filter)
                }
                }

                ilTitle.tvTitle.text =
                    Utils.fromHtml(context.getString(R.string.stitle_competitions))
                ilTitle.tvRewardType.visibility = View.GONE
                ilTitle.gpMedal.visibility = View.VISIBLE
                // When content is null this block is skipped, so the competitions list stays empty
                // and the views keep their previous visibility.
                data.content?.let{
                    competitionsRcvList.clear()
                    competitionsRcvList.addAll(it)
                    rcv.adapter?.notifyDataSetChanged()

                    // Visibility is reset to the non-empty state first because holders are
                    // recycled, and the next check switches to the empty state where needed.
                    emptyLayout.hide()
                    ilTitle.clTitle.visibility = View.VISIBLE
                    rcv.visibility = View.VISIBLE
                    if (it.isEmpty()) {
                        emptyLayout.show()
                        val textSize = 12f
                        emptyLayout.setTextSize(textSize)
                        // Height is half the screen height plus the _56sdp dimension in pixels,
                        // truncated to Int; a 2000 px screen with a 112 px dimension gives 1000 +
                        // 112 = 1112 px.
                        emptyLayout.layoutParams.height = (Utils.getScreenHeight() / 2) + context.resources.getDimension(
                            com.lorrorel.core.R.dimen._56sdp
                        ).toInt()
                        rcv.visibility = View.GONE
                        ilTitle.clTitle.visibility = View.GONE
                    }
                }
                // Set after the list is filled, so the new adapter starts with the current items;
                // each tapped competition goes to onClickCompetition.
                rcv.adapter = ChampionsCompetitionAdapter(appImageLoader,
                    competitionsRcvList
                ){
                onClickCompetition(it)
            }
            }


        }
    }

    /**
     * Lets callers read the otherwise private TITLE view type id (0).
     */
    fun getTITLE(): Int {
        return TITLE
    }

    inner class TitleViewHolder(
        val binding: LayoutTitleMelvoRiaHomeBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The show-all action does nothing in this section list.
            binding.tvShowAll.setOnClickListener {
            }
        }

        /**
         * Text is passed through Utils.fromHtml with "" for null, and each text view is hidden
         * when its source is null or empty. The show-all link follows the showAll flag.
         */
        fun bind(data: AchievementSectionItem) {
            binding.apply {
                tvTitle.text = Utils.fromHtml(data.title ?: "")
                tvDesc.text = Utils.fromHtml(data.description ?: "")
                if (data.description.isNullOrEmpty()) tvDesc.visibility = View.GONE
                else tvDesc.visibility = View.VISIBLE
                if (data.title.isNullOrEmpty()) tvTitle.visibility = View.GONE
                else tvTitle.visibility = View.VISIBLE
                if (data.showAll) tvShowAll.visibility = View.VISIBLE
                else tvShowAll.visibility = View.GONE
            }
        }

    }

    inner class ChampionCupSectionViewHolder(
        val binding: LayoutTeamCupSectionBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Medal counts come from the first content item only; nothing else in the content list is
         * read.
         */
        fun bind(data: AchievementSectionItem) {
            binding.apply {
                clMain.setBackgroundColor(
                    Color.parseColor("#1A179138")
                )
                data.content?.let {
                    if (it.isNotEmpty()) {
                        // A null count leaves that medal's text and icon as they were, which on a
                        // recycled holder means the values from an earlier bind.
                        it[0].gold?.let { goldCount ->
                            // The count is shown as it is, so "x0" is shown for zero.
                            tvGoldCount.text = "x$goldCount"
                            // Zero selects the disabled icon and any other count the normal one;
                            // for example gold 3 shows "x3" with ic_rank_one.
                            if (goldCount == 0) {
                                cvGoldImage.setImageResource(R.drawable.ic_rank_one_disable)
                            } else {
                                cvGoldImage.setImageResource(R.drawable.ic_rank_one)
                            }
                        }

                        it[0].silver?.let { silverCount ->
                            tvSilverCount.text = "x$silverCount"
                            if (silverCount == 0) {
                                cvSilverImage.setImageResource(R.drawable.ic_rank_two_disable)
                            } else {
                                cvSilverImage.setImageResource(R.drawable.ic_rank_two)
                            }
                        }

                        it[0].bronze?.let { bronzeCount ->
                            tvBronzeCount.text = "x$bronzeCount"
                            if (bronzeCount == 0) {
                                cvBronzeImage.setImageResource(R.drawable.ic_rank_three_disable)
                            } else {
                                cvBronzeImage.setImageResource(R.drawable.ic_rank_three)
                            }
                        }

                    }

                }

            }
        }
    }
}
