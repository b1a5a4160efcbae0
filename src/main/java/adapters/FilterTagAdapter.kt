/*
 * Renders cities as toggleable tags. Each tag's colour, background and font follow that City's
 * isSelected flag. A tap flips the flag on the City object held in itemList, which is shared with
 * the caller, and reports the city to onclick. It then redraws every row so all tags restyle from
 * their current flags.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import city.City
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import app.ui.binding.FilterItemBinding
import app.util.TypefaceCache

class FilterTagAdapter(
    private val activity: BaseActivity,
    private val itemList: ArrayList<City>,
    private val onclick: (city: City) -> Unit
) : RecyclerView.Adapter<FilterTagAdapter.TagViewHolder>() {

    inner class TagViewHolder(private val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: City, position: Int) = binding.apply {
            // A null isSelected is styled the same as false.
            if (item.isSelected == true) {
                easyTagText.setTextColor(ContextCompat.getColor(activity,R.color.color_app_green))
                easyTagText.background = ContextCompat.getDrawable(activity, R.drawable.bg_filter_tag)
                easyTagText.typeface = TypefaceCache.loadTypeface(R.font.bold, activity)
            } else {
                easyTagText.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_courier_black) )
                easyTagText.background = ContextCompat.getDrawable(activity, R.drawable.bg_filter_tag_default)
                easyTagText.typeface = TypefaceCache.loadTypeface(R.font.regular, activity)
            }
            easyTagText.text = item.name
            // The listener is set again on every bind, so it always captures the item this holder
            // currently shows.
            easyTagText.setOnClickListener {
                toggleItem(item, this@FilterTagAdapter, it)
            }
        }

        private fun toggleItem(item: City, adapter: FilterTagAdapter, view: View) {
            // The !! throws if isSelected is null, so the flag must be set before the first tap.
            item.isSelected = !item.isSelected!!
            adapter.onclick(item)
            // Every row is redrawn, not just the tapped one.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagViewHolder(FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(itemList[position], position)
    }

    override fun getItemCount() = itemList.size
}
