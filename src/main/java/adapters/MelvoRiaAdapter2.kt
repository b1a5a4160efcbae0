/*
 * Shows a ranked list of HallOfFameContentItem rows in a RecyclerView. Each row has the rank, the
 * name, and either one result value or three medal counts depending on showTotal. It can also show
 * a vehicle/location line and a profile image. onBindViewHolder passes only the position, and
 * ChampionViewHolder.bind reads the item from the shared itemList itself. Because holders are
 * recycled, bind first resets every text, visibility and style to defaults, then applies the
 * highlighted style to the row flagged isMe. Only rows that are not isMe forward taps to onClick.
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.halloffame.HallOfFameContentItem
import app.ui.binding.HallOfFameRankingBinding
import app.util.TypefaceCache
import util.loadImageWithTransform
import com.bumptech.glide.load.resource.bitmap.j
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

class MelvoRiaAdapter2(
    private val activity: BaseActivity,
    private val itemList: List<HallOfFameContentItem>,
    private val onClick: (HallOfFameContentItem) -> Unit,
    private val showTotal: Boolean,
) : RecyclerView.Adapter<MelvoRiaAdapter2.ChampionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChampionViewHolder {
        return ChampionViewHolder(HallOfFameRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ChampionViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = itemList.size

    inner class ChampionViewHolder(
        private val binding: HallOfFameRankingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = itemList[position]

            // The medal texts are reset to "-" on every bind so a recycled row never keeps another
            // item's counts.
            binding.rankText.text = "${item.championRank}"
            binding.championNameText.text = item.championName
            binding.goldCountText.text = "-"
            binding.silverCountText.text = "-"
            binding.bronzeCountText.text = "-"
            if (showTotal) {
                binding.medalCountGroup.isVisible = false
                binding.rewardText.isVisible = true
                // A null championResult shows "-"; otherwise it is passed through toInt before
                // display.
                binding.rewardText.text = item.championResult?.toInt()?.toString() ?: "-"
            } else {
                binding.medalCountGroup.isVisible = true
                binding.rewardText.isVisible = false
                // Only positive counts replace the placeholder, so a gold count of 0 is shown as
                // "-".
                if (item.gold > 0) binding.goldCountText.text = "${item.gold}"
                if (item.silver > 0) binding.silverCountText.text = "${item.silver}"
                if (item.bronze > 0) binding.bronzeCountText.text = "${item.bronze}"
            }

            // The vehicle line is hidden first and shown only when championId is non-empty;
            // TextUtils.isEmpty treats both null and "" as empty.
            binding.championVehicleText.isVisible = false
            if (!TextUtils.isEmpty(item.championId)) {
                binding.championVehicleText.isVisible = true
                binding.championVehicleText.text = "${item.vehicle}, ${item.city} ${item.country}"
            }

            // The image URL is the preference base URL followed by the item's path, with
            // ic_profile_green passed as the fallback drawable.
            item.championPicture?.let { image ->
                binding.ivChampionProfile.loadImageWithTransform(
                    activity.prefs.getIMAGE_BASE_URL() + image,
                    R.drawable.ic_profile_green,
                    j()
                )
            }
            // With no picture, the placeholder is set directly so a recycled view doesn't keep the
            // previous row's image.
            if (item.championPicture == null) binding.ivChampionProfile.setImageResource(R.drawable.ic_profile_green)

            // The separating divider is hidden only under the final row.
            binding.divider.isVisible = position != itemList.lastIndex

            // These defaults undo any highlight a recycled holder may carry from an earlier isMe
            // row; the isMe branch below overrides them.
            itemView.background = null
            binding.ivChampionProfile.borderColor = ContextCompat.getColor(activity, R.color.white)
            binding.championNameText.typeface = TypefaceCache.loadTypeface(R.font.regular, activity)
            binding.goldCountText.typeface = TypefaceCache.loadTypeface(R.font.regular, activity)
            binding.silverCountText.typeface = TypefaceCache.loadTypeface(R.font.regular, activity)
            binding.bronzeCountText.typeface = TypefaceCache.loadTypeface(R.font.regular, activity)
            binding.bottomDivider.isVisible = false
            binding.topDivider.isVisible = false

            // The current user's own row is highlighted and not clickable
            if (item.isMe == true) {
                itemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_champion_league_self_bg))
                // Any listener left from a previous bind of this holder is dropped, and the row is
                // made non-clickable.
                binding.root.setOnClickListener(null)
                binding.root.isClickable = false
                binding.ivChampionProfile.borderColor = ContextCompat.getColor(activity, R.color.color_app_green)
                binding.championNameText.typeface = TypefaceCache.loadTypeface(R.font.bold, activity)
                binding.goldCountText.typeface = TypefaceCache.loadTypeface(R.font.bold, activity)
                binding.silverCountText.typeface = TypefaceCache.loadTypeface(R.font.bold, activity)
                binding.bronzeCountText.typeface = TypefaceCache.loadTypeface(R.font.bold, activity)
                binding.bottomDivider.isVisible = false
                binding.topDivider.isVisible = false

                // Extra dividers frame the self row depending on where it sits: the first row gets
                // only a bottom divider, the last only a top one, and a middle row both. With 3
                // items and isMe at index 1, both are shown; with a single item both stay hidden.
                if (itemList.size > 1) {
                    if (position == itemList.lastIndex) {
                        binding.bottomDivider.isVisible = false
                        binding.topDivider.isVisible = true
                    } else if (position == 0) {
                        binding.bottomDivider.isVisible = true
                        binding.topDivider.isVisible = false
                    } else {
                        binding.bottomDivider.isVisible = true
                        binding.topDivider.isVisible = true
                    }
                }
            } else {
                // setOnClickListener also makes the view clickable again, undoing the isMe branch
                // on a reused holder.
                binding.root.setOnClickListener { onClick(item) }
            }
        }
    }
}
