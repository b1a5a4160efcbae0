/*
 * Runs one of three no-argument actions chosen by $r8$classId, reading its inputs from f$0 and
 * f$1. Branch 0 dials a USSD code with "1", and branch 1 returns styled text instead of Unit. The
 * last branch hides the keyboard and then runs the callback in f$1; a null input service only
 * skips the hiding step.
 */
package com.lorrorel.payment.topup

import android.content.Context
import androidx.compose.ui.text.input.TextInputService
import com.lorrorel.core.extensions.bold
import com.lorrorel.core.extensions.normal
import com.lorrorel.core.extensions.plus
import com.lorrorel.pause.DayUtils
import com.lorrorel.pause.pause_request.LeaveRequestDetailResponse
import com.lorrorel.pause.pause_request.PauseRequestActivity

// Several merged lambdas; `$r8$classId` selects which one runs.
class TopUpActivityExternalSyntheticLambda31(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?
) : Function0<Any?> {

    override fun invoke(): Any? = when (`$r8$classId`) {
        0 -> {
            (`f$0` as TopUpActivity).dialUssdCode(`f$1` as String, "1")
            Unit
        }
        1 -> {
            val context: Context = `f$0` as PauseRequestActivity
            val totalTaken = context.getString(com.lorrorel.pause.R.string.champion_pause_text_total_taken)
            // The label is set in normal weight, followed by a normal-weight space and then the
            // day count from DayUtils in bold.
            totalTaken.normal().plus(" ".normal()).plus(
                DayUtils.getInstance()
                    .getNumberOfDays((`f$1` as LeaveRequestDetailResponse).numberOfDays, context)
                    .bold()
            )
        }
        else -> {
            (`f$0` as TextInputService?)?.hideSoftwareKeyboard()
            (`f$1` as Function0<*>).invoke()
            Unit
        }
    }
}
