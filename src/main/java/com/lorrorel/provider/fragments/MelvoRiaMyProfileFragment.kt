/*
 * Shows a profile screen as a list of sections that are loaded through a view model shared with
 * the host activity. onCreateView binds three required views, and onViewCreated shows placeholder
 * rows, starts a load and observes its result. On success the fetched sections are filtered by
 * allowed key, each titled section gets a synthetic header row before it, and the shared list is
 * drawn by a sections adapter. On failure the host activity shows the error with a retry handler.
 * Pull-to-refresh and retry both go through refreshView, which fetches after a short delay.
 */
package com.lorrorel.provider.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorrorel.core.components.RetryErrorLayout
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MelvoRiaHomeActivity
import lm.SectionKeys
import mm.MelvoRiaMyProfileViewModel
import vj.ChampionProfileAdapter
import vj.ProfileSectionsAdapter
import vl.ProfileSection
import vl.SectionItem
import xj.MelvoRiaMyProfileBinding

class MelvoRiaMyProfileFragment : Fragment() {
    /**
     * Each name held here is reloaded through getSectionItems when the user taps retry.
     */
    private val sectionNames = ArrayList<String>()

    /**
     * Scoped to the activity, so viewModel.sections outlives this fragment's view and is the same
     * list that ProfileSectionsAdapter reads.
     */
    private val viewModel: MelvoRiaMyProfileViewModel by activityViewModels()

