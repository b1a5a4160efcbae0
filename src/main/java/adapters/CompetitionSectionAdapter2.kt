/*
 * Shows competition sections as a list with two kinds of row: plain title rows, and "tab" rows
 * that hold a tab strip, an optional horizontal filter row and a nested list. When a tab is
 * selected, the nested list is rebuilt from that tab's entries. Only entries whose type is in a
 * whitelist are kept, and each titled entry gets a synthetic "title" row placed before it. The
 * filter row's callback runs this adapter's Filter, which swaps filterResult for a pruned copy of
 * sections. selectedTabTitle outlives each bind, so the rebound tab rows can look for the tab that
 * matches the last selected title.
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.eber.driver.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.lorrorel.provider.R
import app.model2.CompetitionFilter
import app.ui.binding.MelvoRiaTitleBinding
import app.ui.binding.CompetitionListSectionBinding
import app.util.AppConfig
import app.util.AppUtils
import app.util.HeightAnimation
import app.util.TypefaceCache
import competition.CompetitionListContentItem
import competition.CompetitionListSectionItem

/**
 * sections is the unfiltered source and is only read here. competitions holds the filter options
 * shared by the filter row and SectionSearchFilter. showUpcomingOnly picks which AppConfig
 * whitelist applies and whether the empty state offers a button that calls onClickCheckUpComing.
 */
