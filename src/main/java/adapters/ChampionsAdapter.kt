/*
 * Renders a champion's profile as a vertical list of sections, where each ProfileSectionItem
 * chooses one of six row layouts through its type string. getItemViewType turns that string into
 * an int, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder hands
 * the item to that holder's bind. The holders read their data mostly from the first element of the
 * item's content list. The vehicle and competitions rows change their top margin depending on
 * whether the section before them is a title. User actions leave the adapter only through the
 * three constructor callbacks, and selectedTab keeps the chosen competition tab across rebinds.
 */
package adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.CompetitionFilter
import app.ui.binding.ChampionDetailSectionBinding
import app.ui.binding.MelvoRiaTitleBinding
import app.ui.binding.EmptyLayoutBinding
import app.ui.binding.LayoutChampionVehicleDetailSectionBinding
import app.ui.binding.LayoutChampionsCompetitionSectionBinding
import app.ui.binding.LayoutTeamCupSectionBinding
import app.util.AppUtils
import app.util.TypefaceCache
import app.util.boldText
import app.util.buildSpannable
import app.util.coloredText
import app.util.concatSpannable
import app.util.italicText
import app.util.loadImageWithTransform
import app.util.setMargins2
import melvoria.profile.CompetitionsItem
import melvoria.profile.ProfileSectionItem
import com.jalnoria.eber.driver.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.lorrorel.provider.R

/**
 * The adapter reads datasections by position and never changes it, so the caller must notify the
 * adapter after editing the list. The three lambdas receive, in order, a section link string, a
 * tapped competition and a tapped filter.
 */
