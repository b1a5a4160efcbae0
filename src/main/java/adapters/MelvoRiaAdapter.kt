/*
 * Lists ranked entries (rank, name, score and avatar) from a fixed list of ContentItem, and styles
 * the entry flagged isMe differently from the rest. Each holder records the look of its freshly
 * inflated row. bind then either highlights the isMe row and removes its click listener, or
 * restores the recorded background and fonts, a white avatar border and a click listener that
 * calls onClick. The restore branch matters because holders are recycled.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemHallOfFameHomeBinding
import app.util.TypefaceCache
import app.util.loadImageWithTransform
import melvoria.ContentItem
import com.bumptech.glide.load.resource.bitmap.j_2
import com.jalnoria.eber.driver.MelvoRiaHomeActivity
import com.lorrorel.provider.R

class MelvoRiaAdapter(
    private val activity: MelvoRiaHomeActivity,
    private val itemList: List<ContentItem>,
    private val onClick: (ContentItem) -> Unit,
) : RecyclerView.Adapter<MelvoRiaAdapter.MelvoRiaViewHolder>() {

    inner class MelvoRiaViewHolder(val binding: ItemHallOfFameHomeBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These are captured once at creation, before any bind changes them, so a holder that
         * showed the isMe row can later get back the layout's own background and fonts.
         */
        private val defaultBackgroundState = binding.root.background?.constantState
        private val defaultNameTypeface = binding.championName.typeface
        private val defaultPriceTypeface = binding.priceAmount.typeface

        fun bind(position: Int) {
            val item = itemList[position]

            binding.rank.text = item.rank.toString()
            binding.championName.text = item.name
            binding.priceAmount.text = item.score
            // No image is loaded when championImage is null. Otherwise the activity's image base
            // URL is prefixed to it, with ic_profile_green as the placeholder.
            if (item.championImage != null) {
                binding.ivChampionProfile.loadImageWithTransform(activity.prefs.imageBaseUrl + item.championImage, R.drawable.ic_profile_green, j_2())
            }
            // The last row hides its divider so the list does not end on a line.
            if (position == itemList.lastIndex) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
            if (item.isMe == true) {
                // Highlight the current user's own row; it is not clickable
                binding.root.setOnClickListener(null)
                itemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_champion_league_self_bg))
                binding.ivChampionProfile.setBorderColor(ContextCompat.getColor(activity, R.color.color_app_green))
                binding.championName.typeface = TypefaceCache.loadTypeface(R.font.bold, activity)
                binding.priceAmount.typeface = TypefaceCache.loadTypeface(R.font.bold, activity)
                binding.dividerBottom.visibility = View.GONE
                binding.dividerTop.visibility = View.GONE
                // The highlighted row's top and bottom dividers depend on where the row sits. With
                // three items, the first row shows only the bottom divider, the last only the top
                // divider and the middle row both. In a list of one, the lines above leave both
                // hidden.
                if (itemList.size > 1) {
                    if (position == itemList.lastIndex) {
                        binding.dividerBottom.visibility = View.GONE
                        binding.dividerTop.visibility = View.VISIBLE
                    } else if (position == 0) {
                        binding.dividerBottom.visibility = View.VISIBLE
                        binding.dividerTop.visibility = View.GONE
                    } else {
                        binding.dividerBottom.visibility = View.VISIBLE
                        binding.dividerTop.visibility = View.VISIBLE
                    }
                }
            } else {
                // newDrawable builds a fresh drawable from the recorded state rather than sharing
                // one instance across rows. If the layout had no background, this sets null.
                itemView.background = defaultBackgroundState?.newDrawable()
                binding.ivChampionProfile.setBorderColor(ContextCompat.getColor(activity, R.color.white))
                binding.championName.typeface = defaultNameTypeface
                binding.priceAmount.typeface = defaultPriceTypeface
                binding.root.setOnClickListener {
                    onClick.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MelvoRiaViewHolder {
        val binding = ItemHallOfFameHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MelvoRiaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MelvoRiaViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
