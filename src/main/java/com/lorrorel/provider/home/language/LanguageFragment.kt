/*
 * Lets the user pick an app language, then saves it and restarts the app. The list comes from
 * ChangeLanguageAdaptor, which starts from the saved language code and tracks the user's choice.
 * When the validate button is pressed, the choice is compared with the saved code, and the app
 * restarts only if they differ.
 */
package com.lorrorel.provider.home.language

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.provider.activities.BaseAppCompatActivity
import com.lorrorel.provider.databinding.FragmentLanguageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment() {


    private var _binding: FragmentLanguageBinding? = null
    /**
     * This getter is valid only between onCreateView and onDestroyView, and it throws if it is
     * used outside that window.
     */
    private val binding: FragmentLanguageBinding get() = _binding!!

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep its destroyed views alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter =
            ChangeLanguageAdaptor(requireContext(), preferenceHelper.languageCode)
        binding.rcvLanguage.adapter = adapter

        binding.btnValidate.setOnSingleClickListener {
            // restart the app only when the chosen language differs from the saved one
            if (!TextUtils.equals(preferenceHelper.languageCode, adapter.selectedLanguageNew)) {
                // The new code is saved before the restart, so the restarted app reads the new
                // language.
                preferenceHelper.putLanguageCode(adapter.selectedLanguageNew)
                // Finishes every activity in this task before asking the host activity to restart
                // the app.
                requireActivity().finishAffinity()
                (activity as BaseAppCompatActivity).restartApp()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): LanguageFragment =
            LanguageFragment()

    }
}
