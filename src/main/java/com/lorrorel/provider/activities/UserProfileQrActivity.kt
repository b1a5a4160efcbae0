/*
 * Shows the user's QR code with its link, their name and photo, and lets them share the QR content
 * as plain text. onCreate ties the views to the view model's LiveData. The QR detail result
 * switches between the content views and the retry layout, and the loading flag shows or hides the
 * shimmer. onStart asks for the details, and the retry button repeats that request. Sharing reads
 * whatever result was loaded last.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.hide
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.show
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityUserProfileQrBinding
import com.lorrorel.provider.viewmodel.UserProfileQrScreenModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserProfileQrActivity : Hilt_UserProfileQrActivity(),
    View.OnClickListener {
    /**
     * Set in onCreate before any view is touched; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityUserProfileQrBinding

    /**
     * Scoped to this activity through viewModels(), so the loaded result outlives configuration
     * changes.
     */
    val baseViewModel: UserProfileQrScreenModel by viewModels()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpLoading(baseViewModel)
        binding.clMain.setupSnackbar(
            this,
            baseViewModel.snackbarMessage,
            0
        )
        binding.ivBack.setOnSingleClickListener {
            goWithBackArrow()
        }
        binding.ivShare.setOnSingleClickListener {
            // The share text is the message, a blank line, the driver's name, then the QR content.
            val content = baseViewModel.getQrCodeDetailResponse.value?.getOrNull()?.qrcodeContent
            val shareBody = getString(R.string.feature_total_energy_share_qr_code_message) +
                "\n\n" + preferenceHelper.fullName + "\n" + content
            val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareBody)
            }
            // A null chooser title leaves the system chooser with its default heading.
            startActivity(Intent.createChooser(sharingIntent, null))
        }

        // The retry layout stays hidden until a failed result arrives.
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            baseViewModel.getQRCodeDetails()
        }
        // The QR picture, its link and the driver's name and photo; a failure shows the retry layout
        // alone, without the scan title, the card, the "or" row and the share row.
        baseViewModel.getQrCodeDetailResponse.observe(this) { result ->
            val details = result.getOrNull()
            // Uses the parent of tvOr so the whole "or" row is hidden along with its text.
            listOf(binding.tvScanTitle, binding.cvQrCode, binding.tvOr.parent as View, binding.llShare)
                .forEach { if (details == null) it.hide() else it.show() }
            if (details == null) {
                binding.layoutError.show()
                return@observe
            }
            binding.layoutError.hide()
            appImageLoader.load(binding.ivQrImage, details.qrcodeImage, com.lorrorel.core.R.drawable.ic_lorrorel_default)
            binding.tvLink.text = details.qrcodeContent
            binding.tvUserName.text = preferenceHelper.fullName
            appImageLoader.load(binding.ivUserImage, preferenceHelper.profilePic,
                com.lorrorel.core.R.drawable.ic_profile_placeholder, CircleCrop())
        }

        // The shimmer placeholder is visible only while isShowLoading is true.
        baseViewModel.isShowLoading.observe(this) {
            if (it) {
                binding.llShimmer.show()
            } else {
                binding.llShimmer.hide()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible again, so the QR details are fetched
        // anew on every return.
        baseViewModel.getQRCodeDetails()
    }

    override fun goWithBackArrow() {
        // Going through the dispatcher lets any registered back callbacks run first.
        this.onBackPressedDispatcher.onBackPressed()
    }

    override fun onClick(v: View) {

    }
}
