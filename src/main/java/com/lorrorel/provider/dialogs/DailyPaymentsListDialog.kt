/*
 * A dialog that shows a list of contracts and, optionally, a coloured payment note with an icon.
 * Callers build it through newInstance, which puts both values into the arguments bundle. onCreate
 * reads them back into fields, so they survive the fragment being recreated. onViewCreated then
 * binds them to the views.
 */
package com.lorrorel.provider.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.bonus.R
import com.lorrorel.core.AppImageLoader
import com.lorrorel.provider.adapter.DailyPaymentContractsAdapter
import com.lorrorel.provider.databinding.DialogDailyPaymentsListBinding
import com.lorrorel.provider.models.Contract
import com.lorrorel.provider.models.MessageData
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class DailyPaymentsListDialog :
  Hilt_DailyPaymentsListDialog<DialogDailyPaymentsListBinding>(DialogDailyPaymentsListBinding::inflate) {

  @Inject lateinit var appImageLoader: AppImageLoader
  private var message: MessageData? = null
  private var contracts: ArrayList<Contract>? = arrayListOf()

  companion object {
    fun newInstance(contracts: ArrayList<Contract>, message: MessageData?) =
      DailyPaymentsListDialog().also { dialog ->
        dialog.arguments =
          Bundle().apply {
            putParcelableArrayList("argContractList", contracts)
            putParcelable("argMessage", message)
          }
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // BundleCompat returns null when a key is absent. A null contracts list means onViewCreated
      // sets a null adapter, and a null message leaves the note section untouched.
      this.contracts = BundleCompat.getParcelableArrayList(it, "argContractList", Contract::class.java)
      this.message = BundleCompat.getParcelable(it, "argMessage", MessageData::class.java)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.ivClose.setOnClickListener { dismiss() }
    message?.let {
      binding.llPaymentNote.visibility = View.VISIBLE
      binding.tvMessage.text = it.message
      // Color.parseColor throws IllegalArgumentException when bgColor is not a colour string it
      // recognises, such as "#RRGGBB", so a bad value fails view setup.
      binding.llPaymentNote.background.setTint(Color.parseColor(it.bgColor))
      appImageLoader.load(binding.ivMessage, it.icon, R.drawable.upcoming_bonus_list_placeholder, CenterInside())
    }
    // The adapter is created on each view creation from the same restored list.
    binding.rcvContracts.adapter = contracts?.let { DailyPaymentContractsAdapter(it) }
  }
}
