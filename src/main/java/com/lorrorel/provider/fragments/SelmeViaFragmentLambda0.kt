/*
 * Bundles six unrelated callbacks behind one function type. The constructor fixes a target and a
 * kind number, and invoke casts target, and value where a branch reads it, to the type that kind
 * expects, runs that branch and returns Unit. A target that does not match its kind fails with
 * ClassCastException only when invoked.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.bonus.home.BonusHomePageResponse
import com.lorrorel.bonus.home.BonusHomeViewModel
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog
import com.lorrorel.pause.pause_request.PauseRequestViewModel
import com.lorrorel.provider.activities.SplashScreenActivity
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedContentHelper

class SelmeViaFragmentLambda0(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {
    /**
     * Kinds 0, 2 and 4 ignore value, and the others cast it. Any kind outside 0 to 4 takes the
     * last branch.
     */
    override fun invoke(value: Any?): Any =
        when (kind) {
            0 -> {
                (target as SelmeViaFragment).moveCameraFirstMyLocation(true, false)
                Unit
            }

            1 -> {
                target as BonusHomeViewModel
                value as ErrorResponse
                // The text is resolved in two steps: the code lookup first, then value.message,
                // with null turned into an empty string. For example, if getErrorMsg returns ""
                // and message is null, msg stays empty and the page response is reset instead of
                // showing an error.
                var msg = target.getErrorMsg(value.code)
                if (msg.isEmpty()) {
                    msg = value.message ?: ""
                }
                // No message to show: publish an empty page response instead
                if (msg.isEmpty()) {
                    target._bonusHomePageResponse.value = BonusHomePageResponse()
                } else {
                    // The whole ErrorResponse is passed on rather than msg, so msg only decides
                    // which branch runs.
                    target.showErrorMsg(value)
                }
                Unit
            }

            2 -> {
                target as FeedBackBottomSheetDialog
                // The comment is stored before the emptiness check, because that check reads the
                // stored value and not the view.
                target.reasonsUtils.get().comment =
                    target.binding.llRatingView.getComment()
                if (!target.reasonsUtils.get().comment.isNullOrEmpty()) {
                    // The comment view is only shown here and is never hidden when the comment is
                    // empty.
                    target.binding.llRatingView.isVisibleCommentView(true)
                }
                target.updateButtonFeedbackUI()
                Unit
            }

            3 -> {
                target as PauseRequestViewModel
                target.showErrorMsg(value as ErrorResponse)
                Unit
            }

            4 -> {
                target as SplashScreenActivity
                // Runs in this order: upload the installed apps, report the current connectivity
                // to navigation, then request the app keys.
                target.splashScreenViewModel.uploadInstalledApps()
                target.lorrorelNavigation.isInternetConnectivityChanged(target.isInternetConnected)
                target.splashScreenViewModel.getAppKeys()
                Unit
            }

            else -> {
                (target as DefaultEmbeddedContentHelper).savedStateHandle["MANDATE_KEY_EMBEDDED_CONTENT"] = value as ResolvableString
                Unit
            }
        }
}
