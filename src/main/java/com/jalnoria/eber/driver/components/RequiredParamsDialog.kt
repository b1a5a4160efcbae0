/*
 * Builds a non-cancelable form dialog whose input rows come from a list of RequiredParams, and
 * hands the entered values to a caller callback. newInstance packs the title, button labels,
 * flags, parameter list and country into the arguments Bundle and sets the three callbacks
 * directly on the instance. onCreate reads those arguments back, so every later step relies on it
 * having run first. onViewCreated inflates one row per parameter, tags each MaskedEditText with
 * the parameter name and wires the buttons. onEnableClick then walks those rows, checks each field
 * against its parameter's rules and, if all pass, passes a name-to-value map to the enable
 * callback.
 */
package com.jalnoria.eber.driver.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.jalnoria.eber.driver.BaseActivity
import com.jalnoria.eber.driver.components.maskededittext.MaskedEditText
import com.lorrorel.provider.R
import app.country.CountryCode
import app.processors.RequiredParams
import app.ui.binding.CreateTokenDialogBinding
import app.util.AppUtils
import util.loadImageWithTransform
import java.lang.ref.WeakReference
import java.util.HashMap

class RequiredParamsDialog : DialogFragment() {

    companion object {
        /**
         * Every argument has a default, so a call with no arguments gives a dialog with no title,
         * no buttons, no rows and a visible close icon.
         */
        fun newInstance(
            title: String? = null,
            textEnable: String? = null,
            textDisable: String? = null,
            requiredParams: ArrayList<RequiredParams>? = null,
            country: CountryCode? = null,
            hideClose: Boolean = false,
            fullScreen: Boolean = false,
            onClickEnable: (HashMap<String, Any>) -> Unit = {},
            onClickDisable: () -> Unit = {},
            onClickClose: () -> Unit = {},
        ): RequiredParamsDialog {
            val fragment = RequiredParamsDialog()
            val args = Bundle()
            args.putString("argTitle", title)
            args.putString("argTextEnable", textEnable)
            args.putString("argTextDisable", textDisable)
            args.putBoolean("argBoolHide", hideClose)
            args.putBoolean("argBoolFullScreen", fullScreen)
            // A null list is stored as null, and onCreate then leaves requiredParams empty.
            args.putParcelableArrayList("argRequireParam", requiredParams)
            args.putParcelable("argCountry", country)
            fragment.arguments = args
            // The listener is stored on this instance only, not in the Bundle, so a fragment
            // rebuilt from its arguments falls back to the no-op default and closes in onCreate.
            fragment.onEnableListener = onClickEnable
            fragment.onDisableListener = onClickDisable
            fragment.onCloseListener = onClickClose
            return fragment
        }
    }

