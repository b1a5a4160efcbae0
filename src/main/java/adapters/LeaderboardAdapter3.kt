/*
 * Renders a hall-of-fame screen as a vertical list of sections, picking a layout for each section
 * from its type string. "leaderboard_header" gets a header with the viewer's rank and the top
 * three champions, "leaderboard_ranking" gets a nested ranking list, and every other type gets a
 * title row. getItemViewType maps the type to an int, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder dispatches by holder class. The ranking holder reads the section
 * above it through getSectionAt to choose its top margin. Taps leave through the two constructor
 * callbacks: a member tap from the nested list, and a zero-based rank index from the header.
 */
package adapters

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.halloffame.HallOfFameContentItem
import app.halloffame.HallOfFameSectionItem
import app.ui.binding.ChampionHallOfFameBinding
import app.ui.binding.HallOfFameHeaderBinding
import app.ui.binding.HallOfFameRankingSectionBinding
import app.util.AppUtils
import app.util.loadImageWithTransform
import app.util.loadPlaceholder
import app.util.setMargins
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.k_2
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

class LeaderboardAdapter3(
    val activity: BaseActivity,
    private val datasections: ArrayList<HallOfFameSectionItem>,
    private val onClickCurrentPosition: (Int) -> Unit,
    private val onClickMember: (HallOfFameContentItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Fallback view type for any section type that getItemViewType does not list, "title"
     * included; it selects TitleViewHolder.
     */
    private var defaultViewType = 0
    private val viewTypeHeader = 1
    private val viewTypeRanking = 2
    /**
     * Top margin in pixels for a ranking list that does not follow a title, read once from the
     * dimension resource and truncated by toInt.
     */
    private val rankMarginTop = activity.resources.getDimension(R.dimen._16sdp).toInt()
    private var tag: String = LeaderboardAdapter3::class.java.simpleName

    override fun getItemViewType(position: Int): Int {
        // Unknown or null types fall through to defaultViewType, so every position yields 0, 1 or
        // 2.
        return when (datasections[position].type) {
            "leaderboard_header" -> viewTypeHeader
            "leaderboard_ranking" -> viewTypeRanking
            else -> defaultViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]

        // Dispatch is by holder class. Because RecyclerView reuses holders across positions, the
        // binds set visibility in both directions rather than only turning views on.
        when (holder) {
            is TitleViewHolder -> holder.bind(item)
            is LeaderboardHeaderViewHolder -> holder.bind(item)
            is RankingListViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch is reached only by view types that getItemViewType never returns, and it
        // falls back to the title layout.
        return when (viewType) {
            defaultViewType -> TitleViewHolder(
                ChampionHallOfFameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            viewTypeHeader -> LeaderboardHeaderViewHolder(
                HallOfFameHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            viewTypeRanking -> RankingListViewHolder(
                HallOfFameRankingSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )


            else -> TitleViewHolder(
                ChampionHallOfFameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Returns null for a negative position, so a lookup before the first section finds no
     * predecessor. The only caller passes position - 1 of a bound item, which stays below the list
     * size.
     */
    private fun getSectionAt(position: Int): HallOfFameSectionItem? {
        if (position < 0) return null
        return datasections[position]
    }

    /**
     * True only when the section directly above has type "title". At position 0 the lookup is at
     * -1 and gets null, so the result is false and a ranking list at the top gets the full top
     * margin.
     */
    private fun isPrecededByTitle(position: Int): Boolean {
        val prevItem = getSectionAt(position - 1)
        return prevItem?.type == "title"
    }

    override fun getItemCount(): Int = datasections.size

    inner class TitleViewHolder(private val binding: ChampionHallOfFameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameSectionItem) {
            // A null title becomes an empty string before HTML parsing, and the empty check below
            // then hides the text view.
            binding.titleText.text = AppUtils.fromHtml(item.title ?: "")
            if (TextUtils.isEmpty(item.title)) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.VISIBLE
            }
            // In this layout the reward-type text is always shown and the medal group is always
            // hidden, whatever the item holds.
            binding.rewardTypeText.visibility = View.VISIBLE
            binding.medalGroup.visibility = View.GONE
            binding.rewardTypeText.text = item.championRewardType
        }
    }

    inner class RankingListViewHolder(private val binding: HallOfFameRankingSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The layout manager is attached once per holder, and bind only swaps the adapter.
         */
        init {
            binding.rcvRanking.setHasFixedSize(false)
            binding.rcvRanking.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

        fun bind(item: HallOfFameSectionItem) {
            val rankingList = binding.rcvRanking
            // -1 is RecyclerView.NO_POSITION. With no position, the margin stays as the reused
            // view last had it.
            if(absoluteAdapterPosition != -1) {
                // Set margin based on previous type
                if (isPrecededByTitle(absoluteAdapterPosition)) {
                    // Both branches set the margin so that a reused holder does not keep the value
                    // from its previous position. For example, sections [title, ranking] give the
                    // ranking list a top margin of 0, while [header, ranking] give it
                    // rankMarginTop.
                    rankingList.setMargins(top = 0)
                } else {
                    rankingList.setMargins(top = rankMarginTop)
                }
            }

            // A new nested adapter is built on every bind. Null content becomes an empty list, and
            // member taps go straight to onClickMember.
            rankingList.adapter =
                MelvoRiaAdapter2(activity, item.content ?: ArrayList(), {
                    onClickMember(it)
                }, true)
            // The holder is first reset to the non-empty state and then switched to the empty
            // state below if needed, so a holder reused from an empty section shows its list
            // again.
            binding.errorLayout.hideEmptyView()
            rankingList.visibility = View.VISIBLE
            // Only a non-null empty list shows the empty view; null content keeps the
            // empty-adapter list visible.
            if (item.content?.isEmpty() == true) {
                binding.errorLayout.showEmptyView()
                binding.errorLayout.setTextSize(12f)
                rankingList.visibility = View.GONE
                // The height is the screen height divided by 1.35 and truncated; a 2000 px screen
                // gives 1481 px.
                binding.errorLayout.setLayoutHeight((AppUtils.getScreenHeight() / 1.35).toInt())
                binding.errorLayout.setButtonTextColor("#179138")
                binding.errorLayout.setButtonBackground(
                    ContextCompat.getDrawable(
                        activity, R.drawable.bg_border_button
                    )
                )
                binding.errorLayout.setButtonVisible(true)
            }

        }
    }


    inner class LeaderboardHeaderViewHolder(private val binding: HallOfFameHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * rank is one-based, so rank 5 calls back with index 4. A rank of 0 or below sends
         * nothing.
         */
        private fun handleClick(item: HallOfFameSectionItem, v: View) {
            if (item.rank > 0) {
                onClickCurrentPosition(item.rank - 1)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: HallOfFameSectionItem) {
            val text = item.description ?: ""

            binding.tvCurrentPosition.text = AppUtils.fromHtml(text)
            // Rank 0 and ranks 2 to 3 show the same surprised state, and rank 1 adds the win
            // effect. Any other value, negatives included, shows the scroll-to-position icon.
            when (item.rank) {
                0 -> {
                    binding.ivScrollToRankPosition.visibility = View.GONE
                    binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                    binding.ivWinEffect.visibility = View.GONE
                }

                1 -> {
                    binding.ivScrollToRankPosition.visibility = View.GONE
                    binding.ivExpression.setImageResource(R.drawable.ic_confetti_ball)
                    binding.ivWinEffect.visibility = View.VISIBLE
                    binding.ivWinEffect.loadPlaceholder(R.drawable.first_rank)
                }

                in (2..3) -> {
                    binding.ivScrollToRankPosition.visibility = View.GONE
                    binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                    binding.ivWinEffect.visibility = View.GONE
                }

                else -> {
                    binding.ivScrollToRankPosition.visibility = View.VISIBLE
                    binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                    binding.ivWinEffect.visibility = View.GONE
                }
            }

            // The listener is set for every rank, but handleClick drops ranks below 1.
            binding.clRankDetail.setOnClickListener {
                handleClick(item, it)
            }

            // All three podium slots are cleared before filling. Glide.clear cancels any pending
            // load, so an image requested for an earlier item cannot land in this reused view, and
            // the placeholder is then put back.
            binding.tvRankOne.text = ""
            binding.tvRankOneMsg.text = ""
            Glide.with(activity).clear(binding.ivRankOne)
            binding.ivRankOne.setImageResource(R.drawable.ic_profile_green)
            binding.tvRankTwo.text = ""
            binding.tvRankTwoMsg.text = ""
            Glide.with(activity).clear(binding.ivRankTwo)
            binding.ivRankTwo.setImageResource(R.drawable.ic_profile_green)
            binding.tvRankThree.text = ""
            binding.tvRankThreeMsg.text = ""
            Glide.with(activity).clear(binding.ivRankThree)
            binding.ivRankThree.setImageResource(R.drawable.ic_profile_green)
            // Each entry with championRank 1, 2 or 3 fills its slot, and other ranks are ignored.
            // A later entry with the same rank overwrites an earlier one, and a slot with no
            // matching entry keeps the cleared state.
            if (!item.content.isNullOrEmpty()) {
                for (fame in item.content!!) {
                    when (fame.championRank) {
                        1 -> {
                            binding.tvRankOne.text = fame.championName
                            binding.tvRankOneMsg.text =
                                AppUtils.fromHtml(fame.championResultText.toString())

                            // The URL is prefs.imageBaseUrl + championPicture. A null picture
                            // leaves the placeholder in place.
                            fame.championPicture?.let {
                                binding.ivRankOne.loadImageWithTransform(
                                    activity.prefs.imageBaseUrl + fame.championPicture,
                                    R.drawable.ic_profile_green,
                                    k_2()
                                )
                            }
                        }

                        2 -> {
                            binding.tvRankTwo.text = fame.championName
                            binding.tvRankTwoMsg.text =
                                AppUtils.fromHtml(fame.championResultText.toString())

                            fame.championPicture?.let {
                                binding.ivRankTwo.loadImageWithTransform(
                                    activity.prefs.imageBaseUrl + fame.championPicture,
                                    R.drawable.ic_profile_green,
                                    k_2()
                                )
                            }

                        }

                        3 -> {
                            binding.tvRankThree.text = fame.championName
                            binding.tvRankThreeMsg.text =
                                AppUtils.fromHtml(fame.championResultText.toString())

                            fame.championPicture?.let {
                                binding.ivRankThree.loadImageWithTransform(
                                    activity.prefs.imageBaseUrl + fame.championPicture,
                                    R.drawable.ic_profile_green,
                                    k_2()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
