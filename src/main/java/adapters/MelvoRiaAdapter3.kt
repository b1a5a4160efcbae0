/*
 * Drives a RecyclerView for a competition detail screen from a list of CompetitionDetailSection
 * objects, each of which becomes one row. getItemViewType turns a section's type string into one
 * of five view type ints. onCreateViewHolder inflates the matching binding and holder for that
 * int, and onBindViewHolder checks the holder's class to pick its bind method. The inner holders
 * share the adapter's activity and sections list, and pass taps back through the four constructor
 * callbacks instead of handling them. itemSpacing is set once in the init block and sets the
 * leaderboard card's top margin, based on whether the previous section is a title.
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.j_2
import com.bumptech.glide.load.resource.bitmap.k_2
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import app.competition.CompetitionDetailItem
import app.competition.CompetitionDetailSection
import app.ui.binding.MelvoRiaTitleBinding
import app.ui.binding.CompetitionDetailInfoBinding
import app.ui.binding.CompetitionDetailUpcommingSectionBinding
import databinding.CompetitionHeaderBinding
import app.ui.binding.LeaderboardSectionBinding
import app.util.DateFormats
import util.HtmlUtils
import util.boldText
import util.buildSpannable
import util.coloredText
import util.concatSpannable
import util.italicText
import util.loadImageWithTransform
import util.setMargins2

/**
 * The adapter keeps the caller's sections list by reference and reads it on every count, type and
 * bind call. A caller that changes the list must tell the adapter through RecyclerView's notify
 * methods. The four lambdas receive, in order, a section link, a tapped leaderboard member, the
 * whole section whose date selector was tapped, and a clear-filter tap with no argument.
 */
