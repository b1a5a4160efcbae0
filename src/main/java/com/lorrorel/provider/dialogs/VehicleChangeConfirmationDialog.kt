/*
 * Shows a bottom sheet that asks the user to confirm a vehicle change, displaying the make/model
 * and plate number passed through the arguments bundle. Back presses and outside touches cannot
 * close it, so one of its two buttons must be used. Each button dismisses the sheet and then runs
 * its own callback.
 */
package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.provider.databinding.DialogVehicleChangeConfirmaitonBinding
import kotlin.jvm.JvmStatic

class VehicleChangeConfirmationDialog : BaseBottomSheetDialogFragment<DialogVehicleChangeConfirmaitonBinding>(
    DialogVehicleChangeConfirmaitonBinding::inflate)  {

    companion object {
        const val TAG = "VehicleChangeConfirmationDialog"

        @JvmStatic
        fun newInstance(
            makeModel: String? = null,
            plateNo: String? = null,
            onClick: () -> Unit = {},
            onClickClose: () -> Unit = {}
        ) =
            VehicleChangeConfirmationDialog().apply {
                arguments = bundleOf(
                    Pair("ArgMakeModel", makeModel),
                    Pair("ArgPlateNo", plateNo),
                )
                // The callbacks are plain fields, not arguments, so an instance the system
                // recreates keeps the empty defaults.
                onClickValidate = onClick
                this.onClickClose = onClickClose
            }
    }

    var makeModel: String? = null
    var plateNo: String? = null
    var onClickValidate: () -> Unit = {}
    var onClickClose: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this set, only btnCancel or btnValidate can close the sheet.
        this.isCancelable = false

        // Retrieve arguments
        makeModel = arguments?.getString("ArgMakeModel")
        plateNo = arguments?.getString("ArgPlateNo")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener {
            dismiss()
            onClickClose.invoke()
        }

        // Null arguments leave both text views empty.
        binding.tvVehicleName.text = makeModel
        binding.tvPlateNo.text = plateNo

        binding.btnValidate.setOnClickListener {
            dismiss()
            onClickValidate.invoke()
        }
    }
}
