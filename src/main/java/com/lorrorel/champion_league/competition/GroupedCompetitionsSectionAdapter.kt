/*
 * Shows a list of grouped-competition sections in a RecyclerView, with one row per section item
 * and the layout picked from that item's type string. getItemViewType turns the type into one of
 * four int constants, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * passes the item to that holder's bind. Competition rows hold a nested vertical RecyclerView
 * filled from the section's content list, and taps on its items go to onClickCompetition. The
 * adapter reads the datasections list it was given, so the caller must notify it after changing
 * that list.
 */
package com.lorrorel.champion_league.competition

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse.GroupedCompetitionSectionItem
import com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse.GroupedCompetitionsContentItem
import com.lorrorel.champion_league.databinding.LayoutCompetitionDetailHeaderSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTeamCompetitionSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTeamCupSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTitleMelvoRiaHomeBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.utils.Utils

class GroupedCompetitionsSectionAdapter(
    private val appImageLoader: AppImageLoader,
    private val datasections: ArrayList<GroupedCompetitionSectionItem>,
    private val onClickCompetition: (GroupedCompetitionsContentItem) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids returned by getItemViewType; TITLE (0) is also the fallback for any type
     * string not matched below.
     */
    val COMPETITION_HEADER = 1
    val WIN_CUP = 2
    val WIN_COMPETITIONS = 3
    val TITLE = 0

    override fun getItemCount(): Int {
        return datasections.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example "win_cup" gives 2, while "title", null or any unknown string gives TITLE
        // (0).
        return when (datasections[position].type) {
            "competition_header" -> COMPETITION_HEADER
            "win_cup" -> WIN_CUP
            "win_competitions" -> WIN_COMPETITIONS
            else -> TITLE
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]

        // Dispatch is by holder class, not by view type; a holder matching none of these branches
        // is left unbound.
        when (holder) {
            is TitleViewHolder -> holder.bind(item)
            is ChampionCupSectionViewHolder -> holder.bind(item)
            is CompetitionsViewHolder -> holder.bind(item)
            is HeaderViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {

        // The final else inflates the same title layout, so an unexpected viewType still gets a
        // valid holder.
        if (viewType == TITLE) {
            val titleBinding = LayoutTitleMelvoRiaHomeBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return TitleViewHolder(titleBinding)
        } else if (viewType == COMPETITION_HEADER) {
            val headerBinding = LayoutCompetitionDetailHeaderSectionBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return HeaderViewHolder(headerBinding)
        }
        else if (viewType == WIN_CUP) {
            val championBinding = LayoutTeamCupSectionBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return ChampionCupSectionViewHolder(championBinding)
        } else if(viewType == WIN_COMPETITIONS) {
            val hiddenChampionBinding = LayoutTeamCompetitionSectionBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return CompetitionsViewHolder(hiddenChampionBinding)
        }else {
            val title = LayoutTitleMelvoRiaHomeBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return TitleViewHolder(title)
        }
    }

    /**
     * True only when the item right above has type "title". At position 0, getOrNull(-1) returns
     * null, so the result is false.
     */
    private fun isPreviousSectionIsTitle(position: Int): Boolean {
        val previousItem = datasections.getOrNull(position - 1)
        return previousItem?.type == "title"
    }

    inner class TitleViewHolder(private val binding: LayoutTitleMelvoRiaHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvShowAll.setOnClickListener {
                //listener on click show all
            }
        }

        fun bind(item: GroupedCompetitionSectionItem) {
            // A null title or description becomes "" before HTML parsing; the checks below test
            // the raw values, so both null and "" hide the view.
            binding.tvTitle.text = Utils.fromHtml(item.title ?: "")
            binding.tvDesc.text = Utils.fromHtml(item.description ?: "")

            when {
                TextUtils.isEmpty(item.description) -> binding.tvDesc.visibility = View.GONE
                else -> binding.tvDesc.visibility = View.VISIBLE
            }
            when {
                TextUtils.isEmpty(item.title) -> binding.tvTitle.visibility = View.GONE
                else -> binding.tvTitle.visibility = View.VISIBLE
            }
            // Show-all is hidden on every bind, whatever the item holds.
            binding.tvShowAll.visibility = View.GONE
        }
    }

    inner class HeaderViewHolder(private val binding: LayoutCompetitionDetailHeaderSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GroupedCompetitionSectionItem) {
            // Only the first content entry is shown. Null or empty content skips the whole block,
            // so a recycled holder keeps the previous header's text, image and visibility.
            item.content?.firstOrNull()?.let() { it ->
                binding.tvCompetitionName.text = it.competitionName
                binding.tvDescription.text = it.competitionDescription
                appImageLoader.load(
                    binding.ivCompetitionImage,
                    it.competitionImage,
                    R.drawable.ic_placeholder_competition_detail,
                    CenterInside()
                )
                // Hides the parts of the shared header layout that this list never fills: time,
                // type, dividers and the three rank rows.
                binding.tvRemainingTime.visibility = View.GONE
                binding.tvType.visibility = View.GONE
                binding.dv.visibility = View.GONE
                binding.ivRankOne.visibility = View.GONE
                binding.tvRankOne.visibility = View.GONE
                binding.tvRankOneMsg.visibility = View.GONE

                binding.ivRankTwo.visibility = View.GONE
                binding.tvRankTwo.visibility = View.GONE
                binding.tvRankTwoMsg.visibility = View.GONE

                binding.ivRankThree.visibility = View.GONE
                binding.tvRankThree.visibility = View.GONE
                binding.tvRankThreeMsg.visibility = View.GONE
                binding.dv2.visibility = View.GONE
                binding.tvPeriodType.visibility = View.GONE
            }
        }
    }

    inner class CompetitionsViewHolder(private val binding: LayoutTeamCompetitionSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The _16sdp dimension in pixels, truncated to Int and read once per holder; it is used as
         * the card's top margin.
         */
        private val _16dp = binding.root.context.resources
            .getDimension(com.lorrorel.core.R.dimen._16sdp)
            .toInt()

        fun bind(item: GroupedCompetitionSectionItem) {

            // Layout managers are created again on every bind and replace the ones set earlier.
            binding.rcv.setHasFixedSize(true)

            binding.rcv.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)

            val colCompetition = item.content
            val dataList = ArrayList<GroupedCompetitionsContentItem>()
            var competitionSectionAdapter: GroupCompetitionDetailAdapter? = null

            binding.rcvFilter.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            competitionSectionAdapter = when {
                // absoluteAdapterPosition is NO_POSITION when the holder has no adapter data. In
                // that case the margin is left as it was, and both branches build the same adapter
                // over dataList.
                absoluteAdapterPosition != RecyclerView.NO_POSITION -> {

                    when {
                        // A block right after a title row gets no top gap, so it sits under that
                        // heading; any other block gets 16sdp.
                        isPreviousSectionIsTitle(absoluteAdapterPosition) -> binding.cvMain.setMarginsExt(
                            top = 0
                        )
                        else -> binding.cvMain.setMarginsExt(top = _16dp)
                    }

                    // The adapter keeps dataList by reference, so the items added below reach it.
                    GroupCompetitionDetailAdapter(dataList, onClickCompetition)
                }
                else -> GroupCompetitionDetailAdapter(dataList, onClickCompetition)
            }

            // The built-in title is hidden because separate TITLE rows supply the headings.
            binding.ilTitle.clTitle.visibility = View.GONE

            // If content is null, dataList stays empty and the empty-view and list visibility keep
            // whatever an earlier bind set.
            colCompetition?.let {

                dataList.clear()
                dataList.addAll(it)
                // This notifies the adapter still attached from an earlier bind, if there is one.
                // The new adapter is attached at the end and reads dataList directly.
                binding.rcv.adapter?.notifyDataSetChanged()

                // Visible state is reset first and then changed only for an empty list, so a
                // recycled holder never keeps a stale empty view.
                binding.emptyLayout.hide()
                binding.rcv.visibility = View.VISIBLE
                if (it.isEmpty()) {
                    binding.emptyLayout.show()
                    binding.emptyLayout.setTextSize(12F)
                    // The height is half the screen height plus 56sdp in pixels. For example, a
                    // 2000 px screen with 56sdp at 150 px gives 1000 + 150 = 1150 px.
                    binding.emptyLayout.layoutParams.height =
                        Utils.screenHeight / 2 + binding.root.context.resources
                            .getDimension(com.lorrorel.core.R.dimen._56sdp)
                            .toInt()

                    binding.rcv.visibility = View.GONE
                }
            }
            // Attached after dataList is filled, so the nested list draws the current content.
            binding.rcv.adapter = competitionSectionAdapter
        }
    }


    inner class ChampionCupSectionViewHolder(private val binding: LayoutTeamCupSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: GroupedCompetitionSectionItem) {
            val melvoRiaSection = item.content
            // The fixed background is set again on every bind.
            binding.clMain.setBackgroundColor(Color.parseColor("#F7FCF8"))

            // Only the first content entry's medal counts are shown.
            melvoRiaSection?.firstOrNull()?.let {
               // A count of 0 still shows "x0" but switches to the disabled medal. A null count
               // leaves that medal's views unchanged.
               it.gold?.let {
                   binding.tvGoldCount.text = "x$it"
                   if (it == 0) binding.cvGoldImage.setImageResource(R.drawable.ic_rank_one_disable)
                   else binding.cvGoldImage.setImageResource(R.drawable.ic_rank_one)
               }

                it.silver?.let {
                    // Same rule as gold: 0 shows the disabled silver medal, and null leaves the
                    // views unchanged.
                    binding.tvSilverCount.text = "x$it"
                    if (it == 0) binding.cvSilverImage.setImageResource(R.drawable.ic_rank_two_disable)
                    else binding.cvSilverImage.setImageResource(R.drawable.ic_rank_two)

                }
                it.bronze?.let {
                    // Same rule for bronze.
                    binding.tvBronzeCount.text = "x$it"
                    if (it == 0) binding.cvBronzeImage.setImageResource(R.drawable.ic_rank_three_disable)
                    else binding.cvBronzeImage.setImageResource(R.drawable.ic_rank_three)
                }

            }

        }
    }

}
