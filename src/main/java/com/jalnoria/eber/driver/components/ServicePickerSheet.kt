/*
 * Bottom sheet that lists street-pickup services and reports the one the user confirms. Callers
 * get it from Factory.create, which stores the callback and copies the given services into the
 * sheet's own list. onAttach keeps a weak reference to a BaseActivity host, onCreateView inflates
 * the binding, and onViewCreated fills the list and wires the button. onStart adjusts the sheet
 * behaviour on the main layout. Tapping a row only records the selection; the callback fires when
 * the select button is pressed, and the sheet is dismissed afterwards.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import adapters.StreetPickupAdapter
import app.ui.binding.SelectServiceTypeDialogBinding
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import java.lang.ref.WeakReference
import models.Logger

class ServicePickerSheet : BottomSheetDialogFragment() {
    /**
     * Defaults to a no-op, so confirming does nothing for a sheet not built through
     * Factory.create.
     */
    private var onSelectService: (Logger) -> Unit = NoOpServiceCallback
    private var services = ArrayList<Logger>()
    private lateinit var selectedService: Logger
    /**
     * Set only when the host is a BaseActivity, and onViewCreated reads it, so the sheet needs
     * such a host.
     */
    private lateinit var activity: WeakReference<BaseActivity>
    private lateinit var binding: SelectServiceTypeDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = WeakReference(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        r(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SelectServiceTypeDialogBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (BottomSheetBehavior.from(binding.mainLayout)).a0(
            binding.mainLayout.height
        )
        (BottomSheetBehavior.from(binding.mainLayout)).S(false)
        BottomSheetBehavior.from(binding.mainLayout).e0(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.root.parent as View).setBackgroundResource(R.drawable.bg_bottomsheet)

        binding.serviceTypesList.layoutManager = LinearLayoutManager(activity.get())
        binding.serviceTypesList.adapter = StreetPickupAdapter(services) {
            this.selectedService = it
        }

        binding.selectButton.setOnClickListener {
            onConfirmClick(it)
        }

        BottomSheetBehavior.from(binding.mainLayout).e0(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun onConfirmClick(view: View) {
        // With no row tapped yet, the button does nothing and the sheet stays open.
        if (!::selectedService.isInitialized) return
        onSelectService(selectedService)
        dialog?.dismiss()
    }

    companion object Factory {
        fun create(
            streetPickupServices: ArrayList<Logger>,
            onClickSelectType: (Logger) -> Unit
        ): ServicePickerSheet {
            val dialog = ServicePickerSheet()
            dialog.onSelectService = onClickSelectType
            // The sheet keeps its own list, so later changes to the caller's list do not reach it.
            dialog.services.clear()
            dialog.services.addAll(streetPickupServices)
            return dialog
        }
    }

    private object NoOpServiceCallback : (Logger) -> Unit {
        override fun invoke(p1: Logger) {
            /* NO-OP */
        }
    }
}
