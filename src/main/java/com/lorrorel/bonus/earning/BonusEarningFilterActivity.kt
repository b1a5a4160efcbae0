/*
 * Lets the user choose a date range, a bonus type and a payment status for the earnings list, and
 * hands the choice back as intent extras with RESULT_OK. The screen starts from the extras it was
 * launched with (start_date, end_date, type, bonus_status), fills the date fields and radio
 * buttons from them, and writes the result into that same intent. The date pickers store
 * millisecond timestamps: the start at 00:01 and the end at 23:59 of the picked day.
 * updateValidButton enables Apply only when both timestamps are positive.
 */
package com.lorrorel.bonus.earning

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.bonus.R
import com.lorrorel.bonus.databinding.ActivityBonusEarningFilterBinding
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.extensions.toDateTimeString
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class BonusEarningFilterActivity : Hilt_BonusEarningFilterActivity(), View.OnClickListener {
    /**
     * Used here only to drive the loading indicator and the snackbar messages.
     */
    private val bonusEaenigFilterViewModel: BonusEarningViewModel by viewModels()
    /**
     * These flags are set only when the user picks a date in a dialog, not when a date arrives
     * through the intent; the pickers read them to choose their bounds.
     */
    var isFromDateSet = false
    var isToDateSet = false
    /**
     * Milliseconds since the epoch, where 0 means no date chosen; the intent checks and
     * updateValidButton rely on that value.
     */
    private var selectedStartingDate: Long = 0
    private var selectedEndingDate: Long = 0
    /**
     * Today's date, captured once in onCreate and used as the initial selection of both date
     * pickers.
     */
    var day = 0
    var month = 0
    var year = 0

    lateinit var binding: ActivityBonusEarningFilterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBonusEarningFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.title = resources.getString(R.string.bonus_stitle_filter)
        binding.toolbar.elevation = 4.0f

        // set loading
        setUpLoading(this@BonusEarningFilterActivity.bonusEaenigFilterViewModel)

        // set snackbar
        binding.root.setupSnackbar(
            this,
            this@BonusEarningFilterActivity.bonusEaenigFilterViewModel.snackbarMessage,
            Snackbar.LENGTH_LONG
        )

        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
        binding.btnResetFilter.setOnClickListener(this)
        binding.btnApplyFilter.setOnClickListener(this)

        // Both listeners share this one Calendar. Each clears it before setting fields, so seconds
        // and milliseconds from earlier values don't leak into the stored timestamp.
        val c = Calendar.getInstance()
        day = c.get(Calendar.DAY_OF_MONTH)
        month = c.get(Calendar.MONTH)
        year = c.get(Calendar.YEAR)

        fromDateSet = DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, month: Int, day: Int ->
            c.clear()
            c.set(year, month, day)
            // The start of the range is 00:01 local time, so a picked day D stores D at
            // 00:01:00.000.
            c[Calendar.HOUR_OF_DAY] = 0
            c[Calendar.MINUTE] = 1
            selectedStartingDate = c.timeInMillis
            binding.tvFromDate.text = selectedStartingDate.toDateTimeString()
            isFromDateSet = true
            updateValidButton()
        }

        toDateSet = DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, month: Int, day: Int ->
            c.clear()
            c.set(year, month, day)
            // The end of the range is 23:59:00.000 local time on the picked day.
            c[Calendar.HOUR_OF_DAY] = 23
            c[Calendar.MINUTE] = 59
            selectedEndingDate = c.timeInMillis
            binding.tvToDate.text = selectedEndingDate.toDateTimeString()
            isToDateSet = true
            updateValidButton()
        }


        // A missing or zero extra keeps the default of 0, which means no date. isFromDateSet stays
        // false here, so the To picker gets no minimum from a preloaded start date.
        if (intent.getLongExtra("start_date", 0L) > 0){
            selectedStartingDate = intent.getLongExtra("start_date", 0L)
            binding.tvFromDate.text = selectedStartingDate.toDateTimeString()
        }

        if (intent.getLongExtra("end_date", 0L) > 0){
            selectedEndingDate = intent.getLongExtra("end_date", 0L)
            binding.tvToDate.text = selectedEndingDate.toDateTimeString()
        }
        // Only the exact strings that Apply writes select a radio button; an unknown value leaves
        // the group as laid out.
        if (!intent.getStringExtra("type").isNullOrEmpty()){
            when (intent.getStringExtra("type")) {
                "Targeted Bonus" -> {
                    binding.rbTargetedBonus.isChecked = true
                }
                "Other" -> {
                    binding.rbOtherBonus.isChecked = true
                }
                "all" -> {
                    binding.rbAll.isChecked = true
                }
            }
        }
        // These status values match the strings Apply writes; for example, the Paid button maps to
        // completed and the Campaign failed button maps to not_achieved.
        if (!intent.getStringExtra("bonus_status").isNullOrEmpty()){
            when (intent.getStringExtra("bonus_status")) {
                "pending" -> {
                    binding.rbPaymentStatusPending.isChecked = true
                }
                "processing" -> {
                    binding.rbPaymentStatusProcessing.isChecked = true
                }
                "completed" -> {
                    binding.rbPaymentStatusPaid.isChecked = true
                }
                "failed" -> {
                    binding.rbPaymentStatusFailed.isChecked = true
                }
                "canceled" -> {
                    binding.rbPaymentStatusCancelled.isChecked = true
                }
                "not_achieved" -> {
                    binding.rbCampaignFailed.isChecked = true
                }
                "all" -> {
                    binding.rbPaymentStatusAll.isChecked = true
                }
            }
        }

    }

    /**
     * Assigned in onCreate; the dialogs created in onClick call them when a date is picked.
     */
    var fromDateSet: DatePickerDialog.OnDateSetListener? = null
    var toDateSet: DatePickerDialog.OnDateSetListener? = null


    override fun onClick(v: View?) {
        val viewId = v?.id
        when {
            // Reset clears the form and immediately returns RESULT_OK with zero dates and empty
            // type and status strings, the same values that onCreate treats as unset.
            viewId == R.id.btnResetFilter -> {
                selectedStartingDate = 0L
                selectedEndingDate = 0L
                binding.rgBonusType.clearCheck()
                binding.rgBonusStatus.clearCheck()
                binding.tvFromDate.text = resources.getString(R.string.text_from)
                binding.tvToDate.text = resources.getString(R.string.text_to)
                updateValidButton()
                // intent is the launching intent, so the result carries every extra it came with,
                // plus the values overwritten here.
                val mIntent = intent
                mIntent.putExtra("start_date", 0L)
                mIntent.putExtra("end_date", 0L)
                mIntent.putExtra("type", "")
                mIntent.putExtra("bonus_status", "")
                setResult(Activity.RESULT_OK, mIntent)
                finish()
            }
            viewId == R.id.tvFromDate -> {
                val datePickerDialog = DatePickerDialog(this, fromDateSet, year, month, day)
                // The From picker can't go past the end date picked in this session, or past today
                // when none was picked.
                if (isToDateSet) {
                    datePickerDialog.datePicker.maxDate = selectedEndingDate
                } else {
                    datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
                }
                    datePickerDialog.show()
            }
            viewId == R.id.tvToDate -> {
                val datePickerDialog = DatePickerDialog(this, toDateSet, year, month, day)
                // The To picker never allows a future day and, once a start date was picked, no
                // day before it.
                if (this.isFromDateSet) {
                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                    datePickerDialog.datePicker.minDate = selectedStartingDate
                } else {
                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                }
                datePickerDialog.show()
            }
            viewId == R.id.btnApplyFilter -> {
                // Extras are overwritten only when a value was chosen; otherwise the launching
                // intent's old value passes through unchanged. A date counts as chosen when its
                // field text differs from the From or To placeholder.
                val mIntent = intent
                    if (
                        !TextUtils.equals(
                            binding.tvFromDate.text.toString(),
                            resources.getString(R.string.text_from)
                        )
                    ) {
                        mIntent.putExtra("start_date", selectedStartingDate)
                    }
                    if (
                        !TextUtils.equals(
                            binding.tvToDate.text.toString(),
                            resources.getString(R.string.text_to)
                        )
                    ) {
                        mIntent.putExtra("end_date", selectedEndingDate)
                    }
                    // -1 is RadioGroup's value for no checked button.
                    if (
                        binding.rgBonusType.checkedRadioButtonId !=
                        -1
                    ) {
                        // Any other checked button in the group, such as rbAll, maps to all.
                        when {
                            binding.rgBonusType.checkedRadioButtonId ==
                                    binding.rbTargetedBonus.id -> {
                                mIntent.putExtra("type", "Targeted Bonus")
                            }
                            binding.rgBonusType.checkedRadioButtonId ==
                                    binding.rbOtherBonus.id -> {
                                mIntent.putExtra("type", "Other")
                            }
                            else -> {
                                mIntent.putExtra("type", "all")
                            }
                        }
                    }
                    if (binding.rgBonusStatus.checkedRadioButtonId != -1) {
                        when {
                            binding.rgBonusStatus.checkedRadioButtonId ==
                                    binding.rbPaymentStatusPending.id -> {
                                mIntent.putExtra("bonus_status", "pending")
                            }
                            binding.rgBonusStatus.checkedRadioButtonId ==
                                    binding.rbPaymentStatusProcessing.id -> {
                                mIntent.putExtra("bonus_status", "processing")
                            }
                            binding.rgBonusStatus.checkedRadioButtonId ==
                                    binding.rbPaymentStatusPaid.id -> {
                                mIntent.putExtra("bonus_status", "completed")
                            }
                            binding.rgBonusStatus.checkedRadioButtonId ==
                                    binding.rbPaymentStatusFailed.id -> {
                                mIntent.putExtra("bonus_status", "failed")
                            }
                            binding.rgBonusStatus.checkedRadioButtonId ==
                                    binding.rbPaymentStatusCancelled.id -> {
                                mIntent.putExtra("bonus_status", "canceled")
                            }
                            binding.rgBonusStatus.checkedRadioButtonId ==
                                    binding.rbCampaignFailed.id -> {
                                mIntent.putExtra("bonus_status", "not_achieved")
                            }
                            else -> {
                                mIntent.putExtra("bonus_status", "all")
                            }
                        }
                    }
                setResult(Activity.RESULT_OK, mIntent)
                finish()
            }
        }
    }

    /**
     * Both start and end must be positive, whether they came from a picker or from the launching
     * intent; with start set and end at 0, Apply is disabled.
     */
    private fun updateValidButton() {
        binding.btnApplyFilter.isEnabled = selectedStartingDate > 0 && selectedEndingDate > 0
    }

}
