/*
 * Builds a home screen made of sections, each shown as one row of an outer list. getItemViewType
 * maps each section's type string to a view type, and onCreateViewHolder inflates the matching
 * holder. onBindViewHolder then dispatches the section to that holder's bind. Ongoing and upcoming
 * sections each host their own horizontal RecyclerView with spacing and a child adapter over the
 * section's content: ScrollCardAdapter for ongoing sections and ItemListAdapter2 for upcoming
 * ones. Any other type gets the shimmer title layout.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CompetitionTitleShimmerBinding
import app.ui.binding.RecyclerViewBinding
import melvoria.ContentItem
import melvoria.HomeSection
import com.jalnoria.eber.driver.MelvoRiaHomeActivity
import com.lorrorel.provider.R

class CompetitionSectionAdapter3(
    private val activity: MelvoRiaHomeActivity,
    private val sections: ArrayList<HomeSection>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids; the three values must stay distinct so the when branches in
     * onCreateViewHolder map back to the right holder.
     */
    private var defaultViewType = 0
    private val ongoingViewType = 1
    private val upcomingViewType = 2

    /**
     * e.g. "ongoing_competition" gives 1 and "upcoming_competition" gives 2; any other value,
     * including a different letter case, gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sections[position].type) {
            "ongoing_competition" -> ongoingViewType
            "upcoming_competition" -> upcomingViewType
            else -> defaultViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        RecyclerView.ViewHolder {
        return when (viewType) {
            defaultViewType -> SectionHeaderHolder(
                CompetitionTitleShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ongoingViewType -> OngoingCompetitionHolder(
                RecyclerViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            upcomingViewType -> UpcomingCompetitionHolder(
                RecyclerViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> SectionHeaderHolder(
                CompetitionTitleShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Dispatch goes by the holder's class, which onCreateViewHolder chose from the same position's
     * view type, so each section reaches the holder built for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        val item = sections[position]
        when (holder) {
            is SectionHeaderHolder -> holder.bind(item)
            is OngoingCompetitionHolder -> holder.bind(item)
            is UpcomingCompetitionHolder -> holder.bind(item)
        }
    }

    override fun getItemCount(): Int = sections.size

    inner class SectionHeaderHolder(private val binding:
                                    CompetitionTitleShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeSection) {
        }
    }

    inner class OngoingCompetitionHolder(private val binding:
                                         RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every rebind of a reused holder, so the layout manager is replaced each time
         * while the spacing decoration is added only once.
         */
        fun bind(item: HomeSection) {
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false)
            // Without this check each rebind would add another SpacingItemDecoration, and the gaps
            // would grow.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(
                    SpacingItemDecoration(
                        getActivity(),
                        R.dimen._1sdp,
                        R.dimen._10sdp
                    )
                )
            }
            // Null or empty content clears any adapter already set on this inner list.
            binding.recyclerView.adapter = null
            item.content?.let { contentItems ->
                if (contentItems.isNotEmpty()) {
                    // content must be an ArrayList at runtime, or this cast throws
                    // ClassCastException.
                    binding.recyclerView.adapter =
                        ScrollCardAdapter(contentItems as ArrayList<ContentItem>)
                }
            }
        }
    }

    inner class UpcomingCompetitionHolder(private val binding:
                                          RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Same setup as the ongoing holder, but with smaller spacing and a different child
         * adapter.
         */
        fun bind(item: HomeSection) {
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false)
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(
                    SpacingItemDecoration(
                        getActivity(),
                        R.dimen._1sdp,
                        R.dimen._6sdp
                    )
                )
            }

            // Unlike the ongoing holder, a null content list still gets an adapter, over an empty
            // list, so the inner list shows no items.
            val list = item.content ?: ArrayList()
            binding.recyclerView.adapter = ItemListAdapter2(list as ArrayList<ContentItem>)
        }
    }

    /**
     * Lets the inner holders reach the activity as a Context for layout managers and decorations.
     */
    fun getActivity(): MelvoRiaHomeActivity {
        return activity
    }

}
