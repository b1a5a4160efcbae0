/*
 * Shows applied filters as tappable tags, and tapping one removes it. On a tap the holder first
 * reports the item to the caller, then deletes it from the adapter's own list and redraws all
 * rows, so the caller receives the item before it is gone from the list.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.halloffame.HallOfFameContentItem
import app.ui.binding.HallOfFameAppliedFilterBinding
import com.jalnoria.eber.driver.BaseActivity

class RemovableListAdapter(
    private val activity: BaseActivity,
    private val itemList: ArrayList<HallOfFameContentItem>,
    private val onClickRemove: (HallOfFameContentItem) -> Unit
) :
    RecyclerView.Adapter<RemovableListAdapter.RemovableViewHolder>() {

    inner class RemovableViewHolder(private val binding: HallOfFameAppliedFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int) {
            val item = itemList[position]
            binding.easyTagText.text = item.filterName
            // The listener captures the item object, not its position, so removal targets that
            // object even if rows have shifted since binding; remove drops the first equal entry.
            binding.root.setOnClickListener {
                onClickRemove.invoke(item)
                itemList.remove(item)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemovableViewHolder {
        val binding = HallOfFameAppliedFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RemovableViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RemovableViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = itemList.size
}
