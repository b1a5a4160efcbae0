/*
 * Rounded card holding a search field, a clear icon and a progress indicator, styled from XML
 * attributes with fallback colors. While the user types, a text watcher uses a regular font for
 * blank input and a semi-bold font otherwise. The same watcher shows the clear icon only when the
 * text is non-empty and isShowProgress is false. showProgress, hideProgress and hideActions switch
 * the indicator and the clear icon directly, and hideProgress brings the clear icon back from the
 * current text.
 */
package com.lorrorel.core.components

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.lorrorel.core.R
import com.lorrorel.core.databinding.LayoutSearchBinding
import com.lorrorel.core.utils.FontCache

class SearchView : CardView {
    val binding: LayoutSearchBinding = LayoutSearchBinding.inflate(LayoutInflater.from(context), this)
    val editTextView: EditText get() = binding.etSearch

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.SearchView, 0, 0
        )

        // getDimension returns pixels, so the fallback radius is 8 px, not 8 dp.
        radius = array.getDimension(R.styleable.SearchView_cardCornerRadius, 8f)
        setCardBackgroundColor(array.getColor(R.styleable.SearchView_cardBackgroundColor, Color.parseColor("#ECECEC")))

        // Set the hint and the text colors
        binding.etSearch.hint = array.getText(R.styleable.SearchView_android_hint)
        binding.etSearch.setHintTextColor(array.getColor(R.styleable.SearchView_android_textColorHint, Color.parseColor("#666666")))
        binding.etSearch.setTextColor(array.getColor(R.styleable.SearchView_android_textColor, Color.parseColor("#112113")))

        isShowProgress = array.getBoolean(R.styleable.SearchView_isShowProgress, false)

        array.recycle()

        // Set after the attributes are read, so any card elevation given in XML is overridden to
        // 0.
        cardElevation = 0f

        // The watcher is attached only outside the layout editor preview, so the preview shows no
        // font or clear-icon switching.
        if (!isInEditMode) {
            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val input = s?.toString()

                    // Whitespace-only input such as "   " counts as blank for the font choice. The
                    // untrimmed isEmpty check below still shows the clear icon for it.
                    if (input.isNullOrEmpty() || input.trim().isEmpty())
                        binding.etSearch.typeface = FontCache.get(R.font.regular, context)
                    else
                        binding.etSearch.typeface = FontCache.get(R.font.semi_bold, context)

                    if (!isShowProgress)
                        binding.ivClear.isVisible = !TextUtils.isEmpty(input)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        // Default clear action. onClickClearListener replaces this listener with one that also
        // clears the text and then runs the callback.
        binding.ivClear.setOnClickListener {
            binding.etSearch.text = null
        }
    }

    // When set, text changes do not toggle the clear button
    val isShowProgress: Boolean

    fun showProgress() {
        binding.pvAddress.visibility = VISIBLE
        binding.ivClear.visibility = GONE
    }

    fun hideProgress() {
        binding.pvAddress.visibility = GONE

        val input = editTextView.text?.toString()
        // The clear icon comes back only if text remains, matching what the watcher would show.
        binding.ivClear.isVisible = !input.isNullOrEmpty()
    }

    fun onClickClearListener(callback: () -> Unit) {
        binding.ivClear.setOnClickListener {
            binding.etSearch.text = null
            callback.invoke()
        }
    }

    fun hideActions() {
        binding.pvAddress.visibility = GONE
        binding.ivClear.visibility = GONE
    }
}