class MelvoRiaAdapter3(
    val activity: BaseActivity,
    private val sections: ArrayList<CompetitionDetailSection>,
    private val onClickViewAll: (data: String) -> Unit,
    private val onClickMember: (data:CompetitionDetailItem) -> Unit,
    private val onClickDateSelection: (data: CompetitionDetailSection) -> Unit,
    private val onClickClearFilter: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type ints only need to differ from each other. Zero also covers every section
     * type that getItemViewType does not list, "title" among them.
     */
    private val defaultViewType = 0
    private val competitionHeaderViewType = 1
    private val competitionInfoViewType = 2
    private val leaderboardViewType = 3
    private val upcomingViewType = 4

    /**
     * This is a pixel size read from R.dimen._16sdp, cut to an Int by toInt(), so 42.7 becomes 42.
     * It is assigned only in the init block at the end of the class.
     */
    private val itemSpacing: Int
    /**
     * The section type is matched exactly and case-sensitively against four strings. Any other
     * value, including "title", maps to defaultViewType and is shown by a SectionTitleHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sections[position].type) {
            "leaderboard" -> leaderboardViewType
            "competition_header" -> competitionHeaderViewType
            "competition_info" -> competitionInfoViewType
            "competition_upcoming" -> upcomingViewType
            else -> defaultViewType
        }
    }

    /**
     * Dispatch goes by holder class, not by view type, so it depends on onCreateViewHolder
     * building the matching holder for each type. Holders are recycled across sections of the same
     * type, so each bind method must set every view state it relies on.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = sections[position]
        if (holder is SectionTitleHolder) {
            holder.bindSection(item)
        } else if (holder is CompetitionHeaderHolder) {
            holder.bindHeader(item)
        } else if (holder is ChampionInfoHolder) {
            holder.bindChampion(item)
        } else if (holder is LeaderboardHolder) {
            holder.bindLeaderboard(item)
        } else if (holder is UpcomingCompetitionHolder) {
            holder.bindUpcoming(item)
        }
    }


    /**
     * Each view type gets its own generated binding. attachToParent is false because RecyclerView
     * adds the item view to its parent itself. The final else returns a title holder for any int
     * outside the five, because the function must return a holder on every path.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == defaultViewType) {
            return SectionTitleHolder(
                MelvoRiaTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == competitionHeaderViewType) {
            return CompetitionHeaderHolder(
                CompetitionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == competitionInfoViewType) {
            return ChampionInfoHolder(
                CompetitionDetailInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == leaderboardViewType) {
            return LeaderboardHolder(
                LeaderboardSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == upcomingViewType) {
            return UpcomingCompetitionHolder(
                CompetitionDetailUpcommingSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return SectionTitleHolder(
                MelvoRiaTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Returns null only for a negative position. Any other index is read straight from sections,
     * so callers must pass a position below sections.size.
     */
    private fun getSection(position: Int): CompetitionDetailSection? {
        if (position < 0) {
            return null
        }
        return sections[position]
    }

    /**
     * Example: for types [title, leaderboard] at position 1, getSection(0) has type "title", so
     * this returns true. At position 0 it looks up -1, gets null, and returns false, since null
     * never equals "title".
     */
    private fun isPrecededByTitle(position: Int): Boolean {
        val section: CompetitionDetailSection? = getSection(position - 1)
        return section?.type == "title"
    }

    /**
     * Read live from the shared list, so it must match what was last reported to RecyclerView
     * through notify calls.
     */
    override fun getItemCount(): Int = sections.size


    /**
     * Shows plain heading rows: "title" sections and any section type with no holder of its own.
     */
    inner class SectionTitleHolder(val binding: MelvoRiaTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {


        init {
            // The listener is attached once when the holder is created rather than in bindSection,
            // so rebinding a recycled holder does not register it again.
            binding.showAll.setOnClickListener { onViewClick(it) }
        }

        private fun onViewClick(view: View) {

        }

        /**
         * Both branches of each visibility check are always set, so a recycled holder cannot keep
         * a view hidden or shown from an earlier section.
         */
        fun bindSection(item: CompetitionDetailSection) {
            binding.title.text = HtmlUtils.fromHtml(item.title.orEmpty())
            binding.description.text = HtmlUtils.fromHtml(item.description.orEmpty())
            // TextUtils.isEmpty is true for null and for "", so either one hides the description.
            // The text was already set from orEmpty() above.
            if (TextUtils.isEmpty(item.description)) {
                binding.description.visibility = View.GONE
            } else {
                binding.description.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(item.title)) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
            }
            // Only an explicit true shows the button. A null or false showAll hides it.
            if (item.showAll == true) {
                binding.showAll.visibility = View.VISIBLE
            } else {
                binding.showAll.visibility = View.GONE
            }


        }


    }

    /**
     * Shows the champion of the first content element. It also wires the clear-filter icon and the
     * date selector that open or reset the competition date choice.
     */
    inner class ChampionInfoHolder(val binding: CompetitionDetailInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindChampion(item: CompetitionDetailSection) {
            val content = item.content
            // If content is null or empty, the method returns without touching any view or
            // listener.
            if (content != null && content.isNotEmpty()) {
                // The match is exact. Any other competitionType, including null, takes the team
                // branch, which reads content[0].team instead of content[0].champion.
                if (item.competitionType.equals("individual")) {
                    binding.championNameText.text = content[0].champion?.championName
                    binding.messageText.text =
                        HtmlUtils.fromHtml(content[0].champion?.championCta.orEmpty())
                    // The URL is the stored image base URL with the champion image path added to
                    // its end. This branch passes ic_profile_green, while the team branch passes
                    // ic_team_placeholder.
                    loadImageWithTransform(
                        binding.ivChampionImage,
                        activity.prefs.imageBaseUrl + content[0].champion?.championImage,
                        R.drawable.ic_profile_green,
                        k_2()
                    )
                    // Position, goal, group visibility and rank icon change only when both the
                    // champion and its championRank are non-null. Otherwise those views keep
                    // whatever they showed before.
                    content[0].champion?.let {
                        it.championRank?.let { rank ->
                            if (rank > 0) {
                                // The whole line is italic. The label and the value share
                                // color_champion_league_text, ": " is italic only, and only the
                                // value is bold.
                                binding.positionText.text = buildSpannable {
                                    italicText(
                                        concatSpannable(
                                            concatSpannable(
                                                coloredText(
                                                    ContextCompat.getColor(
                                                        activity,
                                                        R.color.color_champion_league_text
                                                    ),
                                                    activity.getString(R.string.text_position)
                                                ),
                                                italicText(": ")
                                            ),
                                            boldText(
                                                coloredText(
                                                    ContextCompat.getColor(
                                                        activity,
                                                        R.color.color_champion_league_text
                                                    ),
                                                    rank.toString()
                                                )
                                            )
                                        )
                                    )
                                }
                                // goalText changes only when championResult is non-null. A null
                                // competitionGoal leaves the label empty, so the line then starts
                                // with ": ".
                                it.championResult?.let { result ->
                                    binding.goalText.text = buildSpannable {
                                        italicText(
                                            concatSpannable(
                                                concatSpannable(
                                                    coloredText(
                                                        ContextCompat.getColor(
                                                            activity,
                                                            R.color.color_champion_league_text
                                                        ),
                                                        item.competitionGoal ?: ""
                                                    ),
                                                    italicText(": ")
                                                ),
                                                boldText(
                                                    coloredText(
                                                        ContextCompat.getColor(
                                                            activity,
                                                            R.color.color_champion_league_text
                                                        ),
                                                        result.toString()
                                                    )
                                                )
                                            )
                                        )
                                    }

                                }
                                binding.rankDetailGroup.visibility = View.VISIBLE
                            } else {

                                binding.positionText.text = buildSpannable {
                                    italicText(
                                        concatSpannable(
                                            concatSpannable(
                                                coloredText(
                                                    ContextCompat.getColor(
                                                        activity,
                                                        R.color.color_champion_league_text
                                                    ),
                                                    activity.getString(R.string.text_position)
                                                ),
                                                italicText(": ")
                                            ),
                                            boldText(
                                                coloredText(
                                                    ContextCompat.getColor(
                                                        activity,
                                                        R.color.color_champion_league_text
                                                    ),
                                                    "--"
                                                )
                                            )
                                        )
                                    )
                                }
                                // Even in the no-rank case, the goal line is rewritten only when a
                                // result exists. The result's value is not shown; "--" appears in
                                // its place.
                                it.championResult?.let { result ->
                                    binding.goalText.text = buildSpannable {
                                        italicText(
                                            concatSpannable(
                                                concatSpannable(
                                                    coloredText(
                                                        ContextCompat.getColor(
                                                            activity,
                                                            R.color.color_champion_league_text
                                                        ),
                                                        item.competitionGoal ?: ""
                                                    ),
                                                    italicText(": ")
                                                ),
                                                boldText(
                                                    coloredText(
                                                        ContextCompat.getColor(
                                                            activity,
                                                            R.color.color_champion_league_text
                                                        ),
                                                        "--"
                                                    )
                                                )
                                            )
                                        )
                                    }
                                }

                                binding.rankDetailGroup.visibility = View.GONE
                            }

                            // The icon depends on rank alone, whichever branch ran above. Ranks 1
                            // to 3 get their own drawables, and 0, negatives or anything above 3
                            // get ic_no_rank.
                            when (rank) {
                                1 -> {
                                    binding.rankIcon.setImageResource(R.drawable.ic_rank_one)
                                }
                                2 -> {
                                    binding.rankIcon.setImageResource(R.drawable.ic_rank_two)
                                }
                                3 -> {
                                    binding.rankIcon.setImageResource(R.drawable.ic_rank_three)
                                }
                                else -> {
                                    binding.rankIcon.setImageResource(R.drawable.ic_no_rank)
                                }
                            }
                        }
                    }
                } else {
                    // Team competitions follow the same steps as the individual branch, but read
                    // content[0].team and use the team placeholder image.
                    binding.championNameText.text = content[0].team?.championName
                    binding.messageText.text =
                        HtmlUtils.fromHtml(content[0].team?.championCta.orEmpty())
                    loadImageWithTransform(
                        binding.ivChampionImage,
                        activity.prefs.imageBaseUrl + content[0].team?.championImage,
                        R.drawable.ic_team_placeholder,
                        k_2()
                    )
                    // The same rank rules apply as for individuals: positive ranks show figures
                    // and the detail group, and other ranks show "--" and hide it.
                    content[0].team?.let {
                        it.championRank?.let { rank ->
                            if (rank > 0) {
                                binding.positionText.text = buildSpannable {
                                    italicText(
                                        concatSpannable(
                                            concatSpannable(
                                                coloredText(
                                                    ContextCompat.getColor(
                                                        activity,
                                                        R.color.color_champion_league_text
                                                    ),
                                                    activity.getString(R.string.text_position)
                                                ),
                                                italicText(": ")
                                            ),
                                            boldText(
                                                coloredText(
                                                    ContextCompat.getColor(
                                                        activity,
                                                        R.color.color_champion_league_text
                                                    ),
                                                    rank.toString()
                                                )
                                            )
                                        )
                                    )
                                }
                                it.championResult?.let { result ->
                                    binding.goalText.text = buildSpannable {
                                        italicText(
                                            concatSpannable(
                                                concatSpannable(
                                                    coloredText(
                                                        ContextCompat.getColor(
                                                            activity,
                                                            R.color.color_champion_league_text
                                                        ),
                                                        item.competitionGoal ?: ""
                                                    ),
                                                    italicText(": ")
                                                ),
                                                boldText(
                                                    coloredText(
                                                        ContextCompat.getColor(
                                                            activity,
                                                            R.color.color_champion_league_text
                                                        ),
                                                        result.toString()
                                                    )
                                                )
                                            )
                                        )
                                    }

                                }
                                binding.rankDetailGroup.visibility = View.VISIBLE
                            } else {

                                binding.positionText.text = buildSpannable {
                                    italicText(
                                        concatSpannable(
                                            concatSpannable(
                                                coloredText(
                                                    ContextCompat.getColor(
                                                        activity,
                                                        R.color.color_champion_league_text
                                                    ),
                                                    activity.getString(R.string.text_position)
                                                ),
                                                italicText(": ")
                                            ),
                                            boldText(
                                                coloredText(
                                                    ContextCompat.getColor(
                                                        activity,
                                                        R.color.color_champion_league_text
                                                    ),
                                                    "--"
                                                )
                                            )
                                        )
                                    )
                                }
                                it.championResult?.let { result ->
                                    binding.goalText.text = buildSpannable {
                                        italicText(
                                            concatSpannable(
                                                concatSpannable(
                                                    coloredText(
                                                        ContextCompat.getColor(
                                                            activity,
                                                            R.color.color_champion_league_text
                                                        ),
                                                        item.competitionGoal ?: ""
                                                    ),
                                                    italicText(": ")
                                                ),
                                                boldText(
                                                    coloredText(
                                                        ContextCompat.getColor(
                                                            activity,
                                                            R.color.color_champion_league_text
                                                        ),
                                                        "--"
                                                    )
                                                )
                                            )
                                        )
                                    }
                                }

                                binding.rankDetailGroup.visibility = View.GONE
                            }

                            // The team icon uses the same rank-to-drawable mapping as the
                            // individual branch.
                            when (rank) {
                                1 -> {
                                    binding.rankIcon.setImageResource(R.drawable.ic_rank_one)
                                }
                                2 -> {
                                    binding.rankIcon.setImageResource(R.drawable.ic_rank_two)
                                }
                                3 -> {
                                    binding.rankIcon.setImageResource(R.drawable.ic_rank_three)
                                }
                                else -> {
                                    binding.rankIcon.setImageResource(R.drawable.ic_no_rank)
                                }
                            }
                        }
                    }
                }

                // setOnClickListener replaces any earlier listener, so setting it on every bind
                // does not stack callbacks.
                binding.clearFilterIcon.setOnClickListener {
                    onClickClearFilter.invoke()
                }
                // The date label is written only when a start date exists, using the shared short
                // date format from DateFormats.instance.
                item.competitionStartDate?.let {
                    binding.dateSelectorText.text = DateFormats.instance.shortDateFormat.format(it)
                }
                // The date selector is made tappable here only when the first element's
                // competition history is non-null and non-empty. A tap passes the whole section to
                // onClickDateSelection.
                content[0].competitionHistory?.let {
                    if(it.isNotEmpty()){
                        binding.dateSelectorText.setOnClickListener {
                            onClickDateSelection.invoke(item)
                        }
                    }

                }


            }
        }
    }

    /**
     * Copies the first content element's name, description, player text and three reward texts as
     * plain text. Only the end-in duration is parsed as HTML.
     */
    inner class CompetitionHeaderHolder(val binding: CompetitionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindHeader(item: CompetitionDetailSection) {
            val content = item.content
            // When content is null or empty, no header field is written.
            if (content != null && content.isNotEmpty()) {
                binding.competitionName.text = content[0].competitionName
                binding.competitionDescription.text = content[0].competitionDescription
                binding.endInDuration.text =
                    HtmlUtils.fromHtml(content[0].competitionEndInDuration.orEmpty())
                binding.player.text = content[0].competitionPlayer
                binding.goldReward.text = content[0].competitionGoldReward
                binding.silverAward.text = content[0].competitionSilverAward
                binding.bronzeReward.text = content[0].competitionBronzeReward
                // The URL is the stored image base URL with the competition image path added to
                // its end, using the competition detail placeholder drawable.
                loadImageWithTransform(
                    binding.ivCompetitionImage,
                    activity.prefs.imageBaseUrl + content[0].competitionImage,
                    R.drawable.ic_placeholder_competition_detail,
                    j_2()
                )
                binding.periodTypeText.text = content[0].periodTypeText
            }
        }
    }

    /**
     * Holds a nested RecyclerView that lists the section's content through a ChampionAdapter, with
     * a "view all" link and an empty state.
     */
    inner class LeaderboardHolder(val binding:LeaderboardSectionBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                // setHasFixedSize tells RecyclerView that changes to its items do not change the
                // nested list's own size.
                binding.rcv.setHasFixedSize(true)
            }

            fun bindLeaderboard(item: CompetitionDetailSection) {
                binding.rcv.setHasFixedSize(true)
                // A new LinearLayoutManager and a new ChampionAdapter are created on every bind,
                // so a recycled holder never shows rows from its previous section.
                binding.rcv.layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // The position is NO_POSITION while the holder is not tied to an adapter position.
                // In that case the margin is left as it was.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    // No top spacing when the leaderboard directly follows a title section
                    if (isPrecededByTitle(absoluteAdapterPosition)) {
                        binding.cvMain.setMargins2(top = 0)
                    } else {
                        // Any other preceding section, or none at all at position 0, gets the full
                        // itemSpacing pixels as its top margin.
                        binding.cvMain.setMargins2(top = itemSpacing)
                    }
                }
                // The tap sends the section's link to onClickViewAll. If link is null, the tap
                // does nothing.
                binding.tvViewAll.setOnClickListener {
                    item.link?.let { it1 -> onClickViewAll.invoke(it1) }

                }
                // Null content becomes an empty list, and a null competitionType becomes
                // "individual". ChampionInfoHolder, by contrast, sends a null type to its team
                // branch. Member taps in the nested list go straight to onClickMember.
                binding.rcv.adapter = ChampionAdapter(
                    activity,
                    item.content ?: ArrayList(),
                    item.competitionType ?: "individual"
                ) {
                    onClickMember.invoke(it)
                }


                // The list state is restored first so a recycled holder starts clean. The empty
                // state replaces it only when content is an empty list. Null content makes the
                // check false and keeps the list visible.
                binding.emptyLayout.hideEmptyView()
                binding.gpList.visibility = View.VISIBLE
                if (item.content?.isEmpty() == true) {
                    binding.emptyLayout.showEmptyView()
                    binding.emptyLayout.setTextSize(12f)
                    binding.gpList.visibility = View.GONE
                    binding.emptyLayout.setActionVisible(false)

                }
            }
        }



    /**
     * Shows when the next competition starts, plus a fixed "stay connected" caption.
     */
    inner class UpcomingCompetitionHolder(val binding: CompetitionDetailUpcommingSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bindUpcoming(item: CompetitionDetailSection) {
                val content = item.content
                // A null content list, an empty list, or a null competitionStartInDuration all
                // fall back to "", so the view is cleared rather than left holding old text.
                binding.time.text = HtmlUtils.fromHtml(
                    content?.getOrNull(0)?.competitionStartInDuration
                        ?: ""
                )
                // The string resource is wrapped in hyphens, so a resource "Stay connected" would
                // show as "-Stay connected-".
                binding.stayConnected.text = "-${activity.getString(R.string.champion_league_stay_connected)}-"
            }
        }


    /**
     * The init block sets the val exactly once, as Kotlin requires. It runs during construction,
     * before RecyclerView can create any holder that reads itemSpacing.
     */
    init {
        itemSpacing = activity.resources.getDimension(R.dimen._16sdp).toInt()
    }
}