    /**
     * Set in onAttach only when the host is a BaseActivity, and held weakly so the fragment does
     * not keep the activity alive; it is read only to resolve a padding dimension.
     */
    private lateinit var activity: WeakReference<BaseActivity>
    /**
     * This is nullable because it is created in onCreateView, and every use goes through ?. except
     * in onEnableClick, which asserts that it is set.
     */
    private var binding: CreateTokenDialogBinding? = null
    private var title: String? = null
    private var textEnable: String? = null
    private var textDisable: String? = null
    private var onEnableListener: (HashMap<String, Any>) -> Unit = {}
    private var onDisableListener: () -> Unit = {}
    private var onCloseListener: () -> Unit = {}
    private var hideClose: Boolean = false
    private var fullScreen: Boolean = false
    /**
     * Filled from the arguments in onCreate; it is used both to build the rows and to look up each
     * field's rules during validation.
     */
    private var requiredParams = ArrayList<RequiredParams>()
    private var country: CountryCode? = null
    /**
     * This runs after onCreate, so fullScreen already reflects the arguments here. Both branches
     * build a title-less Dialog at full width. Full-screen mode also takes the full height and the
     * full_screen_dialog style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootView = androidx.constraintlayout.widget.e_2(getActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        if (fullScreen) {
            val dialog = Dialog(requireContext(), R.style.full_screen_dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(rootView)
            dialog.window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            isCancelable = false
            return dialog
        }
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootView)
        dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        isCancelable = false
        return dialog
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            this.activity = WeakReference(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("argTitle")
        textEnable = arguments?.getString("argTextEnable")
        textDisable = arguments?.getString("argTextDisable")
        // getBoolean already returns false for a missing key; the elvis operator covers the case
        // where arguments itself is null.
        hideClose = arguments?.getBoolean("argBoolHide") ?: false
        fullScreen = arguments?.getBoolean("argBoolFullScreen") ?: false
        country = arguments?.getParcelable("argCountry")
        val list = arguments?.getParcelableArrayList<RequiredParams>("argRequireParam")
        if (list != null) {
            // This adds to the list instead of replacing it. onCreate runs once per instance, so
            // the rows are not duplicated.
            requiredParams.addAll(list)
        }
        isCancelable = false
        // A recreated instance has lost its listeners, so it closes rather than drop what is entered.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CreateTokenDialogBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    /**
     * Applies the same width and height rules as onCreateDialog each time the fragment starts; if
     * there is no window yet, this is skipped.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            if (fullScreen) {
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            } else {
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close listener is attached even when hideClose later hides the icon.
        binding?.closeImage?.setOnClickListener(this::onCloseClick)
        // A null title hides the view; otherwise the title is passed through AppUtils.fromHtml
        // before it is shown.
        if (title == null) {
            binding?.titleText?.visibility = View.GONE
        } else {
            title?.let {
                binding?.titleText?.text = AppUtils.fromHtml(it)
            }
        }
        if (requiredParams.isNotEmpty()) {
            for (requiredParam in requiredParams) {
                // Only a parameter named exactly phone gets the phone row, with the country flag
                // and dial code; every other name gets the generic row.
                if (requiredParam.name == "phone") {
                    val view = LayoutInflater.from(binding?.llRequiredParams?.context).inflate(
                        R.layout.item_phone,
                        binding?.llRequiredParams,
                        false
                    )
                    val etRequiredParam =
                        view.findViewById<MaskedEditText>(R.id.etRequiredParam)

                    val ivCountryFlag =
                        view.findViewById<AppCompatImageView>(R.id.ivCountryFlag)
                    val tvCountryCode =
                        view.findViewById<MyFontTextViewMedium>(R.id.tvCountryCode)
                    etRequiredParam.hint = requiredParam.displayName
                    // The tag carries the parameter name, which onEnableClick reads back to key
                    // the result map and to find this parameter's rules.
                    etRequiredParam.tag = requiredParam.name
                    // This appends to the layout's own filters instead of replacing them. With a
                    // limit of 10, typing stops at 10 characters, and validation later requires
                    // exactly 10.
                    etRequiredParam.filters = etRequiredParam.filters + LengthFilter(requiredParam.limit)
                    if (!requiredParam.isOptional) {
                        val tvAsterisk = view.findViewById<TextView>(R.id.tvAsterisk)
                        tvAsterisk.visibility = View.VISIBLE
                    }
                    ivCountryFlag.loadImageWithTransform(
                        "https://images.example/" + country?.flagUrl,
                        R.drawable.ellipse,
                        com.bumptech.glide.load.resource.bitmap.y_2(10)
                    )
                    // The dial code is shown beside the field but is not part of the field's text,
                    // so it never appears in the result map.
                    tvCountryCode.text = country?.countryPhoneCode

                    binding?.llRequiredParams?.addView(view)
                } else {
                    val view = LayoutInflater.from(binding?.llRequiredParams?.context).inflate(
                        R.layout.item_required_param,
                        binding?.llRequiredParams,
                        false
                    )
                    val etRequiredParam =
                        view.findViewById<MaskedEditText>(R.id.etRequiredParam)
                    // A row layout without an etRequiredParam view is still added, but it has no
                    // field to configure or collect.
                    etRequiredParam?.let {
                        it.hint = requiredParam.displayName
                        it.tag = requiredParam.name
                        if (!requiredParam.isOptional) {
                            val tvAsterisk = view.findViewById<TextView>(R.id.tvAsterisk)
                            tvAsterisk.visibility = View.VISIBLE
                        }
                        // Types other than these three keep the layout's default input type and
                        // get no length filter. A custom field takes its shape from format, and if
                        // format is null it gets no mask.
                        when (requiredParam.type) {
                            "string" -> {
                                it.inputType = InputType.TYPE_CLASS_TEXT
                                it.filters = it.filters + LengthFilter(requiredParam.limit)
                            }

                            "integer" -> {
                                it.inputType = InputType.TYPE_CLASS_NUMBER
                                it.filters = it.filters + LengthFilter(requiredParam.limit)
                            }

                            "custom" -> {
                                requiredParam.format?.let { format ->
                                    it.setMask(format)
                                }
                            }
                        }
                    }
                    binding?.llRequiredParams?.addView(view)
                }
            }
        }

        // A null label hides the button and leaves it without a listener, so without textEnable
        // the form can never be submitted.
        if (textEnable == null) {
            binding?.firstButton?.visibility = View.GONE
        } else {
            binding?.firstButton?.text = textEnable
            binding?.firstButton?.setOnClickListener(this::onEnableClick)
        }
        if (textDisable == null) {
            binding?.secondButton?.visibility = View.GONE
            // With only the first button shown, it gets the horizontal padding as its bottom
            // margin; if the weak reference has been cleared, the margin falls back to 0.
            val padding = activity.get()?.resources?.getDimension(R.dimen.activity_horizontal_padding)?.toInt() ?: 0
            val param = binding?.firstButton?.layoutParams as ConstraintLayout.LayoutParams?
            param?.bottomMargin = padding
            binding?.firstButton?.layoutParams = param
        } else {
            binding?.secondButton?.text = textDisable
            binding?.secondButton?.setOnClickListener(this::onDisableClick)
        }
        if (hideClose) {
            binding?.closeImage?.visibility = View.GONE
        }
    }

    /**
     * Dismisses first and then runs the close callback.
     */
    private fun onCloseClick(view: View) {
        dismiss()
        onCloseListener.invoke()
    }