    private lateinit var binding: MelvoRiaMyProfileBinding
    /**
     * Cast on first use, so it throws ClassCastException if another activity hosts the fragment.
     */
    private val homeActivity: MelvoRiaHomeActivity by lazy { activity as MelvoRiaHomeActivity }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_champion_league_my_profile, container, false)

        // Tracks which required view was not found, for the error message below
        var missingId = R.id.layoutError
        // Views are looked up in the order layoutError, rcvProfileSections, swpRefresh, and
        // missingId moves ahead before each lookup, so the exception names the first view that is
        // absent.
        val layoutError = view.findViewById<RetryErrorLayout>(R.id.layoutError)
        if (layoutError != null) {
            missingId = R.id.rcvProfileSections
            val rcvProfileSections = view.findViewById<RecyclerView>(R.id.rcvProfileSections)
            if (rcvProfileSections != null) {
                missingId = R.id.swpRefresh
                val swpRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swpRefresh)
                if (swpRefresh != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws.
                    val root = view as ConstraintLayout
                    binding = MelvoRiaMyProfileBinding(layoutError, rcvProfileSections, root, swpRefresh)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the fragment is registered again each time it returns to the
        // foreground.
        homeActivity.getFragmentObserver().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutError.hideError()
        binding.layoutError.setOnRetryListener { retryCallback() }

        homeActivity.setToolbarTitle(getString(R.string.champion_league_stitle_my_profile))

        // Set before the first fetch, so placeholder rows show while the request runs.
        setupAdapter()

        binding.swpRefresh.setOnRefreshListener { refreshView(skipTransition = true) }
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_app_green))
        // With false, a fetch starts only when viewModel.sections is empty, so a recreated view
        // sends no request when the activity-scoped model already holds sections.
        refreshView(false)

        binding.rcvProfileSections.setHasFixedSize(true)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed while
        // the fragment lives on.
        viewModel.sectionsResult.observe(viewLifecycleOwner) { profileResult ->
            profileResult
                .onSuccess { response ->
                    binding.swpRefresh.isRefreshing = false
                    binding.layoutError.hideError()

                    if (response.isSuccess) {
                        // The adapter holds this same list, so it is cleared and refilled in
                        // place; without the clear, every refresh would append duplicates.
                        viewModel.sections.clear()
                        // Swaps the placeholder ChampionProfileAdapter out only once; later
                        // refreshes reuse the adapter and just notify it.
                        if (binding.rcvProfileSections.adapter !is ProfileSectionsAdapter) {
                            binding.rcvProfileSections.adapter = ProfileSectionsAdapter(
                                activity as MelvoRiaHomeActivity,
                                viewModel.sections,
                                ProfileSectionHandler(this@MelvoRiaMyProfileFragment),
                                ProfileItemHandler(this@MelvoRiaMyProfileFragment),
                                ProfileExtraHandler(this@MelvoRiaMyProfileFragment)
                            )
                        }

                        val sections = response.data ?: ArrayList()
                        sections.filter { it.key in SectionKeys.allowed }
                            .forEach { section ->
                                if (!TextUtils.isEmpty(section.title)) {
                                    // Example: fetched [A titled "Cups", B untitled] becomes
                                    // [header "Cups", A, B]; the header copies A's icon and
                                    // subtitle and shows the subtitle only when it is not blank.
                                    val title =
                                        ProfileSection(
                                            key = "title",
                                            icon = section.icon,
                                            title = section.title,
                                            subtitle = section.subtitle,
                                            showSubtitle = !section.subtitle.isNullOrBlank()
                                        )

                                    viewModel.sections.add(title)
                                }

                                viewModel.sections.add(section)
                            }
                        // Searches every fetched section, filtered or not, for the first key
                        // starting with "champion_detail"; if its first item's count is below 1
                        // (e.g. 0), an "empty_detail" row is appended, while a missing section,
                        // item or count adds nothing.
                        if (sections.find { it.key.startsWith("champion_detail") }?.items?.let { items -> items.firstOrNull()?.count?.let { count -> count.toInt() < 1 } } == true) {
                            viewModel.sections.add(ProfileSection(key = "empty_detail"))
                        }

                        (binding.rcvProfileSections.adapter as? ProfileSectionsAdapter)?.notifyDataSetChanged()
                    } else if (TextUtils.isEmpty("${response.error}")) {
                        binding.layoutError.visibility = View.VISIBLE
                    } else {
                        binding.layoutError.hideError()
                        // Removing the adapter empties the list on this path.
                        binding.rcvProfileSections.adapter = null
                    }
                }
                .onFailure { throwable ->
                    binding.swpRefresh.isRefreshing = false
                    // The handler is tied to this fragment so the host activity can route a retry
                    // back here.
                    homeActivity.showError(
                        throwable,
                        ErrorRetryHandler(this@MelvoRiaMyProfileFragment)
                    )
                }
        }
    }

    /**
     * Shows the spinner, then after 300 ms asks the view model to load; the result arrives in the
     * sectionsResult observer, which stops the spinner. skipTransition true forces a fetch even
     * when sections are already loaded.
     */
    fun refreshView(skipTransition: Boolean) {
        if (viewModel.sections.isEmpty() || skipTransition) {
            binding.swpRefresh.isRefreshing = true

            Handler(Looper.getMainLooper()).postDelayed(Runnable { viewModel.getProfileSections() }, 300)
        }
    }

    private fun setupAdapter() {
        val previewSections = ArrayList<ProfileSection>()
        // This one four-item list of null entries is shared by the detail, cups and competitions
        // placeholders.
        val items = arrayListOf(SectionItem(null), SectionItem(null), SectionItem(null), SectionItem(null))
        previewSections.add(ProfileSection(key = "champion_detail", items = items))
        previewSections.add(ProfileSection(key = "title", items = arrayListOf(SectionItem(null))))
        previewSections.add(ProfileSection(key = "champion_cups", items = items))
        previewSections.add(ProfileSection(key = "champion_competitions", items = items))

        binding.rcvProfileSections.adapter = ChampionProfileAdapter(activity as MelvoRiaHomeActivity, previewSections)
    }

    /**
     * Reloads each name in sectionNames, then forces a full refresh regardless of loaded data.
     */
    private fun retryCallback() {
        sectionNames.forEach { sectionName -> viewModel.getSectionItems(sectionName) }
        refreshView(skipTransition = true)
    }
}
