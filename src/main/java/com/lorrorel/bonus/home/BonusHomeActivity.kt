/*
 * Runs the bonus home screen by showing a shimmer placeholder, asking the view model for the home
 * page detail, and rendering whatever response arrives through the observer. A successful response
 * refills the view model's dataSections list in place, keeping only the section types listed in
 * Const.BonusHomeSectionType, and redraws the adapter built on that same list. A failed response
 * shows the error layout. Retry and swipe-to-refresh both force a new request.
 */
package com.lorrorel.bonus.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lorrorel.bonus.Const
import com.lorrorel.bonus.R
import com.lorrorel.bonus.databinding.ActivityBonusHomeBinding
import com.lorrorel.bonus.detailscreen.BonusDetailActivity
import com.lorrorel.bonus.earning.BonusEarningsActivity
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setupSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * BonusHomeActivity:
 *
 * Home screen of the bonus feature: lists the bonus sections and opens the earnings and bonus detail screens.
 */
@AndroidEntryPoint
class BonusHomeActivity : Hilt_BonusHomeActivity() {
    @Inject
    lateinit var appImageLoader: AppImageLoader
    val bonusHomeViewModel: BonusHomeViewModel by viewModels()
    lateinit var binding: ActivityBonusHomeBinding

    /**
     * Switches between placeholder and content. True hides the refresh layout and the error and
     * empty layouts, and makes the earnings button INVISIBLE so it keeps its space while the
     * toolbar shimmer covers it. False restores the content but leaves the error and empty layouts
     * for the observer to decide.
     */
    private fun isShimmerVisible(visible: Boolean) {
        binding.llHomeShimmer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.swpRefresh.visibility = if (visible) View.GONE else View.VISIBLE
        if (visible) {
            binding.toolbar.btnShowEarning.visibility = View.INVISIBLE
            binding.toolbar.shimmerToolbarBtn.visibility = View.VISIBLE
            binding.layoutError.hide()
            binding.layoutEmpty.hide()
        } else {
            binding.toolbar.btnShowEarning.visibility = View.VISIBLE
            binding.toolbar.shimmerToolbarBtn.visibility = View.GONE
        }
    }

    private fun loadData(forceRefresh: Boolean) {
        // A non-forced load is skipped when the view model already holds sections, so only retry
        // and pull-to-refresh can repeat a request that produced data.
        if (bonusHomeViewModel.dataSections.isEmpty() || forceRefresh) {
            binding.swpRefresh.isRefreshing = true
            bonusHomeViewModel.getBonusHomePageDetail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBonusHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpLoading(viewModel = bonusHomeViewModel)
        binding.root.setupSnackbar(this, bonusHomeViewModel.snackbarMessage, 0)
        binding.toolbar.tvTitle.text = resources.getString(R.string.bonus_stitle_home)
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            isShimmerVisible(true)
            loadData(true)
        }

        binding.toolbar.ivHomeIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.btnShowEarning.setOnClickListener {
            val newIntent = Intent(this@BonusHomeActivity, BonusEarningsActivity::class.java)
            // Forwards the launching intent's data, as it came, and its action to the earnings
            // screen.
            newIntent.data = intent.data
            newIntent.action = intent.action
            // A negative request code makes startActivityForResult behave like startActivity, so
            // no result comes back to this screen.
            startActivityForResult(newIntent, -1, null)
        }

        isShimmerVisible(true)
        binding.swpRefresh.setOnRefreshListener {
            isShimmerVisible(true)
            loadData(true)
        }
        loadData(false)
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, com.lorrorel.core.R.color.color_app_green)
        )
        bonusHomeViewModel.bonusHomePageResponse.observe(this, Observer {
            binding.swpRefresh.isRefreshing = false
            isShimmerVisible(false)
            if (it.isSuccess) {
                binding.layoutError.hide()
                // The list is cleared rather than replaced because the adapter holds this same
                // list object. That lets the adapter be created once (see the check below) and
                // simply redraw on later responses.
                bonusHomeViewModel.dataSections.clear()
                if (binding.rcvSections.adapter !is BonusHomeSectionsAdapter) {
                    binding.rcvSections.adapter = BonusHomeSectionsAdapter(
                        appImageLoader,
                        bonusHomeViewModel.dataSections
                    ) { item ->
                        val newIntent = Intent(this@BonusHomeActivity, BonusDetailActivity::class.java)
                        // The detail screen receives the clicked item's id under the
                        // "bonus_campaign" key, along with this activity's intent data and action.
                        newIntent.putExtra("bonus_campaign", item.id)
                        newIntent.data = intent.data
                        newIntent.action = intent.action
                        startActivityForResult(newIntent, -1, null)
                    }
                }
                // A null sections list counts as empty. Sections whose type is not in
                // Const.BonusHomeSectionType are dropped, so a response of three sections with one
                // unlisted type shows two.
                for (section in it.sections ?: arrayListOf()) {
                    if (Const.BonusHomeSectionType.contains(section.type)) {
                        bonusHomeViewModel.dataSections.add(section)
                    }
                }
                (binding.rcvSections.adapter as? BonusHomeSectionsAdapter)?.notifyDataSetChanged()
                binding.layoutEmpty.hide()
                binding.rcvSections.visibility = View.VISIBLE
                // The empty layout appears, without its action button, only when nothing survived
                // the filter, and the list is hidden in its place.
                if (bonusHomeViewModel.dataSections.isEmpty()) {
                    binding.layoutEmpty.show()
                    binding.layoutEmpty.hideActionButton()
                    binding.rcvSections.visibility = View.GONE
                }
            } else {
                // On failure, the sections from the last success stay in the list and adapter
                // unchanged.
                binding.layoutError.show()
            }
        })
    }
}
