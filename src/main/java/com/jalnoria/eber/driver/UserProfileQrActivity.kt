/*
 * Shows a profile QR screen bound to a ProfileViewModel, reporting the view model's errors as
 * snackbars on the root layout. Back and share buttons go through a shared safe-click helper, and
 * sharing sends the profile's QR code as plain text through the system chooser. Connection and
 * provider listeners are registered again on each resume.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.lorrorel.provider.R
import databinding.ActivityUserProfileQrBinding
import helper.SafeClickHelper
import app.util.AppUtils
import util.observeSnackbar
import app.viewmodel2.ProfileViewModel

class UserProfileQrActivity : BaseActivity() {

    private lateinit var binding: ActivityUserProfileQrBinding
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile_qr)
        binding.setViewModel(viewModel)
        binding.setUtils(AppUtils.instance)

        observeSnackbar(binding.clMain, this, viewModel.error, 0)

        val clickHelper = SafeClickHelper.instance
        clickHelper.setSafeClickListener(binding.ivBack) { onNavigationClicked() }

        clickHelper.setSafeClickListener(binding.ivShare) { shareQrCode() }
    }

    override fun onResume() {
        super.onResume()
        setConnectionListener(this)
        setProviderListener(this)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) dismissNoInternetDialog()
        else showNoInternetDialog()
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    override fun onClick(v: View) {}

    private fun shareQrCode() {
        // If displayName or profile has no value yet, append writes the text "null" where that
        // value would go.
        val shareBody = buildString {
            append(getString(R.string.feature_total_energy_share_qr_code_message))
            append("\n\n")
            append(viewModel.displayName.value)
            append("\n")
            val provider = viewModel.profile.value
            append(provider?.qrCode)
        }
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareBody)
        }
        // Passing null as the chooser title leaves the system's default heading in place.
        startActivity(Intent.createChooser(sharingIntent, null))
    }
}
