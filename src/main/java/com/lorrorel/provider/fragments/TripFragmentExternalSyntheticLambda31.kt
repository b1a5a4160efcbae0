/*
 * Zero-argument callback whose integer picks one of six branches, each casting the stored target
 * to its own type. Branch 0 shows a trip-completion error sheet and restarts provider status
 * checks. Branch 1 puts the competition screen into its error state. Branch 2 assembles and
 * returns a Stripe card account range repository. Branches 3 and 4 return a field of their target.
 * Any other value invokes the target as a function and returns true.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.champion_league.competition.CompetitionDetailsActivity
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.payment.topup.TopUpActivityExternalSyntheticLambda14
import com.lorrorel.provider.R
import com.stripe.android.PaymentConfiguration
import com.stripe.android.cards.CardAccountRangeSource
import com.stripe.android.cards.DefaultCardAccountRangeRepository
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory
import com.stripe.android.cards.InMemoryCardAccountRangeSource
import com.stripe.android.cards.InMemoryCardAccountRangeStore
import com.stripe.android.cards.RemoteCardAccountRangeSource
import com.stripe.android.cards.StaticCardAccountRangeSource
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor
import com.stripe.android.link.NativeLinkArgs
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity

class TripFragmentExternalSyntheticLambda31(
    private val target: Any,
    private val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val fragment = target as TripFragment
                // Looks up an existing sheet by the shared tag, so no second sheet is stacked
                // while one is visible; a sheet that exists but is hidden is replaced by a new
                // one.
                val dialogErrorBottomSheet =
                    fragment.drawerActivity.supportFragmentManager.findFragmentByTag(
                        "dialog_server_error",
                    ) as DialogErrorBottomSheet?

                if (dialogErrorBottomSheet == null || !dialogErrorBottomSheet.isVisible) {
                    DialogErrorBottomSheet.newInstance(
                        com.lorrorel.core.R.drawable.ic_error_try_again,
                        fragment.getString(R.string.redesign_something_went_wrong_while_completing_trip),
                        fragment.getString(com.lorrorel.core.R.string.error_please_try_again),
                        null,
                        fragment.getString(R.string.text_ok),
                        null,
                        false,
                        TopUpActivityExternalSyntheticLambda14(fragment, 3),
                    ).also { dialogErrorBottomSheet ->
                        if (fragment.isAdded && fragment.drawerActivity.appForeground)
                            // The sheet is always created but shown only while the fragment is
                            // added and the activity reports foreground; otherwise it is dropped.
                            dialogErrorBottomSheet.show(
                                fragment.drawerActivity.supportFragmentManager,
                                "dialog_server_error",
                            )
                    }
                }

                // Status checks restart whether or not a sheet was shown.
                fragment.drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                Unit
            }
            1 -> {
                (target as CompetitionDetailsActivity).run {
                    binding.layoutError.show()
                    updateDefaultToolbar()
                    // Clearing the adapter removes stale sections behind the error layout, and
                    // stopping the refresh indicator ends any pull-to-refresh still running.
                    binding.rcvSections.adapter = null
                    binding.swpRefresh.isRefreshing = false
                }
                Unit
            }
            2 -> {
                // The same store instance is passed to the in-memory source, the remote source and
                // the repository.
                val cache = InMemoryCardAccountRangeStore()
                val inMemorySource = InMemoryCardAccountRangeSource(cache)
                val factory = target as DefaultCardAccountRangeRepositoryFactory

                // runCatching wraps the key read because PaymentConfiguration.getInstance may
                // throw when no configuration has been set; on success, the available event fires
                // with the key.
                val publishableKeyResult = runCatching { PaymentConfiguration.getInstance(factory.appContext).publishableKey }
                    .also { result ->
                        if (result.isSuccess) {
                            factory.fireAnalyticsEvent(
                                PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable,
                                result.getOrThrow(),
                            )
                        }

                        // On failure, the unavailable event fires with the literal "pk_undefined"
                        // in place of a key.
                        if (result.exceptionOrNull() != null)
                            factory.fireAnalyticsEvent(
                                PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable,
                                "pk_undefined",
                            )
                    }

                // Without a key, the remote source is the factory's NullCardAccountRangeSource.
                // Otherwise the key is read once and used for the API repository, the request
                // options and the analytics factory.
                val remoteSource: CardAccountRangeSource = publishableKeyResult
                    .exceptionOrNull()?.let {
                        DefaultCardAccountRangeRepositoryFactory.NullCardAccountRangeSource()
                    } ?: run {
                    // getOrThrow cannot throw here, because this branch runs only when no
                    // exception was recorded.
                    val publishableKey = publishableKeyResult.getOrThrow()
                    RemoteCardAccountRangeSource(
                        StripeApiRepository(
                            factory.appContext,
                            { publishableKey },
                        ),
                        ApiRequest.Options(publishableKey),
                        cache,
                        DefaultAnalyticsRequestExecutor(),
                        PaymentAnalyticsRequestFactory(
                            factory.appContext,
                            publishableKey,
                        ),
                    )
                }

                // The repository is this branch's return value.
                DefaultCardAccountRangeRepository(
                    inMemorySource,
                    remoteSource,
                    StaticCardAccountRangeSource(),
                    cache,
                )
            }
            // Branches 3 and 4 just return a property of their target.
            3 -> (target as NativeLinkArgs).publishableKey
            4 -> (target as PaymentLauncherConfirmationActivity).viewModelFactory
            else -> {
                (target as Function0<*>).invoke()
                true
            }
        }
    }
}
