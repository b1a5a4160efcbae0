/*
 * Non-cancelable confirmation dialog that shows a message and, for visitors, a type name and three
 * price strings. newInstance packs the texts and the visitor flag into the arguments bundle and
 * sets the two callbacks as fields. onCreate reads the bundle back into private fields,
 * onCreateView inflates the binding, and onViewCreated fills the views from those fields. onStart
 * sizes the window to the screen width minus a margin. The bundle keys written in newInstance must
 * match the ones read in onCreate exactly.
 */
package com.lorrorel.provider.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.DialogVehicleTypeCastBinding
import com.lorrorel.provider.utils.Utils

class VisitorTypeDialog : BaseDialogFragment() {

    private var typeName: String? = null
    private var message: String? = null
    private var basePrice: String? = null
    private var distancePrice: String? = null
    private var timePrice: String? = null
    private var isVisitor: Boolean? = null
    /**
     * Assigned in onCreateView, so reading it before then throws, as with any lateinit property.
     */
    lateinit var binding: DialogVehicleTypeCastBinding
    var onClickPositive: (() -> Unit) = {}
    var onClickNegative: (() -> Unit) = {}

    companion object {

        fun newInstance(
            typeName: String? = null,
            dialogMessage: String? = null,
            basePrice: String? = null,
            distancePrice: String? = null,
            timePrice: String? = null,
            isVisitor: Boolean,
            onClickPositive: (() -> Unit),
            onClickNegative: (() -> Unit)
        ): VisitorTypeDialog {
            val args = Bundle()
            args.putString("argTypeName", typeName)
            args.putString("argMessage", dialogMessage)
            args.putString("argBasePrice", basePrice)
            args.putString("argDistancePrice", distancePrice)
            // The key is spelled argTimeePrice both here and in onCreate, so the two must change
            // together.
            args.putString("argTimeePrice", timePrice)
            args.putBoolean("argIsVisitor", isVisitor)
            val fragment = VisitorTypeDialog()
            fragment.arguments = args
            fragment.onClickPositive = onClickPositive
            fragment.onClickNegative = onClickNegative
            return fragment
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments every field stays null, so the message shows empty and the detail
        // block stays hidden.
        if (arguments != null) {
            typeName = requireArguments().getString("argTypeName")
            message = requireArguments().getString("argMessage")
            basePrice = requireArguments().getString("argBasePrice")
            distancePrice = requireArguments().getString("argDistancePrice")
            timePrice = requireArguments().getString("argTimeePrice")
            // getBoolean yields false when the key is absent.
            isVisitor = requireArguments().getBoolean("argIsVisitor")
        }

        // Back presses and outside taps do not close the dialog, which leaves the two buttons as
        // the way this code dismisses it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with no parent and does not use the supplied inflater; the window size comes
        // from onStart instead.
        binding = DialogVehicleTypeCastBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Screen width minus the 32sdp dimension, for example 1080 px less 84 px gives 996 px,
        // while the height wraps content.
        val width = Utils.getScreenWidth() - resources.getDimension(R.dimen._32sdp).toInt()
        this.dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // A transparent window background means only the layout's own background is drawn around
        // the content.
        this.dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // Both buttons request dismissal before running their callback, so each callback runs
            // after dismiss has been called.
            btnCastNo.setOnClickListener {
                dismiss()
                onClickNegative.invoke()
            }
            btnCastYes.setOnClickListener {
                dismiss()
                onClickPositive.invoke()
            }
            tvDialogMessage.text = message
            // The detail block is reset to hidden first and shown only when isVisitor is exactly
            // true.
            llTypeDetail.visibility = View.GONE
            if (isVisitor == true) {
                llTypeDetail.visibility = View.VISIBLE
                tvTypeBasePriceValue.text = basePrice
                tvTypeDistancePriceValue.text = distancePrice
                tvTypeTimePriceValue.text = timePrice
                tvTypeName.text = typeName
            }
        }

        isCancelable = false
    }


}
