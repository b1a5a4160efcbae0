/*
 * Binds a list of competition result items into RecyclerView rows showing rank, name, result text
 * and an image. Each holder records the row's inflated styling once, when it is created. Every
 * bind then either applies the current user's highlight or restores those recorded values, so a
 * recycled row never keeps another item's look. Only rows that are not the user's own get a click
 * listener that passes the item to onClick.
 */
package com.lorrorel.champion_league.leaderboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionDetailContentItem
import com.lorrorel.champion_league.databinding.ItemLeaderBoardBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.loadGif
import com.lorrorel.core.utils.FontCache

class LeaderBoardAdapter(
    val appImageLoader: AppImageLoader,
    val itemList: List<CompetitionDetailContentItem>,
    val competitionType: String,
    val onClick: (item: CompetitionDetailContentItem) -> Unit
) : RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemLeaderBoardBinding =
            ItemLeaderBoardBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemLeaderBoardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These defaults are read once, before any bind has changed the views. The else branch in
         * bind relies on them to undo a highlight left on a recycled holder. The background is
         * kept as a constant state so that each restore builds its own drawable.
         */
        private val defaultBackground = binding.root.background?.constantState
        private val defaultBorderColor = binding.ivChampionProfile.borderColor
        private val defaultNameTypeface = binding.tvChampionName.typeface
        private val defaultPriceTypeface = binding.tvPriceAmount.typeface
        private val defaultBottomVisibility = binding.dvBotttom.visibility
        private val defaultTopVisibility = binding.dvTop.visibility
        private val defaultHintVisibility = binding.llLooktoWiningPlace.visibility

        fun bind(position: Int): Unit? {
            val item = itemList[position]
            return binding.run {
                val context = root.context
                tvRank.text = item.championRanking.toString()
                tvChampionName.text = item.championName
                tvPriceAmount.text = item.championResult
                appImageLoader.load(
                    ivChampionProfile,
                    item.championImage,
                    if (competitionType == "individual") R.drawable.ic_profile_placeholder else com.lorrorel.champion_league.R.drawable.ic_team_placeholder,
                    CenterInside()
                )

                // The last row hides its divider so the list does not end on a separator line.
                if (position == itemList.lastIndex){
                    this.dv.visibility = View.GONE
                } else {
                    this.dv.visibility = View.VISIBLE
                }

                // Highlight the current user's own row
                if (item.isMe == true) {
                    // The listener is cleared here because a recycled holder may still carry one
                    // from an earlier non-self bind.
                    root.setOnClickListener(null)

                    itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context, com.lorrorel.champion_league.R.color.color_champion_league_self_bg
                        )
                    )
                    ivChampionProfile.borderColor =
                        ContextCompat.getColor(context, R.color.color_app_green)
                    tvChampionName.typeface = FontCache.get(R.font.bold, context)
                    tvPriceAmount.typeface = FontCache.get(R.font.bold, context)

                    // Both borders start hidden, so a one-item list shows neither. With three
                    // items, a self row at 0 shows only the bottom border, at 2 only the top, and
                    // at 1 both.
                    dvBotttom.visibility = View.GONE
                    dvTop.visibility = View.GONE
                    if(itemList.size > 1){
                        if (position == itemList.lastIndex){
                            dvBotttom.visibility = View.GONE
                            dvTop.visibility = View.VISIBLE
                        }else if (position == 0){
                            dvBotttom.visibility = View.VISIBLE
                            dvTop.visibility = View.GONE
                        }else{
                            dvBotttom.visibility = View.VISIBLE
                            dvTop.visibility = View.VISIBLE
                        }
                    }
                    llLooktoWiningPlace.visibility = View.GONE

                    // The hint appears only when a ranking is present and above 1. For example,
                    // rank 3 shows the animated arrow, while rank 1 or a null rank leaves it
                    // hidden.
                    item.championRanking?.let {
                        if (it > 1){
                            llLooktoWiningPlace.visibility = View.VISIBLE
                            ivArrowUp.loadGif(com.lorrorel.champion_league.R.drawable.arrow_up)
                        }
                    }

                } else {
                    // If the inflated layout had no background, the row is left with none.
                    itemView.background = defaultBackground?.newDrawable(context.resources)
                    ivChampionProfile.borderColor = defaultBorderColor
                    tvChampionName.typeface = defaultNameTypeface
                    tvPriceAmount.typeface = defaultPriceTypeface
                    dvBotttom.visibility = defaultBottomVisibility
                    dvTop.visibility = defaultTopVisibility
                    llLooktoWiningPlace.visibility = defaultHintVisibility
                    // The listener is set again on every bind, so it always captures the item at
                    // the current position.
                    root.setOnClickListener {
                        onClick(item)
                    }
                }
            }
        }
    }

}
