/*
 * Shows the result of a wallet payment as a full-screen dialog that cannot be cancelled by the
 * back button or an outside touch. The payment may be a top-up, a withdrawal or a product payment.
 * newInstance packs the details and two flags into the arguments, onCreate reads them back, and
 * onViewCreated fills the inflated binding from them. The ERROR, PENDING and SUCCESS statuses each
 * pick an icon, title, message and amount styling, and any other or null status leaves the layout
 * defaults. The withdrawal flag switches to the withdrawal strings, and the product flag replaces
 * only the status title in the pending and success cases.
 */
package com.lorrorel.payment.components

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.DialogWalletPaymentStatusBinding
import com.lorrorel.payment.topup.PaymentDetails
import com.lorrorel.payment.topup.PaymentStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WalletPaymentStatusDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so onViewCreated can rely on it, but reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogWalletPaymentStatusBinding
    /**
     * Stays null when the caller passes no details; then the text fields receive null and the
     * status switch falls through to its empty branch.
     */
    private var paymentDetails: PaymentDetails? = null
    private var isWithdrawal: Boolean = false
    private var isProductPayment: Boolean = false
    private var onClickEnable: () -> Unit = {}
    private var onClickDisable: () -> Unit = {}
    private var onClickSupport: (PaymentDetails) -> Unit = {}
    /**
     * Fetched once per dialog instance through the shared getInstance accessor and used to format
     * every amount shown.
     */
    private val currencyUtils = CurrencyUtils.getInstance()

    companion object {
        const val TAG = "WalletPaymentStatusDialog"
        private const val PAYMENT_DETAILS = "argPaymentDetails"
        private const val IS_WITHDRAWAL = "argIsWithdrawal"
        private const val IS_PRODUCT_PAYMENT = "argIsProductPayment"

        // JvmStatic lets Java callers write WalletPaymentStatusDialog.newInstance without going
        // through Companion; every parameter has a default, so a bare call is allowed.
        @JvmStatic
        fun newInstance(
            paymentDetails: PaymentDetails? = null,
            isWithdrawal: Boolean = false,
            isProductPayment: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {},
            onClickSupport: (PaymentDetails) -> Unit = {},
        ) =
            WalletPaymentStatusDialog().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(PAYMENT_DETAILS, paymentDetails)
                        putBoolean(IS_WITHDRAWAL, isWithdrawal)
                        putBoolean(IS_PRODUCT_PAYMENT, isProductPayment)
                    }
                // Callbacks live only in fields because lambdas cannot go into the Bundle. If the
                // system recreates the fragment, they fall back to the empty defaults, so onCreate closes it.
                this.onClickEnable = onClickEnable
                this.onClickDisable = onClickDisable
                this.onClickSupport = onClickSupport
            }
    }

    override fun getTheme(): Int {
        return com.lorrorel.core.R.style.FullScreenDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The class-typed BundleCompat getter returns null when the key holds null or a value
            // of another type, so paymentDetails must be treated as nullable throughout.
            paymentDetails = BundleCompat.getParcelable(it, PAYMENT_DETAILS, PaymentDetails::class.java)
            isWithdrawal = it.getBoolean(IS_WITHDRAWAL)
            isProductPayment = it.getBoolean(IS_PRODUCT_PAYMENT)
        }
        // A recreated instance cannot reach its caller, so it closes rather than show dead buttons.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // With this false, the back button and outside touches do nothing, so the dialog closes
        // only through ivClose, btnClose, btnViewWalletHistory or the support button.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        binding = DialogWalletPaymentStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvTransactionRef.text = paymentDetails?.transactionNumber
        // The buttons hand on to the caller's callbacks (the close icon only dismisses).
        binding.btnClose.setOnSingleClickListener({ dismiss(); onClickEnable() })
        binding.btnViewWalletHistory.setOnSingleClickListener({ dismiss(); onClickDisable() })

        // H is the unpadded 24-hour field and 'h' is a literal letter, so hour 9, minute 5 renders
        // as 9h05 and hour 14, minute 30 as 14h30.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy, H'h'mm", Locale.getDefault())
        binding.tvDateValue.text =
            dateFormat.format(paymentDetails?.transactionDate ?: Date()).toString()

        // Only the three listed statuses change the layout; a null status or any other value
        // leaves every view as inflated.
        when (paymentDetails?.status) {
            // The success group is hidden and the error card is shown with the error text; the
            // message reuses the same pending strings as the PENDING branch.
            PaymentStatus.ERROR -> {
                binding.gvSuccess.visibility = View.GONE
                binding.clCardError.visibility = View.VISIBLE
                binding.tvError.text = paymentDetails?.error
                // Uses the same 70dp top offset as the PENDING branch, in place of the height cap
                // the SUCCESS branch applies.
                binding.ivStatus.setMarginsExt(top = 70.dpToPx)
                binding.tvAddedWallet.setTextColor(Color.parseColor("#777777"))
                binding.tvAddedWallet.text =
                    currencyUtils.getAmount(paymentDetails?.addedWalletAmount)
                binding.ivStatus.loadIcon(R.drawable.ic_wallet_payment_cancelled)
                binding.tvStatus.text = getString(R.string.topup_transaction_not_completed)
                if (isWithdrawal) {
                    binding.tvMessage.text =
                        getString(
                            R.string.withdrawal_pending_to_token,
                            paymentDetails?.processorName,
                            paymentDetails?.tokenName,
                        )
                } else {
                    binding.tvMessage.text =
                        getString(
                            R.string.topup_pending_via_token,
                            paymentDetails?.processorName,
                            paymentDetails?.tokenName,
                        )
                }
            }
            // The wallet balance and the added amount are both shown, the added amount in the grey
            // also used for ERROR, and the support button is made visible only here.
            PaymentStatus.PENDING -> {
                binding.tvWalletAmount.text = currencyUtils.getAmount(paymentDetails?.wallet)
                binding.ivStatus.setMarginsExt(top = 70.dpToPx)
                binding.tvAddedWallet.text =
                    currencyUtils.getAmount(paymentDetails?.addedWalletAmount)
                binding.gvSuccess.visibility = View.GONE
                binding.tvAddedWallet.setTextColor(Color.parseColor("#777777"))
                binding.btnContactSupport.visibility = View.VISIBLE
                binding.btnContactSupport.setOnSingleClickListener({
                    // When details are null, the click does nothing and the dialog stays open,
                    // because onClickSupport needs a non-null PaymentDetails.
                    paymentDetails?.let {
                        dismiss()
                        onClickSupport(it)
                    }
                })
                binding.ivStatus.loadIcon(R.drawable.ic_wallet_payment_pending)
                if (isWithdrawal) {
                    binding.tvStatus.text = getString(R.string.title_withdraw_pending)
                    binding.tvMessage.text =
                        getString(
                            R.string.withdrawal_pending_to_token,
                            paymentDetails?.processorName,
                            paymentDetails?.tokenName,
                        )
                } else {
                    binding.tvStatus.text = getString(R.string.title_topup_pending)
                    binding.tvMessage.text =
                        getString(
                            R.string.topup_pending_via_token,
                            paymentDetails?.processorName,
                            paymentDetails?.tokenName,
                        )
                }
                // Runs after the withdrawal/top-up branch, so for product payments it overwrites
                // the title set there while the message stays as chosen above.
                if (isProductPayment) {
                    binding.tvStatus.text = getString(R.string.product_payment_pending)
                }
            }
            // The success group keeps its inflated visibility, and the icon is capped at 140dp
            // high rather than offset downward.
            PaymentStatus.SUCCESS -> {
                binding.ivStatus.setMaxHeight(140.dpToPx)
                binding.ivStatus.loadIcon(R.drawable.ic_wallet_payment_complete)
                binding.tvWalletAmount.text = currencyUtils.getAmount(paymentDetails?.wallet)
                // A missing amount falls back to 0.0 so the sign flip below always has a number to
                // work with.
                val addedWalletAmount: Double = paymentDetails?.addedWalletAmount ?: 0.0
                if (isWithdrawal) {
                    // Withdrawals are shown as a debit
                    binding.tvAddedWallet.text =
                        currencyUtils.getTransactionAmount(addedWalletAmount * -1)
                    binding.tvStatus.text = getString(R.string.withdrawal_payment_successfully)
                    binding.tvMessage.text =
                        getString(
                            R.string.withdrawal_paid_to_token,
                            paymentDetails?.processorName,
                            paymentDetails?.tokenName,
                        )
                } else {
                    binding.tvAddedWallet.text =
                        currencyUtils.getTransactionAmount(addedWalletAmount)
                    binding.tvStatus.text = getString(R.string.topup_payment_successfully)
                    binding.tvMessage.text =
                        getString(
                            R.string.topup_paid_via_token,
                            paymentDetails?.processorName,
                            paymentDetails?.tokenName,
                        )
                }
                // Same override as in PENDING: it replaces the withdrawal or top-up title with the
                // product title, and the message is left unchanged.
                if (isProductPayment) {
                    binding.tvStatus.text = getString(R.string.product_payment_successfully)
                }
            }
            else -> {}
        }
    }
}
