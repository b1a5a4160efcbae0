/*
 * Shows the driver's referral code and bonus amounts from prefs, and lets the code be copied or
 * shared. onCreate fills the views and registers this activity as click listener, and onClick
 * sends taps on the two ids to copyReferralCode or shareReferral.
 */
package com.jalnoria.eber.driver

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.lorrorel.provider.R
import app.ui.binding.ReferralDisplayBinding
import app.util.AppUtils

/**
 * This Activity gives Driver Referral code.
 * it has following method
 * share through other application
 * copy Referral code and share with other
 */
class ReferralDisplayActivity : BaseActivity() {

    private lateinit var binding: ReferralDisplayBinding

    private fun copyReferralCode() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the referral code followed by a single space.
        val clip = ClipData.newPlainText("", prefs.referralCode + " ")
        clipboard.setPrimaryClip(clip)
        val toast = getString(R.string.text_referral_copied)
        AppUtils.showToast(toast, this)
    }

    private fun shareReferral() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        // The text is the message, the code, a blank line and the store link. Uri.encode escapes
        // "=" and "&", so the UTM string stays one referrer value; code ABC gives
        // referrer=utm_source%3Dshared_referral_link%26utm_medium%3Dcpc%26utm_campaign%3DABC.
        // Adding it with "&" assumes the stored link already has a query part.
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            resources.getString(R.string.msg_my_referral_code_is) + " " + prefs.referralCode + "\n\n" +
                    prefs.appStoreLink + "&referrer=" + Uri.encode("utm_source=shared_referral_link&utm_medium=cpc&utm_campaign=" + prefs.referralCode)
        )
        startActivity(
            Intent.createChooser(
                sharingIntent,
                resources.getString(R.string.text_referral_share_with_)
            )
        )
    }

    override fun setLoading(status: Boolean) {
        if (status) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // These ids must be the views wired in onCreate, otherwise taps do nothing.
            R.id.tvReferralCode -> copyReferralCode()
            R.id.tvReferralShare -> shareReferral()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ReferralDisplayBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setupActionBar()
        setToolbarTitle(resources.getString(R.string.text_referral))

        binding.referralShare.setOnClickListener(this)
        binding.referralCode.setOnClickListener(this)
        binding.referralCode.setText(prefs.referralCode)
        binding.bonusToUser.setText(formatName(prefs.currency, prefs.bonusToUser.toString()))
        binding.referralBonusToUser.setText(formatName(prefs.currency, prefs.referralBonusToUser.toString()))
    }

    override fun onResume() {
        super.onResume()
        setProviderListener(this)
        setConnectionListener(this)
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }
}
