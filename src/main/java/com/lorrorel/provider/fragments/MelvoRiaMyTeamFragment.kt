/*
 * Shows a team's sections in one RecyclerView, first as placeholder rows and then as the real
 * sections once the shared view model's LiveData delivers a result. onCreateView looks up the
 * three required child views and builds the binding by hand, and every later method depends on
 * that having worked. onViewCreated sets the toolbar title, wires the retry action, shows
 * placeholders, schedules a fetch only when the view model holds no sections, and then observes
 * results. Each successful response rebuilds viewModel.sections behind a TeamMembersAdapter and
 * records the team header and first member, which together reveal the toolbar's group chat icon.
 */
package com.lorrorel.provider.fragments

import adapters.SectionsAdapter
import adapters.TeamMembersAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import chat.MessageTarget
import com.lorrorel.core.components.EmptyLayout
import com.lorrorel.core.components.RetryErrorLayout
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MelvoRiaHomeActivity
import constants.TeamSectionKeys
import databinding.ChampionLeagueMyTeamBinding
import models.TeamSection
import models.TeamSectionItem
import teams.TeamDetailHeader
import viewmodels.ChampionLeagueMyTeamViewModel
import views.ChildViews

class MelvoRiaMyTeamFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChampionLeagueMyTeamBinding

    /**
     * Scoped to the host activity, so sections outlive this fragment's view, and loadTeamsIfEmpty
     * relies on that to skip a refetch.
     */
    val viewModel: ChampionLeagueMyTeamViewModel by activityViewModels()

    /**
     * Set from the first item of a "team_detail" section and never reset here, so it keeps its
     * value across later responses.
     */
    var teamHeader: TeamDetailHeader? = null
    /**
     * Holds at most one target, rebuilt each time a "team_members" section arrives.
     */
    val teamMembers = mutableListOf<MessageTarget>()
    /**
     * Casts on first use, so this throws ClassCastException unless the host is
     * MelvoRiaHomeActivity, and is valid only while attached.
     */
    val lazyActivity by lazy { activity as MelvoRiaHomeActivity }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_champion_league_my_team, container, false)
        // Tracks the view currently being looked up, so the exception names the first one missing;
        // if layoutEmpty is found but layoutError is not, the message names layoutError.
        var missingId = R.id.layoutEmpty
        val layoutEmpty = ChildViews.find(rootView, R.id.layoutEmpty) as EmptyLayout?
        if (layoutEmpty != null) {
            missingId = R.id.layoutError
            val layoutError = ChildViews.find(rootView, R.id.layoutError) as RetryErrorLayout?
            if (layoutError != null) {
                missingId = R.id.rcvTeamSections
                val rcvTeamSections = ChildViews.find(rootView, R.id.rcvTeamSections) as RecyclerView?
                if (rcvTeamSections != null) {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // throws ClassCastException here.
                    binding = ChampionLeagueMyTeamBinding(0, layoutError, rcvTeamSections, rootView as ConstraintLayout, layoutEmpty)
                    return binding.root
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        lazyActivity.fragmentTracker.track(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lazyActivity.setToolbarTitle(getString(R.string.champion_league_stitle_my_team))
        // Both states start hidden, and the observer reveals at most one of them depending on the
        // response.
        binding.layoutEmpty.hide()

        binding.layoutError.hide()
        binding.layoutError.setOnRetryListener { viewModel.fetchTeams() }

        // Placeholder rows stay on screen until a successful response replaces this adapter.
        buildSections()
        loadTeamsIfEmpty()
        binding.rcvTeamSections.setHasFixedSize(true)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and a recreated
        // view receives the latest stored result without a new fetch.
        viewModel.teamSectionsLiveData.observe(viewLifecycleOwner) { result ->
            result.fold(
                onSuccess = { response ->
                    binding.layoutError.hide()
                    if (response.isSuccess) {
                        // The adapter shares this list, so clearing it before refilling keeps
                        // repeated responses from duplicating rows.
                        viewModel.sections.clear()

                        // Replaces the placeholder SectionsAdapter only once; later responses
                        // reuse the same adapter and are shown by the notifyDataSetChanged call
                        // after the loop.
                        if (binding.rcvTeamSections.adapter !is TeamMembersAdapter) {
                            binding.rcvTeamSections.adapter = TeamMembersAdapter(activity as MelvoRiaHomeActivity, viewModel.sections, true,
                                { _ -> },
                                { _ -> },
                                { _ -> }
                            )
                        }

                        // A null section list is treated as empty, which leaves the adapter with
                        // no rows.
                        for (section in response.sections ?: ArrayList()) {
                            // Unsupported keys are dropped entirely, including any title row for
                            // them.
                            if (section.key in TeamSectionKeys.SUPPORTED_KEYS) {
                                // A titled section gets a title row inserted ahead of it, whose
                                // hasAction is true only for a non-blank iconUrl; the
                                // "team_members" title row is also marked isAction.
                                if (!TextUtils.isEmpty(section.title)) {
                                    if (section.key.equals("team_members")) {
                                        viewModel.sections.add(TeamSection(
                                            iconUrl = section.iconUrl,
                                            label = section.label,
                                            viewType = "title",
                                            key = section.key,
                                            title = section.title,
                                            hasAction = !section.iconUrl.isNullOrBlank(),
                                            isAction = true))

                                    } else {
                                        viewModel.sections.add( TeamSection(
                                                iconUrl = section.iconUrl,
                                                label = section.label,
                                                viewType = "title",
                                                key = section.key,
                                                title = section.title,
                                                hasAction = !section.iconUrl.isNullOrBlank()))
                                    }


                                }
                                // Added whether or not a title row was inserted; for example, a
                                // titled "team_members" section yields two rows, the title row and
                                // then the section.
                                viewModel.sections.add(section)

                                // Only the first item of the section feeds the header.
                                if (section.key.equals("team_detail")) {
                                    val teams = section.items
                                    if (!teams.isNullOrEmpty()) {
                                        teamHeader =
                                            TeamDetailHeader(logo = teams[0].logo, name = teams[0].teamName, city = teams[0].city)
                                    }
                                }


                                val currentTeamMember = section.key.equals("team_members")
                                if(currentTeamMember){
                                    // Cleared even when the new section has no items, which leaves
                                    // the list empty.
                                    teamMembers.clear()
                                    val teams = section.items
                                    if (!teams.isNullOrEmpty()) {
                                        teamMembers.add(
                                            MessageTarget(
                                                35, "",
                                                targetId = teams[0].id,
                                                role = teams[0].role,
                                                name = teams[0].name))

                                    }
                                }
                              // Show the group chat action once both the team and its members are known
                              if (teamHeader != null && teamMembers.isNotEmpty()) {
                                  // The icon is shown once both header and member are known;
                                  // nothing here hides it again.
                                  val homeActivity = lazyActivity
                                  val chatIcon = homeActivity.binding.toolbar.actionIcon
                                  chatIcon.setImageResource(R.drawable.ic_group_chat)
                                  homeActivity.binding.toolbar.actionIcon.setOnClickListener { }
                                  homeActivity.binding.toolbar.actionIcon.visibility = View.VISIBLE
                              }
                            }
                        }
                        (binding.rcvTeamSections.adapter as? TeamMembersAdapter)?.notifyDataSetChanged()
                    } else {
                        when {
                            TextUtils.isEmpty(response.errorCode.toString()) -> {
                                binding.layoutError.visibility = View.VISIBLE
                            }
                            // Error code 333 switches to the empty state
                            response.errorCode.equals("333") -> {
                                binding.layoutEmpty.visibility = View.VISIBLE
                                binding.layoutError.hide()
                                // Removing the adapter clears the placeholder or earlier rows from
                                // behind the empty layout.
                                binding.rcvTeamSections.adapter = null
                            }
                        }
                    }
                },
                onFailure = { e ->
                    lazyActivity.handleError(e) { viewModel.fetchTeams() }
                }
            )
        }
    }

    /**
     * Builds five placeholder sections, three of which share the same list of four empty items,
     * and shows them through a SectionsAdapter until real data arrives.
     */
    fun buildSections() {
        // Placeholder sections displayed before the team data is loaded
        val items = arrayListOf( TeamSectionItem(),
            TeamSectionItem(),
            TeamSectionItem(),
            TeamSectionItem())

       val sections = ArrayList<TeamSection>()
        sections.add(
            TeamSection(
                items = items,
                viewType = "team_detail"))
        sections.add(
            TeamSection(
                items = arrayListOf( TeamSectionItem()),
                viewType = "title"))
        sections.add(
            TeamSection(
                items = items,
                viewType = "team_cups"))
        sections.add(
            TeamSection(
                items = arrayListOf( TeamSectionItem()),
                label = "Desc",
                viewType = "title"))
        sections.add(
            TeamSection(
                items = items,
                viewType = "team_members"))

        // Casts the host to MelvoRiaHomeActivity, which throws ClassCastException for any other
        // host.
        binding.rcvTeamSections.adapter = SectionsAdapter(activity as MelvoRiaHomeActivity, sections)
    }

    /**
     * Sections are empty on first load or after a successful response with no supported sections,
     * so in those cases a recreated view fetches again.
     */
    fun loadTeamsIfEmpty() {
        if (viewModel.sections.isEmpty()) {
            // The fetch is posted to the main looper 300 ms later and is not cancelled if the view
            // goes away in between.
            Handler(Looper.getMainLooper()).postDelayed({ viewModel.fetchTeams() }, 300)
        }
    }
}
