/*
 * Displays a driver's team screen, driven by a view model shared with the host activity. On view
 * creation it installs a TeamAdapter filled with placeholder sections, schedules a delayed fetch
 * and observes detailsData. Each successful response clears and refills viewModel.statusItems,
 * swaps in a TeamSectionAdapter once, and records the team identity and member list that the
 * toolbar group-chat icon needs. Failures show either the error layout or, for one error code, the
 * empty layout. Member taps and the toolbar icon both start ChatActivity carrying the home
 * activity's intent data and action.
 */
package com.jalnoria.eber.driver.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.TeamAdapter
import adapters.TeamSectionAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.analytics.ScreenTracker
import chat.ChatTeam
import app.champions.team.TeamContentItem
import app.champions.team.TeamDetailResponse
import app.champions.team.TeamSectionItem
import app.ui.binding.MelvoRiaMyTeamBinding
import app.util.AppConfig
import app.viewmodel2.OrderListViewModel
import com.jalnoria.eber.driver.MelvoRiaHomeActivity
import com.jalnoria.eber.driver.ChatActivity
import com.jalnoria.eber.driver.openLink
import com.lorrorel.provider.R
import drivers.DriversItem

/**
 * Shows the driver's Champion League team: team details, cups and members,
 * with access to the team chat and to chats with single members.
 */
class MelvoRiaMyTeamFragment : Fragment() {

    private lateinit var binding: MelvoRiaMyTeamBinding
    /**
     * activityViewModels scopes this to the host activity, so statusItems outlives this fragment's
     * view; scheduleTeamFetch relies on that to skip fetching when items already exist.
     */
    private val viewModel: OrderListViewModel by activityViewModels()
    /**
     * The cast happens on first access and throws if the fragment is hosted by any other activity
     * type.
     */
    private val homeActivity: MelvoRiaHomeActivity by lazy {
        activity as MelvoRiaHomeActivity
    }

    /**
     * Set only from the first content entry of a "team_detail" section; while it stays null, the
     * group-chat icon is never installed.
     */
    private var teamDetail: ChatTeam? = null
    /**
     * Member list handed to the team chat; it is cleared before each "team_members" section is
     * read, so repeated responses don't duplicate members.
     */
    private val teamMembers: ArrayList<DriversItem> = ArrayList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        homeActivity.setToolbarTitle2(getString(R.string.champion_league_stitle_my_team))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field because onTeamsChanged and its click handlers touch the views after
        // creation.
        binding = MelvoRiaMyTeamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display.
        ScreenTracker.trackFragment(requireContext(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            emptyLayout.hide()
            errorLayout.hide()
            errorLayout.setOnRetryClickListener { onRetryClick() }

            // Placeholder sections shown while the team data loads.
            val placeholderContent =
                arrayListOf(TeamContentItem(), TeamContentItem(), TeamContentItem(), TeamContentItem())
            // Five placeholder rows in the order detail, title, cups, title, members; the three
            // content sections share one four-item list instance.
            val statusItems = ArrayList<TeamSectionItem>().apply {
                add(
                    TeamSectionItem(
                        type = "team_detail",
                        content = placeholderContent
                    )
                )
                add(
                    TeamSectionItem(
                        type = "title",
                        content = arrayListOf(TeamContentItem())
                    )
                )
                add(
                    TeamSectionItem(
                        type = "team_cups",
                        content = placeholderContent
                    )
                )
                add(
                    TeamSectionItem(
                        type = "title",
                        description = "Desc",
                        content = arrayListOf(TeamContentItem())
                    )
                )
                add(
                    TeamSectionItem(
                        type = "team_members",
                        content = placeholderContent
                    )
                )
            }

            // This placeholder adapter stays until the first successful response, when
            // onTeamsChanged sees it is not a TeamSectionAdapter and replaces it.
            teamSectionsNew.adapter = TeamAdapter(activity as MelvoRiaHomeActivity, statusItems)
            scheduleTeamFetch()

            teamSectionsNew.setHasFixedSize(true)

            // LiveData delivers its latest value when observation starts, so a response already
            // held by the shared view model is shown at once; viewLifecycleOwner stops delivery
            // once the view is destroyed.
            viewModel.detailsData.observe(viewLifecycleOwner) { data ->
                onTeamsChanged(data)
            }
        }
    }

    private fun fetchTeams() {
        // The result comes back through detailsData, not as a return value.
        viewModel.fetchDetails()
    }

