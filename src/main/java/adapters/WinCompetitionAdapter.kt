/*
 * Builds a RecyclerView of mixed rows from GroupedCompetitionSectionItem entries, one row per
 * entry, using a three-step dispatch: type string to int code, code to inflated binding and
 * holder, then holder class to bind call. Rows of type "win_competitions" hold a nested vertical
 * list of five default CompetitionsItem entries whatever the section contains. "win_cup" rows get
 * a fixed background colour, and "competition_header" rows bind nothing. Entries of any other type
 * fall back to a title row whose description and viewAll visibility is set again on every bind.
 */
package adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.competition2.GroupedCompetitionSectionItem
import app.ui.binding.CompetitionDetailHeaderShimmerBinding
import app.ui.binding.CompetitionTitleShimmerBinding
import app.ui.binding.RecyclerViewBinding
import app.ui.binding.TeamCupsSectionShimmerBinding
import app.util.applySpacing
import melvoria.profile.CompetitionsItem
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

class WinCompetitionAdapter(
    private val activity: BaseActivity, private val datasections: ArrayList<GroupedCompetitionSectionItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Codes run from 0 to 3, and any type string not listed in getItemViewType maps to 0.
     */
    private var defaultViewType = 0
    private val headerViewType = 1
    private val winCupViewType = 2
    private val winCompetitionsViewType = 3
    private val spacing=activity.resources.getDimension(R.dimen._16sdp).toInt()
    override fun getItemViewType(position: Int): Int {
        val datasection = datasections[position]
        return when (datasection.type) {
            "competition_header" -> headerViewType
            "win_cup" -> winCupViewType
            "win_competitions" -> winCompetitionsViewType

            else -> defaultViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val datasection = datasections[position]
        when (holder) {
            is WinSpacerViewHolder -> holder.bind(datasection)
            is HeaderViewHolder -> holder.bind(datasection)
            is WinCompetitionsViewHolder -> holder.bind(datasection)
            is WinCupViewHolder -> holder.bind(datasection)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Code 0 and the else branch both build HeaderViewHolder, so HeaderViewHolder serves
            // only sections whose type matches none of the three strings.
            defaultViewType -> {
                val binding = CompetitionTitleShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(binding)
            }
            // "competition_header" sections get WinSpacerViewHolder, whose bind reads nothing from
            // the item.
            headerViewType -> {
                val binding = CompetitionDetailHeaderShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WinSpacerViewHolder(binding)
            }

            winCompetitionsViewType -> {
                val binding = RecyclerViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WinCompetitionsViewHolder(binding)
            }
            winCupViewType -> {
                val binding = TeamCupsSectionShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WinCupViewHolder(binding)
            }

            else -> {
                val binding = CompetitionTitleShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(binding)
            }
        }
    }

    /**
     * Returns the activity given to the constructor, the same one used here for resources and
     * layout managers.
     */
    fun getActivity(): BaseActivity {
        return activity
    }

    override fun getItemCount(): Int {
        return datasections.size
    }

    inner class WinSpacerViewHolder(private val binding: CompetitionDetailHeaderShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The item is not read, so the row shows only what the inflated layout holds.
         */
        fun bind(item: GroupedCompetitionSectionItem) {

        }
    }

    inner class HeaderViewHolder(private val binding: CompetitionTitleShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupedCompetitionSectionItem) {
            // A null or empty description shows "view all" and hides the description. A non-empty
            // one hides "view all" and shows the description.
            if (item.description.isNullOrEmpty().not()) {
                binding.viewAll.visibility = View.GONE
                binding.description.visibility = View.VISIBLE
            } else {
                binding.viewAll.visibility = View.VISIBLE
                binding.description.visibility = View.GONE
            }

        }
    }
    inner class WinCupViewHolder(private val binding: TeamCupsSectionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupedCompetitionSectionItem) {
            // The colour is applied on every bind, and the section item itself is not read.
            binding.root.setBackgroundColor(Color.parseColor("#F7FCF8"))


        }
    }

    inner class WinCompetitionsViewHolder(private val binding: RecyclerViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The item is not read, and the nested list is set up from scratch on every bind, so a
         * recycled holder shows the same content as a new one.
         */
        fun bind(item: GroupedCompetitionSectionItem) {
            binding.rcv.apply {
                setHasFixedSize(true)
                // getDimension returns pixels as a Float, and toInt truncates it, so 25.9 becomes
                // 25.
                applySpacing(
                    top = activity.resources.getDimension(R.dimen._25sdp).toInt()
                )
                // A new LinearLayoutManager is set each bind, replacing the one from the holder's
                // previous use.
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // Five empty items used as shimmer placeholders
                val datasections = arrayListOf(
                    CompetitionsItem(),
                    CompetitionsItem(),
                    CompetitionsItem(),
                    CompetitionsItem(),
                    CompetitionsItem()
                )

                // A new ItemListAdapter4 over the five placeholders replaces any adapter the
                // nested list held before.
                adapter =
                    ItemListAdapter4(datasections)

            }
        }
    }


}
