/*
 * Builds a sectioned competition screen from a flat list, where each entry's type string picks its
 * row kind. Daily, weekly, monthly and yearly entries get a nested vertical list backed by
 * CompetitionAdapter2. Ending-this-week and the two ranking types use CompetitionAdapter1. Any
 * other type becomes a collapsible header row. A header tap records its collapsed state in
 * collapsedSections and reports the new state through onClickViewList; the adapter does not change
 * sections itself in response. A nested list's top margin is smaller when the entry before it is
 * of type "title".
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutTitleMelvoRiaCompetitionListBinding
import app.ui.binding.RecyclerViewBinding
import app.util.AppUtils
import app.util.loadImageWithTransform
import app.util.setMargins2
import com.bumptech.glide.load.resource.bitmap.j_2
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import competition.CompetitionListContentItem

class SectionAdapter(
    val activity: BaseActivity,
    private val sections: ArrayList<CompetitionListContentItem>,
    private val onClickCompetition: (competitionItem: CompetitionListContentItem) -> Unit,
    private val onClickViewList: (competitionItem: CompetitionListContentItem, isOpen: Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ExpandableHeaderViewHolder(
        private val binding: LayoutTitleMelvoRiaCompetitionListBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: CompetitionListContentItem) {
            // A null title becomes an empty string before HTML parsing. Whether the text shows is
            // decided at the end of the bind.
            binding.titleText.text = AppUtils.fromHtml(item.title ?: "")
            // Every bind restores the header's remembered open state (tag and arrow), so the toggle
            // state survives recycling.
            val isOpen = item !in collapsedSections
            binding.endImage.visibility = View.VISIBLE
            binding.endImage.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    if (isOpen) R.drawable.ic_drop_up_list_arrow else R.drawable.ic_drop_down_list_arrow,
                ),
            )
            // The tag holds the open state as a Boolean. The click handler reads the tag rather
            // than the set, so the tag and the set must be updated together.
            binding.endImage.tag = isOpen
            binding.endImage.drawable.setTint(ContextCompat.getColor(activity, R.color.color_black_80))
            binding.root.setOnClickListener {
                // A tap on an open header (tag true) collapses it: the tag, the set, the callback
                // and the arrow are all changed in that order. Otherwise the header reopens. The
                // callback therefore sees collapsedSections already updated.
                if (binding.endImage.tag == true) {
                    binding.endImage.tag = false
                    collapsedSections.add(item)
                    onClickViewList(item, false)
                    binding.endImage.setImageResource(R.drawable.ic_drop_down_list_arrow)
                } else {
                    binding.endImage.tag = true
                    collapsedSections.remove(item)
                    onClickViewList(item, true)
                    binding.endImage.setImageResource(R.drawable.ic_drop_up_list_arrow)
                }
            }
            // The placeholder icon is chosen from mainType, not from the type used for the view
            // type. For any other mainType, no image load is started.
            when (item.mainType) {
                "daily_competition" -> {
                    loadImageWithTransform(
                        binding.ivImage,
                        activity.prefs.imageBaseUrl + item.icon,
                        R.drawable.ic_daily_competition,
                        j_2(),
                    )
                }

                "weekly_competition",
                "yearly_competition",
                "monthly_competition",
                -> {
                    // Weekly, yearly and monthly sections share the weekly placeholder.
                    loadImageWithTransform(
                        binding.ivImage,
                        activity.prefs.imageBaseUrl + item.icon,
                        R.drawable.ic_weekly_competition,
                        j_2(),
                    )
                }

                "well_ranked" -> {
                    loadImageWithTransform(
                        binding.ivImage,
                        activity.prefs.imageBaseUrl + item.icon,
                        R.drawable.ic_confetti_ball,
                        j_2(),
                    )
                }

                "not_well_ranked" -> {
                    loadImageWithTransform(
                        binding.ivImage,
                        activity.prefs.imageBaseUrl + item.icon,
                        R.drawable.ic_not_well_ranked,
                        j_2(),
                    )
                }

                "ending_this_week" -> {
                    loadImageWithTransform(
                        binding.ivImage,
                        activity.prefs.imageBaseUrl + item.icon,
                        R.drawable.ic_end_this_week,
                        j_2(),
                    )
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so either one hides the title view.
            if (TextUtils.isEmpty(item.title)) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.VISIBLE
            }
        }
    }

    inner class SectionListViewHolder(val binding: RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: CompetitionListContentItem) {
            // Each bind sets a fresh layout manager and a fresh nested adapter, so nothing from a
            // recycled row's previous section is kept.
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager =
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false,
                )
            // This same list object is given to CompetitionAdapter2 and filled only afterward, and
            // the notifyDataSetChanged call at the end makes the nested adapter redraw with it.
            val content = arrayListOf<CompetitionListContentItem>()
            // While the holder is not attached, the position is NO_POSITION, and the margin is
            // left as it was.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                // Right after a "title" entry the top margin is 8sdp; everywhere else it is 16sdp.
                if (isAfterTitle(absoluteAdapterPosition)) {
                    binding.rcv.setMargins2(top = spacingSmall)
                } else {
                    binding.rcv.setMargins2(top = spacingLarge)
                }
            }
            binding.rcv.adapter =
                CompetitionAdapter2(
                    activity,
                    content,
                ) {
                    onClickCompetition.invoke(it)
                }
            content.clear()
            // A null content list leaves the nested list empty.
            item.content?.let { content.addAll(it) }
            binding.rcv.adapter?.notifyDataSetChanged()
        }
    }

    inner class CompetitionListViewHolder(val binding: RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: CompetitionListContentItem) {
            // This is the same setup as SectionListViewHolder, but with CompetitionAdapter1 as the
            // nested adapter.
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager =
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false,
                )
            val content = arrayListOf<CompetitionListContentItem>()
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                if (isAfterTitle(absoluteAdapterPosition)) {
                    binding.rcv.setMargins2(top = spacingSmall)
                } else {
                    binding.rcv.setMargins2(top = spacingLarge)
                }
            }
            binding.rcv.adapter =
                CompetitionAdapter1(
                    activity,
                    content,
                ) {
                    onClickCompetition.invoke(it)
                }
            content.clear()
            item.content?.let { content.addAll(it) }
            binding.rcv.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Code 0 is used for every unrecognized type string, "title" included, and onCreateViewHolder
     * maps it to a header row.
     */
    private var defaultViewType = 0
    /**
     * Dimensions are read once, when the adapter is built, and truncated from float pixels to Int.
     */
    private val spacingLarge = activity.resources.getDimension(R.dimen._16sdp).toInt()
    private val spacingSmall = activity.resources.getDimension(R.dimen._8sdp).toInt()
    /**
     * Header sections the user has collapsed; all others show open.
     */
    private val collapsedSections = mutableSetOf<CompetitionListContentItem>()
    /**
     * These codes must equal the literals returned by getItemViewType, because onCreateViewHolder
     * matches on them.
     */
    private val viewTypeDaily = 1
    private val viewTypeWeekly = 2
    private val viewTypeMonthly = 3
    private val viewTypeYearly = 4
    private val viewTypeEndingThisWeek = 5
    private val viewTypeWellRanked = 6
    private val viewTypeNotWellRanked = 7

    override fun getItemViewType(position: Int): Int {
        // For example, "monthly_competition" gives 3 and a SectionListViewHolder, "well_ranked"
        // gives 6 and a CompetitionListViewHolder, and "title" or a null type gives 0 and a
        // header.
        return when (sections[position].type) {
            "daily_competition" -> 1
            "weekly_competition" -> 2
            "monthly_competition" -> 3
            "yearly_competition" -> 4
            "ending_this_week" -> 5
            "well_ranked" -> 6
            "not_well_ranked" -> 7
            else -> defaultViewType
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = sections[position]
        // The holder class created in onCreateViewHolder for this position's view type decides
        // which bind runs.
        when (holder) {
            is ExpandableHeaderViewHolder -> {
                holder.bindItem(item)
            }

            is SectionListViewHolder -> {
                holder.bindItem(item)
            }

            is CompetitionListViewHolder -> {
                holder.bindItem(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Codes other than 1 to 7 fall back to the header layout, the same as code 0.
        return when (viewType) {
            defaultViewType -> {
                val binding =
                    LayoutTitleMelvoRiaCompetitionListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                ExpandableHeaderViewHolder(binding)
            }

            viewTypeDaily,
            viewTypeWeekly,
            viewTypeMonthly,
            viewTypeYearly,
            -> {
                val binding =
                    RecyclerViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                SectionListViewHolder(binding)
            }

            viewTypeEndingThisWeek,
            viewTypeNotWellRanked,
            viewTypeWellRanked,
            -> {
                val binding =
                    RecyclerViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                CompetitionListViewHolder(binding)
            }

            else -> {
                val binding =
                    LayoutTitleMelvoRiaCompetitionListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                ExpandableHeaderViewHolder(binding)
            }
        }
    }

    private fun getSectionAt(pos: Int): CompetitionListContentItem? {
        // A negative position means there is no earlier entry. Any other position indexes sections
        // directly.
        if (pos < 0) {
            return null
        }
        return sections[pos]
    }

    // Helper function to check if the previous item is a title
    private fun isAfterTitle(position: Int): Boolean {
        // At position 0 this asks for position -1 and gets null, which yields false, so the first
        // section gets the large spacing.
        val prevItem = getSectionAt(position - 1)
        return prevItem?.type == "title"
    }

    override fun getItemCount(): Int {
        return sections.size
    }
}
