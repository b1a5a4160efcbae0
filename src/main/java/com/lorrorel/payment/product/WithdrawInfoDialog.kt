package com.lorrorel.payment.product

import com.lorrorel.core.components.DialogBottomSheet

/**
 * The note shown after a savings withdrawal that the server routes through the commission wallet;
 * info is the server's text.
 */
object WithdrawInfoDialog {
    fun newInstance(info: String?): DialogBottomSheet =
        DialogBottomSheet.newInstance(message = info, isCancellable = true, isShowCancelIcon = true)
}
