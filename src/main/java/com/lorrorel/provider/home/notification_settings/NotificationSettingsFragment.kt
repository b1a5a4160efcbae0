/*
 * Shows three notification toggles, sets each one from PreferenceHelper once the view exists, and
 * writes a toggle's new value back to the matching helper setter when it changes. The view binding
 * exists only between onCreateView and onDestroyView, so reading binding outside that window
 * throws.
 */
package com.lorrorel.provider.home.notification_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.provider.databinding.FragmentNotificationSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = NotificationSettingsFragment()
    }

    private var _binding: FragmentNotificationSettingsBinding? = null
    /**
     * Non-null accessor over _binding; reading it before onCreateView or after onDestroyView
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment instance itself may
        // live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked states are applied before any listener is attached, so setting them here never
        // writes back to preferences.
        binding.notificationRequest.setChecked(preferenceHelper.isSoundOn)
        binding.notificationPickup.setChecked(preferenceHelper.isPickUpSoundOn)
        binding.notificationPushAlert.setChecked(
            preferenceHelper.isPushNotificationSoundOn)
        // Only persist changes made by the user, not programmatic ones
        binding.notificationRequest.setOnCheckedChangeListener { button, b ->
            if (button.isPressed) {
                // b is the new checked state; each switch writes only its own preference, so the
                // three settings stay independent.
                preferenceHelper.putIsSoundOn(b)
            }

        }
        binding.notificationPickup.setOnCheckedChangeListener { button, b ->
            if (button.isPressed) {
                preferenceHelper.putIsPickUpSoundOn(b)
            }
        }
        binding.notificationPushAlert.setOnCheckedChangeListener { button, b ->
            if (button.isPressed) {
                preferenceHelper.putIsPushNotificationSoundOn(b)
            }
        }
    }
}
