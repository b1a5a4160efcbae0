package com.lorrorel.core.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Dismissing after the state has been saved would throw on commit, so the call is dropped and
     * the dialog remains.
     */
    override fun dismiss() {
        if (!isStateSaved) {
            super.dismiss()
        }
    }

    override fun dismissNow() {
        if (!isStateSaved) {
            super.dismissNow()
        }
    }

    // Check first to see if an instance is already added to the FragmentManager with the same
    // fragment tag, if so we don't add it again.
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) {
            return
        }
        // A same-tag instance already added blocks this show. Null tags are always shown.
        if (tag != null) {
            if (manager.findFragmentByTag(tag) == null) {
                super.show(manager, tag)
            }
        } else {
            super.show(manager, tag)
        }
    }
}
