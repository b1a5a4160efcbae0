/*
 * Shows a home screen as a scrolling list of sections held in an activity-scoped view model. On
 * view creation it fills the list with placeholder shimmer rows, then requests data only if the
 * view model has no sections yet. Pull-to-refresh and the error retry button always request again.
 * The observer rebuilds the section list from each response, swaps in the real sections adapter,
 * which opens deep links through the activity, and stops the refresh spinner.
 */
package com.lorrorel.champion_league.home

import com.lorrorel.champion_league.Const
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.databinding.FragmentMelvoRiaHomeBinding
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ContentItem
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.HomeSectionsItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R as appR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MelvoRiaHomeFragment : Hilt_MelvoRiaHomeFragment<FragmentMelvoRiaHomeBinding>(FragmentMelvoRiaHomeBinding::inflate) {

    /**
     * Scoped to the activity, so dataSections outlives this fragment's view, and loadData(false)
     * skips the request when sections are already held.
     */
    private val homeViewModel: MelvoRiaHomeViewModel by activityViewModels()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * The cast throws if the fragment is hosted by any other activity.
     */
    private val melvoRiaHomeActivity: MelvoRiaHomeActivity
        get() = requireActivity() as MelvoRiaHomeActivity



    /**
     * With isRefresh false a request goes out only for an empty list. The spinner started here is
     * cleared in the response observer.
     */
    private fun loadData(isRefresh: Boolean) {
        if (homeViewModel.dataSections.isEmpty() || isRefresh) {
            binding.swpRefresh.isRefreshing = true
            homeViewModel.getMelvoRiaHomePageDetail()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            loadData(true)
        }
        melvoRiaHomeActivity.setToolbarTitle(getString(R.string.champion_league_stitle_home))
        binding.swpRefresh.setOnRefreshListener { loadData(true) }

        // The shimmer adapter stays in place until the observer installs the sections adapter.
        updateShimmer()
        loadData(false)

        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), appR.color.color_app_green))

        binding.rcvSections.setHasFixedSize(true)

        homeViewModel.melvoRiaHomePageResponse.observe(viewLifecycleOwner) { user ->
            user.onSuccess { response ->
                response.sections?.let {
                    // Cleared before refilling so a refresh does not append duplicate rows.
                    homeViewModel.dataSections.clear()

                    // load data
                    it.filter { section -> section.type in Const.MelvoRiaHomeSectionType }.forEach { section ->
                        // A titled section gets its own title row before it.
                        if (!section.title.isNullOrEmpty()) {
                            // A section titled "A" with a link becomes two rows: a title row with
                            // showAll true, then the section. With a blank link, showAll is false.
                            homeViewModel.dataSections.add(HomeSectionsItem(type = "title", title = section.title, description = section.description, link = section.link, showAll = !section.link.isNullOrBlank()))
                        }
                        homeViewModel.dataSections.add(section)
                    }

                    // create adapter if null
                    var rcvAdapter: MelvoRiaHomeSectionsAdapter? = binding.rcvSections.adapter as? MelvoRiaHomeSectionsAdapter
                    // While the shimmer adapter is set, the safe cast yields null and a sections
                    // adapter is built. Later responses reuse it and only call
                    // notifyDataSetChanged after dataSections is refilled.
                    if (rcvAdapter == null) {
                        // A content click uses the item's link and falls back to competitionLink
                        // when it is null.
                        rcvAdapter = MelvoRiaHomeSectionsAdapter(
                            appImageLoader,
                            homeViewModel.dataSections,
                            onClick = { item -> melvoRiaHomeActivity.lorrorelNavigation.handleDeepLink(item.link ?: item.competitionLink) },
                            onClickViewAll = { link -> melvoRiaHomeActivity.lorrorelNavigation.handleDeepLink(link) },
                            onClickMember = { item -> melvoRiaHomeActivity.lorrorelNavigation.handleDeepLink(item.link) }
                        )
                        binding.rcvSections.adapter = rcvAdapter
                    }
                    binding.layoutError.hide()

                    // update data in adapter
                    rcvAdapter.notifyDataSetChanged()
                } ?: run {
                    // A success with null sections shows the error layout and leaves the previous
                    // rows untouched.
                    binding.layoutError.show()
                }
            }.onFailure {
                binding.layoutError.show()
            }
            // Runs after both success and failure, so the spinner never stays on.
            binding.swpRefresh.isRefreshing = false

        }
    }


    /**
     * Builds four placeholder rows: a title, four ongoing items, another title and four upcoming
     * items. Both sections share one contents list.
     */
    private fun updateShimmer() {
        val shimmerData = ArrayList<HomeSectionsItem>()
        val shimmerContents = arrayListOf(
            ContentItem(),
            ContentItem(),
            ContentItem(),
            ContentItem(),
        )
        shimmerData.add(
            HomeSectionsItem(
                type = "title",
                content = arrayListOf(ContentItem()),
            ),
        )
        shimmerData.add(
            HomeSectionsItem(
                type = "ongoing_competition",
                content = shimmerContents,
            ),
        )

        shimmerData.add(
            HomeSectionsItem(
                type = "title",
                content = arrayListOf(ContentItem()),
            ),
        )
        shimmerData.add(
            HomeSectionsItem(
                type = "upcoming_competition",
                content = shimmerContents,
            ),
        )
        binding.rcvSections.adapter = HomeSectionsShimmerAdapter(activity as MelvoRiaHomeActivity, shimmerData)
    }
}
