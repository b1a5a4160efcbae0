/*
 * Shows competitions as cards with name, start-date text, top-prize text, an optional image and an
 * optional objective line, and passes the tapped item to the caller's onClick lambda.
 * onBindViewHolder first lets the holder's bind fill the texts and image. Then, only for items
 * without an image, it sets the card background from a fixed set of four colours picked by
 * position modulo 4, so the colours repeat every four rows. Image URLs are built by appending the
 * item's image path to the base URL from the activity's prefs.
 */
package adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCompetitionListUpcomingBinding
import app.util.boldText
import app.util.buildSpannable
import app.util.coloredText
import app.util.concatSpannable
import app.util.italicText
import app.util.loadImageWithTransform
import com.bumptech.glide.load.resource.bitmap.j_2
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import competition.CompetitionListContentItem
import androidx.core.content.ContextCompat
import java.util.ArrayList

class CompetitionAdapter2(
    val activity: BaseActivity,
    private val itemList: ArrayList<CompetitionListContentItem>,
    private val onClick: (CompetitionListContentItem) -> Unit
) : RecyclerView.Adapter<CompetitionAdapter2.CompetitionViewHolder>() {

    inner class CompetitionViewHolder(val binding: ItemCompetitionListUpcomingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs inside binding.run so the view properties resolve on the binding; the click
         * listener is set again on each bind so it always refers to the item currently shown.
         */
        fun bind(itemData: CompetitionListContentItem): Unit? = binding.run {
                tvCompetitionName.text = itemData.competitionName
                root.setOnClickListener {
                    onClick(itemData)
                }
                tvDate.text = itemData.competitionStartDateText
                tvToWinMessage.text = itemData.competitionTopPrizeAmount
                itemData.competitionImage?.let {
                    if (!TextUtils.isEmpty(it)) {
                        // Only a non-null, non-empty path starts a load, passing the placeholder
                        // drawable and a j_2 instance to loadImageWithTransform.
                        loadImageWithTransform(ivCompetitionImage,
                            activity.prefs.getImageBaseUrl() + it,
                            R.drawable.ic_placeholder_upcoming_competition,
                            j_2()
                        )

                    }

                }
                // Hidden first so a recycled holder does not keep an objective from an earlier
                // item; it becomes visible again only when competitionGoal is non-null.
                tvObjective.visibility = View.GONE
                itemData.competitionGoal?.let { competitionGoal ->
                    tvObjective.visibility = View.VISIBLE
                    // The objective is two joined spans: an italic label coloured with
                    // color_app_green plus an italic ": ", followed by the goal inserted into a
                    // bold message string in the same colour.
                    tvObjective.text = buildSpannable {
                        val objectiveText = concatSpannable(
                            italicText(
                                coloredText(
                                    ContextCompat.getColor(
                                        activity, R.color.color_app_green
                                    ), activity.getString(R.string.champion_league_objective)
                                )
                            ), italicText(": ")
                        )
                        concatSpannable(
                            objectiveText, boldText(
                                coloredText(
                                    ContextCompat.getColor(
                                        activity, R.color.color_app_green
                                    ), activity.getString(
                                        R.string.champion_league_objective_msg,
                                        competitionGoal
                                    )
                                )
                            )
                        )
                    }
                }

            }
    }

    override fun onBindViewHolder(holder: CompetitionViewHolder, position: Int) {
        holder.bind(itemList[position])
        // Runs after bind and is skipped for cards whose item has a non-empty image path, so those
        // cards get no colour set here.
        if (itemList[position].competitionImage == null || TextUtils.isEmpty(
                itemList[position].competitionImage
            )
        ) { // without an image, the card gets one of four background colours by position
            // Example: with no image, position 5 gives 5 % 4 = 1 and picks the second colour,
            // while position 8 gives 0 and picks the first.
            when (position % 4) {
                0 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(Color.parseColor("#3B9CC6"))

                1 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(Color.parseColor("#F88ACF"))
                2 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(Color.parseColor("#EABC92"))
                3 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(Color.parseColor("#882563"))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CompetitionViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        val binding = ItemCompetitionListUpcomingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return CompetitionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

}
