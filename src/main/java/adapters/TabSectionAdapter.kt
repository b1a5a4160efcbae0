/*
 * Lays out a competition screen from CompetitionListSectionItem entries. Sections of type "tab"
 * get a nested vertical list, and every other type gets a title row. The nested list is always
 * filled with five newly built CompetitionsItem objects and never reads the bound section.
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CompetitionTitleShimmerBinding
import app.ui.binding.RecyclerViewBinding
import app.util.setMargins2
import melvoria.profile.CompetitionsItem
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import competition.CompetitionListSectionItem

class TabSectionAdapter(val activity: BaseActivity, private val sections: ArrayList<CompetitionListSectionItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val defaultViewType = 0
    private val tabViewType = 1

    /**
     * Only the exact string "tab" selects the list holder. Every other value maps to the title
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sections[position].type) {
            "tab" -> tabViewType
            else -> defaultViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = sections[position]
        when (holder) {
            is TabTitleHolder -> holder.bind(item)
            is TabListHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The else branch below is reached only for a viewType other than 0 or 1, which
            // getItemViewType never returns.
            defaultViewType -> TabTitleHolder(
                CompetitionTitleShimmerBinding.inflate(LayoutInflater.from(
                    parent.context), parent, false
                )
            )

            tabViewType -> TabListHolder(
                RecyclerViewBinding.inflate(LayoutInflater.from(
                    parent.context), parent, false
                )
            )

            else -> TabTitleHolder(
                CompetitionTitleShimmerBinding.inflate(LayoutInflater.from(
                    parent.context), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    inner class TabTitleHolder(private val binding: CompetitionTitleShimmerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CompetitionListSectionItem) {
            // Only a non-empty description changes the views: the view-all control is hidden and
            // the description is shown. Otherwise the views keep their current state, including
            // any state left by an earlier bind of a recycled holder.
            if (item.description != null && !TextUtils.isEmpty(item.description)) {
                binding.viewAll.visibility = View.GONE
                binding.description.visibility = View.VISIBLE
            }
        }
    }

    inner class TabListHolder(private val binding: RecyclerViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CompetitionListSectionItem) {
            with(binding.rcv) {
                setHasFixedSize(true)
                // The top margin is read from the dimension resource on each bind and cut to whole
                // pixels.
                setMargins2(top = activity.resources.getDimension(R.dimen._25sdp).toInt())
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            }
            // Five default-constructed items, so the nested list always has five rows whatever
            // section is bound.
            val list = arrayListOf(CompetitionsItem(), CompetitionsItem(), CompetitionsItem(), CompetitionsItem(), CompetitionsItem())
            binding.rcv.adapter = ItemListAdapter4(list)

        }
    }
}
