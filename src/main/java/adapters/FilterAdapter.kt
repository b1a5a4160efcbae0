/*
 * Displays competition filters as a row of tags that the user can toggle, each tag backed by a
 * CompetitionFilter from the list passed in. bind reads the filter at the given position and draws
 * it filled or outlined from its isSelected flag. On a tap it flips that flag on the shared item
 * object, reports the item to onClickItem and redraws every row. Several tags can be selected at
 * once, since a tap changes only the tapped item.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model2.CompetitionFilter
import app.ui.binding.CompetitionFilterItemBinding
import app.util.setMargins
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

class FilterAdapter(
    private val activity: BaseActivity,
    private var itemList: ArrayList<CompetitionFilter>,
    private val onClickItem: (CompetitionFilter) -> Unit
) :
    RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    inner class FilterViewHolder(val binding: CompetitionFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The first tag gets a wider leading margin than the rest
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                when (position) {
                    0 -> {
                        setMargins(
                            binding.clMain,
                            activity.resources.getDimension(R.dimen._16sdp).toInt()
                        )
                    }

                    else -> {
                        setMargins(
                            binding.clMain,
                            activity.resources.getDimension(R.dimen._8sdp).toInt()
                        )
                    }
                }
            }
            val item = itemList[position]
            binding.easyTagText.text = item.filterName
            // A null isSelected counts as unselected.
            if (item.isSelected == true) {
                binding.clMain.background =
                    ContextCompat.getDrawable(activity, R.drawable.bg_filter_tag)
            } else {
                binding.clMain.background =
                    ContextCompat.getDrawable(activity, R.drawable.bg_filter_tag_1dp)
            }
            binding.root.setOnClickListener {
                // Toggling with != true turns null and false into true, and true into false. The
                // item is changed in place, so the callback receives the new state and the full
                // rebind then draws it.
                item.isSelected = item.isSelected != true
                onClickItem.invoke(item)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            CompetitionFilterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
