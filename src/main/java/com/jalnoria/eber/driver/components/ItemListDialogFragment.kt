/*
 * Shows a dialog that lists invoice Detail rows and offers close, no and yes controls. newInstance
 * copies the given items into the fragment's own list and stores the yes callback. onCreate
 * selects the full_screen_dialog style, onViewCreated wires the three click handlers and an
 * InvoiceAdapter over that list, and onStart asks for a MATCH_PARENT window layout.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.billing.Detail
import app.ui.binding.ConfirmPaymentReceivedBinding
import adapters.InvoiceAdapter
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import java.lang.ref.WeakReference

class ItemListDialogFragment : DialogFragment() {

    private lateinit var binding: ConfirmPaymentReceivedBinding

    private lateinit var activityRef: WeakReference<BaseActivity>

    private var onClickYes: () -> Unit = {}

    /**
     * Filled by newInstance as a separate copy, so later additions to or removals from the
     * caller's list do not reach the adapter.
     */
    private val items = ArrayList<Detail>()

    private fun onDismissClicked(view: View) {
        h()
    }

    private fun onCancelClicked(view: View) {
        h()
    }

    /**
     * The callback runs before h(), whereas the close and no handlers only call h().
     */
    private fun onYesClicked(view: View) {
        onClickYes()
        h()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activityRef = WeakReference(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's context rather than the supplied inflater, and without a
        // parent.
        binding = ConfirmPaymentReceivedBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        k()?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        k()?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeIcon.setOnClickListener {
            onDismissClicked(it)
        }
        binding.noLayout.setOnClickListener {
            onCancelClicked(it)
        }
        binding.yesLayout.setOnClickListener {
            onYesClicked(it)
        }
        // If the weak reference has been cleared, the adapter is set to null and no rows show.
        binding.invoiceItems.adapter = activityRef.get()?.let {
            InvoiceAdapter(items, it, {})
        }
    }

    companion object {

        /**
         * Copies the items with clear then addAll into the new instance, and holds onClickYes only
         * in a field.
         */
        fun newInstance(items: ArrayList<Detail>, onClickYes: () -> Unit): ItemListDialogFragment =
            ItemListDialogFragment().apply {
                this.items.clear()
                this.items.addAll(items)
                this.onClickYes = onClickYes
            }
    }
}
