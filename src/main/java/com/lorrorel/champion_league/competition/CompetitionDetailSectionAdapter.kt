/*
 * Renders a competition detail screen as a vertical list of sections, one row per entry of the
 * passed section list. Each entry's type string picks one of five view types; a matching
 * view-binding layout is inflated and an inner view holder's bind fills it. The holders are inner
 * classes, so they read the adapter's section list, image loader and click callbacks directly. The
 * leaderboard holder also looks at the entry above it to choose its top margin. User actions (view
 * all, member tap, date selection, clear filter) go straight to the constructor lambdas.
 */
package com.lorrorel.champion_league.competition

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionDetailContentItem
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionDetailSectionItem
import com.lorrorel.champion_league.databinding.LayoutCompetitionDetailHeaderSectionBinding
import com.lorrorel.champion_league.databinding.LayoutCompetitionDetailUpcommingSectionBinding
import com.lorrorel.champion_league.databinding.LayoutCompetitionDetialInfoSectionBinding
import com.lorrorel.champion_league.databinding.LayoutCompetitionDetialLeaderboardSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTitleMelvoRiaHomeBinding
import com.lorrorel.champion_league.leaderboard.LeaderBoardAdapter
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.bold
import com.lorrorel.core.extensions.color
import com.lorrorel.core.extensions.normal
import com.lorrorel.core.extensions.plus
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.spannable
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.Utils

/**
 * The adapter reads the passed list on every count, view-type and bind call, so changes to that
 * list must be matched by RecyclerView notify calls. The four lambdas are only invoked from
 * listeners set in the holders' bind methods.
 */
