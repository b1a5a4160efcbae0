/*
 * Shows competitions in three tabs (all, team, individual), putting a CompetitionListFragment into
 * one frame container for the chosen type, using the type string as the fragment tag. onCreate
 * builds the view, toolbar and snackbar, then sets up the tabs, which shows the "all" list at
 * once. If the shared AppDataManager has no country list yet, it loads one in the background and
 * stores it there. Connectivity changes show or hide a no-internet dialog, and going back plays a
 * slide animation.
 */
package com.jalnoria.eber.driver

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.jalnoria.eber.driver.api.RetrofitProvider
import com.jalnoria.eber.driver.binding.ActivityCompetitionListBinding
import com.jalnoria.eber.driver.earning.CompetitionListFragment
import com.jalnoria.eber.driver.model.AppDataManager
import com.jalnoria.eber.driver.utils.Logger2
import com.jalnoria.eber.driver.utils.RetryHelper
import com.jalnoria.eber.driver.utils.setupSnackbar
import com.jalnoria.eber.driver.viewmodel.HistoryViewModel
import com.google.android.material.tabs.TabLayout
import com.lorrorel.provider.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompetitionListActivity : BaseActivity() {
    private lateinit var binding: ActivityCompetitionListBinding
    val viewModel: HistoryViewModel by viewModels()

    /**
     * Starts as "all" so the first list can be shown before any tab is tapped; the value is also
     * the fragment tag.
     */
    var selectedType: String? = "all"

    private fun replaceFragment(fragment: Fragment?, tag: String) {
        if (fragment == null) return
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.contain_fragment_frame, fragment, tag)
        transaction.commit()
    }
    private fun showTypeFragment(tag: String) {
        // Reuses a fragment already registered under this tag; otherwise a new
        // CompetitionListFragment is created.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            replaceFragment(CompetitionListFragment(), tag)
        } else {
            replaceFragment(
                supportFragmentManager.findFragmentByTag(tag) as CompetitionListFragment?,
                tag
            )
        }
    }

    private fun setupTabs() {
        binding.competitionTabs.apply {
            addTab(newTab().setText(getString(R.string.competition_type_all)))
            addTab(newTab().setText(getString(R.string.competition_type_team)))
            addTab(newTab().setText(getString(R.string.competition_type_individual)))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Maps the tab back to a type by comparing its label with the same string
                    // resources used to build it; selecting the team tab gives "team", and an
                    // unmatched label falls back to "all".
                    selectedType = when (tab.text) {
                        getString(R.string.competition_type_all) -> "all"
                        getString(R.string.competition_type_individual) -> "individual"
                        getString(R.string.competition_type_team) -> "team"
                        else -> "all"
                    }
                    showTypeFragment(selectedType!!)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        // The listener is attached after the tabs are added, so it does not fire for the first
        // tab; this call shows the "all" list directly.
        showTypeFragment(selectedType!!)
    }

    // Public helper to set badge on a tab by index
    fun setTabBadge(tabIndex: Int, count: Int) {
        if (binding.competitionTabs == null) return
        val tab = binding.competitionTabs.badgeBuilder(tabIndex)
        tab.hasBadge(true)
        tab.badgeCount(count)
        tab.build()
    }

    /**
     * Connectivity callback: true closes the no-internet dialog and false shows it.
     */
    override fun onChanged2(isConnected: Boolean) {
        if (isConnected) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onToolbarBackPressed() {
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed() so the slide animation applies to the screen being
        // left.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompetitionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setTitleText(getString(R.string.stitle_all_competition))
        setupSnackbar(binding.clWalletHistory, this, viewModel.messages, 0)
        setupTabs()

        // Fetches countries only when none are cached; a successful response with null countries
        // leaves the cache empty.
        if (AppDataManager.getInstance().items == null) {
            // The subscription is kept in the view model's disposables. RetryHelper decides when
            // to retry, and an error that gets past it is only logged.
            viewModel.disposables.add(
                RetrofitProvider.getInstance().getCountries()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen { RetryHelper.retryOnError(it) }
                    .subscribe(
                        { countryListResponse ->
                            if (countryListResponse.isSuccess) {
                                countryListResponse.countries?.let {
                                    AppDataManager.getInstance().items = it
                                }
                            }
                        }, { throwable ->
                            Logger2.logThrowable(TAG, throwable)
                        })
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity again as provider and chat listener on every resume.
        setProviderListener(this)
        setChatListener(this)
    }
}
