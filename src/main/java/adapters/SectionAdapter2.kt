/*
 * Lays out a profile screen as a list of sections, choosing each row's layout from the string type
 * of its ProfileSectionItem. getItemViewType maps the type text to an integer code,
 * onCreateViewHolder maps that code to a binding and holder, and onBindViewHolder hands the item
 * to the matching holder's bind. The competitions section holds its own nested RecyclerView,
 * filled by ItemListAdapter4.
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChampionCardBinding
import app.ui.binding.CompetitionTitleShimmerBinding
import app.ui.binding.RecyclerViewBinding
import app.ui.binding.TeamCupsSectionShimmerBinding
import app.util.setPadding
import melvoria.profile.CompetitionsItem
import melvoria.profile.ProfileSectionItem
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

class SectionAdapter2(val activity: BaseActivity, private val datasections: ArrayList<ProfileSectionItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The codes 0, 1, 3 and 4 only need to be distinct and to match the branches in
     * onCreateViewHolder; 2 is not used.
     */
    private val defaultType = 0
    private val detailType = 1
    private val cupsType = 3
    private val competitionsType = 4

    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive, so a type such as "Champion_Detail" falls through
        // to defaultType and gets the title layout.
        return when (datasections[position].type) {
            "champion_detail" -> {
                detailType
            }
            "champion_cups" -> {
                cupsType
            }
            "champion_competitions" -> {
                competitionsType
            }
            else -> {
                defaultType
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]
        // Each holder class comes from the item's view type, so the item reaches the bind of the
        // holder built for it; the when has no else, so any other holder class is left unbound.
        when (holder) {
            is SectionTitleHolder -> {
                holder.bind(item)
            }
            is DetailHolder -> {
                holder.bind(item)
            }
            is CupsHolder -> {
                holder.bind(item)
            }
            is CompetitionsHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The final else repeats the default branch, so a view type outside the four known codes
        // still gets a title row.
        return if (viewType == defaultType) {
            val binding = CompetitionTitleShimmerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SectionTitleHolder(binding)
        } else if (viewType == detailType) {
            val binding = ChampionCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            DetailHolder(binding)
        } else if (viewType == cupsType) {
            val binding = TeamCupsSectionShimmerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CupsHolder(binding)
        } else if (viewType == competitionsType) {
            val binding = RecyclerViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CompetitionsHolder(binding)
        } else {
            val binding = CompetitionTitleShimmerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SectionTitleHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return datasections.size
    }

    inner class SectionTitleHolder(private val binding: CompetitionTitleShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProfileSectionItem) {
            // A null or empty description shows "view all" and hides the description. Only a
            // non-empty one hides "view all" and shows the description.
            if (item.description != null && !TextUtils.isEmpty(item.description)) {
                binding.viewAll.visibility = View.GONE
                binding.description.visibility = View.VISIBLE
            } else {
                binding.viewAll.visibility = View.VISIBLE
                binding.description.visibility = View.GONE
            }
        }
    }

    inner class DetailHolder(private val binding: ChampionCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProfileSectionItem) {

        }
    }

    inner class CupsHolder(private val binding: TeamCupsSectionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProfileSectionItem) {

        }
    }

    inner class CompetitionsHolder(private val binding: RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Configures the nested list on every bind, so a recycled holder gets a new layout manager
         * and a new ItemListAdapter4 each time it is shown.
         */
        fun bind(item: ProfileSectionItem) {
            binding.rcv.setHasFixedSize(true)
            // getDimension returns pixels as a Float and toInt truncates, e.g. 25.75 px becomes 25
            // px of top padding.
            binding.rcv.setPadding(top = activity.resources.getDimension(R.dimen._25sdp).toInt())
            binding.rcv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // The nested list always gets five default-constructed CompetitionsItem entries; the
            // bound item's data is not read here.
            val list = arrayListOf(CompetitionsItem(), CompetitionsItem(), CompetitionsItem(), CompetitionsItem(), CompetitionsItem())
            binding.rcv.adapter = ItemListAdapter4(list)
        }
    }
}
