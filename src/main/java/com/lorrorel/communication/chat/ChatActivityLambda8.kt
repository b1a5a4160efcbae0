/*
 * Handles a click for one of three hosts chosen by classId and casts the host to the matching
 * type. Branch 0 switches between the attachment bottom sheet and the keyboard.
 */
package com.lorrorel.communication.chat

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.communication.R
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.pause.components.PauseAvailabilityInfoDialog
import com.lorrorel.provider.dialogs.CustomDialogBigLabel

/**
 * Shared click listener: [classId] 0 toggles the chat attachment sheet,
 * 1 confirms a [PauseAvailabilityInfoDialog], any other value confirms a [CustomDialogBigLabel].
 */
class ChatActivityLambda8(
    private val `$host`: Any,
    private val classId: Int
) : View.OnClickListener {
  override fun onClick(it: View) {
    when (classId) {
      0 -> {
        val activity = `$host` as ChatActivity
        val behaviour = activity.bottomSheetBehaviour
        // Only a collapsed sheet gets expanded. Any other state, or a null behaviour, goes to the
        // collapse branch, which still swaps the icon and focuses the field.
        if (behaviour?.state == BottomSheetBehavior.STATE_COLLAPSED) {
          activity.binding.etTypeMessage.clearFocus()
          activity.hideKeyboard()
          activity.binding.ivAttachment.setImageResource(R.drawable.communication_ic_keyboard)
          activity.bottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_EXPANDED)
        } else {
          activity.bottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_COLLAPSED)
          activity.binding.ivAttachment.setImageResource(R.drawable.communication_ic_attachment)
          activity.binding.etTypeMessage.requestFocus()
        }
      }
      1 -> {
        val dialog = `$host` as PauseAvailabilityInfoDialog
        // Runs onConfirm before dismissing the dialog.
        dialog.onConfirm.invoke()
        dialog.dismiss()
      }
      else -> {
        // Dismisses first and then runs the positive callback, the reverse of the order in branch
        // 1.
        val label = `$host` as CustomDialogBigLabel
        label.dismiss()
        label.onClickPositive.invoke()
      }
    }
  }
}
