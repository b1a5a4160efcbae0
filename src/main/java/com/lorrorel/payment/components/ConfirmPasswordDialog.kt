/*
 * Shows a non-cancelable bottom sheet that asks for a password and also displays a wallet amount
 * and a token key. newInstance stores the texts in the arguments Bundle and keeps the confirm
 * callback in a field. onCreate reads the Bundle back into fields, and onViewCreated hides every
 * text or button whose value is null, then wires the click handlers. The confirm button is enabled
 * only while the password field holds non-blank text; this is tracked through an RxBinding text
 * stream that onDestroyView clears.
 */
package com.lorrorel.payment.components

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.utils.Utils.fromHtml
import com.lorrorel.payment.databinding.DialogConfirmPasswordBinding
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ConfirmPasswordDialog :
    BaseBottomSheetDialogFragment<DialogConfirmPasswordBinding>(DialogConfirmPasswordBinding::inflate) {

    private var title: String? = null
    private var msg: String? = null
    private var enable: String? = null
    private var disable: String? = null
    /**
     * Receives the typed password when the first button is pressed; the default is a no-op, so a
     * dialog built without a callback just dismisses.
     */
    private var onClickEnable: (String) -> Unit? =
        { }
    private var walletAmount: String? = null
    private var tokenKey: String? = null
    /**
     * Holds the text-change subscription, which is cleared in onDestroyView so it does not outlive
     * the view binding.
     */
    private val autoCompleteDisposable = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field stays null, which hides the title, the message and both
        // buttons in onViewCreated.
        arguments?.let {

            title = it.getString(ARG_TITLE)
            msg = it.getString(ARG_MSG)
            enable = it.getString(ARG_TEXT_1)
            disable = it.getString(ARG_TEXT_2)
            walletAmount = it.getString(ARG_WALLET_AMOUNT)
            tokenKey = it.getString(ARG_TOKEN_KEY)
        }
        // The back button and taps outside the sheet cannot close it; only the close icon or the
        // buttons call dismiss.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the current subscription but leaves the container usable, so a later
        // onViewCreated can add a new one.
        autoCompleteDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Title and message are parsed as HTML through fromHtml; a null value sets the view to
        // GONE instead of leaving it empty.
        if (title == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = fromHtml(title!!)
        }
        if (msg == null) {
            binding.tvText.visibility = View.GONE
        } else {
            binding.tvText.text = fromHtml(msg!!)
        }
        if (enable == null) {
            binding.tvButton1.visibility = View.GONE
        } else {
            binding.tvButton1.text = enable
            binding.tvButton1.setOnClickListener {
                // The password is read when the button is clicked; if the EditText's text is null,
                // the callback is skipped but the dialog still dismisses.
                binding.etPassword.text?.toString()?.let { onClickEnable.invoke(it) }
                dismiss()
            }
        }

        // The confirm button is only enabled once a non-blank password is typed
        val autoCompleteDisposableObservable =
            binding.etPassword.textChanges()
                .map {
                    // Whitespace-only input maps to an empty string: for example, "  " becomes ""
                    // and disables the button, while " ab " passes through unchanged, spaces
                    // included.
                    if (it.isEmpty() || it.trim().isEmpty()) "" else it.toString()
                }.subscribeOn(mainThread())
                .subscribeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(
                    {
                        // textChanges emits the current text on subscription, so the button starts
                        // disabled when the field is empty.
                        binding.tvButton1.isEnabled = !it.isEmpty()
                    },
                    {

                    }
                )
        autoCompleteDisposable.add(autoCompleteDisposableObservable)

        // With no second button, the first one takes a bottom margin equal to the
        // activity_horizontal_padding dimension, whose float pixel value is truncated to Int.
        if (disable == null) {
            binding.tvButton2.visibility = View.GONE


            val marginBottom =
                resources.getDimension(R.dimen.activity_horizontal_padding).toInt()
            val layoutParams =
                binding.tvButton1.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = marginBottom
            // Assigning layoutParams back to the view makes it apply the changed margin.
            binding.tvButton1.layoutParams = layoutParams

        } else {

            binding.tvButton2.text = disable
            // The second button only dismisses and never calls onClickEnable.
            binding.tvButton2.setOnClickListener {
                dismiss()
            }

        }
        // These texts are set unconditionally, so a null amount or token key shows empty text
        // rather than hiding the view.
        binding.tvWalletAmount.text = walletAmount
        binding.tvTransactionRef.text = tokenKey


    }

    companion object {

        const val TAG = "ConfirmPasswordDialog"

        private const val ARG_TITLE = "argTitle"
        private const val ARG_MSG = "argMsg"
        private const val ARG_TEXT_1 = "argTextEnable"
        private const val ARG_TEXT_2 = "argTextDisable"
        private const val ARG_WALLET_AMOUNT = "argWalletAmount"
        private const val ARG_TOKEN_KEY = "argTokenKey"


        @JvmStatic
        fun newInstance(
            title: String? = null,
            msg: String? = null,
            enable: String? = null,
            disable: String? = null,
            walletAmount: String? = null,
            tokenKey: String? = null,
            onClickEnable: (String) -> Unit? = { }
        ) =
            ConfirmPasswordDialog().apply {
                // Null values are stored as well; getString returns null for them, and onCreate
                // and onViewCreated treat that as hidden.
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MSG, msg)
                    putString(ARG_TEXT_1, enable)
                    putString(ARG_TEXT_2, disable)
                    putString(ARG_WALLET_AMOUNT, walletAmount)
                    putString(ARG_TOKEN_KEY, tokenKey)
                }
                // The callback is kept only on the instance; the Bundle carries just the strings.
                this.onClickEnable = onClickEnable
            }

    }
}
