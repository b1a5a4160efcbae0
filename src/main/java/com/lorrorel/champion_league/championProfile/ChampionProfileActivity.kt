/*
 * Shows a champion's profile as a vertical list of sections fetched through
 * ChampionProfileViewModel, with placeholder rows until the first reply arrives. onCreate sets up
 * the toolbar, retry button and swipe-to-refresh, calls loadData, then observes the view model's
 * response. Each successful reply clears profileDataSections and rebuilds it, putting a title row
 * before every titled section and adding an empty_detail row when the champion has no cups. Taps
 * on items, "view all" links and filter chips log an event and go through openActivity, which
 * picks a destination by page type. Chip choices collect in filterList and start a reload that
 * sends them as the period filter.
 */
package com.lorrorel.champion_league.championProfile

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.lorrorel.champion_league.Const
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.ProfileContentItem
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.ProfileSectionItem
import com.lorrorel.champion_league.databinding.ActivityChampionProfileBinding
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.Filters
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.models.DriversItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ChampionProfileActivity : Hilt_ChampionProfileActivity() {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Assigned first thing in onCreate; every later use, including the observer and loadData,
     * depends on that.
     */
    private lateinit var binding: ActivityChampionProfileBinding

    private val profileViewModel: ChampionProfileViewModel by viewModels()

    /**
     * Filter ids of the chips currently turned on. loadData sends them as periodType, so the list
     * must be updated before loadData is called.
     */
    val filterList: ArrayList<String> = arrayListOf()

    /**
     * Built from the first content item of a champion_detail section. The report menu item and the
     * vehicle check at 235 both read it.
     */
    private var driversItem: DriversItem? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChampionProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The filter item is reused as the entry to the champion report. It stays hidden until a
        // reply has a champion_vehicle section with no description, after driversItem has been
        // set.
        val filterMenuItem = binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter)
        filterMenuItem.setIcon(R.drawable.ic_message_team_member_black)
        filterMenuItem.isVisible = false
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            loadData(true)
        }

        // Placeholder sections shown while the profile is loading; the detail, cups and
        // competitions sections share the same placeholder content list
        val list: ArrayList<ProfileSectionItem> = arrayListOf()
        val shimmerContent: ArrayList<ProfileContentItem> = arrayListOf(
            ProfileContentItem(),
            ProfileContentItem(),
            ProfileContentItem(),
            ProfileContentItem()
        )
        list.add(
            ProfileSectionItem(
                type = "champion_detail",
                content = shimmerContent
            )
        )
        list.add(
            ProfileSectionItem(
                type = "title",
                content = arrayListOf(
                    ProfileContentItem()
                )
            )
        )
        list.add(
            ProfileSectionItem(
                type = "champion_cups",
                content = shimmerContent
            )
        )
        list.add(
            ProfileSectionItem(
                type = "champion_competitions",
                content = shimmerContent
            )
        )
        // This placeholder adapter stays until the first successful reply, which replaces it
        // because it fails the type check at 103.
        binding.rcvProfileSections.adapter = ProfileDetailSectionShimmerAdapter(this@ChampionProfileActivity, list)

        binding.swpRefresh.setOnRefreshListener {
            loadData(true)
        }
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, com.lorrorel.core.R.color.color_app_green))

        // Runs before the observer is attached. When the view model already holds sections, for
        // example after a configuration change (viewModels() keeps it), no new request is made.
        loadData(false)

        // Tells RecyclerView that changes to its items do not resize the view itself.
        binding.rcvProfileSections.setHasFixedSize(true)
        profileViewModel.melvoRiaProfilePageResponse.observe(this@ChampionProfileActivity) { champProfileResponse ->
            binding.swpRefresh.isRefreshing = false
            if (champProfileResponse?.isSuccess == true) {
                profileViewModel.profileDataSections.clear()
                if (!(binding.rcvProfileSections.adapter is MelvoRiaProfileSectionAdapter))
                    // The adapter is built once and kept across later replies. Its callbacks read
                    // filterList and driversItem at the moment they run, not when the adapter is
                    // created.
                    binding.rcvProfileSections.adapter = MelvoRiaProfileSectionAdapter(appImageLoader = appImageLoader,
                        profileViewModel.profileDataSections,
                        onClickViewTeamDetail = { id -> lorrorelNavigation.goToTeamDetailActivity(id) },
                        onClickCompetition = { competition -> lorrorelNavigation.goToCompetitionDetailsActivity(competition.competitionId) },
                        onClickFilter = { filter ->
                            // A chip turned off takes its period out of the request.
                            if (filter.isSelected == true) filter.filterId?.let { filterList.add(it) } else filterList.remove(filter.filterId)
                            loadData(true)
                        },
                        onViewAllItemSelected = {
                            pushEvent(
                                Const.EVENT_CHAMPION_PROFILE_SELECT_VIEW_ALL,
                                Bundle().apply { putString("type", it.type) }
                            )
                            when (it.type) {
                                // The garage "view all" link uses the section's link as the id, or
                                // "" when it has none.
                                SectionType.CHAMPION_GARAGE -> {
                                    openActivity(
                                        id = it.link ?: "",
                                        title = getString(R.string.label_champion_garage),
                                        activityType = Const.ACTIVITY_CHAMPION_OFFER_PAGE
                                    )
                                }

                                SectionType.CHAMPION_EVENTS -> {
                                    openActivity(
                                        "",
                                        title = getString(R.string.label_melvoRia),
                                        activityType = Const.ACTIVITY_CHAMPION_LEAGUE_EVENT
                                    )
                                }

                                // No id is given here, so openActivity receives its default "".
                                SectionType.CHAMPION_COMPETITIONS -> {
                                    openActivity(
                                        title = getString(R.string.champion_competitions),
                                        activityType = Const.ACTIVITY_CHAMPION_OFFER_PAGE
                                    )
                                }

                                else -> {}
                            }
                        }, onItemSelected = {
                            pushEvent(
                                Const.EVENT_CHAMPION_PROFILE_SELECT_ITEM,
                                Bundle().apply {
                                    // The event records the item's author type, name and picture,
                                    // all taken from the tapped item before the branch below runs.
                                    putString(SectionType.TYPE, it.authorType)
                                    putString(SectionType.AUTHOR_NAME, it.authorName)
                                    putString(SectionType.AUTHOR_PICTURE, it.authorPicture)
                                })
                            when (it.authorType) {
                                SectionType.OFFER_AUTHOR_TYPE_LORROREL -> {
                                    // For this author type the author name is passed as the id and
                                    // the title is empty. An item whose authorType matches no
                                    // branch opens nothing.
                                    openActivity(it.authorName ?: "", "", Const.ACTIVITY_CHAMPION_LEAGUE_TERMS_AND_CON)
                                }

                                SectionType.OFFER_AUTHOR_TYPE_BRAND -> {
                                    openActivity(
                                        id = it.authorSlug,
                                        title = it.authorName ?: "",
                                        activityType = Const.ACTIVITY_CHAMPION_BRAND_PAGE
                                    )

                                }

                                // The garage item passes its amount field as the id.
                                SectionType.SECTION_TYPE_GARAGE -> {
                                    openActivity(
                                        id = it.amount ?: "",
                                        title = getString(R.string.label_champion_garage),
                                        activityType = Const.ACTIVITY_CHAMPION_OFFER_PAGE
                                    )
                                }
                                // For a competition, offerSlug is the id and amount is the title.
                                SectionType.CHAMPION_COMPETITION -> {
                                    openActivity(
                                        id = it.offerSlug ?: "",
                                        title = it.amount ?: "",
                                        activityType = Const.ACTIVITY_CHAMPION_LEAGUE_OFFER_ZONE
                                    )
                                }
                            }
                        }, onEmptyStateButtonClick = {
                            lifecycleScope.launch {
                                openActivity(
                                    id = "",
                                    title = getString(R.string.label_melvoRia),
                                    activityType = Const.ACTIVITY_CHAMPION_LEAGUE_EVENT
                                )
                            }
                        })

                // A successful reply with null sections becomes an empty list. Only the cups check
                // below can then add a row, and it adds empty_detail.
                val contentList: List<ProfileSectionItem> =
                    champProfileResponse.sections ?: ArrayList()

                for (profileSection in contentList) {
                    // Sections whose type is not in melvoRiaProfileSectionType are dropped,
                    // and no title row is added for them.
                    if (profileSection.type in Const.MelvoRiaProfileSectionType) {
                        // A title row goes directly before its section only when the title is
                        // non-empty. Its showAll is true when the section has a non-blank link;
                        // for example, link "x" gives true and link " " gives false.
                        if (profileSection.title?.isNotEmpty() == true) {
                            profileViewModel.profileDataSections.add(
                                ProfileSectionItem(
                                    link = profileSection.link,
                                    description = profileSection.description,
                                    type = "title",
                                    title = profileSection.title,
                                    showAll = (!profileSection.link.isNullOrBlank())
                                )
                            )
                        }
                        profileViewModel.profileDataSections.add(profileSection)

                        // If a reply has several champion_detail sections, each one overwrites
                        // driversItem and the menu listener, so the last one wins.
                        if (profileSection.type == "champion_detail") {
                            // With no content, this is null and driversItem still gets built, with
                            // null id, name and picture.
                            with(profileSection.content?.firstOrNull()) {
                                driversItem = DriversItem(
                                    null,
                                    null,
                                    "",
                                    this?.championId,
                                    this?.championName,
                                    picture = this?.championPicture
                                )
                            }
                            // The listener reads driversItem when the item is tapped, so it uses
                            // the latest value, not the one from when it was set.
                            filterMenuItem.setOnMenuItemClickListener {
                                openActivity(
                                    driversItem?.id ?: "",
                                    driversItem?.championName ?: "",
                                    screenType = Const.ACTIVITY_CHAMPION_LEAGUE_CHAMPION_REPORT,
                                    bundle = bundleOf(
                                        "driversItem" to driversItem
                                    )
                                )
                                return@setOnMenuItemClickListener true
                            }
                        }

                        // The order of sections matters. On a first load, a champion_vehicle
                        // section that comes before champion_detail sees a null driversItem and
                        // leaves the item hidden.
                        if (profileSection.type == "champion_vehicle" && profileSection.description.isNullOrEmpty() && driversItem != null) {
                            filterMenuItem.isVisible = true
                        }
                    }
                }

                // This search covers every section in the reply, including types that were
                // filtered out above. The cups count comes from the first champion_detail's first
                // content item.
                val offerProfileSection = contentList.firstOrNull {
                    it.type == "champion_detail"
                }
                val historyCupsCount =
                    offerProfileSection?.content?.firstOrNull()?.championCupsCount ?: 0
                // A missing detail section, missing content or a null count all give 0. Example:
                // content null → count 0 → an empty_detail row is added at the end of the list.
                if (historyCupsCount == 0) {
                    profileViewModel.profileDataSections.add(
                        ProfileSectionItem(
                            type = "empty_detail"
                        )
                    )
                }
                // The whole list is rebuilt on each reply, so the entire adapter is redrawn rather
                // than individual rows.
                binding.rcvProfileSections.adapter?.notifyDataSetChanged()

            } else {
                // TextUtils.isEmpty treats null as empty, so a null reply or a failure without an
                // error code shows the error layout with its retry button.
                if (TextUtils.isEmpty(champProfileResponse?.errorCode)) {
                    binding.layoutError.show()
                } else {
                    binding.layoutError.hide()
                    // Removing the adapter clears the list. The next success then builds a new
                    // MelvoRiaProfileSectionAdapter, because null fails the type check
                    // above.
                    binding.rcvProfileSections.adapter = null
                }
            }
        }
    }

    /**
     * Sends the event name and its bundle on to logEvent unchanged.
     */
    private fun pushEvent(name: String, bundle: Bundle) = logEvent(name, bundle)

    /**
     * Opens the champion-league page of the type given (activityType or screenType) for [id] under
     * [title]. Of the pages the profile names, the app holds the league's home (its events) and the
     * chat with the champion (the report, [bundle] holding its "driversItem"); the offer, brand,
     * garage and terms pages exist nowhere, so those open nothing.
     */
    private fun openActivity(
        id: String? = "",
        title: String,
        activityType: String? = null,
        screenType: String? = null,
        bundle: Bundle? = null,
    ) {
        // activityType wins when both are given. screenType is used only when activityType is
        // null, as with the report menu item. A value that matches neither branch does nothing.
        when (activityType ?: screenType) {
            Const.ACTIVITY_CHAMPION_LEAGUE_EVENT -> lorrorelNavigation.goToMelvoRiaHomeActivity()
            Const.ACTIVITY_CHAMPION_LEAGUE_CHAMPION_REPORT -> {
                // Reads the DriversItem that the menu item put under "driversItem". It is null
                // when no bundle was passed.
                val driversItem = bundle?.let { BundleCompat.getParcelable(it, "driversItem", DriversItem::class.java) }
                lorrorelNavigation.goToChatActivity(
                    recipientId = id,
                    userName = title,
                    userImage = driversItem?.picture,
                    driversItem = driversItem
                )
            }
        }
    }

    private fun loadData(refresh: Boolean) {
        // refresh = false only loads when nothing is shown yet. The retry button, swipe-to-refresh
        // and filter chips pass true to force a new request.
        if (profileViewModel.profileDataSections.isEmpty() || refresh) {
            binding.swpRefresh.isRefreshing = true
            // An empty filterList sends periodType = null, not an empty list. Example: chips "a"
            // and "b" on gives ["a", "b"]; turning both off gives null.
            val championFilter = Filters(
                periodType = filterList.takeIf { it.isNotEmpty() }
            )
            profileViewModel.getChampionProfileDetail(
                championId = intent.getStringExtra("champion_id"),
                filters = championFilter
            )
        }
    }
}
