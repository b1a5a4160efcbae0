/*
 * Shows the user's referral code and the bonuses both sides earn, and lets the user share or copy
 * the code. onCreate must run first, because it inflates the binding and registers this activity
 * as the click listener for the share button and the code text. onClick then branches on the
 * clicked view's id, either building a share intent or writing the code to the clipboard. Every
 * value is read from preferenceHelper at the moment it is shown or sent.
 */
package com.lorrorel.promotion.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.promotion.R
import com.lorrorel.promotion.databinding.ActivityReferralDisplayBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralDisplayActivity : Hilt_ReferralDisplayActivity(), View.OnClickListener {

    private lateinit var binding: ActivityReferralDisplayBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Going through the back dispatcher lets any registered back callbacks run before the
        // activity closes.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnReferralShare.setOnClickListener(this)
        binding.tvReferralCode.setOnClickListener(this)
        binding.tvReferralCode.text = preferenceHelper.referralCode
        // Both bonus values are turned into strings and formatted by CurrencyUtils before they go
        // into the string templates.
        binding.tvYouGet.text = getString(
            R.string.promotion_text_you_win,
            CurrencyUtils.getInstance().getAmount(preferenceHelper.bonusToProviderReferral.toString())
        )
        binding.tvOtherUserGet.text = getString(
            R.string.promotion_text_sponsored_user_earns,
            CurrencyUtils.getInstance()
                .getAmount(preferenceHelper.referralBonusToProvider.toString())
        )


    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnReferralShare -> {

                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // The text is the message, the code, a blank line and the app URL with a
                    // referrer parameter. Uri.encode turns '=' into %3D and '&' into %26, so for
                    // code ABC the whole utm string stays one referrer value ending in
                    // utm_campaign%3DABC.
                    putExtra(
                        Intent.EXTRA_TEXT,
                        resources.getString(R.string.msg_my_referral_code_is) + " " + preferenceHelper.referralCode + "\n\n" + preferenceHelper.appUrl + "&referrer=" + Uri.encode("utm_source=shared_referral_link&utm_medium=cpc&utm_campaign=" + preferenceHelper.referralCode)
                    )
                    type = "text/plain"
                }
                // The chooser asks the user to pick the target app each time instead of sending
                // straight to a default.
                val shareIntent =
                    Intent.createChooser(
                        sendIntent,
                        resources.getString(R.string.text_referral_share_with_)
                    )

                startActivity(shareIntent)
            }
            R.id.tvReferralCode -> {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("", "${preferenceHelper.referralCode} ")
                clipboard.setPrimaryClip(clip)

                Utils.showToast(getString(R.string.text_referral_copied), this)
            }
        }
    }
}
