/*
 * Displays one row per CompetitionDetailItem using the TeamMemberShimmerBinding layout, inflated
 * without attaching to the parent so that RecyclerView can add it. The count follows the list
 * size, and bind writes nothing from the item into the row, so every row shows the layout as
 * inflated.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.competition.CompetitionDetailItem
import app.ui.binding.TeamMemberShimmerBinding

class SimpleListAdapter(
    private val itemList: ArrayList<CompetitionDetailItem>
) : RecyclerView.Adapter<SimpleListAdapter.SimpleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding = TeamMemberShimmerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SimpleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    inner class SimpleViewHolder(private val binding: TeamMemberShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CompetitionDetailItem) {

        }
    }
}
