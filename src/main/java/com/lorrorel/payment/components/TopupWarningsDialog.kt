/*
 * Builds the limits dialog from its fragment arguments. newInstance writes the mode and both
 * limits into a Bundle, and onViewCreated reads them back. It then picks the withdrawal or top-up
 * strings, formats both amounts with CurrencyUtils and hides any row whose limit is zero. Both
 * close controls dismiss it.
 */
package com.lorrorel.payment.components

import android.os.Bundle
import android.view.View
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.DialogTopupWarningsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the minimum and maximum amount of a top-up or a withdrawal. A limit of 0.0 is no limit and
 * its row is hidden.
 */
@AndroidEntryPoint
class TopupWarningsDialog :
    Hilt_TopupWarningsDialog<DialogTopupWarningsBinding>(DialogTopupWarningsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the dialog was built without arguments; a missing amount key reads as 0.0 and
        // so hides its row.
        val args = requireArguments()
        val isWithdraw = args.getBoolean(ARG_IS_WITHDRAW)
        val minAmount = args.getDouble(ARG_MIN_AMOUNT)
        val maxAmount = args.getDouble(ARG_MAX_AMOUNT)

        binding.tvTitle.text = getString(if (isWithdraw) R.string.withdraw_method else R.string.topup_method)
        binding.tvMin.text = getString(if (isWithdraw) R.string.withdraw_minimum else R.string.recharge_minimum)
        binding.tvMax.text = getString(if (isWithdraw) R.string.withdraw_maximum else R.string.recharge_maximum)
        binding.tvMinAmount.text = CurrencyUtils.getInstance().getAmount(minAmount)
        binding.tvMaxAmount.text = CurrencyUtils.getInstance().getAmount(maxAmount)
        // The comparison is exact: a min of 0.0 with a max of 500.0 hides tvMin and tvMinAmount
        // and keeps the max row, while a min of 0.01 would still show.
        val minVisibility = if (minAmount == 0.0) View.GONE else View.VISIBLE
        val maxVisibility = if (maxAmount == 0.0) View.GONE else View.VISIBLE
        binding.tvMin.visibility = minVisibility
        binding.tvMinAmount.visibility = minVisibility
        binding.tvMax.visibility = maxVisibility
        binding.tvMaxAmount.visibility = maxVisibility

        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * The keys are private, so newInstance is the only writer of these arguments.
         */
        private const val ARG_IS_WITHDRAW = "argIsWithdraw"
        private const val ARG_MIN_AMOUNT = "argMinAmount"
        private const val ARG_MAX_AMOUNT = "argMaxAmount"

        @JvmStatic
        fun newInstance(isWithdraw: Boolean, minAmount: Double, maxAmount: Double) =
            TopupWarningsDialog().apply {
                // The values sit in the arguments Bundle, which the fragment keeps when the system
                // recreates it.
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_WITHDRAW, isWithdraw)
                    putDouble(ARG_MIN_AMOUNT, minAmount)
                    putDouble(ARG_MAX_AMOUNT, maxAmount)
                }
            }
    }
}