    private fun onTeamsChanged(details: TeamDetailResponse) {
        if (details.isSuccess) {
            binding.errorLayout.hide()
            binding.emptyLayout.hide()
            // Rebuild the sections from the successful response.
            viewModel.statusItems.clear()

            // The section adapter is built once per view and receives viewModel.statusItems
            // itself; later responses refresh it by clearing and refilling that list and calling
            // notifyDataSetChanged. After the "333" case sets the adapter to null, the next
            // success builds a new one.
            if (binding.teamSectionsNew.adapter !is TeamSectionAdapter) {
                binding.teamSectionsNew.adapter = TeamSectionAdapter(
                    context = activity as MelvoRiaHomeActivity,
                    statusItems = viewModel.statusItems,
                    isselected = true,
                    campusClick = { link -> homeActivity.openLink(link) },
                    chatClick = { content ->
                        content.link?.let { homeActivity.openLink(it) }
                    },
                    messageClick = { teamContent ->
                        val driver = DriversItem(
                            providerId = teamContent.memberId,
                            firstName = teamContent.memberName,
                            lastName = "",
                            picture = teamContent.memberProfilePicture
                        )
                        val launcher = homeActivity
                        val intent = Intent(launcher, ChatActivity::class.java).apply {
                            // A single-member chat gets a DriversItem built from the member's id,
                            // name and picture with an empty last name, plus the member id as
                            // recipient_id.
                            putExtra("user", driver)
                            putExtra("recipient_id", teamContent.memberId)
                        }
                        intent.data = launcher.intent.data
                        intent.action = launcher.intent.action
                        launcher.startActivityForResult(intent, -1, null)
                        launcher.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                )
            }

            // Only section types listed in AppConfig.instance.teamTabs are kept. Each kept section
            // with a non-empty title gets a synthetic "title" row before it, marked isTop for
            // "team_members". For example, team_detail titled "Team" followed by team_members
            // titled "Members" yields title, team_detail, title(isTop), team_members.
            details.sections?.let { allTabs ->
                for (itemSectionsItem in allTabs) {
                    if (AppConfig.instance.teamTabs.contains(itemSectionsItem.type)) {

                        if (!TextUtils.isEmpty(itemSectionsItem.title)) {
                            if (itemSectionsItem.type.equals("team_members")) {
                                viewModel.statusItems.add(
                                    TeamSectionItem(
                                        link = itemSectionsItem.link,
                                        description = itemSectionsItem.description,
                                        type = "title",
                                        sectionType = itemSectionsItem.type,
                                        title = itemSectionsItem.title,
                                        hasLink = !itemSectionsItem.link.isNullOrBlank(),
                                        isTop = true
                                    )
                                )
                            } else {
                                viewModel.statusItems.add(
                                    TeamSectionItem(
                                        link = itemSectionsItem.link,
                                        description = itemSectionsItem.description,
                                        type = "title",
                                        sectionType = itemSectionsItem.type,
                                        title = itemSectionsItem.title,
                                        hasLink = !itemSectionsItem.link.isNullOrBlank()
                                    )
                                )
                            }
                        }
                        viewModel.statusItems.add(itemSectionsItem)

                        // Only the first content entry supplies the team logo, id and name.
                        if (itemSectionsItem.type.equals("team_detail")) {
                            itemSectionsItem.content?.let { contentList ->
                                if (contentList.isNotEmpty()) {
                                    teamDetail = ChatTeam(
                                        teamLogo = contentList[0].teamLogo,
                                        teamId = contentList[0].teamId,
                                        teamName = contentList[0].teamName
                                    )
                                }
                            }
                        }

                        if (itemSectionsItem.type.equals("team_members")) {
                            teamMembers.clear()
                            itemSectionsItem.content?.let { contentList ->
                                for (content in contentList) {
                                    val driversItem = DriversItem(
                                        firstName = content.memberName,
                                        picture = content.memberProfilePicture,
                                        providerId = content.memberId,
                                        lastName = ""
                                    )
                                    teamMembers.add(driversItem)
                                }
                            }
                        }

                        // Checked after every kept section, so the icon is installed once both a
                        // team detail and members have been seen, in either order; values from
                        // earlier responses persist unless a later section overwrites them.
                        if (teamDetail != null) {
                            if (teamMembers.isNotEmpty()) {
                                homeActivity.setToolbarIcon2(R.drawable.ic_group_chat) { openTeamChat() }
                            }
                        }
                    }
                }
            }

            (binding.teamSectionsNew.adapter as? TeamSectionAdapter)?.notifyDataSetChanged()
        } else {
            // An empty errorCode shows the error layout; "333" shows the empty layout and removes
            // the adapter; any other code leaves the screen unchanged.
            if (TextUtils.isEmpty(details.errorCode)) {
                binding.errorLayout.showError()
            } else if (details.errorCode.equals("333")) {
                binding.emptyLayout.showEmpty()
                binding.errorLayout.hide()
                binding.teamSectionsNew.adapter = null
            }
        }
    }

    private fun openTeamChat() {
        val launcher = homeActivity
        val intent = Intent(launcher, ChatActivity::class.java).apply {
            // putExtra accepts ChatTeam and the ArrayList of DriversItem only as Parcelable or
            // Serializable values, so ChatActivity receives them through the intent.
            putExtra("team", teamDetail)
            putExtra("team_drivers", teamMembers)
        }
        // Copies the host intent's data and action onto the chat intent.
        intent.data = launcher.intent.data
        intent.action = launcher.intent.action
        // A negative request code means no result is delivered back to the home activity.
        launcher.startActivityForResult(intent, -1, null)
        launcher.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Goes through the same guard as the first load, so nothing is fetched if statusItems already
     * holds sections.
     */
    private fun onRetryClick() {
        // Lets users retry when loading failed.
        scheduleTeamFetch()
    }

    private fun scheduleTeamFetch() {
        // Fetch only when nothing is loaded yet, after a short delay.
        if (viewModel.statusItems.isEmpty()) {
            // Posts to the main looper so fetchTeams runs 300 ms later on the UI thread; the fetch
            // is skipped entirely when statusItems is non-empty.
            Handler(Looper.getMainLooper()).postDelayed({ fetchTeams() }, 300)
        }
    }
}
