/*
 * Acts as one callable object that runs one of five callbacks, chosen by the integer
 * `$r8$classId`, on the captured object `f$0` and the argument passed to `invoke`. Id 0 loads help
 * items into a help screen, 1 scrolls a hall of fame list, 2 applies a chosen start date to a date
 * filter dialog, 3 fills token request parameters and asks a view model to create a token, and any
 * other id cancels a receive channel. The captured object must match the id, because each branch
 * casts it to a fixed type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.provider.home.help

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.lorrorel.champion_league.halloffame.HallOfFameActivity
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.databinding.DialogDateFilterBinding
import com.lorrorel.core.extensions.toDateMonthTimeString
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.EarningActivity
import com.lorrorel.provider.adapter.CardsEarningAdapter
import com.lorrorel.provider.adapter.TableEarningAdaptor
import com.lorrorel.provider.components.RoundedBarChartRender
import com.lorrorel.provider.components.chart.ColoredLabelXAxisRenderer
import com.lorrorel.provider.models.ProviderEarningResponse.ProviderEarningResponse


import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

import zendesk.support.HelpItem

/**
 * `f$0` is the object the callback acts on, and `$r8$classId` picks the branch; ids other than 0
 * to 3 fall through to the channel branch.
 */
class HelpActivityExternalSyntheticLambda3(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int
) : Function1<Any?, Any?> {

    /**
     * The argument's expected type depends on the id, and a mismatched argument fails at its cast.
     */
    override fun invoke(obj: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = obj as List<HelpItem>

                val helpActivity = `f$0` as HelpActivity
                // Hides the loading indicator, shows the help list and hides the search results
                // list.
                helpActivity.binding.contentLoading.hide()
                helpActivity.binding.rcvHelp.visibility = View.VISIBLE
                helpActivity.binding.rcvSearch.visibility = View.GONE
                val list = helpActivity.helpItems
                // Clears and refills the existing list object in place, so any holder of the same
                // reference sees the new items.
                list.clear()
                list.addAll(items)
                val editText = helpActivity.binding.layoutSearch.editTextView
                // Empties the search field, so the view matches the full, unfiltered list.
                editText.text.clear()
                val adapter = helpActivity.binding.rcvHelp.adapter
                // When the list has no adapter, the safe call skips the refresh.
                adapter?.notifyDataSetChanged()
            }
            1 -> {
                val pos = obj as Int
                (`f$0` as HallOfFameActivity).scrollToPosition(pos)
            }
            2 -> {
                val date = obj as Long
                val dialogDateFilter = `f$0` as DialogDateFilter
                dialogDateFilter.selectedStartingDate = date
                val endingDate = dialogDateFilter.selectedEndingDate
                // The end date is checked and redrawn only when one has already been chosen.
                if (endingDate != null) {
                    // In both selection modes, an end date before the new start is moved up to it:
                    // start 200 with end 150 gives end 200, while an end of 250 stays.
                    if (dialogDateFilter.isForwardSelection) {
                        if (date > endingDate) {
                            dialogDateFilter.selectedEndingDate = date
                        }
                    } else if (date > endingDate) {
                        dialogDateFilter.selectedEndingDate = date
                    }
                    // The end field is rewritten even when the end date did not change.
                    val textView = (dialogDateFilter.binding as DialogDateFilterBinding).fieldToDate
                    val newEndingDate = dialogDateFilter.selectedEndingDate
                    textView.text = newEndingDate?.toDateMonthTimeString()
                }
                (dialogDateFilter.binding as DialogDateFilterBinding).fieldFromDate.text = date.toDateMonthTimeString()
                // Runs after both dates are stored, so the button state reflects the final pair.
                dialogDateFilter.updateValidButton()
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val params = obj as HashMap<String, Any?>
                val processorListActivity = `f$0` as ProcessorListActivity
                val processor = processorListActivity.selectedProcessor
                // If no processor is selected, the safe calls store null for both keys.
                params.put("token_type", processor?.paymentMode)
                val selectedProcessor = processorListActivity.selectedProcessor
                params.put("processor_id", selectedProcessor?.id)
                val isWithdraw = processorListActivity.isWithdraw
                // Sends 1 when `isWithdraw` is false and 2 when it is true.
                params.put("token_service", if (!isWithdraw) 1 else 2)
                // The same map, now holding the three added keys, is passed on.
                processorListActivity.processorListViewModel.createToken(params)
            }
            else -> {
                // Reached for every id other than 0 to 3.
                val channel = `f$0` as ReceiveChannel<*>
                // The argument is the cancel cause and may be null.
                channel.cancelConsumed(obj as Throwable?)
            }
        }
        // Every branch ends here.
        return Unit
    }
}
