/*
 * A bottom sheet that asks for a reason to cancel a trip and hands the chosen text to
 * onClickEnable. newInstance puts the reasons, title and button labels into the arguments and sets
 * the callback. onCreate reads the arguments back, and onViewCreated wires up the adapter, the
 * "other" radio button, both buttons and the free-text counter. cancellationReason follows the
 * last tapped list row and is emptied when "other" gets checked. The shared listener, given type
 * 0, shows the other-reason group and clears the list selection. On confirm, the typed text is
 * sent if "other" is checked, otherwise the list choice.
 */
package com.lorrorel.provider.dialogs.cancellationReason

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat

import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.models.Reason
import com.lorrorel.core.utils.FontCache
import com.lorrorel.provider.databinding.DialogCancleTripReasonBinding

class TripCancellationDialog() :
    BaseBottomSheetDialogFragment<DialogCancleTripReasonBinding>(
        DialogCancleTripReasonBinding::inflate
    ) {
    private var title: String? = null
    private var btnWaitText: String? = null
    private var btnCancelText: String? = null
    /**
     * Used only in the counter text, so typing 12 characters shows "12/200".
     */
    private val maxlength = 200
    private var cancellationReason = ""
    private var reasonList: ArrayList<Reason>? = ArrayList()
    /**
     * Not kept in the arguments, so only newInstance sets it; a recreated dialog closes in onCreate.
     */
    var onClickEnable: (String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default: an empty reason list and null texts.
        arguments?.let {
            reasonList = BundleCompat.getParcelableArrayList(it, argReasonList, Reason::class.java)
            title = it.getString(argTitle)
            btnWaitText = it.getString(argBtnWaitText)
            btnCancelText = it.getString(argBtnCancelText)
        }
        // A recreated instance has lost onClickEnable: it closes, and the trip screen opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context: Context = requireContext()
        // Null or empty texts leave the labels that the layout already sets.
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }
        if (!btnCancelText.isNullOrEmpty()) {
            binding.btnCancel.text = btnCancelText
        }
        if (!btnWaitText.isNullOrEmpty()) {
            binding.btnJoinUser.text = btnWaitText
        }

        // If the arguments hold no list, reasonList is null and the RecyclerView gets no adapter.
        binding.rcvReasons.adapter =
            reasonList?.let { CancellationReasonAdapter(it) { reason -> cancellationReason = reason } }
        // Type 0 makes the shared listener cast its fragment to this dialog.
        val otherCheckedListener = TripCancellationDialogCheckedChangeListener(this, 0)
        binding.rbReasonOther.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) cancellationReason = ""
            // The reason is cleared on every check, but the shared listener only acts on presses
            // by the user.
            otherCheckedListener.onCheckedChanged(button, isChecked)
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnJoinUser.setOnClickListener {
            // cancellationReason starts empty, so confirming with no choice made sends an empty
            // string.
            onClickEnable(if (binding.rbReasonOther.isChecked) binding.etOtherReason.text.toString() else cancellationReason)
            dismiss()
        }

        // Runs after every edit, deletions included, so the styling and counter follow the current
        // text.
        binding.etOtherReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Styling switches between empty and filled state; blank input counts as empty
                if (binding.etOtherReason.text.toString().trim { it <= ' ' }.isEmpty()) {
                    binding.etOtherReason.setTypeface(
                        FontCache.get(R.font.regular, context)
                    )
                    binding.etOtherReason.setBackgroundResource(R.drawable.bg_edittext_reason)
                    binding.tvCount.setTextColor(Color.parseColor("#6C6C6C"))
                } else {
                    binding.etOtherReason.setTypeface(
                        FontCache.get(R.font.medium, context)
                    )
                    binding.etOtherReason.setBackgroundResource(R.drawable.bg_comment_filled)
                    binding.tvCount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.lorrorel.provider.R.color.color_app_green
                        )
                    )
                }
                // length() counts every character, spaces included, unlike the blank check above.
                binding.tvCount.text = "${binding.etOtherReason.length()}/$maxlength"
            }
        })
    }

    /**
     * newInstance and onCreate must use the same keys so the arguments round-trip.
     */
    companion object {
        const val TAG = "TripCancellationDialog"
        private const val argReasonList = "argReasonList"
        private const val argTitle = "argTitle"
        private const val argBtnCancelText = "argBtnCancelText"
        private const val argBtnWaitText = "argBtnWaitText"

        @JvmStatic
        fun newInstance(
            title: String?,
            reasonList: ArrayList<Reason>,
            btnCancelText: String?,
            btnWaitText: String?,
            onClickEnable: (String) -> Unit
        ): TripCancellationDialog {
            val dialogFragment = TripCancellationDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList(argReasonList, reasonList)
            bundle.putString(argTitle, title)
            bundle.putString(argBtnCancelText, btnCancelText)
            bundle.putString(argBtnWaitText, btnWaitText)
            dialogFragment.arguments = bundle
            dialogFragment.onClickEnable = onClickEnable
            return dialogFragment
        }
    }
}