    // Collects the entered values; stops at the first invalid field and marks it with an error.
    private fun onEnableClick(view: View) {
        // Only MaskedEditText views that are direct children of a ConstraintLayout row are read,
        // so a row's root must be a ConstraintLayout for its field to be collected.
        val list = binding!!.llRequiredParams
        val map = HashMap<String, Any>()
        for (childAt in list.children) {
            if (childAt is ConstraintLayout) {
                for (childAt2 in childAt.children) {
                    if (childAt2 is MaskedEditText) {
                        // An untagged field gets the empty name and matches no parameter, so its
                        // value skips every check and is stored under the empty key.
                        val paramName = childAt2.tag?.toString() ?: ""
                        val value = childAt2.text.toString().trim()
                        val param = requiredParams.find { it.name == paramName }
                            if (paramName == "phone") {
                                // Phone is always mandatory, whatever isOptional says, and must
                                // match the limit exactly: with a limit of 10, nine digits fail
                                // and ten pass. A phone entry missing from requiredParams also
                                // fails.
                                if (TextUtils.isEmpty(value) || param == null || value.length != param.limit) {
                                    childAt2.requestFocus()
                                    childAt2.error = getString(R.string.msg_required_field, childAt2.hint)
                                    return
                                } else {
                                    childAt2.error = null
                                    map[paramName] = value
                                }
                            } else {
                                // An empty optional field passes this check and is still stored,
                                // as an empty string.
                                if (TextUtils.isEmpty(value) && (param != null && !param.isOptional)) {
                                    childAt2.requestFocus()
                                    childAt2.error =
                                        getString(R.string.msg_required_field, childAt2.hint)
                                    return
                                } else {
                                    childAt2.error = null
                                    when(param?.type) {
                                        "custom" -> {
                                            // A required custom field must be exactly as long as
                                            // maskString after trimming, and it fails if no mask
                                            // was set.
                                            if ((childAt2.maskString == null || value.length != childAt2.maskString?.length) &&
                                                (param?.isOptional == false)
                                            ) {
                                                childAt2.requestFocus()
                                                childAt2.error =
                                                    getString(R.string.msg_required_field, childAt2.hint)
                                                return
                                            }
                                        }
                                        "integer" -> {
                                            // A required integer must have exactly limit digits,
                                            // not merely up to limit. A string field is checked
                                            // only for emptiness.
                                            if (value.length != param?.limit && param?.isOptional == false) {
                                                childAt2.requestFocus()
                                                childAt2.error =
                                                    getString(R.string.msg_required_field, childAt2.hint)
                                                return
                                            }
                                        }
                                    }
                                    // If two fields share a tag, the later field's value replaces
                                    // the earlier one in the map.
                                    map[paramName] = value
                                }
                            }
                    }
                }
            }
        }
        // This is reached only when no field returned early; the map then holds one entry per
        // distinct tag, including empty optional fields.
        dismiss()
        onEnableListener.invoke(map)
    }

    /**
     * Closes the dialog and then calls the disable callback.
     */
    private fun onDisableClick(view: View) {
        dismiss()
        onDisableListener.invoke()
    }
}
