/*
 * Supplies team member shimmer rows to a RecyclerView, one row per entry in the given list. Each
 * row is inflated from the shimmer binding, and the entry at its position is passed to the
 * holder's bind.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.champions.team.TeamContentItem
import app.ui.binding.TeamMemberShimmerBinding

class ItemListAdapter(private val itemList: ArrayList<TeamContentItem>) :
    RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(private val binding: TeamMemberShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamContentItem) {


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = TeamMemberShimmerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    /**
     * The row count follows the list's size each time RecyclerView asks, so entries added to the
     * list appear only after the adapter is notified.
     */
    override fun getItemCount(): Int = itemList.size
}
