/*
 * Renders a leaderboard of CompetitionDetailItem rows in a RecyclerView, filling in the rank, name
 * and result, and loading an image from the preferences' image base URL. Rows whose isMe is true
 * get a highlight background, a green profile border, bold fonts, dividers that depend on their
 * position, a hint shown when their rank is above 1, and no click handler. Every other row is
 * reset to the layout's inflated defaults and passes taps to onClick. Each view holder captures
 * those defaults once, so a recycled view drops any highlight styling it showed before.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.competition.CompetitionDetailItem
import app.ui.binding.LeaderBoardItemBinding
import app.util.TypefaceCache
import app.util.loadAssetImage
import app.util.loadImageWithTransform
import com.bumptech.glide.load.resource.bitmap.j_2
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

/**
 * competitionType "individual" picks the profile placeholder for images, and any other value picks
 * the team placeholder. onClick only fires for rows whose isMe is not true.
 */
class ChampionAdapter(
    private val activity: BaseActivity,
    private val items: List<CompetitionDetailItem>,
    private val competitionType: String,
    private val onClick: (CompetitionDetailItem) -> Unit
) : RecyclerView.Adapter<ChampionAdapter.ChampionViewHolder>() {

    inner class ChampionViewHolder(private val binding: LeaderBoardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These defaults are captured when the holder is built, before any bind, so they hold the
         * inflated layout's look. The non-isMe branch writes them back because a recycled holder
         * may last have shown the highlighted row.
         */
        private val defaultBackground = binding.root.background?.constantState
        private val defaultBorderColor = binding.ivChampionProfile.borderColor
        private val defaultNameTypeface = binding.tvChampionName.typeface
        private val defaultPriceTypeface = binding.tvPriceAmount.typeface
        private val defaultBottomVisibility = binding.dividerBottom.visibility
        private val defaultTopVisibility = binding.dividerTop.visibility
        private val defaultHintVisibility = binding.llLooktoWiningPlace.visibility

        fun bind(position: Int) {
            val item = items[position]
            binding.tvRank.text = item.championRanking.toString()
            binding.tvChampionName.text = item.championName
            binding.tvPriceAmount.text = item.championResult

            // The URL is the base URL with the image path appended as it is. When championImage is
            // null, no load starts.
            item.championImage?.let { itemImage ->
                if (competitionType == "individual") {
                    binding.ivChampionProfile.loadImageWithTransform(
                        activity.prefs.getImageBaseUrl() + itemImage,
                        R.drawable.ic_profile_green,
                        j_2()
                    )
                } else {
                    binding.ivChampionProfile.loadImageWithTransform(
                        activity.prefs.getImageBaseUrl() + itemImage,
                        R.drawable.ic_team_placeholder,
                        j_2()
                    )
                }
            }

            // Only the final row hides the divider. For example, with 4 items, position 3 hides it
            // and positions 0 to 2 show it.
            if (position == items.lastIndex) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }

            // A null isMe counts as not the user's row. Clearing the listener makes the user's own
            // row non-clickable, even if this holder earlier bound a clickable row.
            if (item.isMe == true) {
                binding.root.setOnClickListener(null)
                itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_champion_league_self_bg
                    )
                )
                binding.ivChampionProfile.setBorderColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_app_green
                    )
                )
                binding.tvChampionName.typeface =
                    TypefaceCache.instance.loadTypeface(R.font.bold, activity)
                binding.tvPriceAmount.typeface =
                    TypefaceCache.instance.loadTypeface(R.font.bold, activity)
                // Both side dividers start hidden, so a list with one item shows neither. With
                // more items, the first row gets only the bottom divider, the last row only the
                // top one, and a middle row both.
                binding.dividerBottom.visibility = View.GONE
                binding.dividerTop.visibility = View.GONE
                if (items.size > 1) {
                    if (position == items.lastIndex) {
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

                // The hint appears only for a ranking above 1. For example, rank 3 shows the up
                // arrow, while rank 1 or a null ranking keeps the hint hidden.
                binding.llLooktoWiningPlace.visibility = View.GONE
                item.championRanking?.let { ranking ->
                    if (ranking > 1) {
                        binding.llLooktoWiningPlace.visibility = View.VISIBLE
                        binding.ivArrowUp.loadAssetImage(R.drawable.arrow_up)
                    }
                }
            } else {
                // newDrawable builds a fresh drawable from the shared constant state, so rows do
                // not share one background instance. A root that had no background when inflated
                // gets none.
                itemView.background = defaultBackground?.newDrawable(activity.resources)
                binding.ivChampionProfile.setBorderColor(defaultBorderColor)
                binding.tvChampionName.typeface = defaultNameTypeface
                binding.tvPriceAmount.typeface = defaultPriceTypeface
                binding.dividerBottom.visibility = defaultBottomVisibility
                binding.dividerTop.visibility = defaultTopVisibility
                binding.llLooktoWiningPlace.visibility = defaultHintVisibility
                binding.root.setOnClickListener {
                    onClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChampionViewHolder {
        val binding =
            LeaderBoardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChampionViewHolder(binding)
    }

    /**
     * bind looks up the item by position itself, so the position must be inside the current list.
     */
    override fun onBindViewHolder(holder: ChampionViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount() = items.size
}
