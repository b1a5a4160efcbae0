/*
 * Builds a team screen from a list of sections, mapping each section's type string to one of four
 * layouts: team detail, team cups, team members, or a title layout for any other type.
 * onCreateViewHolder inflates the binding for the view type, and onBindViewHolder dispatches on
 * holder class. Only the title and member holders read the item: the title holder switches
 * visibility when a description exists, and the member holder nests a vertical list built from the
 * section's content.
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.champions.team.TeamSectionItem
import app.ui.binding.CompetitionTitleShimmerBinding
import app.ui.binding.RecyclerViewBinding
import app.ui.binding.TeamCupsSectionShimmerBinding
import app.ui.binding.TeamDetailShimmerBinding
import com.jalnoria.eber.driver.BaseActivity

class TeamAdapter(
    val activity: BaseActivity,
    private val datasections: ArrayList<TeamSectionItem>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fallback type for any section type other than the three below, so unknown or null types get
     * TeamInfoViewHolder.
     */
    private var defaultViewType = 0
    private val viewTypeTeamDetail = 1
    private val viewTypeTeamCups = 2
    private val viewTypeTeamMembers = 3

    override fun getItemViewType(position: Int): Int {
        return when (datasections[position].type) {
            "team_detail" -> viewTypeTeamDetail
            "team_cups" -> viewTypeTeamCups
            "team_members" -> viewTypeTeamMembers
            else -> defaultViewType
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = datasections[position]

        when (holder) {
            is TeamInfoViewHolder -> holder.bind(item)
            is TeamDetailViewHolder -> holder.bind(item)
            is TeamCupsViewHolder -> holder.bind(item)
            is TeamMembersViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch covers view types that getItemViewType never returns and uses the title
        // layout again.
        return when (viewType) {
            defaultViewType -> TeamInfoViewHolder(
                CompetitionTitleShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            viewTypeTeamDetail -> TeamDetailViewHolder(
                TeamDetailShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            viewTypeTeamCups -> TeamCupsViewHolder(
                TeamCupsSectionShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            viewTypeTeamMembers -> TeamMembersViewHolder(
                RecyclerViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> TeamInfoViewHolder(
                CompetitionTitleShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int = datasections.size

    inner class TeamInfoViewHolder(private val binding: CompetitionTitleShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamSectionItem) {
            val description = item.description
            // With the null check and TextUtils.isEmpty, only a non-empty description hides the
            // view-all control and shows the description. Otherwise both views keep the visibility
            // they had, which on a reused holder may come from an earlier section.
            if (description != null && !TextUtils.isEmpty(description)) {
                binding.viewAll.visibility = View.GONE
                binding.description.visibility = View.VISIBLE
            }
        }
    }

    inner class TeamDetailViewHolder(private val binding: TeamDetailShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamSectionItem) {

        }
    }

    inner class TeamCupsViewHolder(private val binding: TeamCupsSectionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamSectionItem) {

        }
    }

    inner class TeamMembersViewHolder(private val binding: RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamSectionItem) {
            // Each bind sets a new layout manager and a new ItemListAdapter, so nothing from the
            // previous section carries over, and a null content list becomes an empty one. Fixed
            // size tells RecyclerView that the nested list's own size does not depend on its
            // adapter's contents.
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = ItemListAdapter(item.content ?: ArrayList())
        }
    }
}
