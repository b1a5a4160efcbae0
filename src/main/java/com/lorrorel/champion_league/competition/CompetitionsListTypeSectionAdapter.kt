/*
 * Shows a list of competition sections in a RecyclerView, where each entry is either a header or a
 * nested vertical list of competitions. getItemViewType maps each item's type string to a view
 * type, and onCreateViewHolder picks one of three holders from it. Header taps flip the section's
 * state in collapsedSections and report it through onClickViewList, so the caller can decide what
 * to show. Taps on nested competitions go to onClickCompetition. The nested-list holders read the
 * previous entry in datasections to choose their top margin.
 */
package com.lorrorel.champion_league.competition

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionListContentItem
import com.lorrorel.champion_league.databinding.LayoutTitleMelvoRiaCompetitionListBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.utils.Utils

class CompetitionsListTypeSectionAdapter(
    val appImageLoader: AppImageLoader,
    val datasections: ArrayList<CompetitionListContentItem>,
    val onClickCompetition: (CompetitionListContentItem) -> Unit,
    val onClickViewList: (CompetitionListContentItem, Boolean) -> Unit) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; each type
     * string maps to one of these codes.
     */
    val TITLE = 0
    val DAILY_COMPETITION = 1
    val WEEKLY_COMPETITION = 2
    val MONTHLY_COMPETITION = 3
    val YEARLY_COMPETITION = 4
    val ENDING_THIS_WEEK = 5
    val WELL_RANKED = 6
    val NOT_WELL_RANKED = 7

    /**
     * Holds the header items the user has collapsed. A header that is not in this set counts as
     * expanded, so every section starts expanded until its header is tapped.
     */
    private val collapsedSections = HashSet<CompetitionListContentItem>()

    override fun getItemViewType(position: Int): Int {
        // Any type string not listed here, including null, falls back to TITLE and is drawn as a
        // header.
        when (datasections[position].type) {
            "title" -> return TITLE
            "daily_competition" -> return DAILY_COMPETITION
            "weekly_competition" -> return WEEKLY_COMPETITION
            "monthly_competition" -> return MONTHLY_COMPETITION
            "yearly_competition" -> return YEARLY_COMPETITION
            "ending_this_week" -> return ENDING_THIS_WEEK
            "well_ranked" -> return WELL_RANKED
            "not_well_ranked" -> return NOT_WELL_RANKED
            else -> return TITLE
        }
    }

    /**
     * Holders that are not one of the three inner classes are left unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = datasections[position]
        if (holder is TitleViewHolder) holder.bind(item)
        else if (holder is UpComingCompetitionsViewHolder) {
            holder.bind(item)
        } else if (holder is OnGoingCompetitionsViewHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TITLE -> TitleViewHolder(
                LayoutTitleMelvoRiaCompetitionListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false))
            // Daily, weekly, monthly and yearly sections all share the upcoming-item layout.
            // Ending-this-week and both ranking sections share the ongoing-item layout.
            DAILY_COMPETITION,
            WEEKLY_COMPETITION,
            MONTHLY_COMPETITION,
            YEARLY_COMPETITION,
            -> UpComingCompetitionsViewHolder(LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ENDING_THIS_WEEK,
            NOT_WELL_RANKED,
            WELL_RANKED,
            -> OnGoingCompetitionsViewHolder(LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else ->
                return TitleViewHolder(
                    LayoutTitleMelvoRiaCompetitionListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false))
        }
    }

    override fun getItemCount(): Int = datasections.size

    /**
     * Tells whether the entry just before position is a header. For position 0 there is no
     * previous entry, so previous is null and the comparison with "title" returns false.
     */
    private fun isPreviousSectionIsTitle(position: Int): Boolean {
        val previous = if (position - 1 < 0) null else datasections[position - 1]
        return previous?.type == "title"
    }

    inner class TitleViewHolder(val binding: LayoutTitleMelvoRiaCompetitionListBinding) :
        ViewHolder(binding.root) {
        fun bind(item: CompetitionListContentItem) {
            // The title is rendered from HTML markup, and a null title becomes empty text.
            binding.tvTitle.text = Utils.fromHtml(item.title ?: "")

            // The arrow and tag are set on every bind from the section's stored state, so a
            // recycled header shows whether its section is expanded or collapsed.
            val expanded = item !in collapsedSections
            binding.ivEndImage.visibility = View.VISIBLE
            binding.ivEndImage.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                if (expanded) R.drawable.ic_drop_up_list_arrow else R.drawable.ic_drop_down_list_arrow))
            // tag used to determine if list of competitions will be displayed or hidden
            binding.ivEndImage.tag = expanded
            // The tint is applied to the drawable set just above, so it must come after
            // setImageDrawable.
            binding.ivEndImage.drawable.setTint(ContextCompat.getColor(binding.root.context, com.lorrorel.champion_league.R.color.color_black_80))

            // Each tap reads the tag to learn the current state. For example, the first tap on an
            // expanded header sets the tag to false, adds the item to collapsedSections, reports
            // false, and shows the down arrow. A second tap reverses all four steps and reports
            // true.
            binding.root.setOnClickListener {
                if (binding.ivEndImage.tag == true) {
                    binding.ivEndImage.tag = false
                    collapsedSections.add(item)
                    onClickViewList(item, false)
                    binding.ivEndImage.setImageResource(R.drawable.ic_drop_down_list_arrow)
                } else {
                    binding.ivEndImage.tag = true
                    collapsedSections.remove(item)
                    onClickViewList(item, true)
                    binding.ivEndImage.setImageResource(R.drawable.ic_drop_up_list_arrow)
                }
            }

            // The fallback drawable is chosen from mainType, not type. Monthly and yearly use the
            // same drawable as weekly, and unknown values get the default icon.
            val iconImage = when (item.mainType) {
                "daily_competition" -> com.lorrorel.champion_league.R.drawable.ic_daily_competition
                "weekly_competition" -> com.lorrorel.champion_league.R.drawable.ic_weekly_competition
                "monthly_competition" -> com.lorrorel.champion_league.R.drawable.ic_weekly_competition
                "yearly_competition" -> com.lorrorel.champion_league.R.drawable.ic_weekly_competition
                "well_ranked" -> com.lorrorel.champion_league.R.drawable.ic_confetti_ball
                "not_well_ranked" -> com.lorrorel.champion_league.R.drawable.ic_not_well_ranked
                "ending_this_week" -> com.lorrorel.champion_league.R.drawable.ic_end_this_week
                else -> R.drawable.ic_lorrorel_default
            }
            // Passes the remote icon together with the drawable chosen above, scaled with
            // CenterInside.
            appImageLoader.load(binding.ivImage, item.icon, iconImage, CenterInside())

            // The title view is hidden when the title is null or empty, which leaves only the icon
            // and arrow visible.
            if (TextUtils.isEmpty(item.title)) binding.tvTitle.visibility = View.GONE
            else binding.tvTitle.visibility = View.VISIBLE
        }
    }

    inner class UpComingCompetitionsViewHolder(val binding: LayoutRecyclerviewBinding) :
        ViewHolder(binding.root) {
        /**
         * The dimension resources are read once per holder and truncated to whole pixels by toInt.
         */
        val _8dp = binding.root.context.resources.getDimension(R.dimen._8sdp).toInt()
        val _16dp = binding.root.context.resources.getDimension(R.dimen._16sdp).toInt()

        fun bind(item: CompetitionListContentItem) {
            // The layout manager and adapter are replaced on every bind, so a recycled holder
            // never keeps the previous section's competitions.
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            val items: ArrayList<CompetitionListContentItem> = arrayListOf()

            // The holder's position can be NO_POSITION while its adapter position is unknown. In
            // that case the margin is not changed on this bind.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                // A list placed directly under a header gets 8dp of top margin, and any other list
                // gets 16dp. For example, a weekly list at position 3 after a header at position 2
                // gets 8dp.
                if (isPreviousSectionIsTitle(absoluteAdapterPosition)) {
                    binding.rcv.setMarginsExt(top = _8dp)
                } else {
                    binding.rcv.setMarginsExt(top = _16dp)
                }
            }

            // Tapping a competition in the nested list is forwarded unchanged to the outer
            // onClickCompetition.
            binding.rcv.adapter =
                CompetitionsListUpcomingItemAdapter(appImageLoader, items) {
                    competition -> onClickCompetition(competition)
                }
            // The section's content is loaded after the adapter is attached, and
            // notifyDataSetChanged asks the nested list to redraw. A null content leaves the list
            // empty.
            items.clear()
            item.content?.let { items.addAll(it) }
            binding.rcv.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Works like the upcoming holder but uses the ongoing-item adapter. The margin rule and the
     * way data is loaded are the same.
     */
    inner class OnGoingCompetitionsViewHolder(val binding: LayoutRecyclerviewBinding) :
        ViewHolder(binding.root) {
        val _8dp = binding.root.context.resources.getDimension(R.dimen._8sdp).toInt()
        val _16dp = binding.root.context.resources.getDimension(R.dimen._16sdp).toInt()

        fun bind(item: CompetitionListContentItem) {
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            val items: ArrayList<CompetitionListContentItem> = arrayListOf()
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                if (isPreviousSectionIsTitle(absoluteAdapterPosition)) {
                    binding.rcv.setMarginsExt(top = _8dp)
                } else {
                    binding.rcv.setMarginsExt(top = _16dp)
                }
            }

            // The ongoing-item adapter gets the same click forwarding to onClickCompetition as the
            // upcoming one.
            binding.rcv.adapter =
                CompetitionsListOngoingItemAdapter(appImageLoader, items) {
                    competition -> onClickCompetition(competition)
                }
            // As in the upcoming holder, a section with null content shows an empty nested list.
            items.clear()
            item.content?.let { items.addAll(it) }
            binding.rcv.adapter?.notifyDataSetChanged()
        }
    }
}
