/*
 * Shows the settings screens inside a navigation host and keeps the toolbar in step with them.
 * Each destination change resets the toolbar title and elevation, and the toolbar arrow goes
 * through the back dispatcher. It can also open the terms screen, handing on the intent this
 * activity was started with.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    /**
     * Routes the toolbar arrow through the back dispatcher, so it acts the same as the system back
     * key.
     */
    override fun goWithBackArrow() {
       onBackPressedDispatcher.onBackPressed()
    }
    lateinit var binding: ActivitySettingBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = resources.getString(com.lorrorel.core.R.string.text_settings)

        // The cast throws if this container id does not hold a NavHostFragment, so the layout must
        // declare it with that id.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_activity_setting) as NavHostFragment
        val navController = navHostFragment.navController

        binding.toolbar.setNavigationOnClickListener { goWithBackArrow() }
        // Listen for Navigation changed
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.toolbar.title = destination.label
            binding.toolbar.elevation = 0f
            // The destination label is set first. The three ids below then replace it with fixed
            // strings, and any other destination keeps its label.
            when(destination.id){
                R.id.navigation_app_settings -> {
                    binding.toolbar.title = getString(com.lorrorel.core.R.string.text_settings)
                }
                R.id.navigation_app_notification_settings->{
                    binding.toolbar.title = getString(R.string.redesign_title_notifications_alerts)
                }
                R.id.navigation_app_language->{
                    binding.toolbar.title = getString(R.string.redesign_text_language)
                }
            }
        }
    }

    fun goToTermsAndConditionPage(isPrivacy:Boolean) {
        val intent = Intent(this, TermsActivity::class.java)
        intent.putExtra("is_privacy", isPrivacy)
        // The incoming data URI is passed on to the terms screen as it came, and the action is
        // copied too. A missing URI stays null.
        intent.data = getIntent().getData()
        intent.action = getIntent().action
        startActivity(intent)
       
    }

    override fun onClick(v: View?) {

    }
}
