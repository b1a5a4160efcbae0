/*
 * Shows the user's pause types in a horizontal list and their pause requests filtered by status
 * tabs, with both lists loaded through PausesHomeViewModel. onCreate wires the views, tabs and
 * observers, and onResume calls loadData, which shows a shimmer and asks the view model for both
 * lists 300 ms later. Each observer refills one of two shared lists that the adapters hold by
 * reference and then notifies its adapter. After the history arrives it is filtered by the first
 * tab's tag, and 300 ms later updateEmptyUI chooses between the list and an empty state. Every
 * screen launched from here receives this activity's intent data and action.
 */
package com.lorrorel.pause.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.utils.Utils
import com.lorrorel.pause.PauseUtils
import com.lorrorel.pause.R
import com.lorrorel.pause.databinding.ActivityPauseHomeBinding
import com.lorrorel.pause.history.PauseHistoryAdapter
import com.lorrorel.pause.pause_request.PauseRequestActivity
import com.lorrorel.pause.history.PauseViewLinkActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PauseHomeActivity : Hilt_PauseHomeActivity() {

    /**
     * Set in onCreate before any other member touches a view, so nothing may read it earlier.
     */
    lateinit var binding: ActivityPauseHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPauseHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.title = getString(R.string.champion_pause_stitle_pauses)

        binding.btnShowPauses.setOnClickListener {
            val intent = Intent(this, PauseViewLinkActivity::class.java).apply {
                // The target screen reads the page address from the "url" extra, taken from the
                // stored pauses-info preference.
                putExtra("url", preferenceHelper.championAppPausesInfo)
                // The launch Uri is passed on as it came, and the action is copied, so the opened
                // screen receives the same deep link as this one.
                data = this@PauseHomeActivity.intent.data
                this.action = this@PauseHomeActivity.intent.action
            }
            startActivity(intent)
        }

        binding.clMain.setupSnackbar(this, pauseHomeViewModel.snackbarMessage, 0)

        // The adapter keeps the leaveTypes list itself, so the observer below can clear and refill
        // it in place and only needs to notify; a tap opens the request form preset to that type
        // through "pause_type_id", and the second callback does nothing.
        binding.rcvSections.adapter = PauseTypeHomeAdapter(
            leaveTypes,
            appImageLoader,
            { leaveType: PauseType ->
                val intent = Intent(this, PauseRequestActivity::class.java).apply {
                    putExtra("pause_type_id", leaveType.id)
                    data = this@PauseHomeActivity.intent.data
                    this.action = this@PauseHomeActivity.intent.action
                }
                startActivity(intent)
            }, {

            }
        )
        // The guard keeps a single spacing decoration on the list, so the gaps do not grow if this
        // code runs again.
        if (binding.rcvSections.itemDecorationCount == 0) {
            binding.rcvSections.addItemDecoration(
                HorizontalSpaceItemDecoration(this, com.lorrorel.core.R.dimen._6sdp, com.lorrorel.core.R.dimen._1sdp)
            )
        }
        // Tabs are cleared first so exactly these four exist, and their tags are the strings the
        // history filter and updateEmptyUI compare against.
        binding.tabPauses.removeAllTabs()

        binding.tabPauses.addTab(binding.tabPauses.newTab().setTag("on_hold").setText(getString(R.string.pause_history_tab_on_hold)))
        binding.tabPauses.addTab(binding.tabPauses.newTab().setTag("approved").setText(getString(R.string.pause_history_tab_approved)))
        binding.tabPauses.addTab(binding.tabPauses.newTab().setTag("rejected").setText(getString(R.string.pause_history_tab_rejected)))
        binding.tabPauses.addTab(binding.tabPauses.newTab().setTag("completed").setText(getString(R.string.pause_history_tab_completed)))

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first added tab never reaches it, while the history adapter is only assigned at the end
        // of onCreate.
        binding.tabPauses.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (binding.rcvHistory.adapter as PauseHistoryAdapter).filter.filter(tab.tag.toString())
                    // The 300 ms wait gives the filter time to apply its result before
                    // updateEmptyUI reads the adapter's item count.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            updateEmptyUI()
                        },
                        300
                    )
                }

                override fun onTabUnselected(p0: TabLayout.Tab) {
                }

                override fun onTabReselected(p0: TabLayout.Tab) {
                }
            }
        )

        binding.layoutError.hide()
        // Retry hides the error view and starts a full reload, shimmer included.
        binding.layoutError.onClickRetryButton(
            {
                binding.layoutError.hide()
                loadData()
            }
        )

        // Pull-to-refresh uses the same loadData path; the spinner is stopped by the history
        // observer, not here.
        binding.swpRefresh.setOnRefreshListener { loadData() }
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, com.lorrorel.core.R.color.color_app_green))
        /** Observers */
        pauseHomeViewModel.getLeaveTypesResponse.observe(
            this, {
                // A null response is ignored, leaving the previous pause types on screen.
                it?.let { leaveTypesResponse ->
                    leaveTypes.clear()
                    leaveTypes.addAll(leaveTypesResponse.sections ?: emptyList())
                    // pauseUtils receives the same list instance, so later clears and refills here
                    // are visible through it as well.
                    pauseUtils.pauseTypeList = leaveTypes
                    binding.rcvSections.adapter?.notifyDataSetChanged()

                    val layoutParams = binding.clPauseTypes.layoutParams
                    // With four or more types the container is fixed at the _110sdp height, so 5
                    // types get that height; with 3 types it wraps its content.
                    if (leaveTypes.size >= 4) {
                        layoutParams.height = resources.getDimensionPixelSize(com.lorrorel.core.R.dimen._110sdp)
                        binding.clPauseTypes.layoutParams = layoutParams
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.clPauseTypes.layoutParams = layoutParams
                    }
                }
            }
        )
        // The history response ends loading: it hides the shimmer and error, stops the refresh
        // spinner and replaces championPauses, keeping it empty when sections is null.
        pauseHomeViewModel.getHomeListResponse.observe(
            this, { pausesHomeResponse: LeaveRequestsResponse ->
                isShimmerVisible(false)
                binding.layoutError.hide()
                binding.swpRefresh.isRefreshing = false
                championPauses.clear()

                pausesHomeResponse.sections?.let {
                    championPauses.addAll(it)
                }
                binding.rcvHistory.adapter?.notifyDataSetChanged()
                binding.layoutEmpty.hideActionButton()
                // The empty view takes a third of the screen height, so a 1920 px screen gives 640
                // px.
                binding.layoutEmpty.layoutParams.height = Utils.getScreenHeight() / 3
                (binding.rcvHistory.adapter as PauseHistoryAdapter).filter.filter(binding.tabPauses.getTabAt(0)?.tag.toString())
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        updateEmptyUI()
                    },
                    300
                )
                // Selecting the first tab makes the visible selection match that filter; if it is
                // already selected only the empty onTabReselected runs, otherwise onTabSelected
                // filters again by the same tag.
                binding.tabPauses.selectTab(binding.tabPauses.getTabAt(0))
            }
        )

        binding.fabOpen.setOnClickListener {
            val intent = Intent(this, PauseRequestActivity::class.java).apply {
                data = this@PauseHomeActivity.intent.data
                this.action = this@PauseHomeActivity.intent.action
            }
            startActivity(intent)
        }

        // Tapping a history row opens the request screen for that request through
        // "pause_request_id".
        binding.rcvHistory.adapter = PauseHistoryAdapter(
            championPauses,
            appImageLoader,
            { championPause: PauseRequest ->
                val intent = Intent(this, PauseRequestActivity::class.java).apply {
                    putExtra("pause_request_id", championPause.id)
                    data = this@PauseHomeActivity.intent.data
                    this.action = this@PauseHomeActivity.intent.action
                }
                startActivity(intent)
            }
        )
    }

    /**
     * Reloading on every resume refreshes both lists when the user returns from a request screen.
     */
    override fun onResume() {
        super.onResume()

        loadData()
    }

    /**
     * The shimmer is shown at once and the two requests go out together 300 ms later; their
     * results arrive only through the observers in onCreate.
     */
    private fun loadData() {
        isShimmerVisible(true)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                pauseHomeViewModel.getLeaveTypesList()
                pauseHomeViewModel.getChampionPausesHomeList()
            },
            300
        )
    }

    /**
     * The list shows when the filtered adapter has items; otherwise the empty view shows. Its
     * title, message and icon follow the selected tab's tag, and a tag matching no branch leaves
     * the previous texts.
     */
    fun updateEmptyUI() {
        binding.layoutEmpty.hide()
        binding.rcvHistory.visibility = View.VISIBLE
        if ((binding.rcvHistory.adapter as PauseHistoryAdapter).itemCount <= 0) {
            binding.layoutEmpty.show()
            binding.rcvHistory.visibility = View.GONE
        }

        when (binding.tabPauses.getTabAt(binding.tabPauses.selectedTabPosition)?.tag) {
            "on_hold" -> {
                binding.layoutEmpty.setMsg(getString(R.string.leave_empty_pending_pause_requests_title))
                binding.layoutEmpty.setSubMsg(getString(R.string.leave_empty_pending_pause_requests_message))
                binding.layoutEmpty.setIcon(R.drawable.empty_pending_requests)
            }
            "approved" -> {
                binding.layoutEmpty.setMsg(getString(R.string.leave_empty_approved_pause_requests_title))
                binding.layoutEmpty.setSubMsg(getString(R.string.leave_empty_approved_pause_requests_message))
                binding.layoutEmpty.setIcon(R.drawable.empty_approved_requests)
            }
            "rejected" -> {
                binding.layoutEmpty.setMsg(getString(R.string.leave_empty_rejected_pause_requests_title))
                binding.layoutEmpty.setSubMsg(getString(R.string.leave_empty_rejected_pause_requests_message))
                binding.layoutEmpty.setIcon(R.drawable.empty_rejected_requests)
            }
            "completed" -> {
                binding.layoutEmpty.setMsg(getString(R.string.leave_empty_completed_pause_requests_title))
                binding.layoutEmpty.setSubMsg(getString(R.string.leave_empty_completed__pause_requests_message))
                binding.layoutEmpty.setIcon(R.drawable.empty_ended_requests)
            }
        }
    }

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var pauseUtils: PauseUtils

    /**
     * While loading, the shimmer replaces the refresh list, history title, tabs and type
     * container, and the pauses button is tinted grey without being disabled; false restores the
     * content and a green tint.
     */
    private fun isShimmerVisible(value: Boolean) {
        binding.llHomeShimmer.visibility = if (value) View.VISIBLE else View.GONE
        binding.swpRefresh.visibility = if (value) View.GONE else View.VISIBLE
        binding.tvBreakHistory.visibility = if (value) View.GONE else View.VISIBLE
        binding.tabPauses.visibility = if (value) View.GONE else View.VISIBLE
        binding.clPauseTypes.visibility = if (value) View.GONE else View.VISIBLE

        if (value) {
            binding.btnShowPauses.background.setTint(Color.parseColor("#D8D8D8"))
            binding.btnShowPauses.setTextColor(Color.parseColor("#D8D8D8"))

            binding.layoutError.hide()
        } else {
            binding.btnShowPauses.background.setTint(Color.parseColor("#179138"))
            binding.btnShowPauses.setTextColor(Color.parseColor("#179138"))
        }
    }

    /**
     * Both lists are handed to the adapters and pauseUtils by reference, so they are cleared and
     * refilled in place and never reassigned.
     */
    val championPauses = arrayListOf<PauseRequest>()
    val leaveTypes = arrayListOf<PauseType>()
    /**
     * Scoped to this activity by viewModels(), so its LiveData outlives configuration changes and
     * observers re-registered in onCreate receive the last value.
     */
    private val pauseHomeViewModel: PausesHomeViewModel by viewModels()
}
