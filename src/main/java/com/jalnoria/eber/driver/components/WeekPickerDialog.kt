/*
 * Lets the user pick a week of the current or previous year in a full-width dialog that cannot be
 * cancelled. CalendarWeeks supplies the weeks for a year, and the inner WeekAdapter records the
 * tapped week in selectedWeek. onClick sends ivNextYear and ivPreviousYear to nextYear and
 * previousYear, which reload the weeks through updateYear. btnWeekOk passes the chosen week to
 * onWeekSelected and btnWeekCancel calls onCancel; the dialog never dismisses itself.
 */
package com.jalnoria.eber.driver.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.model2.DateSelection
import app.ui.binding.SelectWeekDialogBinding
import app.util.AppUtils
import app.util.CalendarWeeks
import com.lorrorel.provider.R
import java.util.Calendar

abstract class WeekPickerDialog(context: Context)
    : Dialog(context), View.OnClickListener
{

    companion object

    private lateinit var binding : SelectWeekDialogBinding

    // Holds the year at the time onCreate ran; it limits selectedYear to this year and the one
    // before.
    private var currentYear = 0
    private var selectedYear = 0
    private var weeks =
        ArrayList<DateSelection>()
    private var weekCalculator = CalendarWeeks()
    // Null until a week is tapped, and null again after each year change, so OK needs a fresh tap
    // in the year shown.
    private var selectedWeek: DateSelection? = null
    private var adapter: adapters.WeekAdapter? =
        null

    override fun onClick(v: View) {

        when (v.id) {

            R.id.ivNextYear -> {

                nextYear()
            }

            R.id.ivPreviousYear -> {

                previousYear()
            }

            R.id.btnWeekOk -> {

                // Without a selection, OK only shows a toast and the dialog stays open.
                if (selectedWeek != null) {

                    onWeekSelected(selectedWeek!!)

                } else {

                    AppUtils.showToast(
                        v.context.getString(
                            R.string.msg_select_week
                        ),
                        v.context
                    )
                }
            }

            R.id.btnWeekCancel -> {

                onCancel()
            }
        }
    }

    inner class WeekAdapter(
        weeks: ArrayList<DateSelection>,
        context: Context
    ) : adapters.WeekAdapter(weeks, context) {

        /**
         * It is an inner class so the adapter can write the outer dialog's selectedWeek.
         */
        override fun onWeekSelected(weekData: DateSelection) {

            selectedWeek = weekData
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = SelectWeekDialogBinding.inflate(
            LayoutInflater.from(context)
        )
        setContentView(binding.root)

        weeks =
            ArrayList()

        val currentDate =
            Calendar.getInstance()

        // This local value shadows the field until it is stored below.
        val currentYear =
            currentDate.get(Calendar.YEAR)

        weeks = weekCalculator.getWeeksOfYear(currentYear)

        binding.weeksList.layoutManager = LinearLayoutManager(context)

        adapter = WeekAdapter(
            weeks,
            context
        )

        binding.weeksList.adapter = adapter

        adapter?.notifyDataSetChanged()

        binding.previousYearIcon.setOnClickListener(this)

        binding.nextYearIcon.setOnClickListener(this)

        binding.okButton.setOnClickListener(this)

        binding.cancelButton.setOnClickListener(this)

        this.currentYear = currentYear

        selectedYear = this.currentYear

        binding.yearText.text = currentYear.toString()

        setCancelable(false)

        val params =
            window?.attributes

        if (params != null) {

            params.width = WindowManager.LayoutParams.MATCH_PARENT
        }

        // Writing the attributes back applies the width change to the window.
        window?.attributes = params
    }

    private fun updateYear(selectedYear: Int) {

        weeks.clear()

        // Clearing the selection keeps a week from the year shown before from being confirmed
        // under the new year.
        selectedWeek = null

        binding.yearText.text = selectedYear.toString()

        weeks = weekCalculator.getWeeksOfYear(selectedYear)

        adapter?.notifyDataSetChanged()
    }

    private fun nextYear() {

        // Moving forward stops at currentYear: from Y-1, one tap shows Y, and a second tap does
        // nothing.
        if (selectedYear == currentYear) {

            return
        }

        selectedYear++

        updateYear(selectedYear)
    }

    private fun previousYear() {

        // Moving back stops at currentYear - 1, so with currentYear Y the earliest year shown is
        // Y-1.
        if (selectedYear == currentYear - 1) {

            return
        }

        selectedYear--

        updateYear(selectedYear)
    }

    abstract fun onCancel()

    abstract fun onWeekSelected(selectedWeek: DateSelection)

}