class ChampionsAdapter(
    val activity: BaseActivity,
    private val datasections: ArrayList<ProfileSectionItem>,
    private val onClickViewTeamDetail: (String) -> Unit,
    private val onClickCompetition: (CompetitionsItem) -> Unit,
    private val onClickFilter:(CompetitionFilter)->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are view-type ids. Title (0) is also the fallback for any type string getItemViewType
     * doesn't know, so the final else in onCreateViewHolder is only reached for 5.
     */
    private val viewTypeTitle = 0
    private val viewTypeDetail = 1
    private val viewTypeVehicle = 2
    private val viewTypeCups = 3
    private val viewTypeCompetitions = 4
    private val viewTypeEmpty = 5
    /**
     * Each dimension resource is converted to pixels once. imageSize is added to a third of the
     * screen height for the competitions empty state, and spacing is the competitions card's top
     * margin when no title comes before it.
     */
    private val imageSize = activity.resources.getDimension(R.dimen._56sdp).toInt()
    private val spacing = activity.resources.getDimension(R.dimen._16sdp).toInt()
    /**
     * Set by onTabSelected to the selected tab's text and read back in CompetitionsHolder.bind to
     * select the tab with equal text again. It lives on the adapter, so every competitions row
     * shares it.
     */
    var selectedTab:String?=null

    /**
     * Matching is on exact strings, for example "champion_cups" gives 3 and a CupsHolder. A type
     * of "title", null or anything unrecognised gives 0 and a title row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (datasections[position].type) {
            "champion_vehicle" -> viewTypeVehicle
            "champion_detail" -> viewTypeDetail
            "empty_detail" -> viewTypeEmpty
            "champion_cups" -> viewTypeCups
            "champion_competitions" -> viewTypeCompetitions
            else -> viewTypeTitle
        }
    }

    /**
     * Dispatch is by holder class rather than by view type, and each holder receives the whole
     * section item, not a single content element.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ProfileSectionItem = datasections[position]
        when (holder) {
            is TitleHolder -> holder.bind(item)
            is ChampionHolder -> holder.bind(item)
            is CupsHolder -> holder.bind(item)
            is CompetitionsHolder -> holder.bind(item)
            is VehicleHolder -> holder.bind(item)
            is EmptyHolder -> holder.bind(item)
        }
    }

    /**
     * Each branch inflates with attachToRoot false, because RecyclerView attaches the returned
     * holder's root itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeTitle) {
            val binding: MelvoRiaTitleBinding = MelvoRiaTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            TitleHolder(binding)
        } else if (viewType == viewTypeDetail) {
            val binding: ChampionDetailSectionBinding = ChampionDetailSectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ChampionHolder(binding)
        } else if (viewType == viewTypeCups) {
            val binding: LayoutTeamCupSectionBinding =
                LayoutTeamCupSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            CupsHolder(binding)
        } else if (viewType == viewTypeCompetitions) {
            val binding: LayoutChampionsCompetitionSectionBinding =
                LayoutChampionsCompetitionSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            CompetitionsHolder(binding)
        } else if (viewType == viewTypeVehicle) {
            val binding: LayoutChampionVehicleDetailSectionBinding =
                LayoutChampionVehicleDetailSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            VehicleHolder(binding)
        } else {
            val binding: EmptyLayoutBinding =
                EmptyLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            EmptyHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return datasections.size
    }

    /**
     * Returns null only for negative positions. Callers pass one less than a bound position, so
     * the upper bound of the list is never exceeded.
     */
    private fun getSectionAt(position: Int): ProfileSectionItem? {
        return if (position < 0) null else datasections[position]
    }

    /**
     * This is true only when the previous section's type is literally "title"; position 0 gives
     * null and therefore false. Sections with unknown types also use the title layout but don't
     * count here.
     */
    private fun isPrecededByTitle(position: Int): Boolean {
        val prev = getSectionAt(position - 1)
        return prev?.type == "title"
    }

    inner class TitleHolder(private val binding: MelvoRiaTitleBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        init {
            binding.apply {
                showAll.setOnClickListener {
                    onItemClick(it)
                }
            }
        }

        private fun onItemClick(view: View) {

        }

        /**
         * A null title or description is parsed as an empty string. Each view is then hidden when
         * its raw value is null or empty. Visibility is set in both branches because recycled
         * holders keep their previous state.
         */
        fun bind(item: ProfileSectionItem) {
            binding.title.text = AppUtils.fromHtml(item.title ?: "")
            binding.description.text = AppUtils.fromHtml(item.description ?: "")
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
        }
    }

    inner class CupsHolder(private val binding: LayoutTeamCupSectionBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Only the first content element is read, and each medal count is converted with toInt().
         * A count of zero picks the disabled drawable; for example, gold 0 shows "x0" with
         * ic_rank_one_disable and silver 3 shows "x3" with ic_rank_two. A null count or empty
         * content leaves those views as they were last bound.
         */
        fun bind(item: ProfileSectionItem) {
            if (!item.content.isNullOrEmpty()) {
                item.content?.get(0)?.gold?.let {
                    val cupCount = it.toInt()
                    binding.tvGoldCount.text = "x${cupCount}"
                    if (cupCount == 0) {
                        binding.ivGoldImage.setImageResource(R.drawable.ic_rank_one_disable)
                    } else {
                        binding.ivGoldImage.setImageResource(R.drawable.ic_rank_one)
                    }
                }
                item.content?.get(0)?.silver?.let {
                    val cupCount = it.toInt()
                    binding.tvSilverCount.text = "x${cupCount}"
                    if (cupCount == 0) {
                        binding.ivSilverImage.setImageResource(R.drawable.ic_rank_two_disable)
                    } else {
                        binding.ivSilverImage.setImageResource(R.drawable.ic_rank_two)
                    }
                }
                item.content?.get(0)?.bronze?.let {
                    val cupCount = it.toInt()
                    binding.tvBronzeCount.text = "x${cupCount}"
                    if (cupCount == 0) {
                        binding.ivBronzeImage.setImageResource(R.drawable.ic_rank_three_disable)
                    } else {
                        binding.ivBronzeImage.setImageResource(R.drawable.ic_rank_three)
                    }
                }
            }
        }
    }

    inner class ChampionHolder(private val binding: ChampionDetailSectionBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * All values come from content[0], and nothing is updated when content is null or empty.
         */
        fun bind(item: ProfileSectionItem) {
            if (item.content != null && item.content.isNotEmpty()) {
                binding.tvChampionName.text = item.content[0].championName
                item.content[0].championPicture?.let {
                    // The image URL is the preference base URL followed directly by the picture
                    // path, with ic_profile_green as the placeholder drawable.
                    loadImageWithTransform(
                        binding.ivChampionImage,
                        "${activity.prefs.getImageBaseUrl()}${it}",
                        R.drawable.ic_profile_green,
                        com.bumptech.glide.load.resource.bitmap.j_2()
                    )
                }
                // The text is built as the bold coloured count, an italic space, then the italic
                // coloured victories label. For example, a count of 4 reads "4 " followed by the
                // label.
                item.content[0].championCupsCount?.let { count ->
                    val championCount = count.toInt()
                    binding.tvChampionVectory.text =
                        buildSpannable {
                            concatSpannable(
                                concatSpannable(
                                    boldText(coloredText(ContextCompat.getColor(activity, R.color.color_champion_league_text), championCount.toString())),
                                    italicText(" ")
                                ),
                                italicText(coloredText(ContextCompat.getColor(activity, R.color.color_champion_league_text), activity.getString(R.string.champion_league_victoires)))
                            )
                        }
                }
                val championTeamName = item.content[0].championTeamName
                // The null check lets the smart cast pass championTeamName as a non-null String to
                // coloredText. A non-empty name gets the tinted background and the italic "member
                // of" text followed by the bold name.
                if (championTeamName != null && !TextUtils.isEmpty(championTeamName)) {
                    binding.clMain.setBackgroundColor(Color.parseColor("#1A179138"))
                    binding.tvTeamName.text = buildSpannable {
                        italicText(
                            concatSpannable(
                                concatSpannable(
                                    coloredText(
                                        ContextCompat.getColor(activity, R.color.color_champion_league_text),
                                        activity.getString(R.string.champion_league_member_of)
                                    ),
                                    italicText(" ")
                                ),
                                boldText(
                                    coloredText(
                                        ContextCompat.getColor(activity, R.color.color_champion_league_text),
                                        championTeamName
                                    )
                                )
                            )
                        )
                    }
                } else {
                    // Without a team name, the section-level championTeamEmptyMsg is shown only if
                    // it is present, and the background switches to the grey colour.
                    item.championTeamEmptyMsg?.let {
                        binding.tvTeamName.text = it
                    }
                    binding.clMain.setBackgroundColor(Color.parseColor("#1A979797"))
                }
                // The prize amount is shown as the given string, without any formatting.
                item.content[0].championPrizesAmount?.let { winAmount ->
                    binding.tvWinAmount.text = winAmount
                }
            }
        }
    }

    inner class VehicleHolder(private val binding: LayoutChampionVehicleDetailSectionBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        /**
         * absoluteAdapterPosition is -1 when the holder isn't bound to a position, and then the
         * margin is left alone. Otherwise the row sits flush under a title and gets a 1sdp gap
         * elsewhere.
         */
        fun bind(item: ProfileSectionItem) {
            if (absoluteAdapterPosition != -1) {
                if (isPrecededByTitle(absoluteAdapterPosition)) {
                    binding.clMain.setMargins2(top = 0)
                } else {
                    binding.clMain.setMargins2(top = activity.resources.getDimension(R.dimen._1sdp).toInt())
                }
            }
            // The section description doubles as the button label. The button appears only when
            // the description is non-empty, and its click forwards the section's link.
            if (!TextUtils.isEmpty(item.description)) {
                binding.btnView.visibility = View.VISIBLE
                binding.btnView.text = item.description
                binding.btnView.setOnClickListener {
                    onItemClick(item, this@ChampionsAdapter, it)
                }
            } else {
                binding.btnView.visibility = View.GONE
            }
            // The vehicle description and approval date come from the first content element and
            // are left unchanged when content is null or empty.
            if (!item.content.isNullOrEmpty()) {
                binding.tvVehicleDetail.text = item.content[0].championDescription
                binding.tvApprovedDate.text = item.content[0].championApprovedDate
            }
        }

        /**
         * The section's link goes to onClickViewTeamDetail only when it is non-null, so a section
         * without a link ignores taps.
         */
        private fun onItemClick(
            item: ProfileSectionItem,
            adapter: ChampionsAdapter,
            view: View
        ) {
            item.link?.let {
                adapter.onClickViewTeamDetail(it)
            }
        }
    }

    inner class CompetitionsHolder(val binding: LayoutChampionsCompetitionSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * rcvList holds individual competitions and teamCompetitionsList holds team ones. Both
         * lists get fresh vertical layout managers on each bind, and the two grouping lists start
         * empty for every bind.
         */
        fun bind(item: ProfileSectionItem) {
            binding.rcvList.setHasFixedSize(true)
            binding.rcvList.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.teamCompetitionsList.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val teamList = ArrayList<CompetitionsItem>()
            val individualList = ArrayList<CompetitionsItem>()
            // This follows the same rule as the vehicle row, but the gap under a non-title section
            // is the adapter's spacing value.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                if (isPrecededByTitle(absoluteAdapterPosition)) {
                    binding.cvMain.setMargins2(top = 0)
                } else {
                    binding.cvMain.setMargins2(top = spacing)
                }
            }
            binding.filterList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // The horizontal filter list is shown and given a FilterAdapter only when filter is
            // non-null and non-empty. A tapped filter goes straight to onClickFilter.
            item.filter?.let {
                if(it.isNotEmpty()) {
                    binding.filterList.visibility = View.VISIBLE
                    binding.filterList.adapter = FilterAdapter(activity, it) { item ->
                    onClickFilter(item)
                }}
            }
            item.content?.let { content ->
                if (content.isNotEmpty()) {
                    // clear the existing tabs and tab listeners before rebuilding them
                    binding.tabCompetition.E()
                    binding.tabCompetition.o()
                    teamList.clear()
                    individualList.clear()
                    // Each content element becomes a tab labelled with its title and tagged with
                    // its competitionType. addTab uses false so that adding tabs selects none.
                    // Nested competitions are grouped by exact type, so with one "team" entry of 2
                    // and one "individual" entry of 0, teamList holds 2 items and individualList
                    // is empty. Other types get a tab but no list.
                    content.forEach { competition ->
                        val tabItem =
                            binding.tabCompetition.newTab().setText(competition.title)
                                .setTag(competition.competitionType)
                        binding.tabCompetition.addTab(tabItem, false)
                        competition.competitions?.let { competitionList ->
                            if (competition.competitionType == "individual") {
                                individualList.addAll(competitionList)
                            } else if (competition.competitionType == "team") {
                                teamList.addAll(competitionList)
                            }
                        }
                    }
                    // Both adapters forward taps to onClickCompetition. They are built after the
                    // loop so that each one wraps the fully filled list.
                    val competitionAdapter = ChampionsCompetitionAdapter(activity, teamList) { item ->
                        onClickCompetition(item)
                    }
                    val competitionAdapter2 = ChampionsCompetitionAdapter(activity, individualList) { item ->
                        onClickCompetition(item)
                    }
                    binding.titleInclude.titleText.text =
                        AppUtils.fromHtml(activity.getString(R.string.stitle_competitions))
                    binding.titleInclude.subtitleText.visibility = View.GONE
                    binding.titleInclude.actionView.visibility = View.VISIBLE
                    binding.rcvList.adapter = competitionAdapter2
                    binding.teamCompetitionsList.adapter = competitionAdapter
                    // The listener is registered before any tab is selected below, so the first
                    // selection already runs onTabSelected and sets up visibility.
                    binding.tabCompetition.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab) {

                        }

                        // The tab view's child at index 1 is treated as its label and made bold.
                        // The content element whose competitionType equals the tab's tag decides
                        // which list is visible. A tab whose type is neither "team" nor
                        // "individual" changes only the typeface and selectedTab.
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            val view = tab.view.getChildAt(1)
                            val boldTextView = view as TextView
                            boldTextView.typeface =
                                TypefaceCache.loadTypeface(R.font.bold, activity)
                            selectedTab = tab.text.toString()
                            val competition = content.firstOrNull { it.competitionType == tab.tag }
                            if (competition?.competitionType == "team") {
                                binding.rcvList.visibility = View.GONE
                                binding.teamCompetitionsList.visibility = View.VISIBLE
                                binding.emptyLayout.hideEmptyState()
                                binding.titleInclude.headerLayout.visibility = View.VISIBLE
                                // An empty team list replaces the list and header with the empty
                                // state. Its height is a third of the screen plus imageSize; for
                                // example, a 1800 px screen and a 150 px image give 750 px.
                                if ((binding.teamCompetitionsList.adapter as ChampionsCompetitionAdapter).itemCount < 1) {
                                    binding.emptyLayout.showEmptyState()
                                    binding.emptyLayout.setTextSize(12F)
                                    binding.emptyLayout.setLayoutHeight(
                                        AppUtils.getScreenHeight() / 3 + imageSize
                                    )
                                    binding.teamCompetitionsList.visibility = View.GONE
                                    binding.titleInclude.headerLayout.visibility = View.GONE
                                }
                            } else if (competition?.competitionType == "individual") {
                                binding.rcvList.visibility = View.VISIBLE
                                binding.teamCompetitionsList.visibility = View.GONE
                                binding.emptyLayout.hideEmptyState()
                                binding.titleInclude.headerLayout.visibility = View.VISIBLE
                                // This mirrors the team branch for the individual list, using the
                                // same empty-state size and text.
                                if ((binding.rcvList.adapter as ChampionsCompetitionAdapter).itemCount < 1) {
                                    binding.emptyLayout.showEmptyState()
                                    binding.emptyLayout.setTextSize(12F)
                                    binding.emptyLayout.setLayoutHeight(
                                        AppUtils.getScreenHeight() / 3 + imageSize
                                    )
                                    binding.rcvList.visibility = View.GONE
                                    binding.titleInclude.headerLayout.visibility = View.GONE
                                }
                            }
                        }

                        // An unselected tab label goes back to the medium font, so only the
                        // current tab appears bold.
                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            val view = tab.view.getChildAt(1)
                            val boldTextView = view as TextView
                            boldTextView.typeface =
                                TypefaceCache.loadTypeface(R.font.medium, activity)
                        }
                    })

                    // The loop selects the first tab whose text equals selectedTab. For example,
                    // with selectedTab "Team" and tabs "Individual" and "Team", index 1 is
                    // selected.
                    if (binding.tabCompetition.tabCount > 0) {
                        for (i in 0 until binding.tabCompetition.tabCount) {
                            if (binding.tabCompetition.getTabAt(i) != null && binding.tabCompetition.getTabAt(i)?.text != null && binding.tabCompetition.getTabAt(i)?.text?.equals(selectedTab) == true) {
                                binding.tabCompetition.getTabAt(i)?.select()
                                break
                            }
                        }

                        // If no tab matched, such as on the first bind when selectedTab is null,
                        // the first tab is selected and its text becomes selectedTab.
                        if (binding.tabCompetition.selectedTabPosition == -1) {
                            binding.tabCompetition.getTabAt(0)?.select()
                        }
                    }
                }
            }
        }
    }

    inner class EmptyHolder(private val binding: EmptyLayoutBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * The item is ignored, and every empty row shows the same icon and the no-competitions
         * message. The container's max height is the screen height divided by 1.5, truncated, so
         * an 1800 px screen gives 1200 px.
         */
        fun bind(item: ProfileSectionItem) {
            binding.apply {
                containerLayout.visibility = View.VISIBLE
                binding.emptyIcon.setImageResource(R.drawable.ic_empty_competition)
                binding.emptyMessageText.visibility = View.GONE
                binding.emptySubMessageText.text =
                    activity.getString(R.string.champion_league_have_not_won_any_competition)
                binding.emptySubMessageText.setTextSize(12F)
                containerLayout.maxHeight = (AppUtils.getScreenHeight() / 1.5).toInt()
            }
        }
    }
}
