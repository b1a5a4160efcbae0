/*
 * Loads help-center content and searches articles through the support SDK's help-center provider,
 * and exposes the results as LiveData for the UI. The help list is fetched once and cached in a
 * local list, so later calls republish the cached list without a new request. Search results are
 * wrapped in EventMsg so that each result set is delivered as its own event.
 */
package com.lorrorel.provider.home.help

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.utils.AppLog
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zendesk.support.HelpCenterSearch
import zendesk.support.HelpItem
import zendesk.support.HelpRequest
import zendesk.support.SearchArticle
import zendesk.support.Support

@HiltViewModel
class HelpViewModel @Inject constructor(application: Application) : BaseViewModel(application) {
    /**
     * Holds the cached help items, and an empty list means they have not been loaded yet; because
     * of that, a successful load that returns nothing will be fetched again on the next call.
     */
    private val helpItemsData = ArrayList<HelpItem>()

    private val _helpItems = MutableLiveData<List<HelpItem>>()
    val helpItems: LiveData<List<HelpItem>>
        get() = _helpItems

    private val _helpSearchItems = MutableLiveData<EventMsg<List<SearchArticle>>>()
    val helpSearchItems: LiveData<EventMsg<List<SearchArticle>>>
        get() = _helpSearchItems


    fun getHelp() {
        if (helpItemsData.isEmpty()) {
            // If the SDK returns no provider, the safe calls below skip the request, and nothing
            // is published.
            val provider = Support.INSTANCE.provider()?.helpCenterProvider()
            val helpRequest = HelpRequest.Builder()
                // include categories and sections
                .includeCategories().includeSections()
                // only request the help category
                .withCategoryIds(listOf(360000954571L))
                // only 10 articles max per section
                .withArticlesPerSectionLimit(10).build()

            provider?.getHelp(helpRequest, object : ZendeskCallback<List<HelpItem>>() {
                override fun onError(error: ErrorResponse?) {
                    AppLog.Log("HelpFragment", error?.reason ?: "Something went wrong")
                }

                override fun onSuccess(result: List<HelpItem>) {
                    // Clearing before adding keeps the cache free of duplicates when two
                    // overlapping calls both finish.
                    helpItemsData.clear()
                    helpItemsData.addAll(result)
                    // Publishes the cache list itself, so later changes to helpItemsData change
                    // the list that observers already hold.
                    _helpItems.value = helpItemsData
                }
            })
        } else {
            // items already loaded, publish the cached list
            _helpItems.value = helpItemsData
        }
    }

    fun searchArticles(search: String?) {
        val provider = Support.INSTANCE.provider()?.helpCenterProvider()
        // The query may be null, and it is limited to the same category that getHelp uses.
        val searchArticles = HelpCenterSearch.Builder().withCategoryIds(listOf(360000954571L)).withQuery(search).build()

        provider?.searchArticles(searchArticles, object : ZendeskCallback<List<SearchArticle>>() {
            override fun onSuccess(result: List<SearchArticle>) {
                // Each response is a new EventMsg, so observers can tell a fresh result apart from
                // a redelivered one.
                _helpSearchItems.value = EventMsg(result)
            }

            override fun onError(error: ErrorResponse) {
            }
        })

    }
}
