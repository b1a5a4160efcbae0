/*
 * Shows vehicles as rows that each have a radio button and a clickable body, and passes user
 * choices to the subclass through onVehicleSelect and onVehicleClick. Each bind fills the row's
 * texts and sets the checked state from model.selected without firing the check callback. A row is
 * styled as available only when its serviceType is non-empty and the adapter-wide isEnable flag is
 * true.
 */
package com.lorrorel.provider.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemVehicleListBinding
import com.lorrorel.provider.models.VehicleModel

import java.util.ArrayList

/**
 * Adapter for the list of vehicles the user can select from.
 */
abstract class VehicleSelectionAdapter(private val listVehicle: ArrayList<VehicleModel>) :
    RecyclerView.Adapter<VehicleSelectionAdapter.MyViewHolder>() {
    /**
     * Adapter-wide switch read in bindView. It cannot enable a row whose serviceType is empty.
     */
    private var isEnable = true
    override fun getItemCount() = listVehicle.size

    /**
     * Only stores the flag. Rows already on screen keep their old style until bindView runs for
     * them again.
     */
    fun setVehicleChangeEnable(isEnable: Boolean) {
        this.isEnable = isEnable
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemVehicleListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyViewHolder(binding)
    }

    /**
     * Called only when the radio button changes to checked after binding. Unchecking does not call
     * it.
     */
    abstract fun onVehicleSelect(position: Int, vehicleModel: VehicleModel)

    /**
     * Receives the tapped row's vehicle id, which may be null because the parameter is nullable.
     */
    abstract fun onVehicleClick(vehicleId: String?)

    inner class MyViewHolder(
        val binding: ItemVehicleListBinding
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        // The listeners are attached once per holder. bindView detaches the check listener and
        // then reattaches it.
        init {
            binding.rbSelectVehicle.setOnCheckedChangeListener(this)
            binding.clVehicle.setOnClickListener(this)
        }

        fun bindView(position: Int) {
            // Bind data into view
            val model: VehicleModel = listVehicle[position]
            binding.tvVehicleMake.text = model.make
            binding.tvVehicleModel.text = model.model
            binding.tvPlateNo.text = model.plateNo
            binding.tvColor.text = model.color
            val layoutParams = binding.clVehicle.layoutParams
            // A selected vehicle's row gets height 0, which collapses it. Other rows wrap their
            // content. The safe call skips this when no layout params have been assigned yet.
            layoutParams?.height = if (model.selected) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            // The check listener is detached while the checked state is set, so binding does not
            // call onVehicleSelect.
            binding.rbSelectVehicle.setOnCheckedChangeListener(null)
            binding.rbSelectVehicle.isChecked = model.selected
            binding.rbSelectVehicle.setOnCheckedChangeListener(this)
            // TextUtils.isEmpty is true for null or "". For example, serviceType "" gives a
            // disabled row even when isEnable is true.
            if (TextUtils.isEmpty(listVehicle[position].serviceType)) {
                updateViewAvailability(false)
            } else {
                updateViewAvailability(isEnable)
            }
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // While the holder is being removed or laid out, the position can be NO_POSITION (-1).
            // The guard keeps -1 from indexing the list.
            val position = absoluteAdapterPosition
            if (isChecked && position != RecyclerView.NO_POSITION) {
                onVehicleSelect(position, listVehicle[position])
            }
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.clVehicle -> {
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onVehicleClick(listVehicle[position].id)
                    }
                }

                else -> {
                }
            }
        }

        // Both branches set the same properties, so a recycled holder does not keep the previous
        // row's style.
        fun updateViewAvailability(isAvailable: Boolean) {
            // Enabled style
            if (isAvailable) {
                binding.tvVehicleMake.setTextColor(Color.parseColor("#022D0C"))
                binding.tvVehicleModel.setTextColor(Color.parseColor("#022D0C"))
                binding.rbSelectVehicle.visibility = View.VISIBLE
            } else {
                // Disabled style
                binding.tvVehicleMake.setTextColor(Color.parseColor("#747474"))
                binding.tvVehicleModel.setTextColor(Color.parseColor("#747474"))
                binding.rbSelectVehicle.visibility = View.INVISIBLE
            }
            // Set Enable and disable
            binding.rbSelectVehicle.isEnabled = isAvailable
            // The not-approved icon is visible exactly when the row is disabled.
            binding.ivNotApproved.visibility = if (isAvailable) View.GONE else View.VISIBLE
        }
    }
}
