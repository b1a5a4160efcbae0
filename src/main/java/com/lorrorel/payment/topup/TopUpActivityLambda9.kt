/*
 * Routes one callback value to one of five handlers picked by classId, casting both the value and
 * the target to the types that branch expects. Branch 0 shows the outcome of a wallet payment
 * confirmation, 1 passes a feedback comment into a dialog, 2 fills a provider document list, 3
 * refreshes drawer provider details, and any other id sends a saved payment method to a Stripe
 * interactor. If classId and the target type do not match, a ClassCastException is thrown. Every
 * path returns Unit.
 */
package com.lorrorel.payment.topup

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lorrorel.core.models.ProviderDetailResponse
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog
import com.lorrorel.payment.components.WalletPaymentStatusDialog
import com.lorrorel.provider.activities.DocumentActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.models.ProviderDocumentResponse.ProviderDocumentResponse
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor

class TopUpActivityLambda9(private val target: Any, private val classId: Int) : (Any?) -> Any? {
  override fun invoke(p0: Any?): Any? {
    when (classId) {
      0 -> {
        val res = p0 as PaymentConfirmResponse
        target as TopUpActivity
        target.hideLoading()
        if (res.isSuccess) {
          // Cart flows return the transaction id to the caller and close. Other flows show a
          // status dialog instead.
          if (target.isFromCart) {
            val data = Intent()
            data.putExtra(
              "transaction_id",
              res.transactionId
            )
            target.setResult(Activity.RESULT_OK, data)
            target.finishAfterTransition()
          } else {
            val details = PaymentDetails(
              res.wallet,
              res.addedWalletAmount,
              PaymentStatus.SUCCESS,
              null,
              target.token?.processor?.processorDisplayName,
              target.token?.displayKey,
              res.transactionUniqueId,
              res.transactionDate
            )
            WalletPaymentStatusDialog.newInstance(
              details,
              target.isWithdraw,
              { },
              { target.finish() }).show(
              target.supportFragmentManager,
              "WalletPaymentStatusDialog"
            )
          }
        } else {
          // The failed amount is parsed again from the input field. For example, " 12.5 " is
          // trimmed and parses to 12.5, while blank or non-numeric text becomes 0.0.
          val details = PaymentDetails(
            null,
            target.etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0,
            PaymentStatus.ERROR,
            target.getErrorMsg(res.errorCode),
            target.token?.processor?.processorDisplayName,
            target.token?.displayKey,
            null,
            null
          )
          // Here the first action reopens the Stripe sheet through showStripeDialog(false). The
          // success dialog's first action does nothing.
          WalletPaymentStatusDialog.newInstance(
            details,
            target.isWithdraw,
            { target.showStripeDialog(false) },
            { target.finish() }).show(
            target.supportFragmentManager,
            "WalletPaymentStatusDialog"
          )
        }
      }

      1 -> {
        val str: String = p0 as String
        // The rating view is updated only for a non-empty comment, but the reasons helper receives
        // the comment even when it is empty.
        if (!TextUtils.isEmpty(str)) (target as FeedBackBottomSheetDialog).binding!!.llRatingView.updateComment(
          str
        )
        (target as FeedBackBottomSheetDialog).reasonsUtils.get()!!.setComment(str)
      }

      2 -> {
        val result = p0 as Result<Any?>
        val data = result.getOrNull()
        val exception = result.exceptionOrNull()
        target as DocumentActivity
        // A null exception means success, and the data is then cast to ProviderDocumentResponse.
        if (exception == null) {

          val response: ProviderDocumentResponse = data as ProviderDocumentResponse

          target.updateShimmerUI(false)
          target.binding.layoutError.hide()
          if (response.isSuccess) {
            // The list is cleared before it is refilled, so a repeated response replaces the items
            // instead of adding to them.
            target.docList.clear()
            response.providerdocument?.let { target.docList.addAll(it) }
            target.binding.btnSubmitDocument.visibility =
              if (target.isClickedOnDrawer) View.GONE else View.VISIBLE
            target.binding.rcvDocumentList.adapter?.notifyDataSetChanged()
            // When a successful response has no documents, all documents are marked as uploaded.
            // Unless the screen was opened from the drawer, it then moves on to vehicle details.
            if (target.docList.size == 0) {
              target.preferenceHelper.putAllDocUpload(1)
              if (!target.isClickedOnDrawer) {
                target.goToAddVehicleDetailActivity()
              }
            }
          } else {
            Utils.showErrorToast(response.errorCode.toString(), target)
            target.binding.btnSubmitDocument.visibility = View.GONE
          }
          // This runs after both success and error responses. On an error the list is not cleared,
          // so items from an earlier load stay visible.
          if (target.docList.isEmpty()) {
            target.binding.emptyDocumentList.show()
            target.binding.rcvDocumentList.visibility = View.GONE
            // The empty view is sized to the screen height divided by 1.5, so a height of 1200
            // gives 800.
            target.binding.emptyDocumentList.layoutParams.height =
              (com.lorrorel.provider.utils.Utils.screenHeight / 1.5).toInt()
          } else {
            target.binding.emptyDocumentList.hide()
            target.binding.rcvDocumentList.visibility = View.VISIBLE
          }
          target.binding.toolbar.post {
          }
        } else {
          // The block passed to handleOnFailure calls errorHandler and sets isSuccess to false.
          target.handleOnFailure(exception, {
            target.errorHandler()
            target.isSuccess = false
          })
        }
      }

      3 -> {
        val result = p0 as Result<Any?>
        val exception = result.exceptionOrNull()
        // A failed result is ignored in this branch, and nothing is updated.
        if (exception == null) {
          val response = result.getOrNull() as ProviderDetailResponse
          target as MainDrawerActivity
          target.getProviderDetailResponse(response)
          target.binding.tvWalletAmount.setText(CurrencyUtils.getInstance().getAmount(response.provider?.wallet))
          target.updateChampionDrawerDetail()
          if (response.currentVehicle != null) {
            if (!TextUtils.isEmpty(response.currentVehicle?.color)) {
              // Shows the make with the colour in parentheses. For example, make "Civic" and
              // colour "Red" give "Civic (Red)".
              target.binding.tvVehicleName.setText(response.currentVehicle?.make?.plus(" (") + response.currentVehicle?.color + ')')
            } else target.binding.tvVehicleName.setText(response.currentVehicle?.make)
          }
        }
      }

      else -> {
        // Any other classId is treated as a saved payment method and sent to the interactor as a
        // manage-one action.
        val savedPaymentMethod: DisplayableSavedPaymentMethod = p0 as DisplayableSavedPaymentMethod
        (target as PaymentMethodVerticalLayoutInteractor).handleViewAction(
          PaymentMethodVerticalLayoutInteractor.ViewAction.OnManageOneSavedPaymentMethod(
            savedPaymentMethod
          )
        )
      }
    }
    return Unit
  }
}
