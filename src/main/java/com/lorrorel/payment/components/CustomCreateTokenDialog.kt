/*
 * A bottom sheet that shows one input row per required parameter and returns the entered values as
 * a map keyed by parameter name. newInstance writes the title, button text, parameter list and
 * country code into the arguments and keeps the callback on the instance, and onCreate reads the
 * arguments back into fields. onViewCreated inflates a row for each parameter into
 * llRequiredParams and tags each input with the parameter name. The button click dismisses the
 * sheet, finds each input again by that tag, builds the map and passes it to onClickEnable.
 */
package com.lorrorel.payment.components

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.BundleCompat
import androidx.core.widget.doAfterTextChanged
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.R
import com.lorrorel.payment.components.maskededittext.MaskedEditText
import com.lorrorel.payment.databinding.DialogCreateTokenBinding
import com.lorrorel.payment.models.RequiredParams

class CustomCreateTokenDialog :
    BaseBottomSheetDialogFragment<DialogCreateTokenBinding>(DialogCreateTokenBinding::inflate) {

    /**
     * Filled from the arguments in onCreate. A null title hides the header, and a null enable
     * hides the button entirely.
     */
    var title: String? = null
    var enable: String? = null
    var countryCode: CountryCode? = null
    /**
     * Filled once in onCreate. Its order sets the order of the rows and the order in which values
     * are collected on click.
     */
    private val requiredParams = ArrayList<RequiredParams>()
    private val phoneUtils by lazy { PhoneNumberUtil.getInstance() }
    /**
     * Receives one entry per parameter, keyed by the same name that tags that parameter's input
     * view.
     */
    var onClickEnable: (HashMap<String, Any?>) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            enable = it.getString(ARG_TEXT_ENABLE)
            countryCode = BundleCompat.getParcelable(it, ARG_COUNTRY_CODE, CountryCode::class.java)
            val requireParams =
                BundleCompat.getParcelableArrayList(it, ARG_REQUIRE_PARAMS, RequiredParams::class.java)
            // A missing list becomes empty, so no rows are inflated.
            requiredParams.addAll(requireParams ?: arrayListOf())
        }
        isCancelable = true
        // A recreated instance has lost onClickEnable, so it closes rather than drop what is entered.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The property is copied to a local so the null check allows a smart cast.
        val title = this.title
        if (title == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = Utils.fromHtml(title)
        }

        if (requiredParams.isNotEmpty()) {
            requiredParams.forEach { param ->
                when (param.name) {
                    "phone" -> {
                        // A phone row shows the flag and dial code of countryCode. If countryCode
                        // is null, the flag falls back to the default drawable and the dial code
                        // is left blank.
                        val itemPhoneView = layoutInflater.inflate(R.layout.item_phone, binding.llRequiredParams, false)
                        val etPhone = itemPhoneView.findViewById<MaskedEditText>(R.id.etRequiredParam)
                        val ivCountry = itemPhoneView.findViewById<AppCompatImageView>(R.id.ivCountryFlag)
                        val tvCountryCode = itemPhoneView.findViewById<TextView>(R.id.tvCountryCode)
                        etPhone.hint = param.displayName
                        etPhone.tag = param.name
                        ivCountry.loadUrl(countryCode?.flagUrl, com.lorrorel.core.R.drawable.ic_lorrorel_default, RoundedCorners(10))
                        tvCountryCode.text = countryCode?.countryPhoneCode
                        // Each edit restyles the field and recomputes whether the button is
                        // enabled.
                        etPhone.doAfterTextChanged { editable ->
                            val isEmpty = TextUtils.isEmpty(editable) || TextUtils.isEmpty(editable?.trim())
                            if (isEmpty) {
                                etPhone.typeface = FontCache.get(com.lorrorel.core.R.font.regular, requireContext())
                                etPhone.textSize = 14f
                            } else {
                                etPhone.typeface = FontCache.get(com.lorrorel.core.R.font.bold, requireContext())
                                etPhone.textSize = 16f
                            }
                            // The dial code is prepended before parsing, for example "+62" and
                            // "812..." become "+62812...". Because isValidPhone parses with a null
                            // region, a number without a leading plus fails to parse, which
                            // disables the button.
                            binding.tvButton1.isEnabled = isValidPhone((countryCode?.countryPhoneCode ?: "") + editable)
                        }
                        // A phone row hides the mandatory label.
                        binding.tvMandatory.visibility = View.GONE
                        binding.llRequiredParams.addView(itemPhoneView)
                    } else -> {
                        val view = layoutInflater.inflate(R.layout.item_required_param, binding.llRequiredParams, false)
                        val etInput = view.findViewById<MaskedEditText>(R.id.etRequiredParam)
                        etInput?.let {
                            etInput.hint = param.displayName
                            etInput.tag = param.name
                            // Only non-optional parameters show the asterisk.
                            if (!param.optional) {
                                val tvMust = view.findViewById<TextView>(R.id.tvAsterisk)
                                tvMust.visibility = View.VISIBLE
                            }
                            param.type?.let {
                                // The limit becomes a LengthFilter, which is appended to the
                                // field's existing filters rather than replacing them.
                                val maxLength: Int = param.limit
                                when(param.type) {
                                    "integer" -> {
                                        etInput.inputType = InputType.TYPE_CLASS_NUMBER
                                        etInput.filters += InputFilter.LengthFilter(maxLength)
                                    }
                                    "string" -> {
                                        etInput.inputType = InputType.TYPE_CLASS_TEXT
                                        etInput.filters += InputFilter.LengthFilter(maxLength)
                                    }
                                    "custom" -> {
                                        // "custom" applies the mask from format and sets no length
                                        // limit. Any other type leaves the field unchanged.
                                        param.format?.let {
                                            etInput.setMask(it)
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }

                        // Text that is empty or only whitespace uses the regular font at 14f, and
                        // any other text uses bold at 16f.
                        etInput.doAfterTextChanged { editable ->
                            val isEmpty = TextUtils.isEmpty(editable) || TextUtils.isEmpty(editable?.trim())
                            if (isEmpty) {
                                etInput.typeface = FontCache.get(com.lorrorel.core.R.font.regular, requireContext())
                                etInput.textSize = 14f
                            } else {
                                etInput.typeface = FontCache.get(com.lorrorel.core.R.font.bold, requireContext())
                                etInput.textSize = 16f
                            }
                        }
                        // Each non-phone row enables the button when it is built. After that, only
                        // the phone watcher changes the enabled state, as the text changes.
                        binding.tvButton1.isEnabled = true
                        binding.llRequiredParams.addView(view)
                    }
                }
            }
        }

        if (enable == null) {
            binding.tvButton1.visibility = View.GONE
        } else {
            binding.tvButton1.text = enable
            binding.tvButton1.setOnClickListener {
                // The values are read from the row views in the same click handler, after
                // dismiss() is called.
                dismiss()
                val data = hashMapOf<String, Any?>()
                requiredParams.forEach { param ->
                    val etParam = binding.llRequiredParams.findViewWithTag<MaskedEditText>(param.name)
                    if (param.name == "phone") {
                        // The dial code view is found by the tag "phoneCode" and its text is
                        // prefixed to the typed number. If the input has no text, no phone entry
                        // is added to the map.
                        val dialCode = binding.llRequiredParams.findViewWithTag<TextView>("phoneCode")
                        etParam.text?.let {
                            val phone = dialCode.text.toString() + it
                            data[param.name] = phone.trim()
                        }
                    } else {
                        // A parameter with a null name is stored under the empty-string key.
                        data[param.name.orEmpty()] = etParam.text.toString().trim()
                    }
                }
                // The callback runs once per click, with values trimmed of surrounding whitespace.
                onClickEnable(data)
            }
        }
    }

    /**
     * Returns false for empty input and for input that fails to parse, otherwise the result of
     * isValidNumber on the parsed number.
     */
    private fun isValidPhone(phone: String): Boolean {

        if (TextUtils.isEmpty(phone)) return false

        val number: Phonenumber.PhoneNumber? = try {
            phoneUtils.parse(phone, null)
        } catch (e: NumberParseException) {
            null
        }
        return number != null && phoneUtils.isValidNumber(number)
    }

    companion object {

        /**
         * All arguments are optional. A null requiredParam yields a sheet with no rows, and the
         * default callback ignores the collected data.
         */
        @JvmStatic
        fun newInstance(
            title: String? = null,
            enable: String? = null,
            requiredParam: ArrayList<RequiredParams>? = null,
            countryCode: CountryCode? = null,
            onClickEnable: (HashMap<String, Any?>) -> Unit = {},
        ): CustomCreateTokenDialog {
            return CustomCreateTokenDialog().apply {
                val bundle = Bundle()
                bundle.putString(ARG_TITLE, title)
                bundle.putString(ARG_TEXT_ENABLE, enable)
                bundle.putParcelableArrayList(ARG_REQUIRE_PARAMS, requiredParam)
                bundle.putParcelable(ARG_COUNTRY_CODE, countryCode)
                arguments = bundle
                // The callback is held only on this instance and is not written to the arguments
                // bundle, so a recreated instance closes in onCreate.
                this.onClickEnable = onClickEnable
            }
        }
        /**
         * The bundle keys are shared by newInstance and onCreate and must match exactly.
         */
        private const val ARG_TITLE = "argTitle"

        private const val ARG_TEXT_ENABLE = "argTextEnable"

        private const val ARG_REQUIRE_PARAMS = "argRequireParam"

        private const val ARG_COUNTRY_CODE = "argCountry"

        /**
         * A public tag for callers that add this sheet through a FragmentManager.
         */
        const val TAG = "CustomCreateTokenDialog"
    }
}
