/*
 * Renders a list of content items as competition cards and forwards a tap on a card to onClick
 * with that card's item. The list is read by position and never changed here. Each card's image
 * address is the activity's stored image base URL followed by the item's image path.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemUpcomingCompetitionHomeBinding
import app.util.AppUtils
import app.util.loadImageWithTransform
import melvoria.ContentItem
import com.bumptech.glide.load.resource.bitmap.j_2
import com.jalnoria.eber.driver.MelvoRiaHomeActivity
import com.lorrorel.provider.R

class LeagueAdapter(
    private val activity: MelvoRiaHomeActivity,
    private val items: List<ContentItem>,
    private val onClick: (ContentItem) -> Unit,
) : RecyclerView.Adapter<LeagueAdapter.LeagueViewHolder>() {
    inner class LeagueViewHolder(private val binding: ItemUpcomingCompetitionHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Sizing runs once per holder, not per bind. The card is 38% of the screen width and
            // the image is width / 2.5 tall, so a 1080 px screen gives a 410 px card (410.4
            // truncated) and a 432 px image.
            val layoutParams = binding.container.layoutParams
            layoutParams.width = (AppUtils.screenWidth * 0.38).toInt()
            binding.ivCompetitionImage.layoutParams.height = (AppUtils.screenWidth / 2.5).toInt()
        }

        fun bindItem(item: ContentItem) {
            binding.title.text = item.competitionTitle
            binding.toWinMessage.text = item.competitionTopPrize
            binding.startDate.text = item.competitionRemainingTime
            binding.type.text = item.competitionType
            loadImageWithTransform(
                binding.ivCompetitionImage,
                activity.prefs.imageBaseUrl + item.competitionImage,
                R.drawable.ic_placeholder_upcoming_competition,
                j_2(),
            )
            // The listener is replaced on each bind so a recycled card reports the item it now
            // shows.
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LeagueViewHolder {
        val binding =
            ItemUpcomingCompetitionHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return LeagueViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: LeagueViewHolder,
        position: Int,
    ) {
        holder.bindItem(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
