/*
 * Shows the champion's own profile as a list of sections fetched through the activity-scoped home
 * view model. Shimmer placeholders fill the list first, then the observed page result either swaps
 * in the real section adapter or handles the failure. A failure whose status is the auth-error
 * code is sent to the parent as a session-expired fragment result. Any other failure shows a
 * snackbar, and shows the retry layout only if placeholders are still on screen.
 */
package com.lorrorel.champion_league.championProfile

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.MelvoRiaProfilePageResponse
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.ProfileContentItem
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.ProfileSectionItem
import com.lorrorel.champion_league.databinding.FragmentMelvoRiaMyProfileBinding
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.Filters
import com.lorrorel.champion_league.home.MelvoRiaHomeActivity
import com.lorrorel.champion_league.home.MelvoRiaHomeViewModel
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.displaySnackError
import com.lorrorel.core.extensions.parseErrorBody
import com.lorrorel.core.network.Resource
import com.lorrorel.core.utils.TOKEN_SESSION_EXPIRED
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.HttpException

@AndroidEntryPoint
class MelvoRiaMyProfileFragment :
    Hilt_MelvoRiaMyProfileFragment<FragmentMelvoRiaMyProfileBinding>(FragmentMelvoRiaMyProfileBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader
    /**
     * Scoped to the host activity, so sections fetched earlier outlive this fragment's view and
     * can be reused without a new request.
     */
    val homeViewModel: MelvoRiaHomeViewModel by activityViewModels()
    val filterList = arrayListOf<String>()

    /**
     * Fetches only when nothing is cached or the caller forces it: the first load passes false,
     * while retry and swipe-to-refresh pass true.
     */
    fun loadData(showLoader: Boolean) {
        if (homeViewModel.profileDataSections.isEmpty() || showLoader) {
            // Both outcome branches of handleProfilePageResponse turn the spinner off again.
            binding.swpRefresh.isRefreshing = true
            // An empty filter list is sent as a null period type rather than an empty list.
            val filters = Filters(
                periodType = if (filterList.isNullOrEmpty()) null else filterList
            )
            homeViewModel.getChampionProfileDetail(filters)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton { loadData(true) }

        val activity = requireActivity() as MelvoRiaHomeActivity
        activity.setToolbarTitle(getString(R.string.champion_league_stitle_my_profile))

        // Set before any data arrives so the list has placeholders until the response replaces the
        // adapter.
        updateShimmer()

        binding.swpRefresh.setOnRefreshListener { loadData(true) }
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), com.lorrorel.core.R.color.color_app_green
            )
        )

        // update list of profile section to display
        loadData(false)

        binding.rcvProfileSections.setHasFixedSize(true)

        // Registered after loadData and tied to the view lifecycle, so responses only touch the
        // binding while the view exists.
        homeViewModel.melvoRiaProfilePageResponse.observe(
            viewLifecycleOwner,
            ::handleProfilePageResponse
        )
    }

    private fun handleProfilePageResponse(state: Result<MelvoRiaProfilePageResponse>) {
        state.onSuccess { responseData ->
                    binding.swpRefresh.isRefreshing = false
                    // When the response has no sections, let yields null, so the list is emptied
                    // and the error layout keeps its current visibility.
                    binding.rcvProfileSections.adapter = responseData.sections?.let { data ->
                        binding.layoutError.hide()
                        MelvoRiaProfileSectionAdapter(
                            appImageLoader, ArrayList(data), {}, {}, {}
                        )
                    }
        }.onFailure { error ->
                // The failure as the screen reads it: the HTTP code and the server's error body.
                val body = (error as? HttpException)?.response().parseErrorBody()
                // A failure that is not an HttpException gives a null code and body, so it never
                // counts as an auth error and falls through to the snackbar.
                val state = Resource.Error(body?.message, (error as? HttpException)?.code(), body)
                binding.swpRefresh.isRefreshing = false
                // Session expiry is reported to the parent with the server's message, or the
                // failure's own message when no body is present.
                if (state.code == Resource.STATUS_AUTH_ERROR) {
                    setFragmentResult(
                        TOKEN_SESSION_EXPIRED,
                        bundleOf("msg" to (state.message ?: error.localizedMessage.orEmpty()))
                    )
                } else {
                    // Shimmer placeholders are cleared and the error layout offers a retry.
                    if (binding.rcvProfileSections.adapter is ProfileDetailSectionShimmerAdapter) {
                        binding.rcvProfileSections.adapter = null
                        binding.layoutError.visibility = View.VISIBLE
                    }
                    // The server's message from the error body is shown, or the failure's own one.
                    binding.root.displaySnackError(
                        message = state.data?.message ?: error.localizedMessage.orEmpty()
                    )
                }
        }
    }

    fun updateShimmer() {
        // Inside with, this is the new list, and it becomes the data of the shimmer adapter below.
        with(ArrayList<ProfileSectionItem>()) {
            val contentList = arrayListOf(
                ProfileContentItem(),
                ProfileContentItem(),
                ProfileContentItem(),
                ProfileContentItem()
            )

            // add shimmer for first element
            add(
                ProfileSectionItem(
                    type = "champion_detail", content = contentList
                )
            )

            val titleContentList = arrayListOf(ProfileContentItem())
            // add shimmer for the title and the profile sections
            add(ProfileSectionItem(type = "title", content = titleContentList))
            // The cups and competitions placeholders share the same four-item list as the detail
            // section; the title gets its own single item.
            add(ProfileSectionItem(type = "champion_cups", content = contentList))
            add(ProfileSectionItem(type = "champion_competitions", content = contentList))
            binding.rcvProfileSections.adapter =
                ProfileDetailSectionShimmerAdapter(activity as MelvoRiaHomeActivity, this)
        }
    }
}
