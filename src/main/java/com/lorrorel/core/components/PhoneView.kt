/*
 * Combines a country-code label, a flag and a number field into one input whose value can be read
 * back whole or in parts. Choosing a country through setCountryCode updates the label and flag and
 * installs a matching as-you-type formatter on the field. A separate watcher switches the field
 * between a regular hint style and a bold entry style. The phone and isValidPhone reads strip or
 * re-parse the formatted text, so separators added by the formatter are dropped or handled by the
 * parser.
 */
package com.lorrorel.core.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewPhoneBinding
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.FontCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PhoneView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private val binding: ViewPhoneBinding
    private val phoneUtils = PhoneNumberUtil.getInstance()
    private var phoneNumberFormattingTextWatcher: PhoneNumberFormattingTextWatcher? = null

    init {
        // Injection is skipped in the layout editor preview, where isInEditMode is true, so
        // appImageLoader is only set at runtime.
        if (!isInEditMode) {
            inject()
        }
        binding = ViewPhoneBinding.inflate(LayoutInflater.from(context), this)
        context.obtainStyledAttributes(attrs, R.styleable.PhoneView, 0, 0).apply {
            binding.ivUseMyNumber.visibility = if (getBoolean(R.styleable.PhoneView_use_my_phone, false)) View.VISIBLE else View.GONE
            binding.etContactNumber.hint = getString(R.styleable.PhoneView_android_hint)
            background = ContextCompat.getDrawable(context, R.drawable.shape_bg_input_transparent)

            // Uses a fixed color when no backgroundTint is given in XML.
            val backgroundTint = getColorStateList(R.styleable.PhoneView_android_backgroundTint) ?: ColorStateList.valueOf(Color.parseColor("#626365"))
            backgroundTintList = backgroundTint

            val padding = 12.dpToPx
            setPadding(padding, padding, padding, padding)
            recycle()
        }
        binding.etContactNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field shows its hint in the regular font at 14sp, and any text switches
                // the field to bold at 16sp.
                if (s?.toString()?.isEmpty() == true) {
                    binding.etContactNumber.typeface = FontCache.get(R.font.regular, context)
                    binding.etContactNumber.textSize = 14f
                } else {
                    binding.etContactNumber.typeface = FontCache.get(R.font.bold, context)
                    binding.etContactNumber.textSize = 16f
                }
            }
        })

    }

    /**
     * Joins the country-code label and the field text and parses them with no default region.
     * libphonenumber then accepts the string only in international form with a leading plus. Any
     * parse failure yields false instead of an exception.
     */
    val isValidPhone: Boolean get() {
        return try {
            val phoneNumber = phoneUtils.parse(
                "" + binding.tvCountryCode.text + binding.etContactNumber.text, null
            )
            phoneUtils.isValidNumber(phoneNumber)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Removes the spaces, parentheses and hyphens the formatter may add, so "(555) 123-4567"
     * becomes "5551234567". Null text gives an empty string.
     */
    val phone: String get() = binding.etContactNumber.text?.toString()?.trim()?.replace("[\\s()\\-]".toRegex(), "") ?: ""

    val countryPhoneCode: String get() = binding.tvCountryCode.text?.toString()?.trim() ?: ""

    /** The country last given to setCountryCode. */
    var selectedCountry: CountryCode? = null
        private set

    fun setCountryCode(countryCode: CountryCode) {
        selectedCountry = countryCode
        binding.countryFlagView.updateCountryFlag(countryCode)
        binding.tvCountryCode.text = countryCode.countryPhoneCode
        // The previous formatter is detached first, so only the watcher for the newest country
        // stays attached.
        phoneNumberFormattingTextWatcher?.let {
            binding.etContactNumber.removeTextChangedListener(it)
        }
        phoneNumberFormattingTextWatcher = PhoneNumberFormattingTextWatcher(countryCode.countryISOCode)
        binding.etContactNumber.addTextChangedListener(phoneNumberFormattingTextWatcher)
    }

    val contactNumberEditTextView: EditText get() = binding.etContactNumber

    /**
     * Only updates the label. Unlike setCountryCode, it leaves the flag, selectedCountry and the
     * formatter unchanged.
     */
    fun setCountryPhoneCode(countryPhoneCode: String?) {
        binding.tvCountryCode.text = countryPhoneCode
    }

    /**
     * Plain concatenation with no separator, so "+1" and "5551234567" give "+15551234567".
     */
    fun getFullPhone() = countryPhoneCode + phone

    fun setPhone(phone: String?) {
        binding.etContactNumber.setText(phone)
    }

    fun setOnCountryClickListener(onClickListener: OnClickListener) {
        binding.tvCountryCode.setOnClickListener(onClickListener)
        binding.ivDropDown.setOnClickListener(onClickListener)
        binding.countryFlagView.setOnClickListener(onClickListener)
    }

    fun setOnUseMyPhoneClickListener(onClickListener: OnClickListener) {
        binding.ivUseMyNumber.setOnClickListener(onClickListener)
    }
}
