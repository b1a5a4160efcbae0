/*
 * Shows a home screen of sections in a RecyclerView, starting with shimmer placeholders and then
 * switching to real sections delivered by the shared view model's sectionsResponse. On view
 * creation it installs the shimmer adapter, sets the refresh spinner and starts observing the
 * response. A success rebuilds viewModel.sections, with a title row ahead of each supported
 * section. A failure hands the error to the host activity. Pull-to-refresh and the error layout's
 * retry both call refreshSections(true).
 */
package com.lorrorel.provider.fragments

import adapters.SectionsAdapter
import adapters.ShimmerSectionsAdapter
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
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MelvoRiaHomeActivity
import constants.SectionCodes
import databinding.FragmentChampionLeagueHomeBinding
import model.Section
import model.SectionItem
import viewmodel.ChampionLeagueViewModel

class MelvoRiaHomeFragment : Fragment() {
    /**
     * Scoped to the host activity, so viewModel.sections outlives this fragment's view and may
     * already hold data when the view is recreated.
     */
    private val viewModel: ChampionLeagueViewModel by activityViewModels()
    /**
     * Resolved on first use and only valid while the fragment sits in MelvoRiaHomeActivity;
     * any other host throws ClassCastException.
     */
    private val homeActivity by lazy { activity as MelvoRiaHomeActivity }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChampionLeagueHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChampionLeagueHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reports every resume of this fragment to the activity's screen tracker.
        homeActivity.screenTracker().onScreenResumed(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutError.hide()
        binding.layoutError.setOnRetryListener({ refreshSections(true) })
        homeActivity.setToolbarTitle(getString(R.string.champion_league_stitle_home))
        binding.swpRefresh.setOnRefreshListener { refreshSections(true) }
        // The shimmer adapter must be set before refreshSections so placeholders show while the
        // spinner runs. refreshSections(false) spins only when viewModel.sections is still empty.
        populateSections()
        refreshSections(false)
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_app_green))
        binding.rcvSections.setHasFixedSize(true)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. fold runs the
        // first lambda for a response and the second for an error.
        viewModel.sectionsResponse.observe(viewLifecycleOwner) {
            it.fold({ response ->
                binding.swpRefresh.isRefreshing = false
                binding.layoutError.hide()

                if (response.isSuccess) {
                    // Initialise sections
                    viewModel.sections.clear()
                    // The shimmer adapter is replaced only once. Later emissions reuse the same
                    // SectionsAdapter, which holds viewModel.sections itself, so notifying is
                    // enough.
                    if (binding.rcvSections.adapter !is SectionsAdapter) {
                        binding.rcvSections.adapter = SectionsAdapter(
                            activity as MelvoRiaHomeActivity, viewModel.sections, SectionClickListener(this),
                            SectionLoadListener(this),
                            SectionItemListener(this)
                        )
                    }

                    // Handle sections
                    response.sections?.forEach { item ->
                        if (SectionCodes.SUPPORTED.contains(item.code)) {
                            // A title row goes in only for a non-empty title. total must be
                            // non-null because of the !! operator. A total of 3 gives isSeeMore
                            // true, while a total of 1 gives false.
                            if (!TextUtils.isEmpty(item.title)) {
                                viewModel.sections.add(
                                    Section(
                                        type = "title",
                                        title = item.title,
                                        subtitle = item.subtitle,
                                        code = item.code,
                                        isSeeMore = item.total!! > 1,
                                        contentType = item.contentType
                                    )
                                )
                            }
                            // Sections whose code is not in SectionCodes.SUPPORTED are skipped
                            // together with their title.
                            viewModel.sections.add(item)
                        }
                    }
                    binding.rcvSections.adapter?.notifyDataSetChanged()
                }
                // API Generic Failure
                else {
                    // An empty message shows the error layout. A null message becomes the text
                    // "null", which is not empty, so it takes the else branch, which hides the
                    // error layout and removes the adapter, leaving the list blank.
                    if (TextUtils.isEmpty(response.message.toString())) {
                        binding.layoutError.visibility = View.VISIBLE
                    } else {
                        binding.layoutError.hide()
                        binding.rcvSections.adapter = null
                    }
                }
            }, {
                binding.swpRefresh.isRefreshing = false
                // The activity shows the error, and ErrorRetryListener gets this fragment for the
                // retry.
                homeActivity.showError(it, ErrorRetryListener(this))
            }
            )
        }
    }

    private fun refreshSections(manuallyTrigger: Boolean) {
        // Only a manual refresh or an empty section list turns the spinner on. The observer turns
        // it off again.
        if (viewModel.sections.isEmpty() || manuallyTrigger) {
            binding.swpRefresh.isRefreshing = true
            Handler(Looper.getMainLooper()).postDelayed({
            }, 300)
        }
    }

    /**
     * Populate sections container with shimmers
     */
    private fun populateSections() {
        // Sections list
        val sectionList: MutableList<Section> = arrayListOf()
        // dataList for the competition shimmers
        val dataList: MutableList<SectionItem> = arrayListOf(SectionItem(), SectionItem(), SectionItem(), SectionItem())
        // dataList for a shimmer title
        val shimmerTitleList: MutableList<SectionItem> = arrayListOf(SectionItem())

        // Title shimmer + loading
        sectionList.add(
            Section(
                type = "title",
                content = shimmerTitleList
            )
        )
        // Ongoing competitions + loading
        sectionList.add(
            Section(
                type = "ongoing_competition",
                content = dataList
            )
        )
        // Title shimmer + loading
        sectionList.add(
            Section(
                type = "title",
                content = arrayListOf(SectionItem())
            )
        )
        // Upcoming competitions + loading
        sectionList.add(
            Section(
                type = "upcoming_competition",
                content = dataList
            )
        )
        // Shows four rows: title, ongoing, title, upcoming. Both competition rows share one
        // dataList, so each shows four placeholder items.
        binding.rcvSections.adapter = ShimmerSectionsAdapter(activity as MelvoRiaHomeActivity, sectionList)
    }

    companion object {
        const val RETRY_CODE = 0
    }
}
