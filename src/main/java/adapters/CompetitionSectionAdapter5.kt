/*
 * Turns a list of CompetitionDetailSection entries into a RecyclerView of mixed rows, one row per
 * section. getItemViewType maps each section's type string to an int code, onCreateViewHolder
 * inflates a binding and holder for that code, and onBindViewHolder picks the bind call by the
 * holder's class, so the two when blocks must agree on which holder each code gets. Sections of
 * type "leaderboard" get a nested vertical list of their content, while the other rows either
 * adjust view visibility or bind nothing.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.competition.CompetitionDetailItem
import app.competition.CompetitionDetailSection
import app.ui.binding.CompetitionDetailHeaderShimmerBinding
import app.ui.binding.CompetitionTitleShimmerBinding
import app.ui.binding.LayoutCompetitionDetailInfoShimmerBinding
import app.ui.binding.RecyclerViewBinding
import com.jalnoria.eber.driver.BaseActivity

class CompetitionSectionAdapter5(
    private val activity: BaseActivity,
    private val datasections: ArrayList<CompetitionDetailSection>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Codes run from 0 to 3, and any type string not listed in getItemViewType falls back to 0.
     */
    private var defaultViewType = 0
    private val headerViewType = 1
    private val infoViewType = 2
    private val leaderboardViewType = 3

    override fun getItemViewType(position: Int): Int {
        val datasection = datasections[position]
        return when (datasection.type) {
            "competition_header" -> headerViewType
            "competition_info" -> infoViewType
            "leaderboard" -> leaderboardViewType

            else -> defaultViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val datasection = datasections[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(datasection)
            is LeaderboardViewHolder -> holder.bind(datasection)
            is SpacerViewHolder -> holder.bind(datasection)
            is InfoViewHolder -> holder.bind(datasection)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Code 0 and the else branch both build HeaderViewHolder, so a section with an
            // unrecognised type still gets a row.
            defaultViewType -> {
                val binding = CompetitionTitleShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(binding)
            }

            // A "competition_header" section gets SpacerViewHolder, not HeaderViewHolder, so
            // HeaderViewHolder serves only sections whose type matches none of the three strings.
            headerViewType -> {
                val binding = CompetitionDetailHeaderShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SpacerViewHolder(binding)
            }

            infoViewType -> {
                val binding = LayoutCompetitionDetailInfoShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                InfoViewHolder(binding)
            }

            leaderboardViewType -> {
                val binding = RecyclerViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LeaderboardViewHolder(binding)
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
     * Returns the activity given to the constructor, the same one used to build the nested lists'
     * layout managers.
     */
    fun getActivity(): BaseActivity {
        return activity
    }

    override fun getItemCount(): Int {
        return datasections.size
    }

    inner class SpacerViewHolder(private val binding: CompetitionDetailHeaderShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Nothing is read from the section, so the row shows only what the inflated layout holds.
         */
        fun bind(item: CompetitionDetailSection) {

        }
    }

    inner class HeaderViewHolder(private val binding: CompetitionTitleShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CompetitionDetailSection) {
            // Only a non-empty description changes anything here: it hides viewAll and shows
            // description, while a null or empty one leaves both views as they are.
            if (item.description.isNullOrEmpty().not()) {
                binding.viewAll.visibility = View.GONE
                binding.description.visibility = View.VISIBLE
            }

        }
    }

    inner class InfoViewHolder(private val binding: LayoutCompetitionDetailInfoShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The section is not read, so the row shows the inflated layout unchanged.
         */
        fun bind(item: CompetitionDetailSection) {


        }
    }

    inner class LeaderboardViewHolder(private val binding: RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CompetitionDetailSection) {
            binding.rcv.apply {
                // Each bind sets a fresh LinearLayoutManager and a new SimpleListAdapter, so a
                // recycled holder shows only the current section's content.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // A null content list becomes an empty one, so the nested list shows no rows.
                val content = item.content ?: arrayListOf<CompetitionDetailItem>()
                adapter = SimpleListAdapter(content as ArrayList<CompetitionDetailItem>)

            }
        }
    }


}
