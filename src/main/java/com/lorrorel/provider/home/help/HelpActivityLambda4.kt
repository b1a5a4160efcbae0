// cancelConsumed is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.provider.home.help

import android.view.View
import androidx.compose.ui.focus.FocusManager
import com.lorrorel.champion_league.halloffame.HallOfFameActivity
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.models.CountryCode
import com.lorrorel.provider.activities.SplashScreenActivity
import com.lorrorel.provider.fragments.SelmeViaFragment
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import zendesk.support.Article

// Shared one-argument callback; caseId selects which handler runs on target.
class HelpActivityLambda4(
    private val target: Any?,
    private val caseId: Int,
) : (Any?) -> Any? {
    /**
     * The generic casts below cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                // The results replace the previous search list wholesale, so the adapter shows
                // only the latest search.
                val articles = value as List<Article>
                (target as HelpActivity).apply {
                    searchArticles.clear()
                    searchArticles.addAll(articles)
                    // The loader is hidden and the result list shown before the full refresh of
                    // the adapter.
                    binding.contentLoading.visibility = View.GONE
                    binding.rcvSearch.visibility = View.VISIBLE
                    binding.rcvSearch.adapter?.notifyDataSetChanged()
                }
            }
            1 -> {
                val item = value as HallOfFameContentItem
                // Items without a championLink are ignored.
                item.championLink?.let { link ->
                    (target as HallOfFameActivity).lorrorelNavigation.handleDeepLink(
                        link,
                    )
                }
            }
            2 -> {
                val token = value as String
                (target as SplashScreenActivity).apply {
                    // The token is saved to preferences. referrerObservable is then only read.
                    preferenceHelper.putDeviceToken(token)
                    splashScreenViewModel.referrerObservable
                }
            }
            3 -> {
                val countryCode = value as CountryCode
                (target as SelmeViaFragment).apply {
                    // The selected country's name goes to getCountryCodeList, and the keyboard is
                    // then hidden through the drawer activity.
                    getCountryCodeList(countryCode.countryName)
                    drawerActivity.hideKeyboard()
                }
            }
            4 -> {
                (target as FocusManager).clearFocus(true)
            }
            else -> {
                // A null cause cancels the channels without a specific cause.
                val cause = value as Throwable?
                var exception: Throwable? = null
                (target as Array<ReceiveChannel<*>>).forEach { channel ->
                    try {
                        // A failing channel does not stop the rest from being cancelled.
                        channel.cancelConsumed(cause)
                    } catch (e: Throwable) {
                        // The first failure is kept, and each later one is attached to it as
                        // suppressed.
                        if (exception == null) {
                            exception = e
                        } else {
                            exception?.addSuppressed(e)
                        }
                    }
                }
                // The combined failure is rethrown only after every channel has been processed.
                exception?.let { throw it }
            }
        }
        return Unit
    }
}
