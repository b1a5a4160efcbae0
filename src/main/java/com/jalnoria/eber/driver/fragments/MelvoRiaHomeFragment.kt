/*
 * Shows the home list of competition sections, first as placeholder sections and then as the
 * sections delivered by the activity-scoped OrderListViewModel. onViewCreated installs the
 * placeholder adapter, wires pull-to-refresh and the error layout's retry, starts a load and
 * observes ordersData. loadData asks the view model to fetch after a short delay. onResultReceived
 * turns each response into rows in the view model's orderItems list, which a
 * ChampionSectionAdapter displays. The binding must be inflated in onCreateView before
 * onViewCreated touches it.
 */
package com.jalnoria.eber.driver.fragments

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
import app.analytics.ScreenTracker
import app.ui.binding.MelvoRiaHomeBinding2
import utils.AppConfig
import app.util.AppUtils
import app.viewmodel2.OrderListViewModel
import adapters.ChampionSectionAdapter
import adapters.CompetitionSectionAdapter3
import melvoria.MelvoRiaHomePageResponse
import melvoria.ContentItem
import melvoria.HomeSection
import com.jalnoria.eber.driver.MelvoRiaHomeActivity
import com.lorrorel.provider.R

class MelvoRiaHomeFragment : Fragment() {


    private val tag = MelvoRiaHomeFragment::class.java.simpleName
    /**
     * Fetches only when there are no items yet or the caller forces it. The spinner starts at once
     * while fetchOrders runs 300 ms later on the main thread. For example, the first load passes
     * false, so a view recreated over a non-empty orderItems list does no fetch.
     */
    private fun loadData(showLoading: Boolean) {
        if (viewModel.orderItems.isEmpty() || showLoading) {
            binding.refreshLayout.isRefreshing = true
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.fetchOrders()
            }, 300)
        }
    }

    /**
     * Builds the rows in place: orderItems is cleared and refilled, and the adapter holds that
     * same list, so notifyDataSetChanged shows the new rows.
     */
    private fun onResultReceived(result: MelvoRiaHomePageResponse) {
        binding.refreshLayout.isRefreshing = false
        if (result.isSuccess) {
            viewModel.orderItems.clear()

            // Replaces the placeholder adapter only once; later responses reuse the existing
            // ChampionSectionAdapter.
            if (binding.sectionList.adapter !is ChampionSectionAdapter) {
                binding.sectionList.adapter = ChampionSectionAdapter(
                    activity as MelvoRiaHomeActivity,
                    viewModel.orderItems,
                    { item -> item.competitionLink?.let { hostActivity.openLink(it) } },
                    { link -> hostActivity.openLink(link) },
                    { item -> item.link?.let { hostActivity.openLink(it) } }
                )
            }

            (result.sections ?: emptyList()).forEach { section ->
                if (AppConfig.competitionTabs.contains(section.type)) {
                    // A titled section gets a synthetic title row before it. contentSize must be
                    // non-null here, and showViewAll is true only above one item, so 3 gives true
                    // and 1 gives false.
                    if (!TextUtils.isEmpty(section.title)) {
                        viewModel.orderItems.add(
                            HomeSection(
                                link = section.link,
                                description = section.description,
                                type = "title",
                                title = section.title,
                                type2 = section.type,
                                showViewAll = section.contentSize!! > 1
                            )
                        )
                    }
                    viewModel.orderItems.add(section)
                }
            }

            (binding.sectionList.adapter as? ChampionSectionAdapter)?.notifyDataSetChanged()
        } else {
            // A null or empty error code takes the first branch; any other code also detaches the
            // adapter, so the list shows no rows.
            if (TextUtils.isEmpty(result.errorCode?.toString())) {
                binding.errorLayout.y0()
            } else {
                binding.errorLayout.v0()
                binding.sectionList.adapter = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = MelvoRiaHomeBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hostActivity.setToolbarTitle2(getString(R.string.champion_league_stitle_home))
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackFragment(requireContext(), this)
    }

    /**
     * Lazy, so the cast happens on first use; the fragment must be hosted by MelvoRiaHomeActivity
     * or the cast throws.
     */
    private val hostActivity: MelvoRiaHomeActivity by lazy { activity as MelvoRiaHomeActivity }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.errorLayout.v0()
        binding.errorLayout.x0 {
            loadData(true)
        }


        // Placeholder sections shown until the real sections arrive; both competition sections share one item list
        val competitionItems = arrayListOf(
            ContentItem(),
            ContentItem(),
            ContentItem(),
            ContentItem()
        )
        val list = java.util.ArrayList<HomeSection>()
        list.add(
            HomeSection(
                content_list = arrayListOf(
                    ContentItem()
                ),
                type = "title"
            )
        )
        list.add(
            HomeSection(
                type = "ongoing_competition", content_list = competitionItems
            )
        )
        list.add(
            HomeSection(
                content_list = arrayListOf(
                    ContentItem()
                ),
                type = "title"
            )
        )
        list.add(
            HomeSection(
                type = "upcoming_competition", content_list = competitionItems
            )
        )

        binding.sectionList.adapter = CompetitionSectionAdapter3(activity as MelvoRiaHomeActivity, list)

        // When offline, the spinner is stopped right away and nothing is fetched.
        binding.refreshLayout.setOnRefreshListener {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                loadData(true)
            } else {
                binding.refreshLayout.isRefreshing = false
            }
        }
        // Not forced, so it fetches only while orderItems is still empty.
        loadData(false)
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_app_green
            )
        )
        binding.sectionList.setHasFixedSize(true)




        viewModel.ordersData.observe(viewLifecycleOwner) { result ->
            onResultReceived(result)
        }


    }


    /**
     * Scoped to the host activity, so orderItems and ordersData outlive this fragment's view.
     */
    private val viewModel: OrderListViewModel by activityViewModels()

    private lateinit var binding: MelvoRiaHomeBinding2
}
