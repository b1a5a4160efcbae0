/*
 * Shows one category's reasons as selectable chips in a dialog and writes the user's choices into
 * the shared ReasonsUtils store. newInstance sets the category and the callback. onViewCreated
 * lays out a centered flow list with two items per line, shows a shimmer and attaches the adapter.
 * After 500 ms the adapter receives the reasons, and each adapter callback recomputes whether
 * validate is enabled. Validating reconciles the reasons with the store by id, runs the callback
 * and closes.
 */
package com.lorrorel.feedback.comment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.lorrorel.feedback.component.DriverReviewsAdapter
import com.lorrorel.feedback.databinding.DialogReasonSelectionBinding
import com.lorrorel.feedback.models.CategorizedReason
import com.lorrorel.feedback.models.ReasonsUtils
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReasonSelectionPopup :
    Hilt_ReasonSelectionPopup<DialogReasonSelectionBinding>(DialogReasonSelectionBinding::inflate) {

    private var category: CategorizedReason? = null
    private var onClickValidate: () -> Unit = {}

    @Inject lateinit var reasonsUtils: ReasonsUtils

    private val driverReviewsAdapter: DriverReviewsAdapter?
        get() = binding.rcvReasons.adapter as? DriverReviewsAdapter

    override fun onStart() {
        super.onStart()

        // Only a ViewGroup parent is resized; otherwise the dialog keeps its default height.
        val view = requireView().parent as? ViewGroup ?: return

        view.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated instance has lost its category and callback: it closes, and the screen opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()

        val layoutManager: FlowLayoutManager = FlowLayoutManager()
        layoutManager.setAutoMeasureEnabled(true)
        layoutManager.setAlignment(Alignment.CENTER)
        layoutManager.maxItemsPerLine(2)

        binding.rcvReasons.layoutManager = layoutManager

        loadData()

        // This is set after loadData has posted its delayed task, which only reads the adapter
        // when it runs. Example: with no comments selected, if reason id 3 is stored but now
        // unselected, the button is still enabled.
        binding.rcvReasons.adapter = DriverReviewsAdapter {
            val btnValidate = binding.btnValidate
            // Enabled when comments are selected or a previously saved reason was deselected
            if (
                !TextUtils.isEmpty(driverReviewsAdapter?.getSelectedComments()) ||
                    category?.reasons?.any { r ->
                        reasonsUtils.reasons.any { it.id == r.id && !r.isSelected }
                    } == true
            ) {
                btnValidate?.isEnabled = true
            } else btnValidate?.isEnabled = false
        }

        binding.btnBack.setOnClickListener { dismiss() }

        binding.btnValidate.setOnClickListener {
            // Adds newly selected reasons and removes stored ones that are now deselected; a
            // reason whose flag already matches the store is left as is.
            category?.reasons?.forEach { r ->
                val selectedReason = reasonsUtils.reasons.firstOrNull { it.id == r.id }

                if (r.isSelected.not() && selectedReason != null) {
                    reasonsUtils.removeReason(selectedReason)
                } else if (r.isSelected && selectedReason == null) {
                    reasonsUtils.addReason(r)
                }
            }
            // The callback runs after the store is updated, so it sees the new reasons.
            onClickValidate.invoke()
            dismiss()
        }
    }

    private fun loadData() {
        with(binding) { isShimmerVisible(true) }

        Handler(Looper.getMainLooper())
            .postDelayed(
                {
                    with(binding) {
                        isShimmerVisible(false)

                        // A null category passes a null list to the adapter.
                        driverReviewsAdapter?.setDriverReviews(category?.reasons, null)
                    }
                },
                500
            )
    }

    private fun isShimmerVisible(visible: Boolean) {
        binding.rcvReasons.isVisible = !visible
        binding.shimmerReasons.isVisible = visible
    }

    companion object {
        const val TAG: String = "ReasonSelectionPopup"

        @JvmStatic
        fun newInstance(
            category: CategorizedReason?,
            onClickValidate: () -> Unit = {},
        ) =
            ReasonSelectionPopup().apply {
                // These are kept only as fields, not as fragment arguments, so they are lost when
                // the dialog is recreated.
                this.category = category
                this.onClickValidate = onClickValidate
            }
    }
}
