/*
 * Turns a list of home page sections into a vertical list of rows, one row for each
 * HomeSectionsItem in datasections, with the layout picked from the item's type string.
 * getItemViewType maps that string to one of four int codes, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder passes the item to that holder's bind. The competition
 * and hall-of-fame rows each hold a nested RecyclerView and build a new child adapter on every
 * bind. They also look at the previous section to choose their spacing. Taps go out through three
 * callbacks: onClick for competition content, onClickMember for hall-of-fame content and
 * onClickViewAll with a section's link.
 */
package com.lorrorel.champion_league.home

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.competition.OngoingCompetitionsHomeAdapter
import com.lorrorel.champion_league.competition.UpcomingCompetitionsHomeAdapter
import com.lorrorel.champion_league.databinding.LayoutHallOfFameHomeBinding
import com.lorrorel.champion_league.databinding.LayoutOngoingCompetitionHomeBinding
import com.lorrorel.champion_league.databinding.LayoutTitleMelvoRiaHomeBinding
import com.lorrorel.champion_league.databinding.LayoutUpcomingCompetitionHomeBinding
import com.lorrorel.champion_league.halloffame.HallOfFameHomeAdapter
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ContentItem
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.HomeSectionsItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.utils.Utils

/**
 * datasections is read by position for the row count, the view type, the bound item and each
 * holder's look at its neighbour, so any change to the list has to be followed by the matching
 * RecyclerView notify call.
 */
