/*
 * Shows a bottom sheet that asks for one line of text and hands it to a callback when the button
 * is tapped. newInstance packs the options into the arguments bundle and sets the callback,
 * onCreate reads the options back into the fields, and onViewCreated applies them to the views. It
 * then subscribes to text changes, which restyle the field, enable or disable the button and
 * update the counter, and only after that sets the default text. The subscription lives in a
 * shared CompositeDisposable that onDetach disposes.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.databinding.DialogConfirmWithInputBinding
import com.lorrorel.core.utils.FontCache
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ConfirmWithInputDialog :
    BaseBottomSheetDialogFragment<DialogConfirmWithInputBinding>(
        DialogConfirmWithInputBinding::inflate
    ) {
    var title: String? = null
    var default: String? = null
    var hint: String? = null
    var btnText: String? = null
    var isCancellable: Boolean = false
    var onClickSubmit: (String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            default = it.getString(ARG_DEFAULT_INPUT)
            hint = it.getString(ARG_HINT)
            btnText = it.getString(ARG_BUTTON_TEXT)
            isCancellable = it.getBoolean(ARG_ALLOW_CANCEL)
        }
        // Copies the argument into DialogFragment's own cancelable flag, which decides whether
        // back press or an outside tap may dismiss the sheet.
        isCancelable = isCancellable
    }

    override fun onDetach() {
        super.onDetach()
        // Disposing here stops the text-change subscription from touching the binding after the
        // fragment leaves its host.
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    /**
     * Created lazily on first use, which is normally the add in onViewCreated.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sends the raw field text, including any leading or trailing spaces, because only the
        // enabled state depends on trimming.
        binding.btnValidate.setOnClickListener { onClickSubmit(binding.etInput.text.toString()) }
        binding.tvTitle.text = title
        binding.etInput.hint = hint
        binding.btnValidate.text = btnText

        // A cancellable sheet shows the close icon and start-aligns the title, while a
        // non-cancellable one removes the icon and centres the title.
        if (isCancellable) {
            binding.ivClose.visibility = View.VISIBLE
            binding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        } else {
            binding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding.ivClose.visibility = View.GONE
        }

        // Starts disabled; RxBinding's textChanges emits the current text on subscribe, so the map
        // below sets the real state straight away.
        binding.btnValidate.isEnabled = false
        compositeDisposable.add(
            binding.etInput.textChanges()
                .map {
                    // Whitespace-only input counts as empty, so "   " maps to "", the counter
                    // shows 0 and the button stays disabled.
                    if (TextUtils.isEmpty(it) || TextUtils.isEmpty(it.trim())) {
                        binding.etInput.typeface =
                            FontCache.get(R.font.regular, requireContext())
                        binding.etInput.setBackgroundResource(R.drawable.bg_courier_optional_info)
                        binding.tvCount.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_gray_delivery,
                            ),
                        )
                        binding.btnValidate.isEnabled = false
                        ""
                    } else {
                        binding.etInput.typeface =
                            FontCache.get(R.font.semi_bold, requireContext())
                        binding.etInput.setBackgroundResource(R.drawable.bg_comment_filled)
                        binding.tvCount.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_app_green,
                            ),
                        )
                        binding.btnValidate.isEnabled = true
                        // Non-blank text passes through untrimmed, so " ab" gives a count of 3.
                        it.toString()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Formats the mapped string's length into the counter text, for example
                        // "abc" supplies "3".
                        binding.tvCount.text =
                            getString(
                                R.string.count_input_limit_500,
                                it.length.toString(),
                            )
                    },
                    {},
                ),
        )
        // Runs after subscribing so that the default text goes through the map and sets the style,
        // button state and count, and a null default leaves the field empty.
        binding.etInput.setText(default)
        binding.ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_TITLE = "argTitle"
        private const val ARG_DEFAULT_INPUT = "argDefaultInput"
        private const val ARG_HINT = "argHint"
        private const val ARG_BUTTON_TEXT = "argButtonText"
        private const val ARG_ALLOW_CANCEL = "argBoolIsCancellable"
        const val TAG = "ConfirmWithInputDialog"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            defaultInput: String? = null,
            hint: String? = null,
            btnText: String? = null,
            isCancellable: Boolean = false,
            onClickSubmit: (String) -> Unit,
        ) = ConfirmWithInputDialog().apply {
            arguments =
                Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_DEFAULT_INPUT, defaultInput)
                    putString(ARG_HINT, hint)
                    putString(ARG_BUTTON_TEXT, btnText)
                    putBoolean(ARG_ALLOW_CANCEL, isCancellable)
                }
            // The callback is set on the instance, not in the bundle, since a lambda cannot be put
            // in a Bundle.
            this.onClickSubmit = onClickSubmit
        }
    }
}
