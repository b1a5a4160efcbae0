/*
 * Shows a help-topic list and a search-result list from HelpViewModel in two RecyclerViews on one
 * screen. The observers copy each emission into lists the activity owns and the adapters hold by
 * reference, then notify the adapters. The Enter key starts a search, and results replace the help
 * list until the clear button swaps the views back. getHelp runs on every onStart, so the topics
 * reload each time the screen becomes visible, and a toolbar button opens the ticket screen.
 */
package com.lorrorel.provider.home.help

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.button.MaterialButton
import com.lorrorel.core.extensions.hide
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.show
import com.lorrorel.core.models.EventObserver
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.FragmentHelpBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import zendesk.support.HelpItem
import zendesk.support.SearchArticle
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity() {

    /**
     * Assigned in onCreate; any access before that throws, because the property is lateinit.
     */
    lateinit var binding: FragmentHelpBinding

    val helpViewModel: HelpViewModel by viewModels()

    /**
     * The adapters are given these lists when they are built, so the lists must be changed in
     * place with clear and addAll; replacing them would leave the adapters showing the old data.
     */
    private val helpItems: ArrayList<HelpItem> = ArrayList()
    private val searchArticles: ArrayList<SearchArticle> = ArrayList()

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Stays visible until the first helpItems emission hides it.
        binding.contentLoading.show()

        binding.rcvHelp.adapter =
                HelpAdapter(
                        helpItems
                ) {
                    // Only items of view type 3 open an article
                    if (it.viewType == 3) {
                        // Help center category whose articles are shown
                        val helpCenterConfiguration =
                                HelpCenterActivity.builder()
                                        .withArticlesForCategoryIds(360000954571L)
                                        .config()
                        // The !! throws if the tapped item has no id.
                        ViewArticleActivity.builder(it.id!!)
                                .show(this@HelpActivity, helpCenterConfiguration.configurations)
                    }
                }

        binding.rcvSearch.adapter = HelpSearchAdaptor(searchArticles) { searchArticle ->
            ViewArticleActivity.builder(searchArticle.id).show(this)
        }

        // Observed with the activity as lifecycle owner, and each emission replaces the whole list
        // rather than appending to it.
        helpViewModel.helpItems.observe(this) { helpItems ->
            binding.contentLoading.hide()
            this.helpItems.clear()
            this.helpItems.addAll(helpItems)
            binding.rcvHelp.adapter?.notifyDataSetChanged()
        }
        // A result set changes the search icon to a close icon and hides the help list, so only
        // the results are visible.
        helpViewModel.helpSearchItems.observe(this, EventObserver { helpSearchItems ->
            binding.layoutSearch.binding.ivClear.setImageResource(R.drawable.ic_close)
            searchArticles.clear()
            searchArticles.addAll(helpSearchItems)
            binding.rcvHelp.hide()
            binding.rcvSearch.adapter?.notifyDataSetChanged()
            binding.rcvSearch.show()
        })

        // Reverses the search view, but searchArticles keeps its old contents until the next
        // search replaces them.
        binding.layoutSearch.onClickClearListener {
            binding.layoutSearch.binding.ivClear.setImageResource(R.drawable.baseline_search_24)
            binding.rcvHelp.show()
            binding.rcvSearch.hide()
            binding.layoutSearch.editTextView.setText("")
        }

        // Only editor actions that carry a KeyEvent for Enter key-down start a search; actions
        // with a null keyEvent return false and are left to the default handling.
        binding.layoutSearch.editTextView.setOnEditorActionListener { textView, _, keyEvent ->
            if (keyEvent != null &&
                    keyEvent.keyCode == KeyEvent.KEYCODE_ENTER &&
                    keyEvent.action == KeyEvent.ACTION_DOWN
            ) {
                // The text is sent as typed, including an empty string.
                helpViewModel.searchArticles(binding.layoutSearch.editTextView.text.toString())
                true
            } else {
                false
            }
        }

        val myTicketsText = getString(R.string.redesign_btn_my_tickets)
        // The button is looked up at run time and may be absent, hence the safe calls below.
        val toolbarButton = binding.toolbar.findViewById<MaterialButton>(R.id.btnToolBar)
        toolbarButton?.text = myTicketsText
        toolbarButton?.visibility = View.VISIBLE
        toolbarButton?.setOnSingleClickListener {
            startActivity(
                Intent(this@HelpActivity, ZendeskRequestActivity::class.java).setAction(ZendeskConstants.MY_TICKETS_ACTION))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any held subscriptions while keeping the container usable.
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on each start, returning from an article screen fetches the help items
        // again, and the observer replaces the list.
        helpViewModel.getHelp()
    }
}
