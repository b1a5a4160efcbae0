/*
 * Lists weeks as rows showing a start date and an end date, with the enabled flag of each
 * DateSelection marking the highlighted selection. Subclasses supply onWeekSelected. A row tap
 * first calls it with that week, then selectWeek sets enabled on only the tapped week and redraws
 * every row. The weeks list passed in by the caller is changed in place when a week is selected.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.DateFormatProvider
import app.model2.DateSelection
import app.ui.binding.WeekListItemBinding
import com.jalnoria.eber.driver.components.MyFontTextView
import com.lorrorel.provider.R

abstract class WeekAdapter(
    private val weeks: ArrayList<DateSelection>,
    private val context: Context
) : RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

    /**
     * Single provider instance whose getDateFormat formats both dates of each row.
     */
    private val formatter = DateFormatProvider.getInstance()

    abstract fun onWeekSelected(week: DateSelection)

    inner class WeekViewHolder(private val binding: WeekListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val startDateView: MyFontTextView = binding.tvWeekStartDate
        private val endDateView: MyFontTextView = binding.tvWeekEndDate
        private val weekLayout: LinearLayout = binding.llWeekMain

        fun bindWeek(weekData: DateSelection) {
            val dates = weekData.dates
            // Null or empty dates clear the row's text, colour and click listener, then return
            // early.
            if (dates.isNullOrEmpty()) {
                startDateView.text = ""
                endDateView.text = ""
                weekLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_app_theme_bg)
                )
                weekLayout.setOnClickListener(null)
                return
            }

            // A non-empty dates list must hold at least two entries, since index 1 is read; only
            // the first two are shown.
            startDateView.text = formatter.getDateFormat().format(dates[0])
            endDateView.text = formatter.getDateFormat().format(dates[1])

            // enabled marks the selected week, which gets the color_app_gray_light background; the
            // others use color_app_theme_bg.
            if (weekData.enabled) {
                weekLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_app_gray_light)
                )
            } else {
                weekLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_app_theme_bg)
                )
            }

            weekLayout.setOnClickListener { view ->
                handleWeekClick(weekData, view)
            }
        }

        private fun handleWeekClick(week: DateSelection, view: View) {
            onWeekSelected(week)
            selectWeek(absoluteAdapterPosition)
        }
    }

    /**
     * e.g. i = 2 leaves only weeks[2] enabled; notifyDataSetChanged then rebinds every row so the
     * previous highlight is removed.
     */
    private fun selectWeek(i: Int) {
        weeks.forEachIndexed { index, week ->
            week.enabled = index == i
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        return WeekViewHolder(
            WeekListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        holder.bindWeek(weeks[position])
    }

    override fun getItemCount(): Int = weeks.size
    
}
