/*
 * Renders a vertical feed of competition sections, one row per SectionData, choosing among three
 * row layouts from each section's type string. getItemViewType maps the type to a view-type
 * number, onCreateViewHolder inflates the binding for that number, and onBindViewHolder hands the
 * section to whichever holder came back. A header row shows title, subtitle and a show-all link; a
 * cups row shows gold, silver and bronze counts; a competition row hosts a nested filter strip and
 * a nested competition list. The two click callbacks are not invoked here but passed down to the
 * nested adapters built in the competition row.
 */
package adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.CompetitionFilter
import app.sections.SectionData
import app.ui.binding.MelvoRiaTitleBinding
import app.ui.binding.LayoutTeamCupSectionBinding
import app.ui.binding.TeamCompetitionSectionBinding
import app.util.AppUtils
import melvoria.profile.CompetitionsItem
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

/**
 * Holds the caller's list itself; rows read it by position at bind time.
 */
class CompetitionSectionAdapter4(
    val activity: BaseActivity,
    private val datasections: ArrayList<SectionData>,
    private val onClickCompetition: (CompetitionsItem) -> Unit,
    private val onClickFilter: (CompetitionFilter) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var defaultViewType: Int = 0
    private val cupsViewType: Int = 1
    private val competitionViewType: Int = 2

    private val spacing =
        activity.resources.getDimension(R.dimen._16sdp).toInt()

    // The section type string selects the row layout
    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive, so any other string, e.g. "Team_Cups", falls to
        // the default header layout.
        return when (datasections[position].type) {
            "team_cups" -> cupsViewType
            "team_competition" -> competitionViewType
            else -> defaultViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = datasections[position]
        // Each holder class is created for exactly one view type, so the smart cast selects the
        // bind that matches the section's type.
        when (holder) {
            is CupsHeaderViewHolder -> {
                holder.bind(section)
            }
            is RankViewHolder -> {
                holder.bind(section)
            }
            is CompetitionListViewHolder -> {
                holder.bind(section)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // These numbers must stay in step with getItemViewType: "team_cups" yields 1 and so a
        // RankViewHolder, "team_competition" yields 2, and unknown types yield 0 and a title
        // header.
        return when (viewType) {
            defaultViewType -> {
                CupsHeaderViewHolder(
                    MelvoRiaTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            cupsViewType -> {
                RankViewHolder(
                    LayoutTeamCupSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            competitionViewType -> {
                CompetitionListViewHolder(
                    TeamCompetitionSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                CupsHeaderViewHolder(
                    MelvoRiaTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int = datasections.size

    inner class CupsHeaderViewHolder(
        private val binding: MelvoRiaTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.showAll.setOnClickListener(this@CupsHeaderViewHolder::onRootClick)
        }

        /**
         * Both branches of each visibility check are needed because holders are recycled: a view
         * hidden for one section must be shown again when the holder is reused for a section that
         * has that text.
         */
        fun bind(item: SectionData) {
            // A null title or subtitle is rendered as empty HTML, and the checks below then hide
            // that view, since TextUtils.isEmpty treats null and "" alike.
            binding.title.text = AppUtils.instance.fromHtml(item.title ?: "")
            binding.description.text = AppUtils.instance.fromHtml(item.subtitle ?: "")

            if (TextUtils.isEmpty(item.subtitle)) {
                binding.description.visibility = View.GONE
            } else {
                binding.description.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(item.title)) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
            }

            if (item.showAll) {
                binding.showAll.visibility = View.VISIBLE
            } else {
                binding.showAll.visibility = View.GONE
            }

        }

        private fun onRootClick(view: View) {

        }
    }

    inner class RankViewHolder(
        private val binding: LayoutTeamCupSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SectionData) {
            binding.layoutContainer.setBackgroundColor(Color.parseColor("#1A179138"))
            // Medal tallies come only from the first competition entry; when the list is null or
            // empty nothing is set and the row keeps what its layout or a previous bind left.
            if (!item.competitions.isNullOrEmpty()) {
                // Each medal follows one rule: the count prints as "x" plus the number and zero
                // swaps in the disabled icon, e.g. gold 3 gives "x3" with ic_rank_one, gold 0
                // gives "x0" with ic_rank_one_disable; a null count skips that medal.
                item.competitions[0].gold?.let {
                    var count = it
                    binding.tvGoldCount.text = "x$count"
                    if (count == 0) {
                        binding.ivGoldImage.setImageResource(R.drawable.ic_rank_one_disable)
                    } else {
                        binding.ivGoldImage.setImageResource(R.drawable.ic_rank_one)
                    }
                }

                item.competitions[0].silver?.let {
                    var count = it
                    binding.tvSilverCount.text = "x$count"
                    if (count == 0) {
                        binding.ivSilverImage.setImageResource(R.drawable.ic_rank_two_disable)
                    } else {
                        binding.ivSilverImage.setImageResource(R.drawable.ic_rank_two)
                    }
                }

                item.competitions[0].bronze?.let {
                    var count = it
                    binding.tvBronzeCount.text = "x$count"
                    if (count == 0) {
                        binding.ivBronzeImage.setImageResource(R.drawable.ic_rank_three_disable)
                    } else {
                        binding.ivBronzeImage.setImageResource(R.drawable.ic_rank_three)
                    }
                }
            }
        }
    }

    inner class CompetitionListViewHolder(
        private val binding: TeamCompetitionSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebuilds both nested lists on every bind: fresh layout managers, a filter adapter when
         * filters exist, and a new CompetitionAdapter3 over a new list at the end.
         */
        fun bind(item: SectionData) {
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )

            // Filled from the section below and handed to the new adapter at the end; it stays
            // empty when competitions is null.
            val competitionList = ArrayList<CompetitionsItem>()

            binding.filterRecyclerView.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // The filter strip is shown only when there are filters. Otherwise it is hidden.
            if (item.filters != null && item.filters.isNotEmpty()) {
                binding.filterRecyclerView.visibility = View.VISIBLE
                binding.filterRecyclerView.adapter = FilterAdapter(
                    activity,
                    item.filters,
                    onClickFilter
                )
            } else {
                binding.filterRecyclerView.visibility = View.GONE
            }

            binding.titleInclude.titleText.text =
                AppUtils.instance.fromHtml(activity.getString(R.string.stitle_competitions))
            binding.titleInclude.progressView.visibility = View.GONE
            binding.titleInclude.arrowView.visibility = View.VISIBLE
            // When competitions is null this block is skipped, so the view-all button, list and
            // empty-state visibility keep the values from the holder's previous bind.
            if (item.competitions != null) {
                competitionList.clear()
                competitionList.addAll(item.competitions)
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.emptyLayout.hideEmptyState()
                binding.titleInclude.viewAllButton.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                // An empty but non-null list first makes the list and view-all button visible
                // above, then this branch hides them again and shows the empty state instead.
                if (item.competitions.isEmpty()) {
                    // Empty state fills half the screen plus a fixed offset
                    binding.emptyLayout.showEmptyState()
                    binding.emptyLayout.setTextSize(12F)
                    // Example: a screen height of 1920 gives 960 plus the _56sdp dimension, which
                    // is truncated to whole pixels before adding.
                    binding.emptyLayout.setLayoutHeight(
                        (AppUtils.instance.getScreenHeight() / 2) + activity.resources.getDimension(
                            R.dimen._56sdp
                        )
                            .toInt()
                    )
                    binding.recyclerView.visibility = View.GONE
                    binding.titleInclude.viewAllButton.visibility = View.GONE

                }
            }
            // Assigned after the list is filled, so the new adapter sees the section's
            // competitions from its first layout pass.
            binding.recyclerView.adapter = CompetitionAdapter3(
                activity,
                competitionList,
                onClickCompetition
            )
        }
    }
}
