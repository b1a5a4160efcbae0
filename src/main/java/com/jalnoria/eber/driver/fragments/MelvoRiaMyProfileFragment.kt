/*
 * Shows a profile screen. Placeholder sections appear first, and the activity-scoped
 * OrderListViewModel later delivers a MelvoRiaProfilePageResponse through actionData. Every load
 * goes through loadProfile, which turns on the refresh spinner and posts fetchProfileData to run
 * 300 ms later. Pull-to-refresh, retry and filter toggles all call it with forceFetch true. On
 * success the view model's vehicleItems list is rebuilt and shown by a ChampionsAdapter that is
 * created once and refreshed through notifyDataSetChanged. The filter ids in selectedTitles go out
 * with each fetch.
 */
package com.jalnoria.eber.driver.fragments

import adapters.ChampionsAdapter
import adapters.SectionAdapter2
import app.analytics.ScreenTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import melvoria.profile.MelvoRiaProfilePageResponse
import melvoria.profile.CompetitionsItem
import melvoria.profile.ProfileContentItem
import melvoria.profile.ProfileSectionItem
import com.jalnoria.eber.driver.MelvoRiaHomeActivity
import com.lorrorel.provider.R
import app.model2.CompetitionFilter
import app.ui.binding.FragmentMelvoRiaMyProfileBinding
import app.halloffame.Filters
import util.AppConfig
import app.util.AppUtils
import app.viewmodel2.OrderListViewModel

class MelvoRiaMyProfileFragment : Fragment() {
    private val viewModel: OrderListViewModel by activityViewModels()

    /**
     * Filter ids the user has toggled on through the adapter's filter callback. They persist for
     * this fragment instance and are sent as the types filter on every fetch.
     */
    private val selectedTitles = arrayListOf<String>()

    /**
     * Resolved on first access, once the fragment is attached; the cast throws ClassCastException
     * if the host is another activity.
     */
    private val homeActivity: MelvoRiaHomeActivity by lazy {
        activity as MelvoRiaHomeActivity
    }

    /**
     * Shows the refresh indicator and fetches the profile after a short delay
     * when nothing is loaded yet or a reload is forced.
     */
    private fun loadProfile(forceFetch: Boolean) {
        // vehicleItems belongs to the activity-scoped view model, so it can already hold rows when
        // this fragment is recreated. In that case no fetch happens unless one is forced.
        if (viewModel.vehicleItems.isEmpty() || forceFetch) {
            binding.swpRefresh.isRefreshing = true
            Handler(Looper.getMainLooper()).postDelayed({ fetchProfileData() }, 300)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        homeActivity.setToolbarTitle2(getString(R.string.champion_league_stitle_my_profile))
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMelvoRiaMyProfileBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMelvoRiaMyProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackFragment(requireContext(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutError.reset()
        binding.layoutError.setOnRetryClickListener { onRetryClicked(it) }
        // Placeholder sections shown until the profile has been loaded
        val sectionItems: ArrayList<ProfileSectionItem> = arrayListOf()
        // One four-item list of empty content objects is shared by three placeholder sections.
        val placeholderContents = arrayListOf(
            ProfileContentItem(),
            ProfileContentItem(),
            ProfileContentItem(),
            ProfileContentItem()
        )
        sectionItems.add(
            ProfileSectionItem(
                type = "champion_detail",
                content = placeholderContents
            )
        )
        sectionItems.add(
            ProfileSectionItem(
                type = "title",
                content = arrayListOf(
                    ProfileContentItem(),
                )
            )
        )
        sectionItems.add(
            ProfileSectionItem(
                type = "champion_cups",
                content = placeholderContents
            )
        )
        sectionItems.add(
            ProfileSectionItem(
                type = "champion_competitions",
                content = placeholderContents
            )
        )
        // This placeholder adapter is replaced by a ChampionsAdapter on the first successful
        // response.
        binding.rcvProfileSections.adapter = SectionAdapter2(activity as MelvoRiaHomeActivity, sectionItems)
        binding.swpRefresh.setOnRefreshListener { onRefreshRequested() }
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_app_green
            )
        )
        // The fetch is posted with a delay, so it runs after the observer below has been
        // registered on this same main-thread pass.
        loadProfile(false)
        binding.rcvProfileSections.setHasFixedSize(true)

        viewModel.actionData.observe(viewLifecycleOwner) { response ->
            showProfileResult(response)
        }
    }

    private fun onRetryClicked(view: View) {
        loadProfile(true)
    }

    private fun onRefreshRequested() {
        // When offline, pull-to-refresh only stops the spinner and does not fetch.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            loadProfile(true)
        } else {
            binding.swpRefresh.isRefreshing = false
        }
    }

