/*
 * Shows a team screen as a vertical list of sections and picks one of five row layouts from each
 * TeamSectionItem's type string. getItemViewType maps that string to an int, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder passes the item to that holder's bind. Title
 * rows send their mainType to onClickViewAll. The members row builds a nested TeamMemberAdapter
 * that gets isMyTeam and passes member and chat taps to the constructor callbacks. The adapter
 * only reads datasections by index and never changes it.
 */
package com.lorrorel.champion_league.team

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.databinding.ItemRetryBinding
import com.lorrorel.champion_league.databinding.LayoutTeamCupSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTeamDetailSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTeamMembersSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTitleMelvoRiaHomeBinding
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamContentItem
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamSectionItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.bold
import com.lorrorel.core.extensions.color
import com.lorrorel.core.extensions.normal
import com.lorrorel.core.extensions.plus
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.spannable
import com.lorrorel.core.utils.Utils
import java.util.ArrayList

class MelvoRiaTeamSectionAdapter(
    val appImageLoader: AppImageLoader,
    private val datasections: ArrayList<TeamSectionItem>,
    private val isMyTeam: Boolean,
    private val onClickViewAll: (titleItem: String) -> Unit,
    private val onClickMember: (TeamContentItem) -> Unit,
    private val onClickMemberChat: (TeamContentItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; they must stay distinct
     * because onCreateViewHolder compares against each in turn, and TITLE doubles as the type for
     * any unrecognised section string.
     */
    val TITLE = 0
    val TEAM_DETAIL = 1
    val TEAM_CUPS = 2
    val TEAM_MEMBERS = 3
    val TEAM_ERROR = 4

    /**
     * Looks one slot back in datasections and is true only if that item's type is exactly "title";
     * at position 0 there is no previous item, so it is false. Example: sections [title,
     * team_members] give true for position 1.
     */
    private fun isPreviousSectionIsTitle(position: Int): Boolean {
        val previousPosition = position - 1
        val previous = if (previousPosition < 0) null else datasections[previousPosition]
        return previous?.type == "title"
    }

    override fun getItemCount(): Int {
        return datasections.size
    }

    /**
     * Any type not listed, including null and "title" itself, falls through to TITLE. Example:
     * "team_cups" gives 2, "banner" gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (datasections[position].type) {
            "team_detail" -> TEAM_DETAIL
            "team_cups" -> TEAM_CUPS
            "team_members" -> TEAM_MEMBERS
            "error" -> TEAM_ERROR
            else -> TITLE
        }
    }

    /**
     * Each holder class here matches one created in onCreateViewHolder; a holder of any other
     * class would match no branch and stay unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(item)
            }

            is TeamDetailViewHolder -> {
                holder.bind(item)
            }

            is TeamCupSectionViewHolder -> {
                holder.bind(item)
            }

            is TeamMembersViewHolder -> {
                holder.bind(item)
            }
            is ErrorViewHolder -> {
                holder.bind(item)
            }
        }
    }

    /**
     * The final else cannot be reached with values from getItemViewType, but it gives a title row
     * for any other view type instead of failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TITLE) {
            val binding = LayoutTitleMelvoRiaHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TitleViewHolder(binding)
        } else if (viewType == TEAM_DETAIL) {
            val binding = LayoutTeamDetailSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TeamDetailViewHolder(binding)
        } else if (viewType == TEAM_CUPS) {
            val binding = LayoutTeamCupSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TeamCupSectionViewHolder(binding)
        } else if (viewType == TEAM_MEMBERS) {
            val binding = LayoutTeamMembersSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TeamMembersViewHolder(binding)
        } else if (viewType == TEAM_ERROR) {
            val binding = ItemRetryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ErrorViewHolder(binding)
        } else {
            val binding = LayoutTitleMelvoRiaHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TitleViewHolder(binding)
        }
    }

    inner class TitleViewHolder(val binding: LayoutTitleMelvoRiaHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamSectionItem) {
            // Null title or description becomes "" before HTML parsing; the visibility checks
            // below test the raw fields, so both null and "" hide the view.
            binding.tvTitle.text = Utils.fromHtml(item.title ?: "")
            binding.tvDesc.text = Utils.fromHtml(item.description ?: "")
            // Only a title whose mainType is "team_cups" gets the tint that the cup row also uses.
            // Every other title clears its background, so a recycled holder does not keep the tint
            // from a cups title.
            when (item.mainType) {
                "team_cups" -> {
                    binding.root.setBackgroundColor(Color.parseColor("#F7FCF8"))
                }
                else -> binding.root.background = null
            }
            if (TextUtils.isEmpty(item.description)) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(item.title)) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
            }
            binding.apply {

                // A null showAll counts as false and hides the link.
                if (item.showAll == true)
                    tvShowAll.visibility = View.VISIBLE
                else
                    tvShowAll.visibility = View.GONE

                // The listener is set again on every bind so it captures the current item; a null
                // mainType is passed as "".
                tvShowAll.setOnClickListener {
                    onClickViewAll(item.mainType.orEmpty())
                }
                tvShowAll.text = binding.root.context.getString(R.string.champion_league_see_everything)
                if (item.isEndImageVisible ==true)
                ivEndImage.visibility = View.VISIBLE
                else
                ivEndImage.visibility = View.GONE
            }

        }
    }

    inner class TeamDetailViewHolder(val binding: LayoutTeamDetailSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamSectionItem) {
            // Only the first content entry is used. If content is null or empty, nothing below
            // runs and the views keep whatever they were last bound to.
            val data = item.content?.getOrNull(0)
            data?.let {
                binding.tvTeamName.text = data.teamName
                val memberCount = data.teamMemberCount ?: 0
                // Counts above 1 use the plural string, and anything else uses the singular one.
                // Example: 3 formats champion_league_members with 3, while 1, 0 or a null count
                // (read as 0) format champion_league_member.
                if (memberCount > 1) {
                    binding.tvTeamMemberCount.text =  binding.root.context.getString(
                        R.string.champion_league_members,
                        memberCount
                    )
                } else {
                    binding.tvTeamMemberCount.text =  binding.root.context.getString(
                        R.string.champion_league_member,
                        memberCount
                    )
                }

                // Loads teamLogo into the circular image view with ic_team_placeholder as the
                // fallback drawable.
                appImageLoader.load(
                    binding.ivTeamImage,
                    data.teamLogo,
                    com.lorrorel.champion_league.R.drawable.ic_team_placeholder,
                    CircleCrop()
                )

                // Builds one styled text: the count in bold, a plain space, then the label in
                // normal weight, both in the same text color. Example: teamCupsCount 5 shows "5 "
                // followed by the victories string, and null shows 0.
                val victoryCount = data.teamCupsCount ?: 0
                    binding.tvTeamVectory.text = spannable {
                        bold(
                            color(
                                ContextCompat.getColor(binding.root.context, com.lorrorel.champion_league.R.color.color_champion_league_text),
                                victoryCount.toString()
                            )
                        ) + normal(" ") + normal(
                            color(
                                ContextCompat.getColor(binding.root.context, com.lorrorel.champion_league.R.color.color_champion_league_text),
                                binding.root.context.getString(com.lorrorel.champion_league.R.string.champion_league_victoires)
                            )
                        )
                    }
            }
        }
    }

    inner class TeamCupSectionViewHolder(val binding: LayoutTeamCupSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamSectionItem) {
            // Set on every bind, so each cup row always carries the same tint as a cups title.
            binding.root.setBackgroundColor(Color.parseColor("#F7FCF8"))
            val data = item.content?.getOrNull(0)
            data?.let {
                // Each medal is updated only when its count is non-null, and otherwise keeps its
                // last bound state. A zero count still shows "x0" but swaps in the disabled icon.
                // Example: gold 0 shows "x0" with ic_rank_one_disable, and gold 2 shows "x2" with
                // ic_rank_one.
                data.gold?.let { goldCount ->
                    binding.tvGoldCount.text ="x"+goldCount
                    if (goldCount == 0) {
                        binding.cvGoldImage.setImageResource(R.drawable.ic_rank_one_disable)
                    } else {
                        binding.cvGoldImage.setImageResource(R.drawable.ic_rank_one)
                    }
                }
                data.silver?.let { silverCount ->
                    binding.tvSilverCount.text ="x"+silverCount
                    if (silverCount == 0) {
                        binding.cvSilverImage.setImageResource(R.drawable.ic_rank_two_disable)
                    } else {
                        binding.cvSilverImage.setImageResource(R.drawable.ic_rank_two)
                    }
                }
                data.bronze?.let { bronzeCount ->
                    binding.tvBronzeCount.text ="x"+bronzeCount
                    if (bronzeCount == 0) {
                        binding.cvBronzeImage.setImageResource(R.drawable.ic_rank_three_disable)
                    } else {
                        binding.cvBronzeImage.setImageResource(R.drawable.ic_rank_three)
                    }
                }
            }
        }
    }


    inner class TeamMembersViewHolder(val binding: LayoutTeamMembersSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Marks the nested list as fixed size once for the holder; bind sets it again and also
            // replaces the layout manager each time.
            binding.rcv.setHasFixedSize(true)
        }

        fun bind(item: TeamSectionItem) {
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The holder may have no adapter position yet (NO_POSITION). In that case the top
            // margin is left as it was, because isPreviousSectionIsTitle would otherwise index
            // with -2.
            val pos = absoluteAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // A section right after a title sits closer to it
                if (isPreviousSectionIsTitle(absoluteAdapterPosition)) {
                    // getDimension returns pixels as a float, which is truncated to an int margin;
                    // the other branch uses the 16sdp value instead of 8sdp.
                    binding.cvMain.setMarginsExt(top = binding.root.context.resources.getDimension(com.lorrorel.core.R.dimen._8sdp).toInt())
                } else {
                    binding.cvMain.setMarginsExt(top = binding.root.context.resources.getDimension(com.lorrorel.core.R.dimen._16sdp).toInt())
                }
            }
            // A new nested adapter is built on every bind over the item's content, or over an
            // empty list when content is null. Its two lambdas pass taps straight through to
            // onClickMember and onClickMemberChat.
            val adapter = TeamMemberAdapter(
                appImageLoader,
                item.content ?: arrayListOf(),
                isMyTeam,
                {
                    onClickMember(it)
                },
                {
                    onClickMemberChat(it)
                }
            )
            binding.rcv.adapter = adapter
        }
    }

    /**
     * Reuses the retry layout as a static empty-state row and shows only the sub-message and an
     * icon.
     */
    inner class ErrorViewHolder(val binding:ItemRetryBinding):RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamSectionItem) {
            binding.apply {
                clRetryError.visibility = View.VISIBLE
                // The retry button and main message are hidden, so the section's description is
                // the only text left.
                btnRetry.visibility=View.GONE
                tvEmptyMsgError.visibility = View.GONE
                tvEmptySubMsgError.text = item.description
                // The single-argument setTextSize takes scaled pixels, so this is 12sp.
                tvEmptySubMsgError.setTextSize(12f)
                // The local empty-team drawable is set first and is also the fallback passed to
                // the loader for item.icon, drawn with CenterInside.
                ivEmptyError.setImageResource(R.drawable.ic_empty_team)
                appImageLoader.load(
                    ivEmptyError,
                    item.icon,
                    R.drawable.ic_empty_team,
                    CenterInside()
                )
            }
        }
    }
}
