/*
 * Renders a team page as a vertical list of mixed sections, one row per TeamSectionItem.
 * getItemViewType maps each item's type string to a view type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder dispatches by holder class. The rows are headers, team
 * details, cup counts, a nested member list and an error placeholder. Taps on the show-all link, a
 * member or a member's chat go to the three callbacks supplied by the caller. Every holder reads
 * datasections and the activity, and member rows use the row above them to choose their top
 * margin.
 */
package adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.champions.team.TeamContentItem
import app.champions.team.TeamSectionItem
import app.ui.binding.MelvoRiaTitleBinding
import app.ui.binding.LayoutTeamCupSectionBinding
import app.ui.binding.RetryErrorBinding
import app.ui.binding.TeamDetailSectionBinding
import app.ui.binding.TeamMembersSectionBinding
import app.util.AppUtils
import app.util.boldText
import app.util.buildSpannable
import app.util.coloredText
import app.util.concatSpannable
import app.util.italicText
import app.util.loadImageWithTransform
import app.util.setMargins
import com.bumptech.glide.load.resource.bitmap.j_2
import com.bumptech.glide.load.resource.bitmap.k_2
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

class TeamSectionAdapter(
    val activity: BaseActivity,
    private val datasections: ArrayList<TeamSectionItem>,
    private val showRanks: Boolean,
    private val onClickViewAll: (String) -> Unit,
    private val onClickMember: (TeamContentItem) -> Unit,
    private val onClickMemberChat: (TeamContentItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes; the title code also serves as the fallback for any unrecognised type
     * string.
     */
    private var viewTypeTitle = 0
    private val viewTypeTeamDetailSection = 1
    private val viewTypedCupSection = 2
    private val viewTypedTeamMembers = 3
    private val viewTypedError = 4


    /**
     * For example, "team_cups" gives 2 and "team_members" gives 3, while "title" or any unknown
     * type gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = datasections[position]
        return when (item.type) {
            "team_detail" -> viewTypeTeamDetailSection
            "team_members" -> viewTypedTeamMembers
            "team_cups" -> viewTypedCupSection
            "error" -> viewTypedError
            else -> viewTypeTitle
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]
        // Matching on the holder class works because onCreateViewHolder creates exactly one holder
        // class for each view type.
        when (holder) {
            is TeamHeaderHolder -> holder.bindHeader(item)
            is TeamDetailHolder -> holder.bind(item)
            is TeamCupsHolder -> holder.bind(item)
            is TeamMembersHolder -> holder.bind(item)
            is ErrorHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            viewTypeTitle -> TeamHeaderHolder(
                MelvoRiaTitleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            viewTypeTeamDetailSection -> TeamDetailHolder(
                TeamDetailSectionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            viewTypedCupSection -> TeamCupsHolder(
                LayoutTeamCupSectionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            viewTypedTeamMembers -> TeamMembersHolder(
                TeamMembersSectionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            viewTypedError -> ErrorHolder(
                RetryErrorBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> TeamHeaderHolder(
                MelvoRiaTitleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Returns null for negative positions so that row 0 has no previous section; callers pass
     * positions below the list size.
     */
    private fun getSection(position: Int): TeamSectionItem? {
        if (position < 0) return null
        return datasections[position]
    }

    /**
     * True only when the row directly above has type "title"; for row 0 the lookup is null, so it
     * is false.
     */
    private fun isAfterTitle(currentPosition: Int): Boolean {
        val previousSection = getSection(currentPosition - 1)
        return previousSection?.type == "title"
    }

    inner class TeamHeaderHolder(private val binding: MelvoRiaTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once at construction so that a recycled view tinted for a cup section can get
         * its layout background back; newDrawable creates a fresh copy for each bind.
         */
        private val defaultBackground = binding.root.background?.constantState

        fun bindHeader(item: TeamSectionItem) {
            // Null title or description becomes an empty string before HTML parsing, and the
            // visibility checks below then hide that view.
            binding.title.text = AppUtils.fromHtml(item.title ?: "")
            binding.description.text = AppUtils.fromHtml(item.description ?: "")
            // equals on a null mainType returns false, so such headers get the default background.
            if (item.mainType.equals("team_cups")) {
                binding.root.setBackgroundColor(Color.parseColor("#F7FCF8"))
            } else {
                binding.root.background = defaultBackground?.newDrawable()
            }

            // Both branches set visibility because holders are recycled: a view hidden for one
            // item must be made visible again for the next.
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

            if (item.showAll) {
                binding.showAll.visibility = View.VISIBLE
            } else {
                binding.showAll.visibility = View.GONE
            }
            // The listener is reset on every bind so it captures the current item; a null link
            // makes the tap do nothing.
            binding.showAll.setOnClickListener {
                item.link?.let { it1 -> onClickViewAll(it1) }
            }
            binding.showAll.text = activity.getString(R.string.champion_league_see_everything)
            if (item.isEndImageVisible) {
                binding.endImage.visibility = View.VISIBLE
            } else {
                binding.endImage.visibility = View.GONE
            }
        }

    }

    inner class TeamDetailHolder(private val binding: TeamDetailSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamSectionItem) {
            // Only the first content entry is used; with null or empty content the method returns
            // without touching any view.
            val teamData = item.content ?: return // Safe check

            if (teamData.isEmpty()) return // Safe check

            binding.teamNameText.text = teamData[0].teamName

            teamData[0].teamMemberCount?.let {
                // The count chooses singular or plural text: 3 gives the plural string formatted
                // with 3, and 1 or 0 gives the singular string.
                if (it.toInt() > 1) {
                    binding.memberCountText.text =
                        activity.getString(R.string.champion_league_members, it.toInt())
                } else {
                    binding.memberCountText.text =
                        activity.getString(R.string.champion_league_member, it.toInt())
                }

            }
            teamData[0].teamLogo?.let { logo ->
                binding.ivTeamImage.loadImageWithTransform(
                    "${activity.getPrefs().getImageBaseUrl()}$logo",
                    R.drawable.ic_team_placeholder,
                    k_2()
                )
            }

            teamData[0].teamCupsCount?.let {
                // Builds a bold coloured count followed by a space, then the victories label in
                // coloured italics, for example "5 " followed by the label.
                val victoryText = buildSpannable {
                    val cupsCountText = concatSpannable(
                        boldText(
                            coloredText(
                                ContextCompat.getColor(activity, R.color.color_champion_league_text),
                                it.toString()
                            )
                        ),
                        italicText(" ")
                    )
                    concatSpannable(
                        cupsCountText,
                        italicText(
                            coloredText(
                                ContextCompat.getColor(activity, R.color.color_champion_league_text),
                                activity.getString(R.string.champion_league_victoires)
                            )
                        )
                    )
                }
                binding.victoryText.text = victoryText
            }
        }
    }

    inner class TeamCupsHolder(private val binding: LayoutTeamCupSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout's original medal drawables are kept so that a recycled holder switched to a
         * disabled icon can restore them.
         */
        private val goldIcon = binding.ivGoldImage.drawable
        private val silverIcon = binding.ivSilverImage.drawable
        private val bronzeIcon = binding.ivBronzeImage.drawable
        fun bind(item: TeamSectionItem) {
            // The background is set before the early returns, so it is applied even when content
            // is missing.
            binding.root.setBackgroundColor(Color.parseColor("#F7FCF8"))
            val teamData = item.content ?: return // Safe check
            if (teamData.isEmpty()) return // Safe check

            // A gold count of 0 shows "x0" with the disabled icon, while 2 shows "x2" with the
            // original icon; a null count leaves both views unchanged.
            teamData[0].gold?.let {
                binding.tvGoldCount.text="x$it"
                if (it.toInt()==0){
                    binding.ivGoldImage.setImageResource(R.drawable.ic_rank_one_disable)
                } else {
                    binding.ivGoldImage.setImageDrawable(goldIcon)
                }
            }
            teamData[0].silver?.let {
                binding.tvSilverCount.text="x$it"
                if (it.toInt()==0){
                    binding.ivSilverImage.setImageResource(R.drawable.ic_rank_two_disable)
                } else {
                    binding.ivSilverImage.setImageDrawable(silverIcon)
                }
            }
            teamData[0].bronze?.let {
                binding.tvBronzeCount.text="x$it"
                if (it.toInt()==0){
                    binding.ivBronzeImage.setImageResource(R.drawable.ic_rank_three_disable)
                } else {
                    binding.ivBronzeImage.setImageDrawable(bronzeIcon)
                }
            }
        }
    }

    inner class TeamMembersHolder(private val binding: TeamMembersSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rcv.setHasFixedSize(true)
        }

        fun bind(item: TeamSectionItem) {
            binding.rcv.apply {
                setHasFixedSize(true)
                // The inner list lays out members vertically; the layout manager is created anew
                // on every bind.
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            }
            // -1 is NO_POSITION, which means the holder has no adapter position yet, so the margin
            // is left unchanged. Otherwise the top margin is 8sdp directly after a title row and
            // 16sdp elsewhere.
            if (absoluteAdapterPosition != -1) {
                if (isAfterTitle(absoluteAdapterPosition)) {
                    binding.cvMain.setMargins(
                        top = activity.resources.getDimension(R.dimen._8sdp).toInt()
                    )
                } else {
                    binding.cvMain.setMargins(
                        top = activity.resources.getDimension(R.dimen._16sdp).toInt()
                    )
                }
            }


            // Null content gives an empty member list instead of skipping the adapter.
            val teamData = item.content ?: ArrayList()

            // A new MemberListAdapter is built on every bind over this section's content, and its
            // member and chat taps are forwarded to the outer callbacks.
            val adapter = MemberListAdapter(
                activity, teamData, showRanks,
                onItemClicked = { teamMember ->
                    onClickMember(teamMember)
                },
                onPrivateChatClicked = { teamMember ->
                    onClickMemberChat(teamMember)
                }
            )
            binding.rcv.adapter = adapter
        }
    }

    inner class ErrorHolder(private val binding: RetryErrorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamSectionItem) {
            // The error row shows only the sub-message, which holds the description, and an icon;
            // the retry button and the main message are hidden.
            binding.container.visibility = View.VISIBLE

            binding.btnRetry.visibility = View.GONE
            binding.tvEmptyMsgError.visibility = View.GONE
            binding.tvEmptySubMsgError.text = item.description
            binding.tvEmptySubMsgError.setTextSize(12f)
            // The local icon is set first so that an item without an icon does not keep an image
            // loaded for a previous item; a remote icon path is then loaded from the prefs base
            // URL.
            binding.ivEmptyError.setImageResource(R.drawable.ic_empty_team)
            item.icon?.let { icon ->
                binding.ivEmptyError.loadImageWithTransform(
                    "${activity.getPrefs().getImageBaseUrl()}$icon",
                    R.drawable.ic_empty_team,
                    j_2()
                )
            }

        }

    }

    /**
     * One row per section, including title and error sections.
     */
    override fun getItemCount(): Int {

        return datasections.size
    }
}
