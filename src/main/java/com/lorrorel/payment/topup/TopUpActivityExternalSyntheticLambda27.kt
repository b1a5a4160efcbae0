/*
 * Routes one incoming value to one of seven handlers, chosen by $r8$classId, each acting on the
 * object held in f$0. Both the argument and f$0 are cast to the types the chosen branch expects,
 * so pairing an id with the wrong holder or argument throws a ClassCastException. The branches
 * serve the top-up support screen, bonus earning totals, a pause type, a vehicle make and model
 * response, home rich content on the map fragment, a link result, and CVC recollection in the
 * payment sheet. Every branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.payment.topup

import androidx.lifecycle.viewModelScope
import com.lorrorel.bonus.earning.BonusEarningsActivity
import com.lorrorel.bonus.earning.BonusEarningsActivityExternalSyntheticLambda19
import com.lorrorel.bonus.earning.EarningDetail
import com.lorrorel.bonus.earning.Stats
import com.lorrorel.communication.call.VoiceActivityExternalSyntheticLambda4
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.pause.home.PauseType
import com.lorrorel.pause.pause_request.PauseRequestActivity
import com.lorrorel.provider.activities.AddVehicleDetailActivity
import com.lorrorel.provider.adapter.RichContentAdapter
import com.lorrorel.provider.fragments.MapFragment
import com.lorrorel.provider.fragments.MapFragmentExternalSyntheticLambda47
import com.lorrorel.provider.fragments.MapFragmentExternalSyntheticLambda49
import com.lorrorel.provider.models.HomeSection
import com.lorrorel.provider.models.MakeModelResponse
import com.lorrorel.provider.models.RichContentResponse
import com.lorrorel.provider.utils.Const
import com.stripe.android.link.LinkActivityResult
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.`PaymentSheetViewModel$launchCvcRecollection$1$1`
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.Args
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import kotlin.text.`StringsKt__IndentKt$$ExternalSyntheticLambda0`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several merged lambdas; `$r8$classId` selects which one runs.
class TopUpActivityExternalSyntheticLambda27(
    @JvmField val `f$0`: Any,
    @JvmField val `$r8$classId`: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? = when (`$r8$classId`) {
        0 -> {
            val details = obj as PaymentDetails
            (`f$0` as TopUpActivity).goToContactSupport(details)
            Unit
        }
        1 -> {
            // The view model's detail list is cleared first so that repeated stats do not pile up
            // rows. Rows are then appended in order: total, paid, and waiting for payment.
            val stats = obj as Stats
            val activity = `f$0` as BonusEarningsActivity
            activity.bonusEaenigViewModel.earningDetails.clear()
            val earningDetails = activity.bonusEaenigViewModel.earningDetails
            val totalLabel = activity.getString(com.lorrorel.bonus.R.string.bonus_text_total_earn)
            val currencyUtils = CurrencyUtils.getInstance()
            val currency = stats.currency
            val pending = stats.pending
            // The total stays null unless both pending and paid are present. For example, paid
            // 12.5 and pending 7 give 19.5, while a missing paid value passes null to getAmount.
            var total: Double? = null
            if (pending != null) {
                val paid = stats.paid
                if (paid != null) {
                    total = paid + pending.toDouble()
                }
            }
            earningDetails.add(EarningDetail(totalLabel, currencyUtils.getAmount(currency, total)))
            val paidDetails = activity.bonusEaenigViewModel.earningDetails
            val paidLabel = activity.getString(com.lorrorel.bonus.R.string.bonus_text_paid)
            paidDetails.add(EarningDetail(paidLabel, CurrencyUtils.getInstance().getAmount(stats.currency, stats.paid)))
            val pendingDetails = activity.bonusEaenigViewModel.earningDetails
            val pendingLabel = activity.getString(com.lorrorel.bonus.R.string.bonus_text_waiting_for_payment)
            pendingDetails.add(EarningDetail(pendingLabel, CurrencyUtils.getInstance().getAmount(stats.currency, stats.pending)))
            // Both list refreshes are posted to the views' message queues, so they run after this
            // call returns rather than inline.
            activity.binding.llDetail.rcvTags.post(VoiceActivityExternalSyntheticLambda4(activity, 2))
            activity.binding.llDetail.rcvEarning.post(BonusEarningsActivityExternalSyntheticLambda19(activity, 0))
            Unit
        }
        2 -> {
            val type = obj as PauseType
            val activity = `f$0` as PauseRequestActivity
            activity.pauseType = type
            activity.setPauseRequestData()
            Unit
        }
        3 -> {
            val response = obj as MakeModelResponse
            // A response that is not successful leaves the previously stored makeModelResponse in
            // place.
            if (response.success) {
                (`f$0` as AddVehicleDetailActivity).makeModelResponse = response
            }
            Unit
        }
        4 -> {
            val result = obj as Result<*>
            val fragment = `f$0` as MapFragment
            // A result with no exception is treated as success. A failure only switches the rich
            // content UI to its empty state.
            if (result.exceptionOrNull() == null) {
                val response = result.getOrNull() as RichContentResponse
                fragment.binding.layoutHomeBottomsheet.emptyRichContent.hide()
                fragment.drawerActivity.mainDrawerViewModel.dataSections.clear()
                // The adapter is built once and keeps the view model's dataSections list. Later
                // calls only clear and refill that same list and then notify the adapter.
                if (fragment.binding.layoutHomeBottomsheet.rcvRichContent.adapter !is RichContentAdapter) {
                    val rcvRichContent = fragment.binding.layoutHomeBottomsheet.rcvRichContent
                    rcvRichContent.adapter = RichContentAdapter(
                        fragment.drawerActivity.preferenceHelper,
                        fragment.appImageLoader,
                        fragment.drawerActivity.mainDrawerViewModel.dataSections,
                        MapFragmentExternalSyntheticLambda47(fragment, 0),
                        `StringsKt__IndentKt$$ExternalSyntheticLambda0`(fragment, 2),
                        MapFragmentExternalSyntheticLambda49(fragment, 0)
                    )
                }
                // A null sections list counts as empty, and only sections whose type is in
                // Const.homeRichContentSectionType are kept.
                for (section in response.sections ?: ArrayList<HomeSection>()) {
                    if (Const.homeRichContentSectionType.contains(section.type)) {
                        fragment.drawerActivity.mainDrawerViewModel.dataSections.add(section)
                    }
                }
                (fragment.binding.layoutHomeBottomsheet.rcvRichContent.adapter as? RichContentAdapter)
                    ?.notifyDataSetChanged()
                fragment.updateRichContentUI(fragment.drawerActivity.mainDrawerViewModel.dataSections.isNotEmpty())
                val height = fragment.binding.layoutHomeBottomsheet.llChampionDetail.height
                // The peek height is the arrow height plus the champion detail height plus the
                // _20sdp dimension truncated to an int. For example, 40 + 200 + 52.5 gives 292.
                fragment.resetPeekHeight(
                    fragment.binding.layoutHomeBottomsheet.ivArrow.height + height +
                        fragment.resources.getDimension(com.lorrorel.provider.R.dimen._20sdp).toInt()
                )
            } else {
                fragment.updateRichContentUI(false)
            }
            Unit
        }
        5 -> {
            // When dismissWithResult is null, the result is dropped with no effect.
            val result = obj as LinkActivityResult
            (`f$0` as LinkActivityViewModel).dismissWithResult?.invoke(result)
            Unit
        }
        else -> {
            val data = obj as CvcRecollectionData
            val model = `f$0` as PaymentSheetViewModel
            // A missing last four becomes an empty string, while the brand is passed through as
            // given.
            val lastFour = data.lastFour ?: ""
            val brand = data.brand
            val stripeIntent = model.paymentMethodMetadata.value?.stripeIntent
            // Only a known test-mode intent marks the recollection as test mode
            val isTestMode = stripeIntent != null && !stripeIntent.isLiveMode
            val args = Args(lastFour, brand, "", isTestMode)
            val processing = model.processing
            val scope = model.viewModelScope
            val interactor = model.cvcRecollectionInteractorFactory.create(args, processing, scope)
            @Suppress("UNCHECKED_CAST")
            val collectResult = `PaymentSheetViewModel$launchCvcRecollection$1$1`(interactor, model, null)
                as suspend CoroutineScope.() -> Unit
            // The collecting coroutine is started in viewModelScope before the screen transition,
            // and it ends when that scope is cancelled as the view model is cleared.
            model.viewModelScope.launch(block = collectResult)
            model.navigationHandler.transitionTo(PaymentSheetScreen.CvcRecollection(interactor))
            Unit
        }
    }
}
