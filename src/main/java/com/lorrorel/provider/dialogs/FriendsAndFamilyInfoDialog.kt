package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrorel.provider.R
import com.lorrorel.provider.fragments.TripFragmentActionClickListener

/**
 * Tells the driver that the trip is booked for a rider's friend or family member; shown once
 * (TripFragment.openFriendsAndFamilyPopup), closed with its button.
 */
class FriendsAndFamilyInfoDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_friend_and_family_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnUnderstood).setOnClickListener(TripFragmentActionClickListener(this, 3))
    }

    companion object {
        fun newInstance() = FriendsAndFamilyInfoDialog()
    }
}
