package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.AppImageLoader
import com.lorrorel.provider.adapter.SharedServicesAdapter
import com.lorrorel.provider.databinding.DialogSelectServiceTypeBinding
import com.lorrorel.provider.models.ChampionServicesResponse.StreetPickupServicesItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A DialogFragment that displays a list of available service types for selection.
 * The dialog shows service options with titles and icons, allowing the user to select one.
 */
@AndroidEntryPoint
class SelectServiceTypeDialog :
    Hilt_SelectServiceTypeDialog<DialogSelectServiceTypeBinding>(DialogSelectServiceTypeBinding::inflate) {

    /**
     * Hilt fills this when the fragment attaches, before onViewCreated hands it to the adapter.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader

    // Callback to handle the selected service type
    private var onClickSelectType: (StreetPickupServicesItem) -> Unit = {}

    // Holds the selected service item
    private var selectedService: StreetPickupServicesItem? = null

    // List of available services
    private val streetPickupServices: ArrayList<StreetPickupServicesItem> = arrayListOf()

    companion object {
        // Tag for the dialog fragment identification
        const val TAG = "SelectServiceTypeDialog"

        /**
         * Factory method to create a new instance of the dialog with provided service types.
         *
         * @param streetPickupServices List of available service types.
         * @param onClickSelectType Callback function that handles the selection of a service type.
         * @return A new instance of [SelectServiceTypeDialog].
         */
        @JvmStatic
        fun newInstance(
            streetPickupServices: ArrayList<StreetPickupServicesItem>,
            onClickSelectType: (StreetPickupServicesItem) -> Unit
        ) = SelectServiceTypeDialog().apply {
            // The callback and the list are kept only on this instance. A dialog recreated by the
            // system starts with an empty list and a no-op callback.
            this.onClickSelectType = onClickSelectType
            // The dialog copies the caller's items into its own list rather than keeping the
            // caller's list.
            this.streetPickupServices.clear()
            this.streetPickupServices.addAll(streetPickupServices)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press or an outside tap can close the dialog without calling onClickSelectType.
        isCancelable = true
    }

    /**
     * Setting the peek height to the sheet's height keeps it from stopping half open.
     */
    override fun onStart() {
        super.onStart()
        // Ensures the bottom sheet is fully visible
        BottomSheetBehavior.from(binding.clMain).peekHeight = binding.clMain.height
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the available services and remember the one the user picks
        val sharedServicesAdapter =
            SharedServicesAdapter(streetPickupServices, appImageLoader) { item ->
                selectedService = item
            }
        binding.rcvServiceTypes.adapter = sharedServicesAdapter

        // Handle the select button click to confirm the selection
        binding.btnSelect.setOnClickListener {
            // The callback runs only after the user taps an item. The dialog is dismissed either
            // way.
            selectedService?.let {
                onClickSelectType.invoke(it)
            }
            dismiss()
        }

        // The state is set again after layout, in case the immediate call below runs before the
        // sheet has its size.
        binding.root.post {
            BottomSheetBehavior.from(binding.clMain).state = BottomSheetBehavior.STATE_EXPANDED
        }

        BottomSheetBehavior.from(binding.clMain).state = BottomSheetBehavior.STATE_EXPANDED
    }

}
