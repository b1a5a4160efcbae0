/*
 * Dialog that lists quick call replies and passes the chosen one to onClickSubmit. newInstance
 * stores the list in the arguments Bundle and sets the callback on the instance. onCreate copies
 * the list into details, and onViewCreated binds details to the adapter. A tap calls the callback
 * and then dismisses the dialog. Long lists get a fixed dialog height.
 */
package com.lorrorel.communication.call

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.lorrorel.communication.databinding.DialogQuickCallReplyBinding
import com.lorrorel.core.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import kotlin.math.roundToInt

@AndroidEntryPoint
class QuickCallReplyDialog :
    Hilt_QuickCallReplyDialog<DialogQuickCallReplyBinding>(DialogQuickCallReplyBinding::inflate) {

    var onClickSubmit: (String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments, or a null list inside them, leave details empty instead of failing.
        details.addAll(arguments?.getStringArrayList(argDetails) ?: ArrayList())
        isCancelable = true // will Dismiss Dialog of click outside

    }
    val details: ArrayList<String> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rcvDetails.adapter = QuickCallReplyAdapter(details) {
            onClickSubmit(it)
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // With 8 or more replies, the root is fixed at 75% of the screen height, for example 1500
        // px on a 2000 px screen. The list height is set to 0, which in ConstraintLayout means
        // match-constraints, so the list fills the space left and scrolls inside it.
        if(details.size >= 8)
        {
            val height = 0.75 * Utils.screenHeight
            binding.clMain.apply {
                updateLayoutParams<FrameLayout.LayoutParams> {
                    this.height = height.roundToInt()
                }
            }
            binding.rcvDetails.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.height = 0
            }
        }

    }

    companion object {
        private const val argDetails = "argDetails"

        fun newInstance(detail: ArrayList<String>? = null, onClickSubmit: (String) -> Unit) =
            QuickCallReplyDialog().apply {
                arguments =
                    Bundle().apply { putStringArrayList(argDetails, detail) }
                this.onClickSubmit = onClickSubmit
            }
    }
}
