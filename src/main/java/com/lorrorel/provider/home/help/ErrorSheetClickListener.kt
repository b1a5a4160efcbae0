/*
 * Closes the error bottom sheet on click, then runs its onClickEnable callback.
 */
package com.lorrorel.provider.home.help

import android.view.View
import com.lorrorel.core.components.DialogErrorBottomSheet

class ErrorSheetClickListener(val sheet: DialogErrorBottomSheet): View.OnClickListener {
    override fun onClick(view: View?) {
        sheet.dismiss()

        sheet.onClickEnable.invoke()
    }
}
