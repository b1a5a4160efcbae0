/*
 * Shows competition-type filters as tappable tags, styling each one from its own isSelected flag.
 * Selection lives on the filter objects rather than in the adapter: a tap flips the flag on the
 * item and hands the item to the callback, and the new style is drawn the next time that row is
 * bound.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.halloffame.CompetitionTypeFilter
import app.ui.binding.FilterItemBinding
import app.util.TypefaceCache
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

/**
 * Items are the caller's own objects, so toggling isSelected here changes them for the caller as
 * well.
 */
class FilterTagAdapter2(
    private val activity: BaseActivity,
    private val itemList: ArrayList<CompetitionTypeFilter>,
    private val onclick: (CompetitionTypeFilter) -> Unit
) : RecyclerView.Adapter<FilterTagAdapter2.FilterTagViewHolder>() {

    private var selectedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterTagViewHolder {
        val binding = FilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterTagViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: FilterTagViewHolder,
        position: Int
    ) {
        holder.bind(itemList[position], position)
    }

    override fun getItemCount(): Int = itemList.size

    inner class FilterTagViewHolder(
        private val binding: FilterItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * isSelected is compared with true, so null styles the tag as unselected; both branches
         * set colour, background and typeface so a recycled row drops its previous look.
         */
        fun bind(item: CompetitionTypeFilter, position: Int) {

            if (item.isSelected == true) {
                binding.easyTagText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_app_green
                    )
                )
                binding.easyTagText.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.bg_filter_tag
                )
                val typeface = TypefaceCache.instance.loadTypeface(
                    R.font.bold,
                    activity
                )
                binding.easyTagText.typeface = typeface
            } else {
                binding.easyTagText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_courier_black
                    )
                )
                binding.easyTagText.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.bg_filter_tag_default
                )
                val typeface = TypefaceCache.instance.loadTypeface(
                    R.font.regular,
                    activity
                )
                binding.easyTagText.typeface = typeface
            }

            binding.easyTagText.text = item.filterName

            // The item and position are captured at bind time. The !! requires isSelected to be
            // non-null when tapped, or the tap throws; e.g. false becomes true and the callback
            // receives the now-selected item. No notify call is made here.
            binding.easyTagText.setOnClickListener {
                item.isSelected = !item.isSelected!!
                selectedPosition = position
                onclick(item)
            }
        }
    }
}
