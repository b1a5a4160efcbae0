package com.lorrorel.payment.components.maskededittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.lorrorel.payment.R

/**
 * EditText that shapes its text by a mask: each '#' takes one typed character, every other mask
 * character is put in by the field itself. For example the mask "##-###" turns "12345" into
 * "12-345". Without a mask it is a plain EditText.
 */
class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mask: String? = null
    private var isFormatting = false

    private val maskWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            val currentMask = mask
            if (isFormatting || currentMask.isNullOrEmpty()) return
            isFormatting = true
            val formatted = applyMask(currentMask, editable.toString())
            if (formatted != editable.toString()) {
                editable.replace(0, editable.length, formatted)
            }
            isFormatting = false
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText)
        val maskAttr = typedArray.getString(R.styleable.MaskedEditText_mask)
        typedArray.recycle()
        addTextChangedListener(maskWatcher)
        maskAttr?.let { setMask(it) }
    }

    fun setMask(mask: String) {
        this.mask = mask
        // The mask fixes the length: input past its last '#' is dropped.
        filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
                InputFilter.LengthFilter(mask.length)
        text?.let { maskWatcher.afterTextChanged(it) }
    }

    private fun applyMask(mask: String, input: String): String {
        // The typed characters are the input without the mask's own literal characters.
        val literals = mask.filter { it != '#' }.toSet()
        val raw = input.filter { it !in literals }
        val result = StringBuilder()
        var rawIndex = 0
        for (maskChar in mask) {
            if (rawIndex >= raw.length) break
            if (maskChar == '#') {
                result.append(raw[rawIndex++])
            } else {
                result.append(maskChar)
            }
        }
        return result.toString()
    }
}