class CompetitionDetailSectionAdapter(
    private val appImageLoader: AppImageLoader,
    private val datasections: ArrayList<CompetitionDetailSectionItem>,
    private val onClickViewAll: (type: String) -> Unit,
    private val onClickMember: (item: CompetitionDetailContentItem) -> Unit,
    private val onClickDateSelection: (item: CompetitionDetailSectionItem) -> Unit,
    private val onClickClearFilter: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids; getItemViewType and onCreateViewHolder must use the same values, and TITLE
     * also serves as the fallback for unknown section types.
     */
    val TITLE = 0
    val COMPETITION_HEADER = 1
    val COMPETITION_INFO = 2
    val LEADERBOARD = 3
    val COMPETITION_UPCOMING = 4

    override fun getItemCount(): Int {
        return datasections.size
    }

    /**
     * Maps the section's type string to a view type by exact, case-sensitive match; a null or
     * unrecognised type, for example "banner", yields TITLE (0) and is drawn with the title
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (datasections[position].type) {
            "title" -> TITLE
            "competition_header" -> COMPETITION_HEADER
            "competition_info" -> COMPETITION_INFO
            "leaderboard" -> LEADERBOARD
            "competition_upcoming" -> COMPETITION_UPCOMING
            else -> TITLE
        }
    }

    /**
     * Dispatches on the holder's runtime class; every holder takes the whole section item and
     * picks out the fields it needs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(item)
            }
            is HeaderViewHolder -> {
                holder.bind(item)
            }
            is InfoViewHolder -> {
                holder.bind(item)
            }
            is LeaderboardViewHolder -> {
                holder.bind(item)
            }
            is UpComingCompetitionViewHolder -> {
                holder.bind(item)
            }
        }
    }

    /**
     * Each branch inflates its layout with attachToRoot false, as RecyclerView requires; the else
     * branch covers any int outside 0 to 4 by building a title row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val binding = LayoutTitleMelvoRiaHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TitleViewHolder(binding)
            }
            COMPETITION_HEADER -> {
                val binding = LayoutCompetitionDetailHeaderSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(binding)
            }
            COMPETITION_INFO -> {
                val binding = LayoutCompetitionDetialInfoSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                InfoViewHolder(binding)
            }
            LEADERBOARD -> {
                val binding = LayoutCompetitionDetialLeaderboardSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LeaderboardViewHolder(binding)
            }
            COMPETITION_UPCOMING -> {
                val binding = LayoutCompetitionDetailUpcommingSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                UpComingCompetitionViewHolder(binding)
            }
            else -> {
                val binding = LayoutTitleMelvoRiaHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TitleViewHolder(binding)
            }
        }
    }

    inner class TitleViewHolder(
        val binding: LayoutTitleMelvoRiaHomeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvShowAll.setOnClickListener {
            }
        }
        /**
         * Fields are rendered from HTML, but visibility is decided from the raw strings, so a null
         * or empty title or description is hidden, while a non-empty string is shown even if its
         * HTML renders to nothing.
         */
        fun bind(item: CompetitionDetailSectionItem) {
            with(binding) {
                // A null title becomes an empty string before HTML parsing, so the text is reset
                // rather than left over from a recycled row.
                tvTitle.text = Utils.fromHtml(item.title ?: "")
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
                // The show-all link is visible only when the section's showAll flag is true.
                if (item.showAll) {
                    tvShowAll.visibility = View.VISIBLE
                } else {
                    tvShowAll.visibility = View.GONE
                }
            }
        }
    }

    inner class HeaderViewHolder(
        val binding: LayoutCompetitionDetailHeaderSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the first content element is used; when content is null or empty the block is
         * skipped and the views keep whatever an earlier bind put in them.
         */
        fun bind(item: CompetitionDetailSectionItem) {
            val contentItem = item.content?.firstOrNull()
            contentItem?.apply {
                with(binding) {
                    tvCompetitionName.text = competitionName
                    tvDescription.text = competitionDescription
                    // The end-in duration is HTML, unlike the other header texts, which are set as
                    // plain strings.
                    tvRemainingTime.text = Utils.fromHtml(competitionEndInDuration ?: "")
                    tvType.text = competitionPlayer
                    tvRankOneMsg.text = competitionGoldReward
                    tvRankTwoMsg.text = competitionSilverAward
                    tvRankThreeMsg.text = competitionBronzeReward
                    // Loads the competition image with a competition placeholder drawable and
                    // Glide's CenterInside transformation, so the whole image fits inside the view
                    // without cropping.
                    appImageLoader.load(
                        ivCompetitionImage,
                        competitionImage,
                        R.drawable.ic_placeholder_competition_detail,
                        CenterInside()
                    )
                    tvPeriodType.text = periodTypeText
                }
            }
        }
    }

    inner class InfoViewHolder(
        val binding: LayoutCompetitionDetialInfoSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the user's or team's standing from the first content element; nothing is bound
         * when content is null or empty.
         */
        fun bind(item: CompetitionDetailSectionItem) {
            val contentItem = item.content?.firstOrNull()
            contentItem?.apply {
                // The comparison is case-sensitive, and a null competitionType compares unequal,
                // so null or "Individual" both fall into the team branch below.
                val isIndividual = item.competitionType.equals("individual", false)
                with(binding) {
                    if (isIndividual) {
                        val cham = champion
                        tvChampionName.text = cham?.championName
                        tvMessage.text = Utils.fromHtml(cham?.championCta ?: "")
                        appImageLoader.load(
                            ivChampionImage, cham?.championImage,
                            com.lorrorel.core.R.drawable.ic_profile_placeholder
                        )

                        // All rank, position and goal rendering runs only when championRank is
                        // non-null; a null rank leaves those views as a previous bind left them.
                        cham?.championRank?.let { rank ->
                            if (rank > 0) {
                                val posi = spannable {
                                    normal(
                                        color(
                                            ContextCompat.getColor(
                                                binding.root.context, R.color.color_champion_league_text
                                            ), binding.root.context.getString(R.string.text_position)
                                        ) + normal(": ") + bold(color(
                                            ContextCompat.getColor(
                                                binding.root.context, R.color.color_champion_league_text
                                            ), rank.toString()
                                        ))
                                    )
                                }
                                tvPosition.text = posi
                                // The goal line is rebuilt only when a result exists, e.g. goal
                                // "Steps" and result 1200 give "Steps: 1200" with 1200 bold; a
                                // missing goal name becomes an empty string, leaving ": 1200".
                                cham.championResult?.let { result ->
                                    val spa = spannable {
                                        val goal = item.competitionGoal ?: ""
                                        normal(
                                            color(
                                                ContextCompat.getColor(
                                                    binding.root.context, R.color.color_champion_league_text
                                                ), goal
                                            ) + normal(": ") + bold(color(
                                                ContextCompat.getColor(
                                                    binding.root.context, R.color.color_champion_league_text
                                                ), result.toString()
                                            ))
                                        )
                                    }
                                    tvGoal.text = spa
                                }

                                binding.gpRankDetail.visibility = View.VISIBLE
                            } else {
                                // Zero or negative rank: the position label is wrapped in dashes,
                                // the goal value shows "--" when a result exists, and the rank
                                // detail group is hidden.
                                val posi = spannable {
                                    normal(
                                        color(
                                            ContextCompat.getColor(
                                                binding.root.context, R.color.color_champion_league_text
                                            ), "-" + binding.root.context.getString(R.string.text_position) + "-"
                                        )
                                    )
                                }
                                tvPosition.text = posi
                                if (cham.championResult != null) {
                                    val spa = spannable {
                                        val goal = item.competitionGoal ?: ""
                                        normal(
                                            color(
                                                ContextCompat.getColor(
                                                    binding.root.context, R.color.color_champion_league_text
                                                ), goal
                                            ) + normal(": ") + bold(color(
                                                ContextCompat.getColor(
                                                    binding.root.context, R.color.color_champion_league_text
                                                ), "--"
                                            ))
                                        )
                                    }
                                    tvGoal.text = spa
                                }
                                binding.gpRankDetail.visibility = View.GONE
                            }
                            // Ranks 1, 2 and 3 get their own badge drawables; every other value,
                            // including 0 and negatives, gets the no-rank drawable.
                            when (rank) {
                                1 -> {
                                    ivRank.setImageResource(R.drawable.ic_rank_one)
                                }
                                2 -> {
                                    ivRank.setImageResource(R.drawable.ic_rank_two)
                                }
                                3 -> {
                                    ivRank.setImageResource(R.drawable.ic_rank_three)
                                }
                                else -> {
                                    ivRank.setImageResource(R.drawable.ic_no_rank)
                                }
                            }
                        }
                    } else {
                        // Team branch: same layout as the individual branch, but data comes from
                        // the team object and a team placeholder image is used.
                        tvChampionName.text = team?.championName
                        tvMessage.text = Utils.fromHtml(team?.championCta ?: "")
                        appImageLoader.load(
                            ivChampionImage, team?.championImage,
                            R.drawable.ic_team_placeholder
                        )
                        team?.championRank?.let { rank ->
                            if (rank > 0) {
                                val posi = spannable {
                                    normal(
                                        color(
                                            ContextCompat.getColor(
                                                binding.root.context, R.color.color_champion_league_text
                                            ), binding.root.context.getString(R.string.text_position)
                                        ) + normal(": ") + bold(color(
                                            ContextCompat.getColor(
                                                binding.root.context, R.color.color_champion_league_text
                                            ), rank.toString()
                                        ))
                                    )
                                }
                                tvPosition.text = posi
                                team.championResult?.let { result ->
                                    val spa = spannable {
                                        val goal = item.competitionGoal ?: ""
                                        normal(
                                            color(
                                                ContextCompat.getColor(
                                                    binding.root.context, R.color.color_champion_league_text
                                                ), goal
                                            ) + normal(": ") + bold(color(
                                                ContextCompat.getColor(
                                                    binding.root.context, R.color.color_champion_league_text
                                                ), result.toString()
                                            ))
                                        )
                                    }
                                    tvGoal.text = spa
                                }
                                binding.gpRankDetail.visibility = View.VISIBLE
                            } else {
                                val posi = spannable {
                                    normal(
                                        color(
                                            ContextCompat.getColor(
                                                binding.root.context, R.color.color_champion_league_text
                                            ), "-" + binding.root.context.getString(R.string.text_position) + "-"
                                        )
                                    )
                                }
                                tvPosition.text = posi
                                // In the team branch, an unranked result shows a single "-" as the
                                // goal value, whereas the individual branch shows "--".
                                if (team.championResult != null) {
                                    val spa = spannable {
                                        val goal = item.competitionGoal ?: ""
                                        normal(
                                            color(
                                                ContextCompat.getColor(
                                                    binding.root.context, R.color.color_champion_league_text
                                                ), goal
                                            ) + normal(": ") + bold(color(
                                                ContextCompat.getColor(
                                                    binding.root.context, R.color.color_champion_league_text
                                                ), "-"
                                            ))
                                        )
                                    }
                                    tvGoal.text = spa
                                }
                                binding.gpRankDetail.visibility = View.GONE
                            }
                            when (rank) {
                                1 -> {
                                    ivRank.setImageResource(R.drawable.ic_rank_one)
                                }
                                2 -> {
                                    ivRank.setImageResource(R.drawable.ic_rank_two)
                                }
                                3 -> {
                                    ivRank.setImageResource(R.drawable.ic_rank_three)
                                }
                                else -> {
                                    ivRank.setImageResource(R.drawable.ic_no_rank)
                                }
                            }
                        }
                    }
                    // The clear-filter listener is set on every bind, even when the item has no
                    // champion or team data.
                    binding.ivClearFilter.setOnClickListener {
                        onClickClearFilter()
                    }
                    // The date selector is only updated when a start date exists; otherwise its
                    // text stays unchanged.
                    item.competitionStartDate?.let {
                        binding.tvDateSelector.text = DateUtils.instance.dateFormatCollection.format(it)
                    }
                    // Date selection opens only when the content has a non-empty competition
                    // history; otherwise the listener is removed, because a recycled holder would
                    // otherwise keep the previous item's listener and open selection for an item
                    // with no history.
                    if (contentItem.competitionHistory != null && !contentItem.competitionHistory.isNullOrEmpty()) {
                        binding.tvDateSelector.setOnClickListener {
                            onClickDateSelection(item)
                        }
                    } else {
                        binding.tvDateSelector.setOnClickListener(null)
                    }
                }
            }
        }
    }

    inner class LeaderboardViewHolder(
        val binding: LayoutCompetitionDetialLeaderboardSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The _16sdp dimension is read once per holder and truncated to whole pixels; it is used
         * as the default top margin of the card.
         */
        val _16dp = binding.root.context.resources.getDimension(com.lorrorel.core.R.dimen._16sdp).toInt()
        init {
            // setHasFixedSize tells the nested list that its own size does not change when its
            // contents change; bind sets it again.
            binding.rcv.setHasFixedSize(true)
        }

        fun bind(item: CompetitionDetailSectionItem) {
            with(binding) {
                rcv.setHasFixedSize(true)
                // A new vertical LinearLayoutManager is attached on every bind, replacing any from
                // a previous bind.
                rcv.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
                // The margin depends on the previous section in the adapter list. NO_POSITION (-1)
                // skips the adjustment. Position 0 has no previous item, so it gets 16sdp. A
                // leaderboard directly after a "title" entry gets a top margin of 0.
                with(this@LeaderboardViewHolder.absoluteAdapterPosition) {
                    if (this != RecyclerView.NO_POSITION) {
                        val previousItem = if (this - 1 >= 0) {
                            datasections[this - 1]
                        } else null
                        // No top margin directly below a title section
                        if (previousItem?.type == "title") {
                            cvMain.setMarginsExt(top = 0)
                        } else {
                            cvMain.setMarginsExt(top = _16dp)
                        }
                    }
                }

                // Because only entries typed "leaderboard" reach this holder, the callback
                // receives "leaderboard"; the empty-string fallback only matters for a null type.
                tvViewAll.setOnClickListener {
                    onClickViewAll(item.type ?: "")
                }
                // Null entries are dropped and null content becomes an empty list; a missing
                // competitionType defaults to "individual" here, unlike the info holder, which
                // treats null as team.
                val contentList = item.content?.filterNotNull() ?: arrayListOf()
                val type = item.competitionType ?: "individual"
                // A fresh nested adapter is created on every bind; member taps in it are forwarded
                // unchanged to onClickMember.
                rcv.adapter = LeaderBoardAdapter(appImageLoader, contentList, type) {
                    onClickMember(it)
                }
                // The empty state is reset first, so a recycled holder that previously showed it
                // returns to the list view before the check below.
                emptyLayout.hide()
                gpList.visibility = View.VISIBLE
                // The empty layout appears only when content is non-null and has zero entries.
                // Null content, or content made only of nulls (e.g. [null, null] filters to
                // nothing), still shows the list group with no rows.
                if (item.content?.isEmpty() == true) {
                    emptyLayout.show()
                    emptyLayout.setTextSize(12.0f)
                    gpList.visibility = View.GONE
                    emptyLayout.hideActionButton()
                }
            }
        }
    }

    inner class UpComingCompetitionViewHolder(
        val binding: LayoutCompetitionDetailUpcommingSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CompetitionDetailSectionItem) {
            with(binding) {
                // The start-in duration comes from the first content element as HTML; missing
                // content or a null duration clears the text.
                tvTime.text = Utils.fromHtml(item.content?.firstOrNull()?.competitionStartInDuration ?: "")
                // The stay-connected string is wrapped in dashes, the same style used for the
                // unranked position label.
                tvStayConnected.text = "-"+binding.root.context.getString(R.string.champion_league_stay_connected)+"-"
            }
        }
    }
}
