/*
 * Shows a bottom sheet that lists pause types and reports the one the user picks. newInstance
 * passes the list through the fragment arguments, and onCreate reads it back. The two callbacks
 * are set directly on the instance. The adapter's click stores the pick in selectedMake and
 * enables the validate button. The validate button and the info icon both pass that stored pick to
 * the callbacks. A one-time tooltip points at the info icon.
 */
package com.lorrorel.pause.components

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.pause.R
import com.lorrorel.pause.databinding.DialogPauseTypeSelectionBinding
import com.lorrorel.pause.home.PauseType
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle

class PauseTypeSelectionDialog :
    BaseBottomSheetDialogFragment<DialogPauseTypeSelectionBinding>(DialogPauseTypeSelectionBinding::inflate) {

    companion object {
        const val TAG = "CustomPauseTypeDialog"

        @JvmStatic
        fun newInstance(
            pauseType: ArrayList<PauseType>? = null,
            onSelect: (PauseType?) -> Unit = {},
            onClickViewDetail: (PauseType?) -> Unit = {}
        ): PauseTypeSelectionDialog {
            val fragment = PauseTypeSelectionDialog()
            val args = Bundle()
            // The key must match the one read in onCreate.
            args.putParcelableArrayList("argPauseTypes", pauseType)
            fragment.arguments = args
            // The callbacks are held only in fields, not in the arguments, so a fragment the
            // system recreates has the no-op defaults.
            fragment.onSelect = onSelect
            // The wrapper reads selectedMake when it is clicked, not when the dialog is built, so
            // it passes the latest pick, or null if nothing was picked.
            fragment.onClickViewDetail = { onClickViewDetail(fragment.selectedMake) }
            return fragment
        }
    }

    var onSelect: (PauseType?) -> Unit = {}
    var onClickViewDetail: () -> Unit = {}
    var pauseType: ArrayList<PauseType>? = arrayListOf()
    var selectedMake: PauseType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This replaces the default empty list. If the bundle holds no list, pauseType becomes
            // null and no adapter is attached.
            pauseType = BundleCompat.getParcelableArrayList(it, "argPauseTypes", PauseType::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }


        binding.rcvType.layoutManager = LinearLayoutManager(context)
        // The button stays disabled until the adapter's onClick stores a selection.
        binding.btnValidate.isEnabled = false

        pauseType?.let {
            binding.rcvType.adapter = PauseTypeAdapter(
                requireContext(),
                it,
                onClick = { select ->
                    selectedMake = select
                    binding.btnValidate.isEnabled = true
                }
            )
        }

        binding.btnValidate.setOnClickListener {
            // The dialog is dismissed before onSelect runs with the stored selection.
            dismiss()
            onSelect.invoke(selectedMake)
        }


        // Balloon counts how often it has shown under the preference name. With a show count of
        // one, the tooltip appears at most once. Tying it to viewLifecycleOwner removes it along
        // with the dialog's view.
        val balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.layout_tooltip)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setElevation(8)
            .setArrowPosition(0.5f)
            .setArrowElevation(8)
            .setCornerRadius(8f)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            .setMarginLeft(8)
            .setMarginRight(8)
            .setMarginBottom(8)
            .setArrowColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setLifecycleOwner(viewLifecycleOwner)
            .setPreferenceName("pause_type_selection")
            .setShowCounts(1)
            .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
            .setOverlayShape(BalloonOverlayCircle(requireContext().resources.getDimension(com.lorrorel.core.R.dimen._8sdp)))
            .setIsVisibleOverlay(true)
            .setOverlayColor(Color.parseColor("#B3000000"))
            .build()

        // This schedules the dismissal 10,000 ms after this call, not after the tooltip appears.
        balloon.dismissWithDelay(10000)

        val textView = balloon.getContentView().findViewById<TextView>(R.id.tvTooltipMessage)
        textView.text = requireContext().getString(R.string.pause_collection_tooltip)

        // Show the tooltip above the info icon once the layout has settled
        Handler(Looper.getMainLooper()).postDelayed({
            // postSafe wraps the call that anchors the balloon above ivInfo.
            postSafe(binding.ivInfo) {
                balloon.showAlignTop(binding.ivInfo)
            }
        }, 300L)


        binding.ivInfo.setOnClickListener {
            // This calls the wrapper set in newInstance, which passes the current selectedMake.
            onClickViewDetail.invoke()
        }
    }

}
