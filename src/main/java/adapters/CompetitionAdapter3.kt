/*
 * Shows a list of competitions as cards, each with a title, period type, an optional image and
 * gold, silver and bronze counts. The adapter inflates one holder per visible row.
 * onBindViewHolder hands each item to bindItem, then tints the image card by position when the
 * item has no image. A tap on a row passes that row's item to the caller's onClick lambda.
 * getActivity exposes the activity so holders can read the image base URL from its prefs.
 */
package adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemChampionsCompetitionBinding
import app.util.loadImageWithTransform
import melvoria.profile.CompetitionsItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.j_2
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

class CompetitionAdapter3(
    private val activity: BaseActivity,
    private val itemList: ArrayList<CompetitionsItem>,
    private val onClick: (CompetitionsItem) -> Unit
) : RecyclerView.Adapter<CompetitionAdapter3.CompetitionViewHolder>() {

    inner class CompetitionViewHolder(val binding: ItemChampionsCompetitionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets every view from the item each time, because RecyclerView reuses holders across
         * items; counts start as "-" and are replaced only by positive values.
         */
        fun bindItem(item: CompetitionsItem) {
            binding.tvCompetitionName.text = item.competitionTitle
            binding.root.setOnClickListener {
                handleItemClick(item, it)
            }
            // Clearing first cancels any load still running for the item this view showed before
            // reuse, so that image does not land on this row.
            Glide.with(binding.ivCompetitionImage).clear(binding.ivCompetitionImage)
            // Only a non-null, non-empty path is loaded, and it is appended to the base URL from
            // the activity's prefs.
            item.competitionImage?.let {
                if (!TextUtils.isEmpty(it)) {
                    binding.ivCompetitionImage.loadImageWithTransform(
                        getActivity().getPrefs().getBaseDriverImageUrls() + it,
                        R.drawable.ic_placeholder_upcoming_competition,
                        j_2()
                    )
                }
            }
            binding.tvType.text = item.periodType
            binding.tvGoldCount.text = "-"
            binding.tvSilverCount.text = "-"
            binding.tvBronzeCount.text = "-"

            // gold must be non-null, since !! throws otherwise; e.g. gold 3 shows "3", while 0 or
            // a negative value leaves "-". Silver and bronze below follow the same rule.
            when {
                item.gold!! > 0 -> {
                    binding.tvGoldCount.text = item.gold.toString()
                }
            }

            when {
                item.silver!! > 0 -> {
                    binding.tvSilverCount.text = item.silver.toString()
                }
            }

            when {
                item.bronze!! > 0 -> {
                    binding.tvBronzeCount.text = item.bronze.toString()
                }
            }
        }

        /**
         * The clicked view is not used; only the item reaches the callback.
         */
        private fun handleItemClick(
            item: CompetitionsItem,
            it: View?
        ) {
            onClick.invoke(item)
        }
    }

    fun getActivity(): BaseActivity {
        return activity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        CompetitionViewHolder {
        return CompetitionViewHolder(
            ItemChampionsCompetitionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: CompetitionViewHolder, position:
                                  Int) {
        holder.bindItem(itemList[position])

        // Uses let, not ?.let, so a null image also reaches TextUtils.isEmpty, which treats null
        // as empty.
        itemList[position].competitionImage.let {
            if (TextUtils.isEmpty(it)) {
                // Cycles four fixed colours by row; e.g. position 5 gives 5 % 4 = 1, the second
                // colour.
                when (position % 4) {
                    0 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(
                        Color.parseColor(
                            "#3B9CC6"
                        )
                    )

                    1 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(
                        Color.parseColor(
                            "#F88ACF"
                        )
                    )

                    2 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(
                        Color.parseColor(
                            "#EABC92"
                        )
                    )

                    3 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(
                        Color.parseColor(
                            "#882563"
                        )
                    )
                }
            }
        }

    }

}
