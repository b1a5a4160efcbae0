/*
 * Supplies the rows of the home screen's section list, one row per entry in datasections, using
 * shimmer layouts. getItemViewType turns each section's type string into a view-type code,
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder passes the section to
 * the matching holder. Competition rows host a nested horizontal RecyclerView whose adapter is
 * built from the section's content, while title rows only show their inflated layout. The holders
 * are inner classes so they can use activity as the context for their layout managers and spacing
 * decorations.
 */
package com.lorrorel.champion_league.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.champion_league.competition.OngoingCompetionHomeShimmerAdapter
import com.lorrorel.champion_league.competition.UpComingCompetionHomeShimmerAdapter
import com.lorrorel.champion_league.databinding.ItemCompetitionTitleShimmerBinding
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ContentItem
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.HomeSectionsItem
import com.lorrorel.core.R
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration

class HomeSectionsShimmerAdapter(val activity: MelvoRiaHomeActivity, private val datasections: ArrayList<HomeSectionsItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; TITLE also
     * serves as the fallback for any section type that is not recognized.
     */
    val TITLE = 0

    val ONGOING_COMPETITION = 1
    val UPCOMING_COMPETITION = 2

    override fun getItemCount(): Int = datasections.size
    /**
     * For example, a section with type "upcoming_competition" maps to 2, while any other string
     * maps to TITLE (0) and is shown as a title row.
     */
    override fun getItemViewType(position: Int): Int {
        val section = datasections[position]
        return when (section.type) {
            "ongoing_competition" -> ONGOING_COMPETITION
            "upcoming_competition" -> UPCOMING_COMPETITION
            else -> TITLE
        }
    }


    /**
     * The holder's class, not the position's view type, decides which bind runs; every holder
     * class that onCreateViewHolder creates has a branch here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = datasections[position]
        when (holder) {
            is TitleViewHolder -> holder.bind(section)
            is OngoingCompetionViewHolder -> holder.bind(section)
            is UpComingCompetionViewHolder -> holder.bind(section)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val binding = ItemCompetitionTitleShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(binding)
            }
            ONGOING_COMPETITION -> {
                val binding = LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OngoingCompetionViewHolder(binding)
            }

            UPCOMING_COMPETITION -> {
                val binding = LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UpComingCompetionViewHolder(binding)
            }
            else -> {
                val binding = ItemCompetitionTitleShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(binding)
            }
        }
    }


    inner class UpComingCompetionViewHolder(val binding: LayoutRecyclerviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(section: HomeSectionsItem) = with(binding) {

            // bind runs again whenever a recycled holder is given a new position, so the layout
            // manager is replaced and the nested list is set up again on every bind.
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

            // Without this check, each rebind of a recycled holder would stack one more spacing
            // decoration, and the gaps would widen every time the row is reused.
            if (binding.rcv.itemDecorationCount == 0) {
                binding.rcv.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        activity,
                        R.dimen._1sdp,
                        R.dimen._6sdp
                    )
                )
            }

            // A null content list yields an adapter over an empty list, so the row keeps its
            // layout but shows no items; a fresh adapter is built on every bind.
            binding.rcv.adapter = UpComingCompetionHomeShimmerAdapter((section.content ?: arrayListOf()) as ArrayList<ContentItem>)

        }

    }

    inner class TitleViewHolder(val binding: ItemCompetitionTitleShimmerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * There is no data to bind, because the title shimmer layout is static.
         */
        fun bind(section: HomeSectionsItem) = with(binding) {}
    }

    inner class OngoingCompetionViewHolder(val binding: LayoutRecyclerviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(section: HomeSectionsItem) = with(binding) {
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            if (binding.rcv.itemDecorationCount == 0) {
                // Same setup as the upcoming row, but with a wider trailing spacing value (_10sdp
                // instead of _6sdp).
                binding.rcv.addItemDecoration(HorizontalSpaceItemDecoration(activity, R.dimen._1sdp, R.dimen._10sdp))
            }
           // Unlike the upcoming row, the adapter is set only when content has items; otherwise it is cleared.
           if (!section.content.isNullOrEmpty()) binding.rcv.adapter = OngoingCompetionHomeShimmerAdapter(section.content as ArrayList<ContentItem>)
           else binding.rcv.adapter = null
        }
    }

}