    private fun fetchProfileData() {
        // An empty selection sends types as null rather than as an empty list.
        viewModel.fetchOrdersByFilters(
            Filters(
                types = selectedTitles.ifEmpty { null }
            )
        )
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun showProfileResult(response: MelvoRiaProfilePageResponse) {
        binding.swpRefresh.isRefreshing = false
        if (response.isSuccess) {
            // The list is emptied before the rebuild. The adapter is handed this same list object,
            // and notifyDataSetChanged at the end tells it the contents changed.
            viewModel.vehicleItems.clear()
            // Built only once; later successes reuse it, so the callbacks below are set up a
            // single time.
            if (binding.rcvProfileSections.adapter !is ChampionsAdapter) {
                binding.rcvProfileSections.adapter = ChampionsAdapter(
                    activity as MelvoRiaHomeActivity,
                    viewModel.vehicleItems,
                    onClickTeamDetail = { link: String ->
                        homeActivity.openLink(link)
                    },
                    onClickCompetition = { competition: CompetitionsItem ->
                        competition.competitionLink?.let {
                            homeActivity.openLink(it)
                        }
                    },
                    onClickFilters = { filter: CompetitionFilter ->
                        if (filter.isSelected == true) {
                            // Selecting a filter adds its id once, and deselecting removes it.
                            // Null ids are ignored. Every toggle forces a reload with the updated
                            // selection.
                            if (!selectedTitles.contains(
                                    filter.filterId
                                )
                            ) {
                                filter.filterId?.let {
                                    selectedTitles.add(
                                        it
                                    )
                                }
                            }
                        } else {
                            if (selectedTitles.contains(filter.filterId)) {
                                filter.filterId?.let {
                                    selectedTitles.remove(
                                        it
                                    )
                                }
                            }
                        }
                        loadProfile(true)
                    }
                )
            }
            // A null sections list is treated as empty, which leaves the rebuilt list blank.
            val sections = response.sections ?: arrayListOf()
            // Only section types listed in AppConfig.championTabs are shown, in response order. A
            // section with a non-empty title gets a synthesized "title" row just before it, whose
            // showAll is true only for a non-blank link. For example, title "Cups" with a null
            // link gives a title row with showAll false, followed by the section.
            sections.forEach { section ->
                if (AppConfig.championTabs.contains(section.type)) {
                    if (!TextUtils.isEmpty(section.title)) viewModel.vehicleItems.add(
                        ProfileSectionItem(
                            id = section.link,
                            description = section.description,
                            type = "title",
                            title = section.title,
                            showAll = !section.link.isNullOrBlank()
                        )
                    )
                    viewModel.vehicleItems.add(section)
                }
            }
            // Only the first champion_detail section is checked, because of the break. If its
            // first content item has championCupsCount 0, an "empty_detail" row is appended at the
            // end of the list; a null count adds nothing.
            for (section in sections) {
                if (section.type.equals("champion_detail")) {
                    section.content?.let { contents ->
                        val cupsCount = contents[0].championCupsCount
                        if (cupsCount != null && cupsCount < 1)
                            viewModel.vehicleItems.add(
                                ProfileSectionItem(
                                    type = "empty_detail"
                                )
                            )
                    }
                    break
                }
            }
            (binding.rcvProfileSections.adapter as? ChampionsAdapter)?.let {
                it.notifyDataSetChanged()
            }

        } else {
            // If errorCode is null or its string form is empty, the error layout is shown.
            // Otherwise the error layout is reset and the list adapter is removed, leaving an
            // empty list.
            if (TextUtils.isEmpty(response.errorCode?.toString())) {
                binding.layoutError.showError()
            } else {
                binding.layoutError.reset()
                binding.rcvProfileSections.adapter = null
            }
        }
    }
}
