/*
 * Hosts a screen whose bottom navigation follows a navigation host fragment, and whose toolbar
 * back button closes the activity. Screens call setToolbarTitle first, which hides the filter
 * item, then setToolbarMenuClick to show it with their handler; the reverse order leaves it
 * hidden.
 */
package com.lorrorel.champion_league.home

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationBarView
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.databinding.ActivityMelvoRiaHomeBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setupSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MelvoRiaHomeActivity : Hilt_MelvoRiaHomeActivity() {

    private val homeViewModel: MelvoRiaHomeViewModel by viewModels()
    private lateinit var binding: ActivityMelvoRiaHomeBinding

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMelvoRiaHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpLoading(homeViewModel)
        binding.container.setupSnackbar(this, homeViewModel.snackbarMessage, 0)

        binding.toolbar.setNavigationOnClickListener { finish() }
        val navView: NavigationBarView = binding.navView

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_champion_league_home) as NavHostFragment
        val navController = navHostFragment.navController
        navView.setupWithNavController(navController)

        // A null tint list lets the navigation icons keep their own colors.
        navView.itemIconTintList = null
    }

    fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
        // Resetting the title also swaps the icon and hides the item, so a handler set earlier is
        // no longer reachable.
        binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter).apply {
            setIcon(R.drawable.ic_group_chat)
            isVisible = false
        }
    }

    fun setToolbarMenuClick(onClick: () -> Unit) {
        binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter).apply {
            isVisible = true
            // Returning false reports the click as not consumed.
            setOnMenuItemClickListener { onClick();false }
        }
    }

}
