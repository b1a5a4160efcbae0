/*
 * The home screen. It inflates its layout by hand, builds the binding from the required child
 * views, and binds the view model and a loader. It then makes the shared toolbar the action bar,
 * links the bottom navigation to the nav host's controller, and installs a back-press callback.
 * The view model is resolved lazily through the three getter objects.
 */
package com.lorrorel.provider.activities

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrorel.provider.R
import databinding.ActivityChampionLeagueHomeBinding
import layouts.ToolbarBinding
import utils.bindLoader
import viewmodels.ChampionLeagueViewModel

class MelvoRiaHomeActivity : BaseActivity() {
    lateinit var binding: ActivityChampionLeagueHomeBinding
    var toolbarBinding: ToolbarBinding? = null
    lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * The store, factory and extras are only fetched on first access, which happens at
     * bindViewModel in onCreate. The instance then lives in this activity's ViewModelStore.
     */
    private val viewModel: ChampionLeagueViewModel by ViewModelLazy(
        ChampionLeagueViewModel::class,
        ViewModelStoreGetter(this),
        ViewModelFactoryGetter(this),
        CreationExtrasGetter(this)
    )

    /**
     * Toolbar navigation clicks come here, and dispatching runs every enabled callback, including
     * the one registered at the end of onCreate.
     */
    override fun onNavigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_champion_league_home, null, false)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val container = rootView as ConstraintLayout
        // Each required child view is looked up in turn; the first missing one fails the inflation
        val navHostContainer = ViewBindings.findChildViewById<FragmentContainerView>(
            rootView, R.id.nav_host_fragment_activity_champion_league_home
        ) ?: throw NullPointerException(
            "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.nav_host_fragment_activity_champion_league_home)
        )
        val bottomNavView = ViewBindings.findChildViewById<BottomNavigationView>(rootView, R.id.nav_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.nav_view)
            )
        val toolbarView = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar)
            )
        // The root layout is passed both as the binding root and as its container, so the loader
        // below is attached to the top-level layout.
        binding = ActivityChampionLeagueHomeBinding(
            container, container, navHostContainer, bottomNavView, ToolbarBinding.bind(toolbarView), 0
        )
        // The content view must be set from the built binding before the fragment lookup below.
        setContentView(container)
        bindViewModel(viewModel)
        bindLoader(binding.container, this, viewModel.loaderState, 0)
        toolbarBinding = binding.toolbar
        setSupportActionBar(binding.toolbar.rootToolbar)
        supportBar = supportActionBar
        supportBar?.s()
        supportBar?.p(true)
        supportBar?.p(true)
        // The toolbar is cleared to transparent and given a back arrow that routes through
        // onNavigateBack.
        toolbarBinding?.toolbar?.setBackgroundResource(android.R.color.transparent)
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
        toolbarBinding?.toolbar?.setNavigationOnClickListener {
            onNavigateBack()
        }

        val navView: BottomNavigationView = binding.navView

        // The cast fails if the fragment under this id is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_champion_league_home) as NavHostFragment
        val navController = navHostFragment.navController

        // Selecting a bottom item navigates to its destination, and the selected item follows the
        // current destination.
        NavigationUI.setupWithNavController(navView, navController)
        // Clearing the tint list lets the menu icons keep their own drawable colors.
        navView.itemIconTintList = null
        // On the first back press, the callback unregisters itself and re-dispatches, so that
        // press falls through to the remaining callbacks or the default back behaviour.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCallback.remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // Registering with the activity as lifecycle owner makes the callback active only while
        // the activity is started and removes it on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onClick(v: View?) {
       // Do nothing
    }


    /**
     * This needs the binding, so calling it before onCreate throws
     * UninitializedPropertyAccessException. It shows the title text, removes the toolbar elevation
     * and hides the logo.
     */
    fun setToolbarTitle(title: String) {
        binding.toolbar.titleText.setVisibility(View.VISIBLE)
        binding.toolbar.titleText.setText(title)
        binding.toolbar.toolbar.setElevation(0f)
        binding.toolbar.logo.setVisibility(View.GONE)
    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
