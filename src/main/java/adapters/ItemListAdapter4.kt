/*
 * Supplies one shimmer-style competition row for each CompetitionsItem in itemList, inflating
 * ItemChampionsCompetitionShimmerBinding for each holder. The item count follows the list size,
 * and each bind hands the item at that position to the holder.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemChampionsCompetitionShimmerBinding
import melvoria.profile.CompetitionsItem

class ItemListAdapter4(private val itemList: ArrayList<CompetitionsItem>) :
    RecyclerView.Adapter<ItemListAdapter4.ItemViewHolder>() {

    inner class ItemViewHolder(private val binding: ItemChampionsCompetitionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CompetitionsItem) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemChampionsCompetitionShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // RecyclerView supplies positions from 0 to itemList.size - 1 while the list is unchanged.
        val item = itemList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = itemList.size
}
