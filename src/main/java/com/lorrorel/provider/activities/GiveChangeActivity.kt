/*
 * Lets the provider enter the cash a rider handed over, check it against the wallet, and then
 * confirm giving change. The ride total and currency sign come from the launching intent's extras
 * and are only displayed. Submit sends the trimmed amount to checkWalletForChange. The
 * changeResponse observer then shows the change due and enables Confirm, or shows a wallet
 * message. Confirm sends the field's current text to providerGiveChange, and a successful
 * giveChangeResponse finishes with RESULT_OK and the trip id. Every edit of the amount runs
 * setViewBaseOnEnterAmount, which disables Confirm again, so a check must come before each
 * confirm.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.utils.FontCache
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityGiveChangeBinding
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.viewmodel.GiveChangeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiveChangeActivity : Hilt_GiveChangeActivity(), View.OnClickListener {
    lateinit var binding: ActivityGiveChangeBinding
    private val giveChangeViewModel: GiveChangeViewModel by viewModels()
    /**
     * Stays 0.0 when the intent has no extras; Bundle.getDouble also yields 0.0 for a missing
     * "total" key.
     */
    private var totalAmount = 0.0
    /**
     * Becomes null if the "currency_sign" extra is absent, since Bundle.getString returns null for
     * a missing key.
     */
    private var currancySign: String? = ""

    /**
     * Routes the toolbar arrow through the back dispatcher, so it follows the same path as the
     * system back gesture.
     */
    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiveChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { goWithBackArrow() }
        binding.toolbar.title = getString(R.string.text_give_change)
        binding.btnConfirm.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        if (intent != null && intent.extras != null) {
            currancySign = intent.extras?.getString("currency_sign")
            totalAmount = intent.extras?.getDouble("total") ?: 0.0
        }
        binding.tvCurrencySign.text = currancySign
        binding.tvRideAmount.text = setCurrencyPlace(currancySign, totalAmount)
        // Starting state: the change group and wallet message are hidden and Confirm is disabled
        // until a check succeeds.
        setViewBaseOnEnterAmount("", "", false)

        binding.etCashAmount.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // An empty field gives a gray, disabled Submit, hides the currency sign and shows
                // the hint in regular 14sp. Any text gives a green Submit, shows the sign and uses
                // semi-bold 16sp. Whitespace-only text counts as non-empty here.
                override fun afterTextChanged(s: Editable) {
                    if (TextUtils.isEmpty(binding.etCashAmount.text)) {

                        binding.btnSubmit.isEnabled = false
                        binding.btnSubmit.background =
                            ContextCompat.getDrawable(
                                this@GiveChangeActivity,
                                R.drawable.selector_round_shape_gray,
                            )
                        binding.btnSubmit.setTextColor(
                            ContextCompat.getColor(this@GiveChangeActivity, R.color.color_gray1)
                        )

                        binding.tvCurrencySign.visibility = View.GONE
                        binding.etCashAmount.hint = getString(R.string.text_enter_amount)
                        binding.etCashAmount.typeface =
                            FontCache.get(
                                com.lorrorel.core.R.font.regular,
                                this@GiveChangeActivity,
                            )
                        binding.etCashAmount.setTextColor(Color.parseColor("#626365"))
                        binding.etCashAmount.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            14f,
                        )
                    } else {
                        binding.btnSubmit.isEnabled = true

                        binding.btnSubmit.background =
                            ContextCompat.getDrawable(
                                this@GiveChangeActivity,
                                com.lorrorel.core.R.drawable.selector_round_shape_green,
                            )
                        binding.btnSubmit.setTextColor(Color.WHITE)

                        binding.tvCurrencySign.visibility = View.VISIBLE
                        binding.etCashAmount.hint = ""

                        binding.etCashAmount.typeface =
                            FontCache.get(
                                com.lorrorel.core.R.font.semi_bold,
                                this@GiveChangeActivity,
                            )
                        binding.etCashAmount.setTextColor(Color.parseColor("#222324"))
                        binding.etCashAmount.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            16f,
                        )
                    }

                    // Clears the previous check result on each edit. Confirm re-reads the field,
                    // so without this reset an amount changed after a check could be confirmed
                    // unchecked.
                    setViewBaseOnEnterAmount("", "", false)
                }
            }
        )

        setUpLoading(giveChangeViewModel)
        binding.clGiveChange.setupSnackbar(this, giveChangeViewModel.snackbarMessage, Snackbar.LENGTH_LONG)
        giveChangeViewModel.changeResponse.observe(this) {
            hideLoading()

            if (it.isSuccess) {

                binding.tvMessageWallet.setTextColor(Color.parseColor("#179138"))

                // The change amount comes from the response, not from a local subtraction against
                // totalAmount.
                val returnAmount = setCurrencyPlace(currancySign, it.changeAmount)

                val msg =
                    getString(
                        R.string.invoice_redesign_text_you_will_give_change,
                        setCurrencyPlace(
                            currancySign,
                            (it.changeAmount),
                        ),
                    )

                // Because returnAmount is non-empty, the cash-return group is shown and the wallet
                // message view stays hidden, although its text is set to msg.
                setViewBaseOnEnterAmount(returnAmount, msg, true)
            } else {

                // "303": the wallet balance is too low to give the change
                if (it.errorCode == "303") {
                    val msg = getString(R.string.msg_insufficient_balance_to_change)
                    setViewBaseOnEnterAmount("", msg, false)
                    // The red colour is applied after setViewBaseOnEnterAmount has made the
                    // message visible, because msg is non-empty and returnamount is empty.
                    binding.tvMessageWallet.setTextColor(
                        ContextCompat.getColor(this, R.color.color_red_alert)
                    )
                } else {
                    setViewBaseOnEnterAmount("", "", false)
                }

                // Runs for every failed check, including code 303, so a snackbar appears alongside
                // any inline message.
                giveChangeViewModel.showErrorMsg(Utils.getErrorMsg(it.errorCode))
            }
        }

        giveChangeViewModel.giveChangeResponse.observe(this) {
            hideLoading()
            if (it.isSuccess) {
                giveChangeViewModel.showSuccessMsg(
                    getString(R.string.text_change_given_successfully)
                )
                val intent = Intent()
                // The trip id is read from preferences rather than from the intent that started
                // this screen.
                intent.putExtra("trip_id", preferenceHelper.tripId)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Re-enables Confirm after a failed give, undoing the disable done on click so the
                // provider can retry.
                binding.btnConfirm.isEnabled = true

            }
        }
    }

    /**
     * Shows the change group when returnamount is non-empty. Otherwise it shows the wallet message
     * only when msg is non-empty. isEnable alone sets Confirm's state and style. For example, ("",
     * "", false) hides both views and grays out Confirm.
     */
    fun setViewBaseOnEnterAmount(returnamount: String, msg: String, isEnable: Boolean) {

        // fromHtml lets the message strings carry markup. An empty msg yields empty text.
        binding.tvMessageWallet.text = Utils.fromHtml(msg)
        binding.tvAmountReturn.text = returnamount
        binding.tvMessageWallet.visibility = View.GONE
        if (TextUtils.isEmpty(returnamount).not()) {
            binding.gpCashReturn.visibility = View.VISIBLE
        } else {
            binding.gpCashReturn.visibility = View.GONE
            if (TextUtils.isEmpty(msg).not()) {
                binding.tvMessageWallet.visibility = View.VISIBLE
            }
        }

        if (isEnable) {
            binding.btnConfirm.isEnabled = true
            binding.btnConfirm.background =
                ContextCompat.getDrawable(this, com.lorrorel.core.R.drawable.selector_round_shape_green)
            binding.btnConfirm.setTextColor(Color.WHITE)

        } else {
            binding.btnConfirm.isEnabled = false
            binding.btnConfirm.background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.selector_round_shape_gray,
                )
            binding.btnConfirm.setTextColor(
                ContextCompat.getColor(this, R.color.color_gray1)
            )

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSubmit -> {
                hideKeyboard()
                if (isInternetConnected()) {
                    // The trim predicate strips spaces and control characters at both ends. For
                    // example, "  " becomes "", which reaches the else branch even though Submit
                    // was enabled.
                    val amount = binding.etCashAmount.text.toString().trim { it <= ' ' }
                    if (amount.isNotEmpty()) {
                        showLoading()
                        // The loading indicator started here is hidden in the changeResponse
                        // observer on both success and failure.
                        giveChangeViewModel.checkWalletForChange(amount)

                    } else {
                        giveChangeViewModel.showErrorMsg(getString(R.string.msg_no_amount_entered_for_change))
                        setViewBaseOnEnterAmount("", "", false)
                    }
                } else {
                    giveChangeViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                }
            }

            R.id.btnConfirm -> {
                if (isInternetConnected()) {
                    // Disabled before the request so repeated taps cannot send a second
                    // give-change call while one is pending.
                    binding.btnConfirm.isEnabled = false
                    // Re-read from the field. This matches the checked amount because any edit
                    // since the check has already disabled Confirm.
                    val amount = binding.etCashAmount.text.toString().trim { it <= ' ' }
                    showLoading()
                    giveChangeViewModel.providerGiveChange(amount)

                } else {
                    // Without internet, this path uses a toast, while Submit reports the same
                    // condition through the view model's snackbar message.
                    Utils.showNoInternetToast(this)
                }
            }
        }
    }
}
