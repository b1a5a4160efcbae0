/*
 * Bottom sheet that collects a four-character trip code and passes it to caller-supplied
 * callbacks. newInstance stores the callbacks and the start/end flag as plain fields before the
 * sheet is shown. onViewCreated then picks the title and prompt from that flag, wires the buttons
 * and watches the code field to switch the validate button's tint. updateData writes the outcome
 * of a check back into the same views, so it needs the view to exist already, since it reads
 * binding and requireContext.
 */
package com.lorrorel.provider.dialogs

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.DialogTripCodeVerificationBinding
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.Utils

class VerifyTripDialog :
    BaseBottomSheetDialogFragment<DialogTripCodeVerificationBinding>(DialogTripCodeVerificationBinding::inflate) {
    var onClickValidate: (String) -> Unit = {}
    var onClickContactSupport: (String) -> Unit = {}
    /**
     * Nullable: only true selects the start-code texts, while false or null show the end-code
     * texts.
     */
    var isStartTripCode: Boolean? = true

    companion object {
        const val TAG = "VerifyTripDialog"

        @JvmStatic
        fun newInstance(
            isStartTripCode: Boolean,
            onClickEnable: ((pvCode: String) -> Unit),
            onClickContactSupport: ((pvCode: String) -> Unit)
        ) = VerifyTripDialog().apply {
            this.onClickValidate = onClickEnable
            this.onClickContactSupport = onClickContactSupport
            this.isStartTripCode = isStartTripCode
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        if (isStartTripCode == true) {
            binding.tvTitle.text = getString(R.string.text_trip_start_code)
            binding.tvText.text = getString(R.string.text_enter_trip_start_code)
        } else {
            binding.tvTitle.text = getString(R.string.text_trip_end_code)
            binding.tvText.text = getString(R.string.text_enter_trip_end_code)
        }
        // updateValidateBtn changes only the tint, so this listener fires at any code length,
        // including empty.
        binding.btnValidate.setOnClickListener {
            onClickValidate.invoke(binding.pvCode.text.toString())
        }
        binding.tvContactSupport.setOnClickListener {
            onClickContactSupport.invoke(binding.pvCode.text.toString())
        }
        // Starts in the disabled tint because the field begins with fewer than four characters.
        updateValidateBtn(false)
        binding.pvCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Exactly four characters give the enabled tint: typing the fourth digit of 1234
                // enables it, and deleting back to 123 or adding a fifth character disables it
                // again.
                if (s.length == 4) {
                    updateValidateBtn(true)
                } else {
                    updateValidateBtn(false)
                }
            }

        })
    }

    /**
     * Progress is hidden in every case. Success hides the error group and shows the unlock image.
     * Either invalid-PIN code shows the lock image and the text Utils.getErrorMsg returns. Any
     * other outcome leaves the rest of the sheet as it was.
     */
    fun updateData(isSuccess: Boolean, errorCode: String?) {
        binding.llProgress.hide()
        if (isSuccess) {
            binding.gpInvalidCode.visibility = View.GONE
            binding.ivImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_unlock_code
                )
            )
        } else if (errorCode?.toInt() == Const.CODE_INVALID_START_PIN || errorCode?.toInt() == Const.CODE_INVALID_END_PIN) {
            binding.gpInvalidCode.visibility = View.VISIBLE
            binding.ivImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_lock_code
                )
            )
            binding.tvInvalideCode.text = Utils.getErrorMsg(errorCode)
        }
    }

    /**
     * Enabled uses the app green color resource and disabled uses a fixed parsed hex color; the
     * button stays clickable either way.
     */
    fun updateValidateBtn(isEnable: Boolean) {
        binding.btnValidate.backgroundTintList = ColorStateList.valueOf(
            if (isEnable) ContextCompat.getColor(requireContext(), R.color.color_app_green) else Color.parseColor(
                "#ACD7B8"
            )
        )
    }
}
