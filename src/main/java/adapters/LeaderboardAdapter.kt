/*
 * Renders the hall of fame screen as one vertical list of sections, choosing a row layout from
 * each section's type string and delegating member lists to nested RecyclerViews. Ranking sections
 * feed a member list that the adapter accumulates across paginated pages in appliedMembers,
 * guarded by appliedSections so a section is merged once; when nothing is left an empty state
 * offers to reset the filter. Filter sections are shown as removable chips and reported back
 * through updateFilter, while the top-rank section fills three podium slots. User actions leave
 * the adapter only through the constructor callbacks.
 */
package adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.halloffame.HallOfFameContentItem
import app.halloffame.HallOfFameSectionItem
import app.ui.binding.ChampionHallOfFameBinding
import app.ui.binding.HallOfFameHeaderBinding
import app.ui.binding.HallOfFameRankingSectionBinding
import app.util.AppUtils
import app.util.loadImageWithTransform
import app.util.loadPlaceholder
import app.util.setMargins2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.k_2
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

class LeaderboardAdapter(
    val activity: BaseActivity,
    private val sections: ArrayList<HallOfFameSectionItem>,
    private val onClickCurrentPosition: (Int) -> Unit,
    private val onClickMember: (HallOfFameContentItem) -> Unit,
    private val onClickClearFilter: () -> Unit,
    private val onClickRemove: (HallOfFameContentItem) -> Unit,
    private val updateFilter: (ArrayList<HallOfFameContentItem>?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onCreateViewHolder maps DEFAULT to HeaderViewHolder, HEADER to TopRankersViewHolder, FILTER
     * to AppliedFiltersViewHolder and RANKER to EmptyFilterViewHolder.
     */
    private val VIEW_TYPE_DEFAULT = 0
    private val VIEW_TYPE_HEADER = 1
    private val VIEW_TYPE_RANKER = 2
    private val VIEW_TYPE_FILTER = 3

    private val tag = LeaderboardAdapter::class.java.simpleName

    /**
     * Members of every ranking page received so far, in arrival order; public so callers can read
     * the combined list, and passed as the list of each nested member adapter.
     */
    val appliedMembers = ArrayList<HallOfFameContentItem>()

    /**
     * Sections already merged into appliedMembers, compared by identity so rebinding the same
     * object does not add its members again.
     */
    private val appliedSections = ArrayList<HallOfFameSectionItem>()

    /**
     * Setting height 0 as well as GONE keeps a hidden row from taking space in the parent list; it
     * needs the view to have layout params, which inflating against the parent supplies.
     */
    private fun View.applyVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
        layoutParams.height = if (visible) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            0
        }
    }

    /**
     * Unknown or null types, including the title type that isPrecededByTitle looks for, fall back
     * to the default layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = sections[position]
        return when (item.type) {
            "leaderboard_header" -> VIEW_TYPE_HEADER
            "leaderboard_ranking" -> VIEW_TYPE_RANKER
            "applied_filter" -> VIEW_TYPE_FILTER
            else -> VIEW_TYPE_DEFAULT
        }
    }

    /**
     * Shows the accumulated ranking members in a vertical nested list, or a tall empty state with
     * a reset-filter button when there are none.
     */
    inner class EmptyFilterViewHolder(
        val binding: HallOfFameRankingSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Fixed size is off because the nested list's item count changes as pages are merged.
            binding.rcvRanking.setHasFixedSize(false)
            binding.rcvRanking.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }

        fun bind(item: HallOfFameSectionItem) {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                // Top margin is _8sdp when a title row sits just above and _16sdp otherwise.
                if (isPrecededByTitle(absoluteAdapterPosition)) {
                    setMargins2(binding.clMain, top = activity.resources.getDimension(R.dimen._8sdp).toInt())
                } else {
                    setMargins2(binding.clMain, top = activity.resources.getDimension(R.dimen._16sdp).toInt())
                }
            }
            // Merging runs before the nested adapter is built so it sees the current page; a new
            // adapter is created on every bind over the shared appliedMembers list.
            updateAppliedMembers(item)
            binding.rcvRanking.setAdapter(MelvoRiaAdapter2(activity, appliedMembers, {
                onClickMember(it)
            }, false))
            // Resets to the list state first because a recycled holder may still show the empty
            // layout from an earlier bind.
            binding.errorLayout.hideContainer()
            binding.rcvRanking.visibility = View.VISIBLE
            if (appliedMembers.isEmpty()) {
                binding.errorLayout.showContainer()
                binding.errorLayout.setTextSize(12f)
                binding.rcvRanking.visibility = View.GONE
                // Empty state height is the screen height divided by 1.35, e.g. 2000 px gives 1481
                // px.
                binding.errorLayout.setLayoutHeight((AppUtils.getScreenHeight() / 1.35).toInt())
                binding.errorLayout.setButtonTextColor("#179138")
                binding.errorLayout.setButtonText(activity.getString(R.string.champion_league_btn_reset_filter))
                binding.errorLayout.setButtonBackground(ContextCompat.getDrawable(activity, R.drawable.bg_border_button))
                binding.errorLayout.setRetryButtonVisible(true)
                // The retry button acts as a filter reset and hands control to the caller through
                // onClickClearFilter.
                binding.errorLayout.setRetryClickListener {
                    onClickClearFilter()
                }
            }
        }
    }

    /**
     * Lays out the section's filter entries as left-aligned chips, at most three per line, each
     * removable through onClickRemove.
     */
    inner class AppliedFiltersViewHolder(
        private val binding: HallOfFameRankingSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rcvRanking.setHasFixedSize(false)
            binding.rcvRanking.layoutManager = FlowLayoutManager().apply {
                isAutoMeasureEnabled = true
                setAlignment(Alignment.LEFT)
                maxItemsPerLine(3)
            }
        }

        fun bind(item: HallOfFameSectionItem) {
            // Only the second margin argument differs: 0 when a title row precedes this one, _8sdp
            // otherwise.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                if (isPrecededByTitle(absoluteAdapterPosition)) {
                    setMargins2(binding.rcvRanking, activity.resources.getDimension(R.dimen._16sdp).toInt(), 0, activity.resources.getDimension(R.dimen._16sdp).toInt())
                } else {
                    setMargins2(binding.rcvRanking, activity.resources.getDimension(R.dimen._16sdp).toInt(), activity.resources.getDimension(R.dimen._8sdp).toInt(), activity.resources.getDimension(R.dimen._16sdp).toInt())
                }
            }
            // The caller is given the current filter list on every bind, even when content is
            // null, before the chips are rebuilt.
            updateFilter(item.content)
            // Null content becomes an empty list so the chip adapter always receives a list.
            binding.rcvRanking.setAdapter(RemovableListAdapter(activity, item.content ?: arrayListOf(), { onClickRemove(it) }))
        }
    }

    /**
     * Appends a ranking page's members to appliedMembers. A page numbered 1 starts over, so
     * binding page 1 with 10 members and then page 2 with 10 gives 20, while a later page 1 resets
     * to its own members; a section with no pagination is appended without resetting.
     */
    fun updateAppliedMembers(section: HallOfFameSectionItem) {
        if (appliedSections.any { it === section }) return
        if (section.paginations?.page == 1) {
            appliedMembers.clear()
            appliedSections.clear()
        }
        appliedSections.add(section)
        section.content?.let { appliedMembers.addAll(it) }
    }

    /**
     * Dispatch is by holder class, so which holder serves which view type is decided solely in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = sections[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(item)
            is TopRankersViewHolder -> holder.bind(item)
            is AppliedFiltersViewHolder -> holder.bind(item)
            is EmptyFilterViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DEFAULT -> HeaderViewHolder(
                ChampionHallOfFameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_HEADER -> TopRankersViewHolder(
                HallOfFameHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_FILTER -> AppliedFiltersViewHolder(
                HallOfFameRankingSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_RANKER -> EmptyFilterViewHolder(
                HallOfFameRankingSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> HeaderViewHolder(
                ChampionHallOfFameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Returns null only for negative positions; callers pass position - 1, so the first row gets
     * null.
     */
    private fun getSectionOrNull(position: Int): HallOfFameSectionItem? {
        if (position < 0) return null
        return sections[position]
    }

    private fun isPrecededByTitle(position: Int): Boolean {
        val itemBefore = getSectionOrNull(position - 1)
        // A null predecessor never equals title, so row 0 returns false.
        return itemBefore?.type == "title"
    }

    override fun getItemCount() = sections.size

    /**
     * Podium section: shows the current position text and the top three members, or collapses the
     * row when the section has no content.
     */
    inner class TopRankersViewHolder(
        private val binding: HallOfFameHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameSectionItem) {
            if (!item.content.isNullOrEmpty()) {
                binding.tvCurrentPosition.text = AppUtils.fromHtml(item.description ?: "")
                // Rank 1 shows the confetti icon and first-rank effect; ranks 0, 2 and 3 hide the
                // scroll-to-position icon; any other rank, e.g. 12, shows it.
                when (item.rank) {
                    1 -> {
                        binding.ivScrollToRankPosition.visibility = View.GONE
                        binding.ivExpression.setImageResource(R.drawable.ic_confetti_ball)
                        binding.ivWinEffect.visibility = View.VISIBLE
                        binding.ivWinEffect.loadPlaceholder(R.drawable.first_rank)
                    }
                    2, 3 -> {
                        binding.ivScrollToRankPosition.visibility = View.GONE
                        binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                        binding.ivWinEffect.visibility = View.GONE
                    }
                    0 -> {
                        binding.ivScrollToRankPosition.visibility = View.GONE
                        binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                        binding.ivWinEffect.visibility = View.GONE
                    }
                    else -> {
                        binding.ivScrollToRankPosition.visibility = View.VISIBLE
                        binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                        binding.ivWinEffect.visibility = View.GONE
                    }
                }
                binding.tvRankOneMsg.setTextColor(Color.parseColor("#444444"))
                binding.tvRankTwoMsg.setTextColor(Color.parseColor("#444444"))
                binding.tvRankThreeMsg.setTextColor(Color.parseColor("#444444"))
                // Rank is 1-based and turned into a 0-based index for the caller, so rank 7
                // reports 6; rank 0 or below does nothing.
                binding.clRankDetail.setOnClickListener {
                    if (item.rank > 0) {
                        onClickCurrentPosition(item.rank - 1)
                    }
                }
                // All three slots are blanked and their Glide requests cleared before filling, so
                // a recycled holder keeps no earlier podium entry when a rank is absent from
                // content.
                binding.tvRankOne.text = ""
                binding.tvRankOneMsg.text = ""
                Glide.with(activity).clear(binding.ivRankOne)
                binding.ivRankOne.setImageResource(R.drawable.ic_profile_green)
                binding.tvRankTwo.text = ""
                binding.tvRankTwoMsg.text = ""
                Glide.with(activity).clear(binding.ivRankTwo)
                binding.ivRankTwo.setImageResource(R.drawable.ic_profile_green)
                binding.tvRankThree.text = ""
                binding.tvRankThreeMsg.text = ""
                Glide.with(activity).clear(binding.ivRankThree)
                binding.ivRankThree.setImageResource(R.drawable.ic_profile_green)
                if (item.content.isNotEmpty()) {
                    // Members are placed by championRank; entries outside 1 to 3 are ignored, and
                    // a later entry with the same rank overwrites an earlier one.
                    item.content.forEach {
                        when (it.championRank) {
                            1 -> {
                                binding.tvRankOne.text = it.championName
                                binding.tvRankOneMsg.text = AppUtils.fromHtml(it.championResultText.toString())
                                // The picture path is appended to the image base URL from prefs;
                                // with no picture the slot keeps the placeholder set above.
                                it.championPicture?.let { it1 ->
                                    binding.ivRankOne.loadImageWithTransform(
                                        activity.prefs.getImageBaseUrl() + it1,
                                        R.drawable.ic_profile_green,
                                        k_2(),
                                    )
                                }
                            }
                            2 -> {
                                binding.tvRankTwo.text = it.championName
                                binding.tvRankTwoMsg.text = AppUtils.fromHtml(it.championResultText.toString())
                                it.championPicture?.let { it1 ->
                                    binding.ivRankTwo.loadImageWithTransform(
                                        activity.prefs.getImageBaseUrl() + it1,
                                        R.drawable.ic_profile_green,
                                        k_2(),
                                    )
                                }
                            }
                            3 -> {
                                binding.tvRankThree.text = it.championName
                                binding.tvRankThreeMsg.text = AppUtils.fromHtml(it.championResultText.toString())
                                it.championPicture?.let { it1 ->
                                    binding.ivRankThree.loadImageWithTransform(
                                        activity.prefs.getImageBaseUrl() + it1,
                                        R.drawable.ic_profile_green,
                                        k_2(),
                                    )
                                }
                            }
                        }
                    }
                }
                // Visibility is set on both branches because a recycled row may have been
                // collapsed by an earlier bind.
                binding.root.applyVisibility(true)
            } else {
                binding.root.applyVisibility(false)
            }
        }
    }

    /**
     * Plain title row: the title is hidden when null or empty, the reward type text is always
     * hidden and the medal group always shown.
     */
    inner class HeaderViewHolder(
        private val binding: ChampionHallOfFameBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameSectionItem) {
            binding.titleText.text = AppUtils.fromHtml(item.title ?: "")
            if (TextUtils.isEmpty(item.title)) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.VISIBLE
            }
            binding.rewardTypeText.visibility = View.GONE
            binding.medalGroup.visibility = View.VISIBLE
        }
    }
}