class CompetitionSectionAdapter2(
    val activity: BaseActivity,
    private val sections: ArrayList<CompetitionListSectionItem>,
    private val competitions: ArrayList<CompetitionFilter>?,
    private val showUpcomingOnly: Boolean,
    private val onClickCompetition: (content: CompetitionListContentItem) -> Unit,
    private val onClickCheckUpComing: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * These are the rows actually displayed, and item count, view type and binding all read from
     * this list. publishResults replaces the whole reference rather than editing it.
     */
    var filterResult: ArrayList<CompetitionListSectionItem> = ArrayList()
    /**
     * The filter is created on the first getFilter call and reused afterwards.
     */
    private var filter: Filter? = null
    /**
     * Holds the title of the last selected tab. It is one field for the whole adapter, so every
     * tab row reads and writes the same value.
     */
    var selectedTabTitle: String? = null


    private val competitionViewType = 0
    private val tabViewType = 1

    /**
     * The constructor copies sections into a separate list, so filterResult and sections start as
     * different lists with the same rows.
     */
    init {
        filterResult.addAll(sections)
    }

    /**
     * The first call builds a SectionSearchFilter and stores it in filter, and later calls return
     * that same instance.
     */
    override fun getFilter(): Filter {
        return filter ?: SectionSearchFilter().apply {
            filter = this
        }
    }

    /**
     * Only the exact type "tab" gets the tab layout. Every other type, including "title", is drawn
     * as a title row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (filterResult[position].type == "tab") tabViewType else competitionViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section: CompetitionListSectionItem = filterResult[position]
        when (holder) {
            is CompetitionItemViewHolder -> {
                holder.bind(section)
            }
            is TabSectionViewHolder -> {
                holder.bind(section)
            }
        }
    }

    /**
     * getItemViewType returns only 0 or 1, so the else branch only acts as a fallback to the title
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            competitionViewType -> {
                val binding = MelvoRiaTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CompetitionItemViewHolder(binding)
            }
            tabViewType -> {
                val binding = CompetitionListSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TabSectionViewHolder(binding)
            }
            else -> {
                CompetitionItemViewHolder(
                    MelvoRiaTitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return filterResult.size
    }

    /**
     * Binds one "tab" row: it fills the tab strip, wires the filter row, and connects the nested
     * list to expand and collapse animations.
     */
    inner class TabSectionViewHolder(val binding: CompetitionListSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Expanding builds HeightAnimation(view, initialValue, 0) and makes the view visible at
         * once. Collapsing builds HeightAnimation(view, 1, initialValue) and sets the view to GONE
         * only in onAnimationEnd, so it stays visible while it shrinks. Both animations are linear
         * and last 300 ms. holder.animation is the animation just started, which is why the
         * listener attaches to the collapse run.
         */
        private fun animate(holder: View, isExpand: Boolean, initialValue: Int) {
            if (isExpand) {
                val animate: Animation = HeightAnimation(holder, initialValue, 0)
                animate.interpolator = LinearInterpolator()
                animate.duration = 300
                holder.startAnimation(animate)
                holder.visibility = View.VISIBLE
            } else {
                val animate: Animation = HeightAnimation(holder, 1, initialValue)
                animate.interpolator = LinearInterpolator()
                animate.duration = 300
                holder.startAnimation(animate)
                holder.animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        holder.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
            }
        }

        /**
         * Looks for the first item whose type equals content.mainType. With list
         * [title(mainType=A), A, title(mainType=B), B], clicking title B matches index 3. It
         * returns after the first match even when that row is off-screen, because
         * findViewByPosition then gives null and nothing animates. The expand call is posted to
         * the nested list and is skipped if the nested adapter is missing or empty.
         */
        private fun expandMatchingSection(
            list: ArrayList<CompetitionListContentItem>,
            content: CompetitionListContentItem,
            isExpand: Boolean,
        ) {
            list.forEachIndexed { index, competitionContent ->
                if (competitionContent.type.equals(content.mainType)) {
                    val rcvScroll = binding.rcv.layoutManager?.findViewByPosition(index)
                    val holder = if (rcvScroll != null) binding.rcv.getChildViewHolder(
                        rcvScroll
                    ) else null
                    when (holder) {
                        is SectionAdapter.CompetitionListViewHolder -> {
                            val itemCount = holder.binding.rcv.adapter?.itemCount
                            if (itemCount != null && itemCount > 0) {
                                holder.binding.rcv.post { expandSectionSmall(holder, isExpand) }
                            }
                        }
                        is SectionAdapter.SectionListViewHolder -> {
                            val itemCount = holder.binding.rcv.adapter?.itemCount
                            if (itemCount != null && itemCount > 0) {
                                holder.binding.rcv.post { expandSectionLarge(holder, isExpand) }
                            }
                        }
                    }
                    return
                }
            }
        }

        /**
         * Target height is _113sdp in pixels times the nested item count. At 113 px with 3 items
         * that gives 339. The cast assumes the caller passes a CompetitionListViewHolder, which
         * expandMatchingSection guarantees.
         */
        private fun expandSectionSmall(
            holder: RecyclerView.ViewHolder,
            isExpand: Boolean,
        ) {
            val defaultViewHeight = (activity.resources.getDimension(R.dimen._113sdp)).toInt()
            holder as SectionAdapter.CompetitionListViewHolder
            animate(
                holder.binding.rcv,
                isExpand,
                defaultViewHeight * holder.binding.rcv.adapter?.itemCount!!
            )
        }

        /**
         * This works like expandSectionSmall, but uses _123sdp per row and expects a
         * SectionListViewHolder.
         */
        private fun expandSectionLarge(
            holder: RecyclerView.ViewHolder,
            isExpand: Boolean,
        ) {
            val defaultViewHeight = (activity.resources.getDimension(R.dimen._123sdp)).toInt()
            holder as SectionAdapter.SectionListViewHolder
            animate(
                holder.binding.rcv,
                isExpand,
                defaultViewHeight * holder.binding.rcv.adapter?.itemCount!!
            )
        }

        /**
         * Everything is rebuilt on every bind. The local list is shared by reference between the
         * tab callback and the SectionAdapter created at the end, so each tab change edits that
         * list in place and then notifies the nested list's adapter.
         */
        fun bind(section: CompetitionListSectionItem) {
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val list = ArrayList<CompetitionListContentItem>()
            binding.tabCompetition.E()
            binding.tabCompetition.o()

            section.content?.let {
                if (it.isNotEmpty()) {
                    it.forEach { content ->
                        binding.tabCompetition.g(binding.tabCompetition.B().t(content.title), false)
                    }
                }
            }
            binding.rcvFilter.layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
            // The filter row appears only when competitions is non-empty. Its callback runs the
            // adapter-wide filter with an empty query, and performFiltering ignores that query
            // anyway.
            if (!competitions.isNullOrEmpty()) {
                binding.rcvFilter.visibility = View.VISIBLE
                binding.rcvFilter.adapter = FilterAdapter(activity, competitions) {
                    getFilter().filter("")
                }
            }
            binding.tabCompetition.d(object : TabLayout.d {
                override fun a(tab: TabLayout.Tab) {
                }

                override fun b(tab: TabLayout.Tab) {
                    (tab.i.getChildAt(1) as TextView).typeface =
                        TypefaceCache.loadTypeface(R.font.bold, activity)
                    // Each selection clears list and stores the current tab value in
                    // selectedTabTitle before rebuilding. The rebind search below compares tabs
                    // against this stored value.
                    list.clear()
                    selectedTabTitle = "${tab.j()}"
                    // Takes the first content entry whose title equals the tab value and walks its
                    // children. With showUpcomingOnly a child is kept only if its type is in
                    // reviewTabs, otherwise only if it is in competitionPeriods. A kept child
                    // titled "X" of type A becomes [title row(type="title", mainType=A), child],
                    // and an untitled child is added alone.
                    section.content?.find { tab.j()?.equals(it.title) == true }?.let { item ->
                        if (item.content?.isNotEmpty() == true) {
                            item.content!!.forEach {
                                if (showUpcomingOnly) {
                                    if (AppConfig.reviewTabs.contains(it.type)) {
                                        if (!TextUtils.isEmpty(it.title)) {
                                            list.add(
                                                CompetitionListContentItem(
                                                    link = it.link,
                                                    description = it.description, title = it.title,
                                                    type = "title",
                                                    mainType = it.type,
                                                    icon = it.icon,
                                                )
                                            )
                                        }
                                        list.add(it)
                                    }
                                } else {
                                    if (AppConfig.competitionPeriods.contains(it.type)) {
                                        if (!TextUtils.isEmpty(it.title)) {
                                            list.add(
                                                CompetitionListContentItem(
                                                    link = it.link,
                                                    description = it.description, title = it.title,
                                                    type = "title",
                                                    mainType = it.type,
                                                    icon = it.icon,
                                                )
                                            )
                                        }
                                        list.add(it)
                                    }
                                }
                            }
                        }
                    }
                    // The list is shown and the empty state hidden first, so a previous empty
                    // state does not linger. When nothing matched, the empty layout takes
                    // screenHeight / 1.2, for example 2400 gives 2000.
                    binding.emptyLayout.hide()
                    binding.rcv.visibility = View.VISIBLE
                    if (list.isEmpty()) {
                        binding.emptyLayout.show()
                        binding.emptyLayout.setTextSize(12F)
                        binding.rcv.visibility = View.GONE
                        binding.emptyLayout.setLayoutHeight((AppUtils.screenHeight / 1.2).toInt())
                        // The empty-state button appears only in showUpcomingOnly mode, and it
                        // forwards to onClickCheckUpComing.
                        if (showUpcomingOnly) {
                            binding.emptyLayout.setButtonTextColor("#179138")
                            binding.emptyLayout.setButtonBackground(
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.bg_border_button
                                )
                            )
                            binding.emptyLayout.showButton(true)
                            binding.emptyLayout.setOnButtonClickListener {
                                onClickCheckUpComing.invoke()
                            }
                        } else {
                            binding.emptyLayout.showButton(false)
                        }
                    }
                    // This notifies whatever adapter the nested list holds at that moment.
                    binding.rcv.adapter?.notifyDataSetChanged()
                }

                override fun c(tab: TabLayout.Tab) {
                    (tab.i.getChildAt(1) as TextView).typeface =
                        TypefaceCache.loadTypeface(R.font.medium, activity)
                }
            })
            // Rebinding looks for the tab whose value equals selectedTabTitle. If no tab ends up
            // selected (selectedTabPosition is -1), the first tab is used. Rows with no tabs skip
            // this block.
            if (binding.tabCompetition.tabCount > 0) {
                for (c in 0 until binding.tabCompetition.tabCount) {
                    val tab = binding.tabCompetition.y(c)
                    if (tab?.j()?.equals(selectedTabTitle) == true) {
                        binding.tabCompetition.y(c)?.m()
                        break
                    }
                }
                if (binding.tabCompetition.selectedTabPosition == -1) {
                    binding.tabCompetition.y(0)?.m()
                }
            }
            // The nested adapter wraps the same list instance. Item clicks go to
            // onClickCompetition, and expand requests go to expandMatchingSection over this same
            // list.
            val adapter = SectionAdapter(activity, list, {
                onClickCompetition(it)
            }) { competitionListContentItem, isExpand ->
                expandMatchingSection(list, competitionListContentItem, isExpand)
            }
            binding.rcv.adapter = adapter
        }
    }

    /**
     * The query text plays no part. When no competition is marked selected, the result is the
     * original sections list itself. Otherwise the result is a pruned copy of the section tree.
     */
    private inner class SectionSearchFilter : Filter() {
        override fun performFiltering(chars: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val competitions = ArrayList<CompetitionListSectionItem>()
            // The first selected filter only decides which branch runs. Matching at the leaf level
            // checks every filter by filterId.
            val selectedFilter = this@CompetitionSectionAdapter2.competitions?.firstOrNull {
                (it.isSelected == true)
            }
            selectedFilter?.let {
                // Each section is copied, and "title" sections are kept without content. Content
                // items of type "title" are copied without children. For the rest, each grandchild
                // is copied and keeps only the leaves whose periodType matches a selected filter.
                // Example: filters {1 selected, 2 not} and leaf periodTypes [1,2,1] keep two
                // leaves.
                sections.forEach { section ->
                    val competition = CompetitionListSectionItem(section.link, section.description,
                        section.title, section.type, icon = section.icon, mainType = section.mainType)
                    if (section.type != "title") {
                        section.content?.let {
                            if (it.isNotEmpty()) {
                                it.forEach { content ->
                                    val newContent = CompetitionListContentItem(
                                        content.link, content.description,
                                        content.title,
                                        content.type,
                                        mainType = content.mainType,
                                        icon = content.icon
                                    )
                                    if (content.type != "title") {
                                        content.content?.let {
                                            if (it.isNotEmpty()) {
                                                it.forEach { innerContent ->
                                                    val innerContentData =
                                                        CompetitionListContentItem(
                                                            innerContent.link,
                                                            innerContent.description,
                                                            innerContent.title,
                                                            innerContent.type,
                                                            mainType = innerContent.mainType,
                                                            icon = innerContent.icon
                                                        )
                                                    val filteredContent =
                                                        ArrayList<CompetitionListContentItem>()
                                                    filteredContent.clear()
                                                    // When some filter is selected, every non-title
                                                    // grandchild must have a non-null content list,
                                                    // because the !! throws otherwise.
                                                    innerContent.content!!.forEach { c ->
                                                        val filterId =
                                                            this@CompetitionSectionAdapter2.competitions?.find {
                                                                it.filterId == c.periodType
                                                            }
                                                        if (filterId?.isSelected == true) {
                                                            filteredContent.add(c)
                                                        }
                                                    }
                                                    // This replaces the copied grandchild's children
                                                    // with the matched leaves. If the copy has no
                                                    // content list, the ?. makes this a no-op.
                                                    innerContentData.content?.clear()
                                                    innerContentData.content?.addAll(filteredContent)
                                                    newContent.content?.add(innerContentData)
                                                }
                                            }
                                        }
                                    }
                                    competition.content?.add(newContent)
                                }
                            }
                        }
                    }
                    // Every section is added even when none of its leaves matched, so the count
                    // always equals sections.size.
                    competitions.add(competition)
                }
                filterResults.count = competitions.size
                filterResults.values = competitions
            } ?: run {
                // The fallback hands back the same sections reference and locks on this filter
                // instance while filling the results.
                synchronized(this) {
                    filterResults.values = sections
                    filterResults.count = sections.size
                }
            }
            return filterResults
        }

        /**
         * Results are published only when count is non-zero, so an empty sections list leaves the
         * current rows on screen. Both branches store an ArrayList, which is what the cast
         * expects.
         */
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(chars: CharSequence, results: FilterResults) {
            if (results.count != 0) {
                filterResult = results.values as ArrayList<CompetitionListSectionItem>
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Draws a plain row: title, description and a show-all control, each taken from the section.
     */
    inner class CompetitionItemViewHolder(private val binding: MelvoRiaTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Title and description are parsed as HTML, with null treated as empty. A view is hidden
         * when its text is null or empty, and showAll follows section.showAll.
         */
        fun bind(section: CompetitionListSectionItem) {
            binding.title.text = AppUtils.fromHtml(section.title.orEmpty())
            binding.description.text = AppUtils.fromHtml(section.description.orEmpty())
            if (TextUtils.isEmpty(section.description)) {
                binding.description.visibility = View.GONE
            } else {
                binding.description.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(section.title)) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
            }
            if (section.showAll) {
                binding.showAll.visibility = View.VISIBLE
            } else {
                binding.showAll.visibility = View.GONE
            }
        }

        init {
            binding.showAll.setOnClickListener {
            }
        }
    }
}
