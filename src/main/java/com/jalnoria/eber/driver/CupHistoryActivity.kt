/*
 * Shows a tabbed history of cups won, with one tab for each competition type: all, team and
 * individual. Choosing a tab maps the tab's label to a type key and places a CupHistoryFragment,
 * tagged with that key, in the content frame. The shared TeamCompetitionViewModel drives the
 * loading indicator through its progress value and the snackbar through its messages. Network
 * changes show or dismiss the no-internet dialog.
 */
package com.jalnoria.eber.driver

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.jalnoria.eber.driver.binding.ActivityCupHistoryBinding
import com.jalnoria.eber.driver.earning.CupHistoryFragment
import com.jalnoria.eber.driver.utils.setupSnackbar
import com.jalnoria.eber.driver.viewmodel.TeamCompetitionViewModel
import com.google.android.material.tabs.TabLayout
import com.lorrorel.provider.R

class CupHistoryActivity : BaseActivity() {
    private lateinit var binding: ActivityCupHistoryBinding
    val viewModel: TeamCompetitionViewModel by viewModels()
    /**
     * Holds the type key of the tab shown now; it starts at "all" to match the first tab added.
     */
    var selectedType: String? = "all"

    override fun onChanged2(isNetWorkOn: Boolean) {
        if (isNetWorkOn) {
            dismissNoInternetDialog()
        } else showNoInternetDialog()
    }

    /**
     * A null fragment is ignored, so no transaction is started.
     */
    private fun replaceFragment(fragment: Fragment?, key: String) {
        fragment?.run {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.contain_fragment_frame,
                    fragment, key
                ).commit()
        }
    }

    /**
     * Reuses a fragment already registered under this tag if there is one, and otherwise creates a
     * new one; either way the fragment replaces whatever is in the frame.
     */
    private fun showCupFragment(type: String) {
        val fragment = supportFragmentManager.findFragmentByTag(type)

        if (fragment == null) {
            replaceFragment(CupHistoryFragment(), type)
        } else {
            val cupHistoryFragment = fragment as CupHistoryFragment
            replaceFragment(cupHistoryFragment, type)
        }
    }

    /**
     * Each badge call is null-safe, so nothing happens when no badge exists at that position.
     */
    fun setTabBadge(tabPosition: Int, count: Int) {
        binding.cupTabs?.let {
            val badge = it.getBadgeAt(tabPosition)
            badge?.setVisible(true)
            badge?.setBadgeCount(count)
            badge?.update()
        }
    }

    private fun setupTabs() {

        binding.cupTabs.addTab(binding.cupTabs.newTab().setText(getString(R.string.competition_type_all)))
        binding.cupTabs.addTab(binding.cupTabs.newTab().setText(getString(R.string.competition_type_team)))
        binding.cupTabs.addTab(binding.cupTabs.newTab().setText(getString(R.string.competition_type_individual)))

        binding.cupTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Compares the tab's text with the same string resources used to create the tabs,
                // so the labels decide the key; an unmatched label falls back to "all".
                selectedType = when (tab.text) {
                    getString(R.string.competition_type_all) -> "all"
                    getString(R.string.competition_type_individual) -> "individual"
                    getString(R.string.competition_type_team) -> "team"
                    else -> "all"
                }
                showCupFragment(selectedType!!)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The listener is attached after the tabs are added, so the first fragment is shown here
        // directly.
        showCupFragment(selectedType!!)
    }


    override fun onBackArrowClick() {
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-out animation after the activity finishes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        val id = v.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCupHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setTitleText(resources.getString(R.string.stitle_history_of_cups_won))
        setupSnackbar(
            binding.clMain,
            this,
            viewModel.messages,
            0
        )

        setupTabs()

        viewModel.progress.observe(this) {
            if (it) showLoading() else hideLoading()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        // These listeners are registered again on every resume, with this activity as the target.
        setProviderListener(this)
        setChatListener(this)
    }

}
