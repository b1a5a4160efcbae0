/*
 * Shows each CityTypesItem as a tappable tag whose colour, background and font weight follow its
 * isSelected flag. Tapping a tag flips that flag on the item inside the list passed in, then
 * redraws every row. Several tags can therefore be selected at once, and the caller can read the
 * selections straight from its own list.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.halloffame.CityTypesItem
import app.ui.binding.FilterItemBinding
import app.util.TypefaceCache
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

//region FilterAdapter class
class FilterAdapter2(
    private val activity: BaseActivity,
    private val items: ArrayList<CityTypesItem>
) : RecyclerView.Adapter<FilterAdapter2.FilterViewHolder>() {

    inner class FilterViewHolder(private val binding: FilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        //region bind method
        fun bind(item: CityTypesItem, position: Int) {
            // A null isSelected is drawn as unselected.
            if (item.isSelected == true) {
                binding.easyTagText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_app_green
                    )
                )
                binding.easyTagText.background =
                    ContextCompat.getDrawable(activity, R.drawable.bg_filter_tag)
                binding.easyTagText.typeface =
                    TypefaceCache.instance.loadTypeface(R.font.bold, activity)
            } else {
                binding.easyTagText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_courier_black
                    )
                )
                binding.easyTagText.background =
                    ContextCompat.getDrawable(activity, R.drawable.bg_filter_tag_default)
                binding.easyTagText.typeface =
                    TypefaceCache.instance.loadTypeface(R.font.regular, activity)
            }
            binding.easyTagText.text = item.serviceName

            binding.easyTagText.setOnClickListener {
                // The flag is flipped in place on the list's own item. isSelected must be non-null
                // at this point, because !! throws on null.
                item.isSelected = !item.isSelected!!
                // The full refresh rebinds every visible row, so the tapped tag picks up its new
                // colour, background and font.
                notifyDataSetChanged()
            }
        }
        //endregion
    }

    //region onCreateViewHolder method
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding =
            FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }
    //endregion

    //region onBindViewHolder method
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }
    //endregion

    //region getItemCount method
    override fun getItemCount(): Int {
        return items.size
    }
    //endregion
}
//endregion
