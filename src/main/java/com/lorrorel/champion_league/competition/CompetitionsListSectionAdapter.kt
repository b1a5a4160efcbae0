/*
 * Drives a RecyclerView of competition sections. Rows of type "tab" become a tab strip with a
 * nested list, and all other rows become a title header. The adapter keeps the full list in
 * sections and the displayed list in filterResult. updateList resets both, and AppFilter rebuilds
 * filterResult from sections by period. Each tab row rebuilds its tabs on every bind, and the
 * chosen tab refills a content list that a nested CompetitionsListTypeSectionAdapter shows. The
 * chosen tab's title is stored adapter-wide in selectedTab, so rebinding reselects it. Filter
 * chips call back into getFilter to rerun filtering.
 */
package com.lorrorel.champion_league.competition

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.lorrorel.champion_league.Const
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionListContentItem
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionListSectionItem
import com.lorrorel.champion_league.databinding.LayoutCompetitionListCompetitionSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTitleMelvoRiaHomeBinding
import com.lorrorel.champion_league.models.CompetitionFilter
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.Utils

class CompetitionsListSectionAdapter(
    val appImageLoader: AppImageLoader,
    val sections: ArrayList<CompetitionListSectionItem>,
    val filters: ArrayList<CompetitionFilter>?,
    val isOngoingCompetitions: Boolean,
    val onClickCompetition: ((CompetitionListContentItem) -> Unit),
    val onClickCheckUpComing: (() -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * View type codes; getItemViewType only ever returns one of these two values.
     */
    val TITLE = 0
    val TAB = 1

    /**
     * Rows actually displayed. It may be a copy of sections, or, after filtering with no filter
     * selected, the sections instance itself.
     */
    var filterResult = ArrayList<CompetitionListSectionItem>()
    private var filterApplied: AppFilter? = null
    /**
     * Title of the last selected tab, shared by every tab row. bind reselects the tab whose text
     * matches it and falls back to the first tab.
     */
    var selectedTab: String? = null
    init {
        // Replaces the initializer's empty list with a copy holding every section, so all rows
        // show before any filter has run.
        filterResult = ArrayList()
        filterResult.addAll(sections)
    }

    /**
     * Creates one AppFilter on first use and reuses it, so chip clicks from any row reach the same
     * instance.
     */
    override fun getFilter(): Filter {
        if (filterApplied == null) {
            filterApplied = AppFilter()
        }
        return filterApplied as AppFilter
    }


    /**
     * Replaces the shown sections with a newly loaded list.
     */
    fun updateList(list: List<CompetitionListSectionItem>) {
        // Copy first: if the caller passes sections itself, the clear below would otherwise empty
        // it before addAll reads it.
        val newList = ArrayList(list)
        sections.clear()
        sections.addAll(newList)
        // filterResult gets its own copy, so any earlier filtered view is discarded and the full
        // list shows until filtering runs again.
        filterResult = ArrayList(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filterResult.size

    override fun getItemViewType(position: Int): Int {
        // Any type other than "tab", including null, renders as a title row.
        return if (filterResult[position].type == "tab") TAB else TITLE
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Binds from filterResult rather than sections, so positions agree with getItemCount.
        val item = filterResult[position]
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(item)
            }
            is CompetitionsViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                TitleViewHolder(
                    LayoutTitleMelvoRiaHomeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }
            TAB -> {
                CompetitionsViewHolder(
                    LayoutCompetitionListCompetitionSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }
            else -> {
                // Used only for a view type other than TITLE or TAB.
                TitleViewHolder(
                    LayoutTitleMelvoRiaHomeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }
        }
    }

    inner class TitleViewHolder(
        val binding: LayoutTitleMelvoRiaHomeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once when the holder is created, not on each bind.
            binding.tvShowAll.setOnClickListener {
            }
        }

        fun bind(item: CompetitionListSectionItem) {
            // A null title or description becomes empty text. Visibility is decided from the raw
            // field below, where TextUtils.isEmpty treats null and "" alike.
            binding.tvTitle.text = Utils.fromHtml(item.title ?: "")
            binding.tvDesc.text = Utils.fromHtml(item.description ?: "")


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

            // The show-all view follows the item's showAll flag.
            if (item.showAll) {
                binding.tvShowAll.visibility = View.VISIBLE
            } else {
                binding.tvShowAll.visibility = View.GONE
            }

        }

    }

    inner class CompetitionsViewHolder(
        val binding: LayoutCompetitionListCompetitionSectionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CompetitionListSectionItem) {

            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false,
            )
            // This list is captured both by the tab listener and by the nested adapter created at
            // the end of bind. Tab changes refill it in place instead of building a new adapter.
            val list = ArrayList<CompetitionListContentItem>()

            // A recycled holder still carries the previous item's tabs and listener. Without this,
            // old tabs would remain and an old listener would also fire on selection.
            binding.tabCompetition.removeAllTabs()
            binding.tabCompetition.clearOnTabSelectedListeners()
            item.content?.let {
                if (it.isNotEmpty()) {
                    for (i in it) {
                        // Tabs are added unselected, so no selection fires before the listener is
                        // attached. Selection is triggered deliberately after the listener is
                        // added.
                        binding.tabCompetition.addTab(
                            binding.tabCompetition.newTab().setText(i.title),
                            false,
                        )
                    }
                }
            }

            binding.rcvFilter.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            // The chip row is only made visible and given an adapter when filters is non-empty.
            // Otherwise its layout state is left as it was.
            if (!filters.isNullOrEmpty()) {
                binding.rcvFilter.visibility = View.VISIBLE
                binding.rcvFilter.adapter = ChampionCompetitionsFilterAdapter(
                    filters,
                ) {
                    // The chip's filterId is passed as the constraint, but AppFilter decides from
                    // the filters' isSelected flags instead.
                    filter.filter(it.filterId)
                }
            }

            binding.tabCompetition.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {


                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Expects the tab view to hold a TextView at child index 1. It sets a bold
                        // font here, and onTabUnselected restores the medium font.
                        val tabTextView = tab.view.getChildAt(1) as TextView
                        tabTextView.typeface =
                            FontCache.get(R.font.bold, binding.root.context)
                        // Cleared before refilling, so switching tabs replaces the rows rather
                        // than appending to them.
                        list.clear()
                        selectedTab = tab.text.toString()
                        // Picks the first content entry whose title equals the tab text, so
                        // duplicate titles always resolve to the first entry.
                        item.content?.firstOrNull {
                            tab.text?.equals(
                                it.title,
                            ) ?: false
                        }?.let {
                            it.content?.let { value ->
                                if (value.isNotEmpty()) {
                                    for (e in value) {
                                        // Ongoing mode keeps entries whose type is in the ongoing
                                        // set, otherwise the upcoming set; all other entries are
                                        // dropped. A kept entry with a non-empty title is preceded
                                        // by a synthetic "title" row whose mainType is the entry's
                                        // type. For example, an entry of type X titled Live yields
                                        // [title row (mainType X), entry]. The expand callback
                                        // relies on that link.
                                        if (isOngoingCompetitions) {
                                            if (Const.MelvoRiaOngoingCompetitionListSectionType.contains(
                                                    e.type,
                                                )
                                            ) {
                                                if (!TextUtils.isEmpty(e.title)) {
                                                    list.add(
                                                        CompetitionListContentItem(
                                                            title = e.title,
                                                            mainType = e.type,
                                                            type = "title",
                                                            icon = e.icon,
                                                            description = e.description,
                                                            link = e.link,
                                                        ),
                                                    )
                                                }
                                                list.add(
                                                    e,
                                                )
                                            }
                                        } else {
                                            if (Const.MelvoRiaUpcomingCompetitionListSectionType.contains(
                                                    e.type,
                                                )
                                            ) {
                                                if (!TextUtils.isEmpty(e.title)) {
                                                    list.add(
                                                        CompetitionListContentItem(
                                                            title = e.title,
                                                            mainType = e.type,
                                                            type = "title",
                                                            icon = e.icon,
                                                            description = e.description,
                                                            link = e.link,
                                                        ),
                                                    )
                                                }
                                                list.add(
                                                    e,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Resets to showing the list first, because the holder may still show the
                        // empty state from the previous tab.
                        binding.emptyLayout.hide()
                        binding.rcv.visibility = View.VISIBLE
                        if (list.isEmpty()) {
                            binding.emptyLayout.show()
                            binding.emptyLayout.setTextSize(12f)
                            binding.rcv.visibility = View.GONE
                            // Height is the screen height divided by 1.2, truncated. For example,
                            // 1920 gives 1600.
                            binding.emptyLayout.layoutParams.height =
                                (Utils.screenHeight / 1.2).toInt()
                            // Only ongoing mode offers an action button. It hides the empty view
                            // and then asks the host to show upcoming competitions.
                            if (isOngoingCompetitions) {
                                binding.emptyLayout.setButtonTextColor("#179138")
                                binding.emptyLayout.setButtonBackground(
                                    ContextCompat.getDrawable(
                                        binding.root.context,
                                        R.drawable.bg_border_button,
                                    ),
                                )
                                binding.emptyLayout.setActionButton(
                                    binding.root.context.getString(com.lorrorel.champion_league.R.string.champion_league_see_upcoming_competitions),
                                )
                                binding.emptyLayout.onClickActionButton {
                                    binding.emptyLayout.hide()
                                    onClickCheckUpComing.invoke()
                                }
                            } else {
                                binding.emptyLayout.hideActionButton()
                            }
                        }
                        // On the first bind, the adapter is still null here, so this does nothing.
                        // The adapter set below then starts with the already filled list.
                        binding.rcv.adapter?.notifyDataSetChanged()
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        val tabTextView = tab.view.getChildAt(1) as TextView
                        tabTextView.typeface =
                            FontCache.get(R.font.medium, binding.root.context)
                    }

                    // Reselecting the current tab does nothing, so the list is not rebuilt.
                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
            // Selecting the tab whose text equals selectedTab fires onTabSelected, which fills
            // list and writes the same title back to selectedTab.
            if (binding.tabCompetition.tabCount > 0) {
                for (i in 0 until binding.tabCompetition.tabCount) {
                    if (binding.tabCompetition.getTabAt(i)?.text?.equals(selectedTab) == true) {
                        binding.tabCompetition.getTabAt(i)?.select()
                        break
                    }
                }
                // Still -1 when no tab matched, for example when selectedTab is null or that title
                // is gone. The first tab is then selected, which also overwrites the shared
                // selectedTab.
                if (binding.tabCompetition.selectedTabPosition == -1) {
                    binding.tabCompetition.getTabAt(0)?.select()
                }
            }

            // Created after the selection step, so it receives list already filled for the
            // selected tab.
            binding.rcv.adapter = CompetitionsListTypeSectionAdapter(
                appImageLoader,
                list,
                onClickCompetition,
            ) { listItem, scale ->
                // Expand or collapse the nested list of the section matching the clicked item
                for ((i, value) in list.withIndex()) {
                    // A clicked title row's mainType equals the type of the real entry after it,
                    // so this finds the first entry of that type.
                    if (value.type == listItem.mainType) {
                        // findViewByPosition returns null for rows that are not laid out. The
                        // holder is then null and falls to the else branch, so nothing happens.
                        val holder = binding.rcv.layoutManager?.findViewByPosition(i)?.let {
                            binding.rcv.getChildViewHolder(
                                it,
                            )
                        }
                        when (holder) {
                            is CompetitionsListTypeSectionAdapter.OnGoingCompetitionsViewHolder -> {
                                val adapter = holder.binding.rcv.adapter
                                if (adapter != null && adapter.itemCount > 0) {
                                    // Posted to the nested list's queue, so the resize runs later
                                    // on the UI thread rather than inside the click callback.
                                    holder.binding.rcv.post(
                                        Runnable {
                                            // The target height is the per-row dimension times the
                                            // nested item count. For example, if the dimension
                                            // resolves to 300px and there are 4 items, the height
                                            // is 1200px.
                                            val height =
                                                binding.root.context.resources.getDimension(R.dimen._113sdp)
                                                    .toInt()
                                            val heightHolder = height * holder.binding.rcv.adapter!!.itemCount
                                            Utils.scaleUpAndDown(
                                                holder.binding.rcv,
                                                scale,
                                                heightHolder,
                                            )
                                        },
                                    )
                                }
                            }
                            is CompetitionsListTypeSectionAdapter.UpComingCompetitionsViewHolder -> {
                                val adapter = holder.binding.rcv.adapter
                                if (adapter != null && adapter.itemCount > 0) {
                                    holder.binding.rcv.post(
                                        Runnable {
                                            // Same computation for upcoming rows, using the
                                            // _123sdp dimension.
                                            val height =
                                                binding.root.context.resources.getDimension(R.dimen._123sdp)
                                                    .toInt()
                                            val heightHolder = height * holder.binding.rcv.adapter!!.itemCount
                                            Utils.scaleUpAndDown(
                                                holder.binding.rcv,
                                                scale,
                                                heightHolder,
                                            )
                                        },
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                        // Only the first matching entry is resized.
                        break
                    }
                }
            }
        }
    }

    inner class AppFilter : Filter() {
        /**
         * Filter runs this on a worker thread and publishResults on the main thread. The chars
         * constraint is ignored here.
         */
        override fun performFiltering(chars: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val list = ArrayList<CompetitionListSectionItem>()
            // Only decides whether any filter is selected at all; the per-period check happens on
            // each leaf below.
            val selectFilter = filters?.firstOrNull { it.isSelected == true }
            // Rebuild the section tree, keeping only competitions whose period matches a selected filter
            selectFilter?.let { filterItemSelected ->
                val subList = ArrayList<CompetitionListContentItem>()
                sections.let {
                    for (competition in it) {
                        // Copies are built from scalar fields and then filled through content, so
                        // the objects in sections are not modified.
                        val itemData = CompetitionListSectionItem(
                            title = competition.title,
                            type = competition.type,
                            description = competition.description,
                            icon = competition.icon,
                            link = competition.link,
                            mainType = competition.mainType,
                        )
                        // Top-level sections of type "title" are copied without content.
                        if (competition.type != "title") {
                            competition.content?.let { value ->
                                for (e in value) {
                                    val content = CompetitionListContentItem(
                                        title = e.title,
                                        type = e.type,
                                        description = e.description,
                                        icon = e.icon,
                                        link = e.link,
                                        mainType = e.mainType,
                                    )
                                    // Second-level "title" entries are kept, but without children.
                                    if (e.type != "title") {
                                        e.content?.let { valueSmall ->
                                            for (smallEValue in valueSmall) {
                                                val contentData = CompetitionListContentItem(
                                                    title = smallEValue.title,
                                                    type = smallEValue.type,
                                                    description = smallEValue.description,
                                                    icon = smallEValue.icon,
                                                    link = smallEValue.link,
                                                    mainType = smallEValue.mainType,
                                                )
                                                subList.clear()
                                                for (subFilter in smallEValue.content.orEmpty()) {
                                                    // A child is kept only when its periodType matches
                                                    // the filterId of a selected filter. For example,
                                                    // with A selected and B not, periods A are kept,
                                                    // while B and unknown periods are dropped. Leaves
                                                    // with no matching child remain with empty content.
                                                    val select = filters!!.firstOrNull {
                                                        it.filterId == subFilter.periodType
                                                    }
                                                    if (select != null && select.isSelected == true) {
                                                        subList.add(subFilter)
                                                    }
                                                }
                                                contentData.content?.clear()
                                                contentData.content?.addAll(subList)
                                                content.content?.add(contentData)
                                            }
                                        }
                                    }
                                    itemData.content?.add(content)
                                }
                            }
                        }
                        list.add(itemData)
                    }
                }
                filterResults.count = list.size
                filterResults.values = list
            } ?: synchronized(this) {
                filterResults.values = sections
                filterResults.count = sections.size
            }
            return filterResults
        }

        override fun publishResults(
            constraint: CharSequence,
            results: FilterResults,
        ) {
            // Zero-count results leave filterResult unchanged. The rebuild keeps every top-level
            // section, so the count is zero only when sections is empty.
            if (results.count != 0) {
                filterResult = results.values as ArrayList<CompetitionListSectionItem>
                notifyDataSetChanged()
            }
        }

    }
}
