/*
 * Lets a driver enter the cash a rider paid, asks the view model for the resulting change, and
 * then confirms giving it. Submit sends the trimmed amount to requestEstimate, and the estimate
 * LiveData drives handleBalanceResponse, which fills the result row and enables Confirm only on
 * success. Confirm sends the same text to requestFare, and fareResult drives handleChangeResult,
 * which returns the trip id to the caller and closes the screen. Any edit to the amount field
 * clears the result row and disables Confirm again, so Confirm acts only on the amount that was
 * last estimated.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import app.model2.BaseResponse
import wallet.BalanceResult
import app.viewmodel2.FareEstimateViewModel
import app.ui.binding.GiveChangeBinding
import app.util.AppUtils
import util.observeSnackbar
import com.lorrorel.provider.R

class GiveChangeActivity : BaseActivity() {

    private lateinit var binding: GiveChangeBinding

    private lateinit var giveChangeViewModel: FareEstimateViewModel

    /**
     * Read from the launching intent. It is prefixed to every amount shown, and it stays null if
     * the extra is absent.
     */
    private var currencySign: String? = ""

    /**
     * The ride total from the intent, used only for the "the ride was" label. getDouble gives 0.0
     * when the extra is missing.
     */
    private var totalAmount: Double = 0.0

    /**
     * Single place that sets the result row, the wallet message, the status icon, the Confirm
     * state and the visibility of the youDue view. Passing empty strings, a null icon and false,
     * false resets the screen to its initial state.
     */
    private fun updateViewState(
        youDwe: String,
        wallet : String,
        icon: Drawable?,
        confirmEnabled: Boolean,
        showYouDue: Boolean
    ) {
        binding.youDwe.text = youDwe
        // The wallet text is parsed as HTML so the bold tags added in handleBalanceResponse take
        // effect.
        binding.messageWallet.text = AppUtils.instance.fromHtml(wallet)
        binding.youDwe.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        binding.btnConfirm.isEnabled = confirmEnabled
        // A disabled Confirm is also drawn at half opacity so the disabled state is visible.
        binding.btnConfirm.alpha = if (confirmEnabled) 1f else 0.5f
        binding.youDue.visibility = if (showYouDue) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GiveChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        giveChangeViewModel = ViewModelProvider(this)[FareEstimateViewModel::class.java]

        setupActionBar()
        setToolbarTitle(resources.getString(R.string.text_give_change))

        // Both buttons route to onClick, so this activity acts as the click listener.
        binding.btnConfirm.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        intent?.extras?.let { extras ->
            currencySign = extras.getString("currency_sign")
            totalAmount = extras.getDouble("total")
        }

        binding.currencySign.text = currencySign
        binding.rideAmount.text = getString(R.string.text_the_ride_was) + " " + formatName(
            currencySign,
            decimalFormat.format(totalAmount)
        )

        binding.cashAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Any change to the amount invalidates the previous estimate, so Confirm is
                // disabled until Submit succeeds again.
                updateViewState("", "", null, false, false)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Errors posted through showError are shown as snackbars on the root layout.
        observeSnackbar(binding.clGiveChange, this@GiveChangeActivity, giveChangeViewModel.error, 0)
        giveChangeViewModel.estimate.observe(this) { handleBalanceResponse(it) }
        giveChangeViewModel.fareResult.observe(this) { handleChangeResult(it) }
    }

    @SuppressLint("CheckResult")
    private fun submitAmount(enterValue: String) {
        startLoading()
        giveChangeViewModel.requestEstimate(enterValue)
    }

    private fun handleBalanceResponse(result : BalanceResult) {
        stopLoading()
        if (result.isSuccess) {
            // The formatted amount is written here first and then read back as the first argument,
            // so the same string appears in the result row and in the HTML message.
            binding.youDwe.text =
                formatName(currencySign, decimalFormat.format(result.amount))

            updateViewState(
                binding.youDwe.text.toString(),
                getString(
                    R.string.text_your_wallet_balance_after_this_change_will_be,
                    " <b>" + formatName(
                        currencySign,
                        decimalFormat.format(result.amount)
                    ) + "</b>",
                    " <b>" + formatName(
                        currencySign,
                        decimalFormat.format(result.balanceAfterChange) + "</b>"
                    )
                ),
                AppCompatResources.getDrawable(this, R.drawable.ic_check_circle_green),
                true,
                true
            )
        } else {
            // "303": the wallet balance is too low to give this change
            if (result.errorCode == "303") {
                binding.youDwe.text =
                    formatName(currencySign, decimalFormat.format(result.amount))
                updateViewState(
                    binding.youDwe.text.toString(),
                    getString(R.string.msg_insufficient_balance_to_change),
                    AppCompatResources.getDrawable(this, R.drawable.ic_orange_exclamation),
                    false,
                    true
                )
            } else {
                // For any other failure the result row is cleared.
                updateViewState("", "", null, false, false)
            }
            // Runs on every failed estimate, including code 303, so a snackbar always accompanies
            // the changed row.
            giveChangeViewModel.showError(
                AppUtils.instance.getErrorMessage(result.errorCode)
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun confirmChange(changeAmount: String) {
        startLoading()
        giveChangeViewModel.requestFare(changeAmount)
    }

    private fun handleChangeResult(result : BaseResponse) {
        stopLoading()
        if (result.isSuccess) {
            giveChangeViewModel.showSuccess(getString(R.string.text_change_given_successfully))
            val intent = Intent()
            // The caller receives the trip id from prefs together with RESULT_OK.
            intent.putExtra("trip_id", prefs.tripId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            // Undoes the disable done in onClick, so a failed confirmation can be retried without
            // estimating again.
            binding.btnConfirm.isEnabled = true
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSubmit -> {
                toggleKeyboard()
                if (isNetworkAvailable) {
                    // trim with it <= ' ' strips leading and trailing spaces and control
                    // characters. For example, " 20 " becomes "20".
                    val cashAmount = binding.cashAmount.text.toString().trim { it <= ' ' }
                    if (cashAmount.isNotEmpty()) {
                        submitAmount(cashAmount)
                    } else {
                        giveChangeViewModel.showError(getString(R.string.msg_no_amount_entered_for_change))
                        // An empty amount also clears any earlier estimate, so Confirm stays
                        // disabled.
                        updateViewState("", "", null, false, false)
                    }
                } else {
                    giveChangeViewModel.showError(getString(R.string.msg_no_internet))
                }
            }
            R.id.btnConfirm -> {
                if (isNetworkAvailable) {
                    // Disabled before the request is sent, so a second tap cannot send a duplicate
                    // confirmation while the first is pending.
                    binding.btnConfirm.isEnabled = false
                    confirmChange(binding.cashAmount.text.toString().trim { it <= ' ' })
                } else {
                    AppUtils.instance.showNoInternetToast(this)
                }
            }
        }
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }
}
