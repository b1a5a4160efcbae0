package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.View
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.utils.FontCache
import com.lorrorel.provider.databinding.DialogNumberPickerBottomsheetBinding

/**
 * A bottom sheet dialog fragment that allows the user to select a number from a given set of numbers.
 *
 * This dialog extends [BaseBottomSheetDialogFragment] and provides functionality to display a list of numbers,
 * allowing the user to select one and invoke a callback function with the selected number.
 *
 * @property numberList An array of numbers to be displayed for selection.
 * @property onClickValidate A callback function that is invoked when the user validates their selection.
 * @property selectedNumber The currently selected number.
 * @property dataList An optional list of numbers passed through the fragment arguments.
 */
class NumberPickerBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogNumberPickerBottomsheetBinding>(
        DialogNumberPickerBottomsheetBinding::inflate
    ) {

    // Array of displayed numbers in the picker
    private var numberList: Array<String>? = arrayOf()

    // Callback function triggered upon validation with the selected number
    private var onClickValidate: (String?) -> Unit = {}

    // The currently selected number
    private var selectedNumber: String? = ""

    // Optional list of numbers passed as a parameter
    private var dataList: ArrayList<String>? = ArrayList()

    companion object {
        // Tag for the number picker dialog
        const val TAG = "NumberPickerBottomSheetDialog"

        private const val ARG_NUMBER_LIST = "argNumberList"

        /**
         * Creates a new instance of [NumberPickerBottomSheetDialog] with the provided number list and callback.
         *
         * @param numberList The list of numbers to be displayed for selection.
         * @param onClickValidate A callback function to be triggered when the user validates their selection.
         * @return A new instance of the dialog.
         */
        @JvmStatic
        fun newInstance(numberList: ArrayList<String>, onClickValidate: (String?) -> Unit = {}) =
            NumberPickerBottomSheetDialog().apply {
                val args = Bundle().apply {
                    putStringArrayList(ARG_NUMBER_LIST, numberList)
                }
                arguments = args
                // Only the list goes into the arguments. The callback lives on this instance
                // alone, so a fragment recreated by the system gets the empty default callback.
                this.onClickValidate = onClickValidate
            }
    }


    /**
     * Called when the fragment's arguments are available - initializing the data list.
     *
     * @param savedInstanceState The saved instance state of the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reading from arguments lets the list survive recreation. A missing key leaves
            // dataList null, and the picker then shows nothing.
            dataList = it.getStringArrayList(ARG_NUMBER_LIST)
        }
    }

    /**
     * Initializes UI components after the view is created.
     * Sets up the number picker and validation button.
     *
     * @param view The created view.
     * @param savedInstanceState The saved instance state of the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One context serves both font lookups below.
        val context = requireContext()

        // Add items from the passed parameter to the numberList
        dataList?.forEach { numberList = numberList?.toMutableList()?.apply { add(it) }?.toTypedArray() }

        binding.run {
            // Configure the number picker
            npData.minValue = 0
            npData.typeface = FontCache.get(R.font.regular, context)
            npData.setSelectedTypeface(FontCache.get(R.font.bold, context))
            // The wheel indexes displayedValues directly, so the range is 0..size-1. For example,
            // ["1", "2", "3"] gives maxValue 2. A null or empty list gives 0.
            npData.maxValue = (numberList?.size?.minus(1) ?: 0).coerceAtLeast(0)
            // NumberPicker needs at least maxValue - minValue + 1 entries. The range set above
            // matches the array length exactly; an empty array is not passed to the picker.
            npData.displayedValues = numberList?.takeIf { it.isNotEmpty() }

            // Disable the wheel behavior to stop looping numbers
            npData.wrapSelectorWheel = false

            // Set the default value
            npData.value = 0

            // Select the first number by default
            selectedNumber = numberList?.getOrNull(0)

            // Update the selected number when the user changes the value
            npData.setOnValueChangedListener { picker, _, _ ->
                selectedNumber = picker.displayedValues[picker.value]
            }

            // Handle validation button click
            btnValidate.setOnClickListener {
                // selectedNumber starts as the first entry and then follows the wheel, so the
                // callback gets a value even if the user never scrolls.
                onClickValidate(selectedNumber)
                dismiss()
            }
        }
    }
}
