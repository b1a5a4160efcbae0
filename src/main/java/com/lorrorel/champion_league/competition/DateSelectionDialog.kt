/*
 * Shows a bottom sheet where the user picks one competition history entry by its start date, then
 * hands that entry to a callback on validate. newInstance puts the history into the arguments
 * bundle, which onCreate reads back. The preselected date and the callback are set on fields
 * directly. onViewCreated formats one label per entry in history order, so a picker index is also
 * a history index. It then preselects an entry and keeps selectedItem in step with the picker.
 */
package com.lorrorel.champion_league.competition

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionHistoryItem
import com.lorrorel.champion_league.databinding.DialogDateSelectionBinding
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.FontCache
import java.util.Date

class DateSelectionDialog :
    BaseBottomSheetDialogFragment<DialogDateSelectionBinding>(
        DialogDateSelectionBinding::inflate
    ) {
    companion object {
        fun newInstance(
            history: ArrayList<CompetitionHistoryItem>?,
            competitionDate: Date?,
            onClickValidate: (CompetitionHistoryItem) -> Unit = {}
        ) =
            DateSelectionDialog().apply {
                arguments =
                    Bundle().apply {
                        putParcelableArrayList(ARG_HISTORY, history)
                    }
                // Unlike history, these two values are plain fields and do not go through the
                // arguments bundle.
                this.competitionDate = competitionDate
                this.onClickValidate = onClickValidate
            }

        private const val ARG_HISTORY = "argHistory"
    }

    private var history: ArrayList<CompetitionHistoryItem>? = arrayListOf()
    private var selectedItem: CompetitionHistoryItem? = null
    private var competitionDate: Date? = null
    private var dates: Array<String>? = arrayOf()
    private var onClickValidate: (CompetitionHistoryItem) -> Unit = {}

    /**
     * append returns a new array one element longer; the input array is left unchanged.
     */
    fun append(arr: Array<String>, element: String): Array<String> {
        val list: MutableList<String> = arr.toMutableList()
        list.add(element)
        return list.toTypedArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is absent, history becomes null, and the later steps then build no labels
            // and select nothing.
            history = BundleCompat.getParcelableArrayList(it, ARG_HISTORY, CompetitionHistoryItem::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        history?.forEach { melvoRiaCompetitionDetailResponse ->
            val sdf = DateUtils.getInstance().dateFormatCollection
            val strDate = sdf.format(melvoRiaCompetitionDetailResponse.competitionStartDate)
            // Labels are appended in history order, which keeps each picker index aligned with the
            // entry at that index.
            dates = dates?.let { append(it, strDate) }
        }
        binding.npDate.minValue = 0
        binding.npDate.apply {
            typeface =
                FontCache.get(R.font.regular, requireContext())
            setSelectedTypeface(
                FontCache.get(R.font.bold, requireContext()))
        }
        // The upper bound is the label count minus one, floored at 0: 3 dates give 2, and no dates
        // give 0.
        binding.npDate.maxValue = (dates?.size?.minus(1) ?: 0).coerceAtLeast(0)
        // With no dates, null is passed instead of an empty label array.
        binding.npDate.displayedValues = dates?.takeIf { it.isNotEmpty() }
        binding.npDate.wrapSelectorWheel = false
        binding.npDate.value = 0
        // The first entry is the default selection and matches picker value 0; it stays null when
        // history is empty.
        selectedItem = history?.getOrNull(0)
        if (competitionDate != null) {
            val selectedItem =
                history?.firstOrNull { it.competitionStartDate == competitionDate }
            if (selectedItem != null) {
                binding.npDate.value = history?.indexOf(selectedItem) ?: 0
                this.selectedItem = selectedItem
            }
        }


        // The picker value is mapped back to history by index, relying on the order-preserving
        // label build above.
        binding.npDate.setOnValueChangedListener { _, _, _ ->
            this.selectedItem = (history?.get(binding.npDate.value))
        }
        // Validate does nothing when no entry is selected, which happens when history is empty or
        // null.
        binding.btnValidate.setOnClickListener { this.selectedItem?.let { onClickValidate(it) } }
    }
}
