/*
 * Drives an outer RecyclerView with one row per entry of datasections, choosing the row kind from
 * each section's type. getItemViewType maps a section to TAB or TITLE, and onCreateViewHolder
 * builds the matching holder for that code. onBindViewHolder fills only tab rows, each of which
 * gets its own nested vertical list run by CardsAdapter. CardsAdapter keeps only the count it was
 * given when the row was bound.
 */
package com.lorrorel.champion_league.competition

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.Const
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionListSectionItem
import com.lorrorel.champion_league.databinding.ItemCompetitionTitleShimmerBinding
import com.lorrorel.champion_league.databinding.ItemUpcommingCompetitionShimmerBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding

/**
 * Placeholder for a competitions list while it loads: a "tab" section becomes a vertical list of
 * placeholder cards, one per content item, and any other section a title placeholder.
 */
class CompetitionsListSectionShimmerAdapter(
    val context: Context,
    private val datasections: ArrayList<CompetitionListSectionItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes; any section whose type differs from Const.CompetitionListSectionType.TAB is
     * drawn as a title.
     */
    val TITLE = 0
    val TAB = 1

    override fun getItemCount(): Int = datasections.size

    override fun getItemViewType(position: Int): Int =
        if (datasections[position].type == Const.CompetitionListSectionType.TAB) TAB else TITLE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Title rows carry no data, so only the tab holder is bound.
        if (holder is CompetitionsViewHolder) holder.bind(datasections[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TAB) {
            // A tab row uses the shared recycler layout so it can host the nested list that bind
            // sets up.
            CompetitionsViewHolder(LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            TitleViewHolder(ItemCompetitionTitleShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    inner class TitleViewHolder(val binding: ItemCompetitionTitleShimmerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CompetitionsViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(section: CompetitionListSectionItem) {
            // A new layout manager and adapter are set on every bind, so a holder recycled to
            // another section drops the old section's card count.
            binding.rcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The card count comes from the section's content size, and a null content list gives
            // zero cards; a section with three content items shows three placeholders.
            binding.rcv.adapter = CardsAdapter(section.content?.size ?: 0)
        }
    }

    /**
     * Holds only a count, so it draws that many identical placeholder cards and never looks at the
     * section's items.
     */
    inner class CardsAdapter(private val count: Int) : RecyclerView.Adapter<CardViewHolder>() {
        override fun getItemCount(): Int = count

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
            CardViewHolder(ItemUpcommingCompetitionShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Cards are static placeholders, so binding changes nothing.
         */
        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        }
    }

    inner class CardViewHolder(val binding: ItemUpcommingCompetitionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
