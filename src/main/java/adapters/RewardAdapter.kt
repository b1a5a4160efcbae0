/*
 * Shows competition reward entries, one row per item in a single layout, each with a cup image, a
 * formatted date or date range and the reward amount. Date text comes from the shared
 * DateFormatProvider instance, which uses one format for start dates and another for end dates. A
 * tap on a row passes that row's item to onClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.DateFormatProvider
import app.competition2.GroupedCompetitionsContentItem
import app.ui.binding.ItemGroupCompetitionDetailBinding
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

class RewardAdapter(
    private val activity: BaseActivity,
    private val itemList: ArrayList<GroupedCompetitionsContentItem>,
    private val onClick: (GroupedCompetitionsContentItem) -> Unit
) : RecyclerView.Adapter<RewardAdapter.RewardViewHolder>() {

    /**
     * Every row uses the same layout, and viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val binding = ItemGroupCompetitionDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    inner class RewardViewHolder(private val binding: ItemGroupCompetitionDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GroupedCompetitionsContentItem) {
            // The listener is replaced on each bind so that it captures the item now at this
            // position.
            binding.root.setOnClickListener {
                onClick(item)
            }

            // A cupType other than gold, silver or bronze leaves whatever image the view already
            // shows; on a reused holder that is the previous item's cup.
            when (item.cupType) {
                "gold" -> binding.ivRankImage.setImageResource(R.drawable.ic_rank_one)
                "silver" -> binding.ivRankImage.setImageResource(R.drawable.ic_rank_two)
                "bronze" -> binding.ivRankImage.setImageResource(R.drawable.ic_rank_three)
            }
            // Daily entries show only the start date, while weekly, monthly and yearly entries
            // show "start - end", with the end formatted by getEndDateFormat. Any other period
            // sets no date text and leaves the view's current text. The reward amount is set in
            // every branch.
            when (item.periodType) {
                "daily" -> {
                    val startDate = item.startDate
                    binding.tvCompetitionDate.text =
                        DateFormatProvider.getInstance().getDateFormat().format(startDate)

                    binding.tvGainAmount.text=item.rewardAmount
                }

                "weekly" -> {
                    val startDateStr =
                        DateFormatProvider.getInstance().getDateFormat()
                            .format(item.startDate)
                    val endDateStr =
                        DateFormatProvider.getInstance().getEndDateFormat()
                            .format(item.endDate)
                    binding.tvCompetitionDate.text = startDateStr + " - " + endDateStr
                    binding.tvGainAmount.text=item.rewardAmount
                }

                "monthly" -> {
                    val startDateStr =
                        DateFormatProvider.getInstance().getDateFormat()
                            .format(item.startDate)
                    val endDateStr =
                        DateFormatProvider.getInstance().getEndDateFormat()
                            .format(item.endDate)
                    binding.tvCompetitionDate.text = startDateStr + " - " + endDateStr
                    binding.tvGainAmount.text=item.rewardAmount
                }
                "yearly" -> {
                    val startDateStr =
                        DateFormatProvider.getInstance().getDateFormat()
                            .format(item.startDate)
                    val endDateStr =
                        DateFormatProvider.getInstance().getEndDateFormat()
                            .format(item.endDate)
                    binding.tvCompetitionDate.text = startDateStr + " - " + endDateStr
                    binding.tvGainAmount.text=item.rewardAmount
                }
                else -> {
                    binding.tvGainAmount.text=item.rewardAmount
                }
            }
        }
    }
}
