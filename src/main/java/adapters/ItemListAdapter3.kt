/*
 * Shows one row per HallOfFameContentItem. It inflates an ItemHallOfFameShimmerBinding for each
 * holder and passes the entry at the bound position to that holder's bind. The list is kept by
 * reference, so the row count follows its size. LeaderboardAdapter2 creates a new instance on each
 * ranking-row bind.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.halloffame.HallOfFameContentItem
import app.ui.binding.ItemHallOfFameShimmerBinding

class ItemListAdapter3(private val itemList: ArrayList<HallOfFameContentItem>) :
    RecyclerView.Adapter<ItemListAdapter3.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemHallOfFameShimmerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    inner class ItemViewHolder(private val binding: ItemHallOfFameShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameContentItem) {
        }
    }
}
