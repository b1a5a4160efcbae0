/*
 * Shows a bottom sheet where the driver picks a pause reason, either from the list passed to
 * newInstance or as free text under the "other" option, and hands the chosen text to the callback.
 * The list and the back-to-back flag travel through the arguments Bundle and are read in onCreate
 * before onViewCreated builds the views. Start resolves the reason, calls the callback and
 * dismisses, but stays open while nothing is chosen. Cancel dismisses without calling it.
 */
package com.lorrorel.provider.dialogs.tripPause

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.models.Reason
import com.lorrorel.core.utils.FontCache
import com.lorrorel.provider.databinding.DialogTripPauseReasonBinding
import com.lorrorel.provider.dialogs.cancellationReason.CancellationReasonAdapter

class CreateTripPauseDialog : BaseBottomSheetDialogFragment<DialogTripPauseReasonBinding>(DialogTripPauseReasonBinding::inflate) {

    /**
     * Replaced in onCreate by the Bundle lookup, which can return null; a null list leaves the
     * RecyclerView without an adapter.
     */
    private var reasonList: ArrayList<Reason>? = arrayListOf()
    private var pauseReason = ""
    /**
     * One limit shared by the input filter and the counter text, so the two always agree.
     */
    private val maxlength = 200
    /**
     * Held only on this instance, not in the arguments Bundle, so a fragment the system recreates
     * from its arguments closes in onCreate.
     */
    private var onClickEnable: ((String) -> Unit) = {}
    /**
     * Only toggles the back-to-back note's visibility.
     */
    private var isBackToBackAvailable = false

    companion object {
        const val TAG = "CreateTripPauseDialog"

        @JvmStatic
        fun newInstance(
            reasonList: ArrayList<Reason>,
            isBackToBackAvailable: Boolean? = false,
            onClickEnable: (String) -> Unit
        ):
                CreateTripPauseDialog {
            val fragment = CreateTripPauseDialog()
            val args = Bundle()
            args.putParcelableArrayList("argReasonList", reasonList)
            // Collapses the nullable flag, so both null and false are stored as false.
            args.putBoolean("argIsBackToBackAvailable", isBackToBackAvailable == true)
            fragment.arguments = args
            fragment.onClickEnable = onClickEnable
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // BundleCompat performs the typed Parcelable lookup on every API level.
            reasonList = BundleCompat.getParcelableArrayList(it, "argReasonList", Reason::class.java)
            isBackToBackAvailable = it.getBoolean("argIsBackToBackAvailable", false)
        }
        // A recreated instance has lost onClickEnable: it closes, and the trip screen opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mContext = requireContext()
        // The adapter is built only from a non-null list; its selection is read back by index on
        // Start.
        binding.rcvReasons.adapter = reasonList?.let {
            CancellationReasonAdapter(it) { reason ->
            }
        }
        binding.tvBackToBackTripNote.isVisible = isBackToBackAvailable
        // The isPressed check ignores check changes made in code and reacts only to the user's own
        // taps. Checking "other" shows the text group and clears the list selection, so only one
        // source of reason is active.
        binding.rbReasonOther.setOnCheckedChangeListener { p0, isChecked ->
            if (p0.isPressed) {
                if (isChecked) {
                    binding.gpOtherReason.visibility = View.VISIBLE
                    (binding.rcvReasons.adapter as CancellationReasonAdapter).clearSelection()
                } else {
                    binding.gpOtherReason.visibility = View.GONE
                }
            }
        }
        binding.btnStart.setOnClickListener {
            // "Other" takes precedence over any list selection while it is checked.
            if (binding.rbReasonOther.isChecked) {
                // Passed as typed unless empty or only whitespace; the filter keeps it to
                // at most 200 characters.
                val otherReason = binding.etOtherReason.text.toString()
                if (otherReason.isBlank()) {
                    Toast.makeText(mContext, getString(com.lorrorel.provider.R.string.str_please_select_reason_des), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                onClickEnable.invoke(otherReason)
            } else {
                // The adapter's selectedReason is used as an index into reasonList. getOrNull
                // turns an index outside the list, such as a negative one, into null instead of
                // throwing.
                reasonList?.getOrNull((binding.rcvReasons.adapter as CancellationReasonAdapter).selectedReason)?.reason
                    .let {
                        if (it != null) {
                            onClickEnable.invoke(it)
                        } else {
                            // With nothing chosen, the prompt text is shown and the dialog
                            // stays open.
                            Toast.makeText(mContext, getString(com.lorrorel.provider.R.string.str_please_select_reason_des), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                    }
            }
            // Reached only after the callback has run, because each failing path returns early.
            dismiss()
        }
        // Closes without invoking the callback, so the caller gets no reason.
        binding.btnCancel.setOnClickListener { dismiss() }
        // LengthFilter truncates typed and pasted text at maxlength characters.
        binding.etOtherReason.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxlength))
        binding.etOtherReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val template: CharSequence = binding.etOtherReason.text.toString()
                val str = template.toString()
                // Text that is empty or holds only spaces and control characters counts as empty
                // and gets the plain style.
                if (str.trim { it <= ' ' }.isEmpty()) {
                    binding.etOtherReason.typeface = FontCache[com.lorrorel.core.R.font.regular, mContext]
                    binding.etOtherReason.setBackgroundResource(com.lorrorel.core.R.drawable.bg_edittext_reason)
                    // Grey counter for the empty state. The filled state switches to a medium
                    // font, the filled background and the app green.
                    binding.tvCount.setTextColor(Color.parseColor("#6C6C6C"))
                } else {
                    binding.etOtherReason.typeface = FontCache[com.lorrorel.core.R.font.medium, mContext]
                    binding.etOtherReason.setBackgroundResource(com.lorrorel.core.R.drawable.bg_comment_filled)
                    binding.tvCount.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            com.lorrorel.provider.R.color.color_app_green
                        )
                    )
                }
                // Counts every character, whitespace included. For example, 15 typed characters
                // show "15/200".
                binding.tvCount.text = binding.etOtherReason.length().toString() + "/" + maxlength
            }
        })
    }
}
