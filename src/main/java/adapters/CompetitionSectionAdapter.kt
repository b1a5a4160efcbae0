/*
 * Renders a screen of competition sections in one RecyclerView, picking a row layout from each
 * section's type string. getItemViewType maps the type to a number, and onCreateViewHolder maps
 * that number to a binding and holder. onBindViewHolder then dispatches on the holder's class to
 * fill it from the section. Rows holding a list of competitions build a nested vertical
 * RewardAdapter whose clicks are forwarded to onClickCompetition. The activity supplies resources,
 * the image base URL and the layout managers' context.
 */
package adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.j_2
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import app.competition2.GroupedCompetitionSectionItem
import app.competition2.GroupedCompetitionsContentItem
import app.ui.binding.MelvoRiaTitleBinding
import databinding.CompetitionItemBinding
import app.ui.binding.LayoutTeamCupSectionBinding
import app.ui.binding.TeamCompetitionSectionBinding
import app.util.AppUtils
import util.loadImageWithTransform
import util.setMargins2

class CompetitionSectionAdapter(
    val activity: BaseActivity,
    private val datasections: ArrayList<GroupedCompetitionSectionItem>,
    private val onClickCompetition: (GroupedCompetitionsContentItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type numbers that link getItemViewType to onCreateViewHolder, so a change must be made
     * in both places.
     */
    private val defaultViewType = 0
    private val headerViewType = 1
    private val cupViewType = 2
    private val competitionsViewType = 3

    /**
     * Top margin for competition cards, read once in pixels from the dimension resource and
     * truncated to an Int.
     */
    private val cardMarginTop = activity.resources.getDimension(R.dimen._16sdp).toInt()

    /**
     * Known type strings map to their own numbers. Any other value, including "title", falls to
     * defaultViewType and is drawn as a title header.
     */
    override fun getItemViewType(position: Int): Int {
        return when (datasections[position].type) {
            "win_competitions" -> competitionsViewType
            "competition_header" -> headerViewType
            "win_cup" -> cupViewType
            else -> defaultViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = datasections[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(section)
            is RankViewHolder -> holder.bindRanks(section)
            is CompetitionListViewHolder -> holder.bindCompetitions(section)
            is CupViewHolder -> holder.bindCup(section)
        }
    }

    internal inner class RankViewHolder(
        private val binding: LayoutTeamCupSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the medal counters from the first element of the section's content only. Later
         * elements are ignored, and null or empty content leaves the views as they were.
         */
        fun bindRanks(section: GroupedCompetitionSectionItem) {
            binding.layoutContainer.setBackgroundColor(Color.parseColor("#F7FCF8"))
            section.content?.let { rankList ->
                if (rankList.isNotEmpty()) {
                    // A null medal value skips this block, so a recycled row keeps its previous
                    // text and icon for that medal. Example: gold 0 shows "x0" with the disabled
                    // icon, and gold 2 shows "x2" with the normal one.
                    rankList[0].gold?.let {
                        val count = it.toInt()
                        binding.tvGoldCount.text = "x$count"
                        if (count == 0) {
                            binding.ivGoldImage.setImageResource(R.drawable.ic_rank_one_disable)
                        } else {
                            binding.ivGoldImage.setImageResource(R.drawable.ic_rank_one)
                        }
                    }
                    rankList[0].silver?.let {
                        val count = it.toInt()
                        binding.tvSilverCount.text = "x$count"
                        if (count == 0) {
                            binding.ivSilverImage.setImageResource(R.drawable.ic_rank_two_disable)
                        } else {
                            binding.ivSilverImage.setImageResource(R.drawable.ic_rank_two)
                        }
                    }
                    rankList[0].bronze?.let {
                        val count = it.toInt()
                        binding.tvBronzeCount.text = "x$count"
                        if (count == 0) {
                            binding.ivBronzeImage.setImageResource(R.drawable.ic_rank_three_disable)
                        } else {
                            binding.ivBronzeImage.setImageResource(R.drawable.ic_rank_three)
                        }
                    }
                }
            }
        }
    }

    internal inner class CompetitionListViewHolder(
        private val binding: TeamCompetitionSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebuilds the inner list on every bind. It sets the layout managers, adjusts the card's
         * top margin, fills a fresh content list and installs a new RewardAdapter over it.
         */
        fun bindCompetitions(section: GroupedCompetitionSectionItem) {
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val content = arrayListOf<GroupedCompetitionsContentItem>()
            val filterAdapter: RewardAdapter
            binding.filterRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // -1 means the holder has no adapter position yet, and then the margin is left
            // unchanged. A card directly under a "title" section gets no top gap; others get
            // cardMarginTop.
            if (absoluteAdapterPosition != -1) {
                if (isTitleBefore(absoluteAdapterPosition)) {
                    binding.cvMain.setMargins2(top = 0)
                } else {
                    binding.cvMain.setMargins2(top = cardMarginTop)
                }
            }
            binding.titleInclude.container.visibility = View.GONE
            section.content?.let { competitionList ->
                content.clear()
                content.addAll(competitionList)
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.emptyLayout.hide()
                binding.recyclerView.visibility = View.VISIBLE
                // An empty competition list swaps the list for the empty layout. That layout is
                // sized to half the screen height plus the _56sdp dimension; for example, a 1600
                // px screen gives 800 px plus that value.
                if (competitionList.isEmpty()) {
                    binding.emptyLayout.show()
                    binding.emptyLayout.setTextSize(12f)
                    binding.emptyLayout.layoutHeight = (AppUtils.instance.screenHeight / 2) + activity.resources.getDimension(R.dimen._56sdp).toInt()
                    binding.recyclerView.visibility = View.GONE
                }
            }
            // Built after content is filled, so the new adapter starts with this section's items.
            // Its click callback passes each item on to onClickCompetition.
            filterAdapter = RewardAdapter(activity, content) { onClickCompetition(it) }
            binding.recyclerView.adapter = filterAdapter
        }
    }

    internal inner class CupViewHolder(
        private val binding: CompetitionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Shows the name, description and image of the first competition only. The image URL is
         * the prefs' base URL followed by the item's image path, with
         * ic_placeholder_competition_detail passed as the placeholder.
         */
        fun bindCup(section: GroupedCompetitionSectionItem) {
            section.content?.let {
                if (it.isNotEmpty()) {
                    binding.tvCompetitionName.text = it[0].competitionName
                    binding.tvCompetitionDescription.text = it[0].competitionDescription
                    binding.ivCompetitionImage.loadImageWithTransform(activity.getPrefs().imageBaseUrl() + it[0].image, R.drawable.ic_placeholder_competition_detail, j_2())
                    // Every other field of the shared competition card layout is hidden, so only
                    // the summary remains.
                    binding.tvGoal.visibility = View.GONE
                    binding.tvEndDate.visibility = View.GONE
                    binding.tvBronzeReward.visibility = View.GONE
                    binding.tvSilverReward.visibility = View.GONE
                    binding.tvGoldReward.visibility = View.GONE
                    binding.tvRewardAmount.visibility = View.GONE
                    binding.tvPeriodType.visibility = View.GONE
                    binding.tvCupType.visibility = View.GONE
                    binding.tvCupDate.visibility = View.GONE
                    binding.tvRecordId.visibility = View.GONE
                    binding.tvRewardPrize.visibility = View.GONE
                    binding.tvEndInDuration.visibility = View.GONE
                    binding.tvPlayer.visibility = View.GONE
                    binding.tvCompetitionId.visibility = View.GONE
                }
            }
        }
    }

    /**
     * headerViewType rows use the competition card layout with CupViewHolder, and cupViewType rows
     * use the medal layout with RankViewHolder. Default and unknown numbers get the title layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            defaultViewType -> {
                val binding = MelvoRiaTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            headerViewType -> {
                val binding = CompetitionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CupViewHolder(binding)
            }
            cupViewType -> {
                val binding = LayoutTeamCupSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RankViewHolder(binding)
            }
            competitionsViewType -> {
                val binding = TeamCompetitionSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CompetitionListViewHolder(binding)
            }
            else -> {
                val binding = MelvoRiaTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
        }
    }

    /**
     * True when the row directly above is a "title" section. For position 0 the lookup returns
     * null, so the result is false.
     */
    private fun isTitleBefore(position: Int): Boolean {
        return getSectionOrNull(position - 1)?.type == "title"
    }

    private fun getSectionOrNull(position: Int): GroupedCompetitionSectionItem? {
        // Only the lower bound is checked. Callers pass position - 1 of a bound row, which is
        // always below the size.
        if (position < 0) return null
        return datasections[position]
    }

    override fun getItemCount(): Int {
        return datasections.size
    }

    internal inner class HeaderViewHolder(
        private val binding: MelvoRiaTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.showAll.setOnClickListener(this::handleClick)
        }

        /**
         * Title and description are parsed as HTML. Each is hidden when null or empty, so blank
         * text takes no space.
         */
        fun bind(section: GroupedCompetitionSectionItem) {
            binding.title.text = AppUtils.instance.fromHtml(section.title.orEmpty())
            binding.description.text = AppUtils.instance.fromHtml(section.description.orEmpty())

            if (TextUtils.isEmpty(section.description)) {
                binding.description.visibility = View.GONE
            } else {
                binding.description.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(section.title)) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
            }

            binding.showAll.visibility = View.GONE
        }

        // "Show all" clicks do nothing; the button is hidden in bind()
        private fun handleClick(view: View) {
        }
    }
}
