/*
 * Starts a help-article search when the keyboard's search action fires. It hides the help list,
 * shows the loading view and sends the search field's text to the view model. It returns true only
 * for that action, leaving other actions unhandled.
 */
package com.lorrorel.provider.home.help

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchEditorActionListener(private val activity: HelpActivity): TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                activity.binding.rcvHelp.visibility = View.GONE
                activity.binding.contentLoading.visibility = View.VISIBLE

                activity.helpViewModel.searchArticles(activity.binding.layoutSearch.editTextView.text.toString())

                return true
            }
        }

        return false
    }
}
