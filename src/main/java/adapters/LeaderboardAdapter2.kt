/*
 * Renders hall-of-fame sections as a mixed list in which each section's type string picks one of
 * three row layouts. getItemViewType maps the string to an int, onCreateViewHolder inflates the
 * matching binding and holder, and onBindViewHolder hands the section to that holder by its class.
 * Ranking rows host a nested vertical list whose adapter shows the section's content items.
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.halloffame.HallOfFameSectionItem
import app.ui.binding.CompetitionTitleShimmerBinding
import app.ui.binding.HallOfFameHeaderShimmerBinding
import app.ui.binding.RecyclerViewBinding
import com.jalnoria.eber.driver.BaseActivity

class LeaderboardAdapter2(
    val activity: BaseActivity,
    private val datasections: ArrayList<HallOfFameSectionItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes only need to be distinct within this adapter. typeEmpty also serves as the
     * fallback for any unrecognized section type.
     */
    private val typeEmpty = 0
    private val typeHeader = 1
    private val typeRanking = 2

    override fun getItemViewType(position: Int): Int {
        // For example, "leaderboard_header" gives 1, "leaderboard_ranking" gives 2, and any other
        // value gives 0.
        return when (datasections[position].type) {
            "leaderboard_header" -> typeHeader
            "leaderboard_ranking" -> typeRanking
            else -> typeEmpty
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            typeHeader -> {
                val binding = HallOfFameHeaderShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(binding)
            }

            typeRanking -> {
                val binding = RecyclerViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RankingViewHolder(binding)
            }

            else -> {
                // Type 0, and any code not matched above, gets the title layout, so every section
                // produces a row.
                val binding = CompetitionTitleShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TextSectionViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]
        // The holder's class matches the view type chosen for the same position, so each section
        // reaches the holder built for its type.
        when (holder) {
            is TextSectionViewHolder -> holder.bind(item)
            is HeaderViewHolder -> holder.bind(item)
            is RankingViewHolder -> holder.bind(item)
        }
    }

    override fun getItemCount(): Int = datasections.size

    inner class TextSectionViewHolder(private val binding: CompetitionTitleShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameSectionItem) {
            // A non-empty description hides the view-all control and shows the description. A null
            // or empty description changes neither view.
            if (item.description != null && !TextUtils.isEmpty(item.description)) {
                binding.viewAll.visibility = View.GONE
                binding.description.visibility = View.VISIBLE
            }
        }
    }

    inner class HeaderViewHolder(private val binding: HallOfFameHeaderShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameSectionItem) {
        }
    }

    inner class RankingViewHolder(private val binding: RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameSectionItem) {
            // Each bind sets a new layout manager and a new ItemListAdapter3 on the nested list,
            // so a recycled holder does not keep the previous section's rows. A null content list
            // gives an empty adapter.
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter =
                item.content?.let { ItemListAdapter3(it) } ?: ItemListAdapter3(ArrayList())
        }
    }
}
