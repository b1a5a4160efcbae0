/*
 * Lays out a list of SectionData as a RecyclerView with three kinds of row, chosen from each
 * section's type string: a title row, a team-cups row, and a row holding a nested vertical list of
 * that section's competitions. getItemViewType maps the type to an int, and onCreateViewHolder
 * inflates the matching binding for it. onBindViewHolder then dispatches on the holder's class to
 * the matching bind.
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.section.SectionData
import app.ui.binding.CompetitionTitleShimmerBinding
import app.ui.binding.RecyclerViewBinding
import app.ui.binding.TeamCupsSectionShimmerBinding
import app.util.setMargins2
import melvoria.profile.CompetitionsItem
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

class SectionAdapter3(val activity: BaseActivity, private val sections: ArrayList<SectionData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These ints are the only view types that onCreateViewHolder switches on. Adding a section
     * type needs a constant here, a case in getItemViewType and an inflation branch.
     */
    private val DEFAULT_VIEW_TYPE = 0
    private val TEAM_CUPS_VIEW_TYPE = 1
    private val TEAM_COMPTETITION_VIEW_TYPE = 2


    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive. Any other string goes to the title row; for
        // example, "team_competition" maps to 2 and "Team_Cups" maps to 0.
        return when (sections[position].type) {
            "team_cups" -> TEAM_CUPS_VIEW_TYPE
            "team_competition" -> TEAM_COMPTETITION_VIEW_TYPE
            else -> DEFAULT_VIEW_TYPE
        }
    }

    inner class HeaderViewHolder(private val binding: CompetitionTitleShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(section: SectionData) {
            // The description shows and "view all" hides only for a non-empty description. A null
            // or empty one shows "view all" and hides the description.
            binding.viewAll.visibility = View.VISIBLE
            binding.description.visibility = View.GONE
            section.description?.let {
                if (!TextUtils.isEmpty(it)) {
                    binding.viewAll.visibility = View.GONE
                    binding.description.visibility = View.VISIBLE
                }
            }
        }
    }

    inner class PlaceholderViewHolder(private val binding: TeamCupsSectionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(section: SectionData) {

        }
    }

    inner class NestedListViewHolder(private val binding: RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        //region bind method
        fun bind(section: SectionData) {

            // The layout manager, margin and adapter are set again on every bind. A recycled
            // holder therefore always gets a new inner adapter for the section it now shows.
            binding.rcv.setHasFixedSize(true)
            // The top margin is the _25sdp dimension in pixels, truncated to a whole number.
            binding.rcv.setMargins2(top = activity.resources.getDimension(R.dimen._25sdp).toInt())
            binding.rcv.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // The competitions are copied into a new list, so the inner adapter never holds the
            // section's own collection. Null or empty competitions give an empty inner list.
            val items = ArrayList<CompetitionsItem>()
            section.competitions?.let {
                if (!it.isNullOrEmpty()) {
                    items.addAll(it)
                }
            }
            binding.rcv.adapter =
                ItemListAdapter4(items as ArrayList<CompetitionsItem>)
        }
        //endregion
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DEFAULT_VIEW_TYPE -> {
                val binding = CompetitionTitleShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            TEAM_CUPS_VIEW_TYPE -> {
                val binding = TeamCupsSectionShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaceholderViewHolder(binding)
            }
            TEAM_COMPTETITION_VIEW_TYPE -> {
                val binding =
                    RecyclerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NestedListViewHolder(binding)
            }
            else -> {
                val binding = CompetitionTitleShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = sections[position]
        // Holders are matched by class, not by viewType. Because onCreateViewHolder pairs each
        // view type with one holder class, each row reaches the bind for its section's kind.
        when (holder) {
            is HeaderViewHolder -> holder.bind(item)
            is PlaceholderViewHolder -> holder.bind(item)
            is NestedListViewHolder -> holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return sections.size
    }
}
