/*
 * Builds the settings screen from four parts: a two-entry list that navigates to the language or
 * notification-settings destinations, a delete-account row restyled from the shared menu-row
 * layout, an underlined terms link, and the app version label. It must be hosted by
 * SettingActivity, which supplies the terms-page navigation and appVersion. The binding is created
 * in onCreateView and cleared in onDestroyView, and every view setup happens in onViewCreated.
 */
package com.lorrorel.provider.home.settings

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.SettingActivity
import com.lorrorel.provider.adapter.AccountSettingsAdapter
import com.lorrorel.provider.databinding.FragmentSettingsBinding
import com.lorrorel.provider.models.AccountSettingsAction
import com.lorrorel.provider.models.AccountSettingsItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * The cast is lazy, so a host other than SettingActivity fails with ClassCastException when
     * the version label is set in onViewCreated, not when the fragment attaches.
     */
    private val homeActivity by lazy { activity as SettingActivity }

    companion object {
        @JvmStatic
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ArrayList<AccountSettingsItem>()
        // Items appear in the order they are added: language first, then notifications.
        list.add(
            AccountSettingsItem(
                getString(R.string.redesign_text_language),
                "language",
                R.drawable.ic_icon_language
            )
        )
        list.add(
            AccountSettingsItem(
                getString(R.string.redesign_title_notifications_alerts),
                "notification_settings",
                R.drawable.ic_notifications
            )
        )

        // Adapter Settings Items
        binding.rcvSettings.adapter = AccountSettingsAdapter(list) {
            // Each action navigates from this fragment's NavController to its own destination id.
            when (it.action) {
                AccountSettingsAction.LANGUAGE -> findNavController().navigate(R.id.navigation_app_language)
                AccountSettingsAction.NOTIFICATION_SETTINGS -> findNavController().navigate(R.id.navigation_app_notification_settings)
            }
        }
        // Override Delete Setting Item
        binding.layoutDelete.apply {
            // layoutDelete reuses the list-row layout, so its icon, label and text color are
            // overwritten, and its chevron and divider are hidden.
            ivMenuIcon.setImageResource(R.drawable.ic_delete_profile)
            tvMenuName.text = getString(R.string.redesign_text_delete_account)
            tvMenuName.setTextColor(Color.parseColor("#A82938"))
            ivGo.visibility = View.GONE
            divider.visibility = View.GONE
            root.setOnSingleClickListener {
            }
        }
        // OR-ing in the flag keeps any paint flags already set while adding the underline.
        binding.tvTerms.paintFlags =
            binding.tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvTerms.setTextColor(Color.BLUE)
        binding.tvTerms.setOnClickListener {
            // The terms page is opened through the host activity, with false passed through
            // unchanged.
            homeActivity.goToTermsAndConditionPage(false)
        }

        // Show Version Name
        binding.tvAppVersion.text = resources.getString(R.string.redesign_text_app_version) +
                homeActivity.appVersion
    }
}
