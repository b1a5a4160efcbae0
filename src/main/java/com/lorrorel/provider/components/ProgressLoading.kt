package com.lorrorel.provider.components

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lorrorel.provider.databinding.DialogLoadingBinding

/**
 * Full-screen loading dialog shown while a request runs. It can't be cancelled by the user; the
 * navigation dismisses it when the request ends.
 */
class ProgressLoading : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return DialogLoadingBinding.inflate(inflater, container, false).root
    }
}
