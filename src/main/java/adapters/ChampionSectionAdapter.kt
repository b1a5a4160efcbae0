/*
 * Renders a home screen as a vertical list of HomeSection entries, turning each section's type
 * string into one of four holders: a title row, an ongoing-competition strip, an
 * upcoming-competition strip and a hall-of-fame list. Every holder except the title row nests its
 * own RecyclerView, whose child adapter is built from the section's content. Taps go back through
 * the constructor callbacks: onClick for competition items, onClickMember for hall-of-fame entries
 * and onClickViewAll with the section's link. Top spacing depends on the neighbouring section, so
 * holders read absoluteAdapterPosition and look at the shared sections list through
 * isPrecededByTitle.
 */
package adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MelvoRiaTitleBinding
import app.ui.binding.LayoutHallOfFameHomeBinding
import app.ui.binding.OngoingCompetitionHomeBinding
import app.ui.binding.UpcomingCompetitionHomeBinding
import app.util.AppUtils
import app.util.setMargins2
import melvoria.ContentItem
import melvoria.HomeSection
import com.jalnoria.eber.driver.MelvoRiaHomeActivity
import com.lorrorel.provider.R

class ChampionSectionAdapter(
    val activity: MelvoRiaHomeActivity,
    private val sections: ArrayList<HomeSection>,
    private val onClick: (ContentItem) -> Unit,
    private val onClickViewAll: (String) -> Unit,
    private val onClickMember: (ContentItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Resolved once from dimension resources and cut to whole pixels; every holder below reuses
     * these two values for margins and padding.
     */
    private val smallMargin = activity.resources.getDimension(R.dimen._8sdp).toInt()
    private val largeMargin = activity.resources.getDimension(R.dimen._16sdp).toInt()
    /**
     * These view-type codes are returned by getItemViewType and matched again in
     * onCreateViewHolder, so the two methods must agree on them.
     */
    private val defaultViewType = 0
    private val ongoingViewType = 1
    private val upcomingViewType = 2
    private val hallOfFameViewType = 3

    override fun getItemViewType(position: Int): Int {
        // Matching is exact: "hall_of_fame" gives 3, while any other value, "title" included,
        // falls through to defaultViewType and gets a TitleHolder.
        return when (sections[position].type) {
            "ongoing_competition" -> ongoingViewType
            "upcoming_competition" -> upcomingViewType
            "hall_of_fame" -> hallOfFameViewType
            else -> defaultViewType
        }
    }

    /**
     * Each holder kind made in onCreateViewHolder has its own branch here, and all of them bind
     * the section at the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = sections[position]
        when (holder) {
            is TitleHolder -> holder.bind(item)
            is OngoingHolder -> holder.bind(item)
            is HorizontalListHolder -> holder.bind(item)
            is HallOfFameHolder -> holder.bind(item)
        }
    }

    /**
     * getItemViewType only returns values 0 to 3, so the else branch is reached only if some other
     * viewType is passed in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            defaultViewType -> TitleHolder(
                MelvoRiaTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            ongoingViewType -> OngoingHolder(
                OngoingCompetitionHomeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            upcomingViewType -> HorizontalListHolder(
                UpcomingCompetitionHomeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            hallOfFameViewType -> HallOfFameHolder(
                LayoutHallOfFameHomeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> TitleHolder(
                MelvoRiaTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    // Helper function to get the section safely
    private fun getSectionOrNull(position: Int): HomeSection? {
        // Only negative positions are turned into null. The sole caller passes position - 1, which
        // stays below sections.size whenever position is valid.
        return if (position >= 0) sections[position] else null
    }

    // Helper function to check if the previous item is a title
    private fun isPrecededByTitle(position: Int): Boolean {
        // For position 0 this looks up -1 and gets null, and null == "title" is false, so the
        // first section is treated as not preceded by a title.
        return getSectionOrNull(position - 1)?.type == "title"
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Shows a section's content as a vertical list. Taps on entries go to onClickMember, and the
     * view-all label goes to onClickViewAll.
     */
    inner class HallOfFameHolder(
        private val binding: LayoutHallOfFameHomeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.rcv) {
                setHasFixedSize(true)
            }
        }

        fun bind(item: HomeSection) {
            with(binding.rcv) {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            }
            // absoluteAdapterPosition is -1 when the holder has no adapter position. The margin is
            // then left as it was from the holder's earlier bind.
            if (absoluteAdapterPosition != -1) {
                // Initial setup for margins based on position
                if (isPrecededByTitle(absoluteAdapterPosition)) {
                    // Example: if the section before it has type "title", the card gets top =
                    // smallMargin (8sdp). Otherwise it gets largeMargin (16sdp).
                    binding.cvMain.setMargins2(top = smallMargin)
                } else {
                    binding.cvMain.setMargins2(top = largeMargin)
                }
            }
            binding.tvViewAll.setOnClickListener {
                onSeeAllClick(item)
            }
            // A null content list is passed on as an empty list, so the child adapter always gets
            // a list.
            binding.rcv.adapter = MelvoRiaAdapter(activity, item.content ?: arrayListOf(), onClick = {
                onClickMember(it)
            })
            // Only an empty, non-null list hides the label. Null content gives false == true,
            // which is false, so the label stays visible.
            if (item.content?.isEmpty() == true) {
                binding.tvViewAll.visibility = View.GONE
            } else {
                binding.tvViewAll.visibility = View.VISIBLE
            }
        }

        private fun onSeeAllClick(item: HomeSection) {
            // A section without a link returns before the callback, so tapping does nothing.
            onClickViewAll(item.link ?: return)
        }
    }

    inner class TitleHolder(private val binding: MelvoRiaTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Saved from the inflated layout so that a recycled holder that was filled with the solid
         * colour can get its original background back. It is null if the layout has no background.
         */
        private val defaultBackground = binding.root.background?.constantState

        fun bind(item: HomeSection) {
            // Compared with case mattered: "Upcoming_Competition" would take the else branch.
            if (item.mainType.equals("upcoming_competition", false)) {
                binding.root.setBackgroundColor(Color.parseColor("#F5FFF8"))
            } else {
                binding.root.background = defaultBackground?.newDrawable()
            }
            // Null text becomes an empty string before formatting. The isVisible lines below then
            // hide the view for both null and empty values.
            binding.title.text = AppUtils.fromHtml(item.title ?: "")
            binding.description.text = AppUtils.fromHtml(item.description ?: "")

            binding.description.isVisible = !item.description.isNullOrEmpty()
            binding.title.isVisible = !item.title.isNullOrEmpty()
            binding.showAll.isVisible = item.isShowAll

            // onItemClick ignores the tapped view and only calls onClickViewAll when the section
            // has a link.
            binding.showAll.setOnClickListener {
                onItemClick(item, it)
            }
        }

        private fun onItemClick(
            item: HomeSection, it: View
        ) {
            item.link?.let {
                onClickViewAll(it)
            }
        }
    }

    /**
     * Shows upcoming competitions in a horizontal strip. Its layout manager is set once in init,
     * so rebinding keeps the same manager.
     */
    inner class HorizontalListHolder(
        private val binding: UpcomingCompetitionHomeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.rcv) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            }
        }

        fun bind(item: HomeSection) {
            // After a title: top margin 0 and 8sdp padding on every side. Otherwise: a 16sdp top
            // margin and 8/16/8/16 padding. The extra space separates the strip from a non-title
            // neighbour.
            if (absoluteAdapterPosition != -1) {
                // Initial setup for margins based on position
                if (isPrecededByTitle(absoluteAdapterPosition)) {
                    with(binding.rcv) {
                        setMargins2(top = 0)
                        setPadding(smallMargin, smallMargin, smallMargin, smallMargin)
                    }
                } else {
                    with(binding.rcv) {
                        setMargins2(top = largeMargin)
                        setPadding(smallMargin, largeMargin, smallMargin, largeMargin)
                    }
                }
            }
            binding.rcv.adapter = LeagueAdapter(activity, item.content ?: arrayListOf(), onClick = {
                onClick(it)
            })
            // Both views are reset first because recycled holders keep the last state. The empty
            // message replaces the list only for an empty, non-null content list.
            binding.emptyMessage.visibility = View.GONE
            binding.rcv.visibility = View.VISIBLE
            if (item.content?.isEmpty() == true) {
                binding.emptyMessage.visibility = View.VISIBLE
                binding.rcv.visibility = View.GONE
            }
        }
    }

    /**
     * Shows ongoing competitions in a horizontal strip with spacing between items. Taps are
     * forwarded to onClick.
     */
    inner class OngoingHolder(
        private val binding: OngoingCompetitionHomeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeSection) {
            // Unlike HorizontalListHolder, the fixed-size flag and a new layout manager are
            // applied on every bind.
            with(binding.rcv) {
                setHasFixedSize(true)
                layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            }

            // Add the spacing decoration only once per recycled view
            if (binding.rcv.itemDecorationCount == 0) {
                binding.rcv.addItemDecoration(
                    SpacingItemDecoration(activity, R.dimen._1sdp, R.dimen._1sdp)
                )
            }
            // This matches HorizontalListHolder except that, without a preceding title, the top
            // margin is smallMargin instead of largeMargin.
            if (absoluteAdapterPosition != -1) {
                // Initial setup for margins based on position
                if (isPrecededByTitle(absoluteAdapterPosition)) {
                    with(binding.rcv) {
                        setMargins2(top = 0)
                        setPadding(smallMargin, smallMargin, smallMargin, smallMargin)
                    }
                } else {
                    with(binding.rcv) {
                        setMargins2(top = smallMargin)
                        setPadding(smallMargin, largeMargin, smallMargin, largeMargin)
                    }
                }
            }

            binding.rcv.adapter =
                CompetitionAdapter(activity, item.content ?: arrayListOf(), onClick = {
                    onClick(it)
                })

            // Same reset as in HorizontalListHolder: emptyGroup shows only when content is an
            // empty list, and null content keeps the list visible.
            binding.emptyGroup.visibility = View.GONE
            binding.rcv.visibility = View.VISIBLE
            if (item.content?.isEmpty() == true) {
                binding.emptyGroup.visibility = View.VISIBLE
                binding.rcv.visibility = View.GONE
            }
        }
    }

}