class MelvoRiaHomeSectionsAdapter(
    val appImageLoader: AppImageLoader,
    val datasections: ArrayList<HomeSectionsItem>,
    val onClick: (ContentItem) -> Unit, val onClickViewAll: (link: String) -> Unit,val onClickMember: (ContentItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes. They must stay distinct because onCreateViewHolder switches on the value
     * that getItemViewType returns.
     */
    val TITLE = 0
    val ONGOING_COMPETITION = 1
    val UPCOMING_COMPETITION = 2
    val HALL_OF_FAME = 3
    override fun getItemCount(): Int {
        return datasections.size
    }

    inner class TitleViewHolder(val binding: LayoutTitleMelvoRiaHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: HomeSectionsItem,
        ) {
            // Only a title whose mainType is "upcoming_competition" has a background colour set
            // here; no other title row sets one in bind.
            if (item.mainType == "upcoming_competition") {
                binding.root.setBackgroundColor(Color.parseColor("#F5FFF8"))
            }
            // A null title or description is shown as empty text. TextUtils.isEmpty below treats
            // null and "" the same way, so a missing field hides its view.
            binding.tvTitle.text = Utils.fromHtml(item.title ?: "")
            binding.tvDesc.text = Utils.fromHtml(item.description ?: "")

            if (TextUtils.isEmpty(item.description)){
                binding.tvDesc.visibility=View.GONE

            }else{
                binding.tvDesc.visibility=View.VISIBLE

            }
            if (TextUtils.isEmpty(item.title)){
                binding.tvTitle.visibility=View.GONE

            }else{
                binding.tvTitle.visibility=View.VISIBLE

            }
            if (item.showAll){
                binding.tvShowAll.visibility=View.VISIBLE
            }else{
                binding.tvShowAll.visibility=View.GONE
            }

            // The listener is replaced on every bind, so it always uses the item now bound. If
            // link is null, a tap does nothing.
            binding.tvShowAll.setOnClickListener {
                item.link?.let { it1 -> onClickViewAll.invoke(it1) }
            }

        }
    }

    inner class OnGoingCompetitionViewHolder(val binding: LayoutOngoingCompetitionHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * getDimension returns pixels as a float, and toInt drops the fraction. These values are
         * read once for each holder and reused on every bind.
         */
        val _8dp = binding.root.resources.getDimension(R.dimen._8sdp).toInt()
        val _16dp = binding.root.resources.getDimension(R.dimen._16sdp).toInt()


        fun bind(
            item: HomeSectionsItem,
        ) {
            // The layout manager is set on every bind in this holder, while the upcoming holder
            // sets it once in init.
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // A recycled holder goes through bind again, so without this count check each bind
            // would add one more spacing decoration.
            if (binding.rcv.itemDecorationCount == 0) {
                binding.rcv.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        binding.root.context,
                        R.dimen._1sdp,
                        R.dimen._1sdp
                    )
                )
            }
            // If the position is NO_POSITION, the margin and padding from the previous bind stay
            // as they were.
            val pos = absoluteAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // Example: for sections [title, ongoing_competition], this row is at pos 1 and
                // item 0 is "title", so it gets top margin 0 and 8dp padding on all sides. At pos
                // 0, getOrNull(-1) returns null, so the else branch runs.
                if (datasections.getOrNull(pos-1)?.type=="title" ) {
                    binding.rcv.setMarginsExt(top = 0)  // No top margin when the previous item is "title"

                    binding.rcv.setPadding(
                        _8dp,
                        _8dp,
                        _8dp,
                        _8dp
                    )
                } else {
                    binding.rcv.setMarginsExt(top = _8dp)  // 8dp top margin otherwise
                    binding.rcv.setPadding(
                        _8dp,
                        _16dp,
                        _8dp,
                        _16dp
                    )
                }
            }
            // Null content becomes an empty list, so the child adapter always gets a list.
            binding.rcv.adapter =
                OngoingCompetitionsHomeAdapter(appImageLoader, item.content ?: arrayListOf())
            {
                onClick.invoke(it)
            }
            // Both views are reset before the check because the holder may be reused. The empty
            // state shows only when content is non-null and empty; null content leaves an empty
            // list visible.
            binding.gpEmpty.visibility=View.GONE
            binding.rcv.visibility=View.VISIBLE
            if (item.content?.isEmpty() == true){
                binding.gpEmpty.visibility=View.VISIBLE
                binding.rcv.visibility=View.GONE
            }

        }
    }

    inner class UpComingCompetitionViewHolder(val binding: LayoutUpcomingCompetitionHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val _8dp = binding.root.resources.getDimension(R.dimen._8sdp).toInt()
        val _16dp = binding.root.resources.getDimension(R.dimen._16sdp).toInt()

        /**
         * The layout manager is set once here, when the holder is created, and not on each bind.
         */
        init {
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }

        fun bind(
            item: HomeSectionsItem,
        ) {
            val pos = absoluteAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // Same neighbour rule as the ongoing row, except that the top margin in the else
                // branch is 16dp rather than 8dp.
                if (datasections.getOrNull(pos-1)?.type=="title") {
                    binding.rcv.setMarginsExt(top = 0)  // No top margin when the previous item is "title"

                    binding.rcv.setPadding(
                        _8dp,
                        _8dp,
                        _8dp,
                        _8dp
                    )
                } else {
                    binding.rcv.setMarginsExt(top = _16dp)
                    binding.rcv.setPadding(
                        _8dp,
                        _16dp,
                        _8dp,
                        _16dp
                    )
                }

            }
            binding.rcv.adapter =
                UpcomingCompetitionsHomeAdapter(appImageLoader, item.content ?: arrayListOf())
                {
                    onClick.invoke(it)
                }
            // Unlike the ongoing row, isNullOrEmpty also shows the empty message when content is
            // null.
            binding.tvEmptyMsg.visibility=View.GONE
            binding.rcv.visibility=View.VISIBLE
            if (item.content.isNullOrEmpty()){
                binding.tvEmptyMsg.visibility=View.VISIBLE
                binding.rcv.visibility=View.GONE
            }
        }
    }

    inner class HallOfFameViewHolder(val binding: LayoutHallOfFameHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val _8dp = binding.root.resources.getDimension(R.dimen._8sdp).toInt()
        val _16dp = binding.root.resources.getDimension(R.dimen._16sdp).toInt()

        init {
            binding.rcv.setHasFixedSize(true)
        }

        fun bind(
            item: HomeSectionsItem,
        ) {
            // The members list scrolls vertically, unlike the horizontal competition lists.
            binding.rcv.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            val pos = absoluteAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // The top margin goes on cvMain, not on the list: 8dp after a title row, 16dp
                // otherwise. Padding is never changed here.
                if (datasections.getOrNull(pos-1)?.type=="title") {
                    binding.cvMain.setMarginsExt(top = _8dp )
                } else {
                    binding.cvMain.setMarginsExt(top = _16dp)
                }
            }

            binding.tvViewAll.setOnClickListener {
                item.link?.let { it1 -> onClickViewAll.invoke(it1) }
            }

            // Taps on members go to onClickMember, not to onClick.
            binding.rcv.adapter =
                HallOfFameHomeAdapter(appImageLoader, item.content ?: arrayListOf())
                {
                    onClickMember.invoke(it)

                }
            // View-all is hidden only for a non-null empty list. Null content leaves it visible.
            if (item.content?.isEmpty() == true){
                binding.tvViewAll.visibility=View.GONE
            }else{
                binding.tvViewAll.visibility=View.VISIBLE
            }
        }
    }

    /**
     * Any type string not listed here, including null, maps to TITLE, so an unknown section is
     * drawn as a title row from its title and description.
     */
    override fun getItemViewType(position: Int): Int {
        return when (
            datasections[position].type
        ) {
            "title" -> TITLE
            "ongoing_competition" -> ONGOING_COMPETITION
            "upcoming_competition" -> UPCOMING_COMPETITION
            "hall_of_fame" -> HALL_OF_FAME

            else -> {
                return TITLE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]
        // This when has no else branch. Each holder that onCreateViewHolder can return is matched
        // here.
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(item)
            }

            is OnGoingCompetitionViewHolder -> {
                holder.bind(item)
            }

            is UpComingCompetitionViewHolder -> {
                holder.bind(item)
            }

            is HallOfFameViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val binding = LayoutTitleMelvoRiaHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TitleViewHolder(binding)
            }

            ONGOING_COMPETITION -> {
                val binding = LayoutOngoingCompetitionHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OnGoingCompetitionViewHolder(binding)
            }

            UPCOMING_COMPETITION -> {
                val binding = LayoutUpcomingCompetitionHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                UpComingCompetitionViewHolder(binding)
            }

            HALL_OF_FAME -> {
                val binding = LayoutHallOfFameHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HallOfFameViewHolder(binding)
            }


            else -> {
                // getItemViewType returns only the four codes above, so this branch runs only for
                // a viewType that did not come from it.
                val binding = LayoutTitleMelvoRiaHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TitleViewHolder(binding)

            }
        }
    }
}
