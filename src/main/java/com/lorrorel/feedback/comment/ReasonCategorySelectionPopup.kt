package com.lorrorel.feedback.comment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.R as LibCoreR
import com.lorrorel.feedback.databinding.DialogCategorySelectionBinding
import com.lorrorel.feedback.models.CategorizedReason
import com.lorrorel.feedback.models.ReasonsUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists reason categories. Choosing one, or adding a free note, opens UpdateCommentPopup and
 * forwards the result to FeedbackPopup.
 */
@AndroidEntryPoint
class ReasonCategorySelectionPopup :
    Hilt_ReasonCategorySelectionPopup<DialogCategorySelectionBinding>(DialogCategorySelectionBinding::inflate) {
    private var categories: ArrayList<CategorizedReason> = arrayListOf()
    private var onClickValidate: () -> Unit = {}

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var reasonsUtils: ReasonsUtils

    companion object {
        const val TAG = "OtherReasonSelectionPopup"
        const val DIALOG_UPDATE_COMMENT = "dialog_update_comment"

        @JvmStatic
        fun newInstance(
            categories: ArrayList<CategorizedReason>,
            onClickValidate: () -> Unit = {}
        ): ReasonCategorySelectionPopup {
            // Values are held only in fields, so an instance recreated by the system gets an empty
            // list and a no-op callback, and closes in onViewCreated.
            val dialog = ReasonCategorySelectionPopup()
            dialog.categories = categories
            dialog.onClickValidate = onClickValidate
            return dialog
        }
    }

    override fun onStart() {
        super.onStart()
        // Let the container take the full height
        val parentView = requireView().parent as? ViewGroup ?: return
        parentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated instance has lost its categories and callback: it closes, and the screen opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        loadData()
        binding.rcvCategory.adapter =
            ReasonsCategoryAdapter(
                categories,
                appImageLoader,
                onSelectCategory = { reason ->
                    reason?.let { updateCommentDialog(categorizedReason = it) }
                }
            )
        binding.clComment.setAddNoteClickListener { updateCommentDialog() }
        binding.btnBack.setOnClickListener { dismiss() }
    }

    /**
     * A null reason means the free "add a note" path, which uses the note-specific title and
     * hint.
     */
    private fun updateCommentDialog(categorizedReason: CategorizedReason? = null) {
        val other = categorizedReason == null
        val title = if (other) getString(LibCoreR.string.title_add_a_note)
        else categorizedReason?.category
        val hint = if (other) getString(LibCoreR.string.title_add_a_note_hint)
        else getString(LibCoreR.string.title_tell_us_more_hint)
        // Only safety-critical reasons get the submit label; all others, including a free note,
        // use send.
        val positiveLabel =
            if (categorizedReason?.safetyCritical == true) getString(LibCoreR.string.title_submit)
            else getString(LibCoreR.string.common_send)

        // On validation the note becomes the rating's comment, the caller's callback runs, and
        // the input dialog and this popup close.
        ConfirmWithInputDialog.newInstance(
                title = title,
                defaultInput = reasonsUtils.comment,
                hint = hint,
                btnText = positiveLabel,
                isCancellable = true,
                onClickSubmit = { comment ->
                    reasonsUtils.updateComment(comment)
                    onClickValidate()
                    (parentFragmentManager.findFragmentByTag(DIALOG_UPDATE_COMMENT) as? ConfirmWithInputDialog)?.dismiss()
                    dismiss()
                }
            )
            .also { it.show(parentFragmentManager, DIALOG_UPDATE_COMMENT) }
    }

    private fun loadData() {
        // Categories are already in memory, so the shimmer is only a fixed 500 ms placeholder.
        isShimmerVisible(isTrue = true)
        Handler(Looper.getMainLooper()).postDelayed({ isShimmerVisible(isTrue = false) }, 500)
    }

    private fun isShimmerVisible(isTrue: Boolean) {
        binding.gpCategoryList.isVisible = !isTrue
        binding.clComment.setVisible(!isTrue)
        binding.shimmerCategory.isVisible = isTrue
    }
}
