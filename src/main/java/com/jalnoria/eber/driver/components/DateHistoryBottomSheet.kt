/*
 * Shows a bottom sheet with a wheel picker listing the start dates of competition history entries,
 * and reports the chosen entry through a callback. newInstance puts the list in the fragment
 * arguments, which onCreate reads back, while the preselected date and the callback are kept only
 * in fields. onViewCreated turns each entry's start date into a label in list order, so a picker
 * index is also an index into historyItems. Pressing the validate button passes null when the
 * checkbox is ticked, and otherwise passes the selected entry.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.competition.CompetitionHistoryItem
import app.ui.binding.DateSelectionBinding
import app.util.DateFormats
import app.util.TypefaceCache
import com.jalnoria.eber.driver.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrorel.provider.R
import java.lang.ref.WeakReference
import java.util.Date

class DateHistoryBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set only when the host is a BaseActivity, and onViewCreated dereferences it with !!, so any
     * other host fails there.
     */
    private lateinit var activityRef: WeakReference<BaseActivity>
    private lateinit var binding: DateSelectionBinding
    private var historyItems: ArrayList<CompetitionHistoryItem>? = ArrayList()
    private var displayedValues = arrayOf<String>()
    private var selectedItem: CompetitionHistoryItem? = null
    private var selectedDate: Date? = null
    private var onItemSelected: (CompetitionHistoryItem?) -> Unit = {}

    /**
     * Returns a new array one element longer, with element at the end, and leaves the input array
     * unchanged.
     */
    fun appendToArray(arr: Array<String>, element: String): Array<String> {
        val list = arr.toMutableList()
        list.add(element)
        return list.toTypedArray()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activityRef = WeakReference(context)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            historyItems = it.getParcelableArrayList("argHistory")
        }
        // A recreated instance has lost its callback and date: it closes, and the screen opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DateSelectionBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        BottomSheetBehavior.from(binding.mainLayout)
            .a0(binding.mainLayout.height)
        BottomSheetBehavior.from(binding.mainLayout).e0(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundResource(R.drawable.bg_bottomsheet)
        // Builds one label per entry in list order, so with three entries the labels sit at
        // indices 0 to 2.
        historyItems?.forEach {
            displayedValues = appendToArray(
                displayedValues,
                DateFormats.getInstance()
                    .shortDateFormat.format(it.competitionStartDate)
            )
        }
        val picker = binding.datePicker
        picker.minValue = 0
        picker.typeface = TypefaceCache
            .loadTypeface(R.font.regular, activityRef.get()!!)
        picker.setSelectedTypeface(
            TypefaceCache
                .loadTypeface(R.font.bold, activityRef.get()!!)
        )
        // Three labels give a maxValue of 2. An empty list keeps maxValue at 0 and sets
        // displayedValues to null rather than an empty array.
        picker.maxValue = (displayedValues.size - 1).coerceAtLeast(0)
        picker.displayedValues = displayedValues.takeIf { it.isNotEmpty() }
        picker.wrapSelectorWheel = false
        picker.value = 0
        selectedItem = historyItems?.getOrNull(0)
        // Preselect the entry whose start date matches the requested date
        selectedDate?.let {
            // Dates are compared with equals, so a match needs the same millisecond. With no
            // match, the first entry stays selected.
            val match = historyItems?.find { item -> item.competitionStartDate == it }
            if (match != null) {
                picker.value = historyItems?.indexOf(match) ?: 0
                selectedItem = match
            }
        }
        // newVal is a picker index, which lines up with historyItems because the labels were built
        // in the same order.
        picker.setOnValueChangedListener { _, _, newVal ->
            selectedItem =
                historyItems?.get(newVal)
        }
        binding.validateButton.setOnClickListener {
            h()
            if (binding.currentSelectCheckBox.isChecked) {
                onItemSelected(null)
            } else {
                onItemSelected(selectedItem)
            }
        }
    }
    companion object Factory {
        fun newInstance(
                    history: ArrayList<CompetitionHistoryItem>?,
        selectedDate: Date?,
        onClickValidate: (CompetitionHistoryItem?) -> Unit,
        ): DateHistoryBottomSheet {
            val instance = DateHistoryBottomSheet()
            val args = Bundle()
            args.putParcelableArrayList("argHistory", history)
            instance.arguments = args
            // These two are plain fields, not arguments, so they last only as long as this
            // instance.
            instance.selectedDate = selectedDate
            instance.onItemSelected = onClickValidate
            return instance
        }
    }
}
