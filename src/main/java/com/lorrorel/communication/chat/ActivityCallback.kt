/*
 * Routes the result of an async request back into the activity that started it, picking the branch
 * by the integer given at construction. For chat history it refreshes the message list and the
 * pull-to-refresh state. For product payment it clears the loading state, then shows a wallet
 * status dialog, dials a USSD code, or shows an error dialog, depending on the response fields.
 * The callback only reads and calls into the activity; any state it changes lives on that
 * activity.
 */
package com.lorrorel.communication.chat

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.communication.models.ChatHistoryResponse
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.components.WalletPaymentStatusDialog
import com.lorrorel.payment.product.ProductPaymentActivity
import com.lorrorel.payment.topup.PayPaymentResponse
import com.lorrorel.payment.topup.PaymentDetails
import com.lorrorel.payment.topup.PaymentStatus
import com.lorrorel.provider.activities.MinimumActivity
import com.lorrorel.provider.adapter.CollectionWeekAdapter
import com.lorrorel.provider.adapter.MinimumActivityObjectivesAdapter
import com.lorrorel.provider.dialogs.DailyPaymentStatusDialog
import com.lorrorel.provider.models.DailyPaymentResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dispatches one async result to the screen that asked for it. classId 0 handles chat history for
 * ChatActivity and 1 handles product payment for ProductPaymentActivity (MinimumActivity handles its
 * daily payment itself). Both the activity and p1 are cast without checks, so a
 * mismatched pair throws ClassCastException, and a null p1 throws as well.
 */
class ActivityCallback(private val activity: BaseActivity, private val classId: Int) : Function1<Any?, Any?> {
    /**
     * Called with the result object, whose real type must match the classId branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val chatResponse = p1 as ChatHistoryResponse
                // isSuccess is nullable, so a null value is treated like failure and nothing on
                // screen changes.
                if (chatResponse.isSuccess == true) {
                    val mChatActivity = activity as ChatActivity
                    // An empty message list skips the adapter refresh and the scroll to the
                    // bottom.
                    if (mChatActivity.chatViewModel.chatMessages.isNotEmpty()) {
                        mChatActivity.binding.rcvChat.adapter?.notifyDataSetChanged()
                        mChatActivity.smoothScrollToBottomInChat()
                    }
                    // Pull-to-refresh stays enabled only while the server reports more history to
                    // load.
                    mChatActivity.binding.swpRefresh.isEnabled = chatResponse.isHasMore
                }
            }

            1 -> {
                val result = p1 as Result<PayPaymentResponse>
                val productPaymentActivity = activity as ProductPaymentActivity
                // Runs before any branching, so the loading state is cleared on every outcome,
                // including a failed Result.
                productPaymentActivity.hideLoading()
                if (result.isSuccess) {
                    result.getOrNull()?.let { response ->
                        if (response.isSuccess) {
                            val walletPaymentDialog: BaseDialogFragment
                            // TextUtils.isEmpty counts null as empty, so a missing USSD string
                            // takes the wallet dialog path.
                            if (TextUtils.isEmpty(response.topUpUSSD)) {
                                // The new wallet balance is stored before the dialog is built, so
                                // the dialog's callbacks see the updated value.
                                productPaymentActivity.preferenceHelper.putWalletAmount(response.wallet)
                                walletPaymentDialog = WalletPaymentStatusDialog.newInstance(
                                    PaymentDetails(
                                        response.wallet,
                                        response.addedWalletAmount,
                                        if (response.isPending) PaymentStatus.PENDING else PaymentStatus.SUCCESS,
                                        null,
                                        productPaymentActivity.productsItem?.productName,
                                        "",
                                        response.transactionUniqueId,
                                        response.transactionDate
                                    ),
                                    productPaymentActivity.isWithdraw,
                                    true,
                                    { productPaymentActivity.handleOnOkayClick() },
                                    { productPaymentActivity.onOkayClick(it) },
                                    { should -> productPaymentActivity.shouldShowDialog(should) }
                                )
                                walletPaymentDialog.show(
                                    productPaymentActivity.supportFragmentManager,
                                    "payment_dialog"
                                )
                            } else {
                                // Uri.encode percent-encodes reserved characters such as #, so the
                                // stored code is in encoded form before it is dialled.
                                productPaymentActivity.strUSSD = Uri.encode(response.topUpUSSD)
                                productPaymentActivity.callUSSDCode(productPaymentActivity.strUSSD)
                            }
                        } else {
                            // The error dialog appears only when both paymentMethodId and
                            // clientSecret are empty. If either one is set, this callback shows
                            // nothing for the failed response.
                            if (TextUtils.isEmpty(response.paymentMethodId) && TextUtils.isEmpty(response.clientSecret)) {
                                // The amount shown comes from the wallet amount field on screen,
                                // not from the response. It fills the same slot that
                                // addedWalletAmount fills on success.
                                val errorMessage = productPaymentActivity.binding.etWalletAmount.text.toString()
                                    .trim().let {
                                        // Text that is not a number falls back to 0.0. For
                                        // example, " 12.5 " is trimmed and gives 12.5, while "abc"
                                        // gives 0.0.
                                        var amt = 0.0
                                        it.toDoubleOrNull()?.let { a -> amt = a }
                                        amt
                                    }
                                // The description is always the mapped text for errorCode. When
                                // errorMessage is non-empty, it is appended after a single space.
                                val errorDesc = if (TextUtils.isEmpty(response.errorMessage))
                                    productPaymentActivity.getErrorMsg(response.errorCode)
                                else
                                    productPaymentActivity.getErrorMsg(response.errorCode) + " " + response.errorMessage
                                // In this dialog, retrying calls startPayment and the second
                                // action calls updateUi. Unlike the success dialog, it has no
                                // shouldShowDialog handler.
                                WalletPaymentStatusDialog.newInstance(
                                    PaymentDetails(
                                        null,
                                        errorMessage,
                                        PaymentStatus.ERROR,
                                        errorDesc,
                                        productPaymentActivity.productsItem?.productName,
                                        "",
                                        null,
                                        null
                                    ),
                                    productPaymentActivity.isWithdraw,
                                    true,
                                    { productPaymentActivity.startPayment() },
                                    { productPaymentActivity.updateUi() }
                                ).show(
                                    productPaymentActivity.supportFragmentManager,
                                    "payment_dialog"
                                )
                            }
                        }
                    }
                } else {
                    // A failed Result has no response to inspect, so only the generic localized
                    // error is shown through the view model.
                    productPaymentActivity.productPaymentViewModel.showErrorMsg(productPaymentActivity.getString(com.lorrorel.core.R.string.something_went_wrong))
                }
            }
        }
        // Every branch returns Unit, so the return value tells the caller nothing.
        return Unit
    }
}
