/*
 * Fills a RecyclerView with rows inflated from the upcoming-competition shimmer layout, one row
 * for each ContentItem in the list. bind receives the item but sets nothing on the row, so each
 * row shows the layout as inflated and only the list's size decides how many rows appear.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.UpcomingCompetitionShimmerBinding
import melvoria.ContentItem

class ItemListAdapter2(private val itemList: ArrayList<ContentItem>) : RecyclerView.Adapter<ItemListAdapter2.ItemListViewHolder>() {

    inner class ItemListViewHolder(private val binding: UpcomingCompetitionShimmerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContentItem) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemListViewHolder {
        val binding = UpcomingCompetitionShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemListViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)

    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
