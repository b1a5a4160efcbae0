/*
 * Displays ongoing competitions as cards in a RecyclerView, one card for each ContentItem in the
 * list given to the constructor. onCreateViewHolder inflates a card, and the holder sizes it from
 * the screen width. onBindViewHolder passes the item at a position to bind. bind fills the texts,
 * loads the image from the activity's image base URL and sends a tap to onClick with that item.
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemOngoingCompetitionBinding
import app.util.AppUtils
import app.util.loadImageWithTransform
import melvoria.ContentItem
import com.bumptech.glide.load.resource.bitmap.j_2
import com.jalnoria.eber.driver.MelvoRiaHomeActivity
import com.lorrorel.provider.R

class CompetitionAdapter(
    private val activity: MelvoRiaHomeActivity,
    private val itemList: List<ContentItem>,
    private val onClick: (ContentItem) -> Unit,
) : RecyclerView.Adapter<CompetitionAdapter.CompetitionViewHolder>() {

    inner class CompetitionViewHolder(private val binding: ItemOngoingCompetitionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Sizes are set once per holder from the screen width. On a 1080 px screen the card is
            // 918 px wide and the image 308 px tall, because 1080 / 3.5 = 308.57 and toInt
            // truncates it.
            binding.cardView.layoutParams.width = (AppUtils.getScreenWidth() * 0.85).toInt()
            binding.ivCompetitionImage.layoutParams.height = (AppUtils.getScreenWidth() / 3.5).toInt()
        }

        fun bind(item: ContentItem) {
            binding.tvTitle.text = item.competitionTitle
            // orEmpty turns a null field into an empty string, so a missing ranking leaves the
            // rank text empty, and the check below treats that as no rank.
            binding.tvRank.text = AppUtils.fromHtml(item.championRanking.orEmpty())
            binding.tvDescription.text = AppUtils.fromHtml(item.description.orEmpty())
            binding.tvToWinMessage.text = item.competitionTopPrize
            binding.tvRemainingTime.text = AppUtils.fromHtml(item.competitionRemainingTime.orEmpty())
            binding.tvType.text = item.competitionType

            binding.ivCompetitionImage.loadImageWithTransform(activity.prefs.imageBaseUrl + item.competitionImage, R.drawable.ic_placeholder_ongoing_competition, j_2())

            binding.root.setOnClickListener {
                onClick.invoke(item)
            }
            // Show the rank only when there is one, otherwise the "no rank" image
            binding.tvRank.visibility = View.GONE
            binding.ivNoRank.visibility = View.VISIBLE
            // Both views are reset before the check because holders are recycled. Without the
            // reset, a card would keep the rank state of the item it showed before.
            if (!TextUtils.isEmpty(binding.tvRank.text.toString())) {
                binding.tvRank.visibility = View.VISIBLE
                binding.ivNoRank.visibility = View.GONE
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionViewHolder {
        val binding = ItemOngoingCompetitionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompetitionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompetitionViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
