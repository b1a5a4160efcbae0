/*
 * Provides a base bottom sheet whose ViewBinding is built by the supplied inflater in onCreateView
 * and cleared in onDestroyView, so binding, useBinding and postSafe work only between those two
 * calls. The sheet opens fully expanded and cannot be dragged. Once state is saved, show, dismiss
 * and dismissNow do nothing.
 */
package com.lorrorel.core.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<Binding : ViewBinding> constructor(
    private val bindingInflater: (layoutInflater: LayoutInflater, modal: ViewGroup?, attachToModal: Boolean) -> Binding
) : BottomSheetDialogFragment() {
    /**
     * Non-null only from onCreateView to onDestroyView; both the binding getter and postSafe read
     * it.
     */
    private var _binding: Binding? = null

    override fun dismiss() {
        // After state is saved the dismiss transaction would be rejected, so the call is dropped
        // and the sheet stays open.
        if (!isStateSaved) {
            super.dismiss()
        }
    }

    override fun dismissNow() {
        if (!isStateSaved) {
            super.dismissNow()
        }
    }

    // Get new instance of BottomSheetDialog with expanded properties
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =  BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With dragging off, the user cannot swipe the sheet down.
            behavior.isDraggable = false
        }
        return bottomSheetDialog
    }

    val binding: Binding
        get() = _binding ?: throw IllegalStateException(
            "You used the binding before onCreateView() or after onDestroyView()"
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Runs the action on the view's queue only while the binding still exists
    fun postSafe(view: View, action: () -> Unit) {
        view.post {
            // The posted action runs later, possibly after onDestroyView, so it is skipped when
            // the binding is gone.
            if (_binding != null) {
                action()
            }
        }
    }

    // Check first to see if an instance is already added to the FragmentManager with the same
    // fragment tag, if so we don't add it again.
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) {
            return
        }
        if (tag != null) {
            // A fragment already held under this tag blocks a second copy, so repeated show calls
            // with one tag display a single sheet.
            if (manager.findFragmentByTag(tag) == null) {
                super.show(manager, tag)
            }
        } else {
            super.show(manager, tag)
        }
    }

    fun useBinding(bindingUse: (Binding).() -> Unit) {
        // Throws through the binding getter when called outside the view lifecycle.
        binding.apply(bindingUse)
    }
}
