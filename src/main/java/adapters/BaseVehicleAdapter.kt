/*
 * Lists vehicles in a RecyclerView, showing make and model per row with a radio button that
 * mirrors each vehicle's isSelected flag, and leaves what a row tap or a selection means to
 * subclasses through two abstract callbacks. Each view holder registers itself once, at creation,
 * as both the click listener and the checked-change listener. bind then reads the vehicle at the
 * given position from the shared list. A radio button is enabled only when the vehicle has a
 * non-empty serviceType and the adapter-wide selectionEnabled flag is true.
 */
package adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.model2.Vehicle
import app.ui.binding.VehicleItemBinding
import com.lorrorel.provider.R
import java.util.ArrayList

abstract class BaseVehicleAdapter(
    private val context: Context, private val listVehicle: ArrayList<Vehicle>
) : RecyclerView.Adapter<BaseVehicleAdapter.VehicleViewHolder>() {
    /**
     * Shared by every holder and read only inside bind, so a change through setSelectionEnabled
     * reaches only rows bound after it.
     */
    private var selectionEnabled = true

    inner class VehicleViewHolder(private val binding: VehicleItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
        private val vehicleName = binding.tvVehicleName
        private val radioButton = binding.rbSelectVehicle
        private val container = binding.clVehicle

        init {
            // Because this listener stays attached, setting isChecked in bind fires
            // onCheckedChanged whenever the checked state actually changes.
            radioButton.setOnCheckedChangeListener(this)
            container.setOnClickListener(this)
        }

        fun bind(position: Int) {
            vehicleName.text =
                "${listVehicle[position]?.make} ${
                    listVehicle[position]?.model
                }"
            // the row of the selected vehicle collapses to zero height
            container.layoutParams.let {
                // The comparison with true treats a null vehicle or null flag as unselected, which
                // gives WRAP_CONTENT.
                it?.height = if (listVehicle[position]?.isSelected == true) {
                    0
                } else
                    ViewGroup.LayoutParams.WRAP_CONTENT
            }
            radioButton.isChecked = listVehicle[position]?.isSelected == true
            // TextUtils.isEmpty is true for both null and empty serviceType, so such vehicles
            // can't be picked even while selection is enabled.
            if (TextUtils.isEmpty(listVehicle[position]?.serviceType)) {
                radioButton.isEnabled = false
            } else {
                radioButton.isEnabled = selectionEnabled
            }
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.clVehicle -> {
                    val position = absoluteAdapterPosition
                    // A holder that is detached or pending removal reports NO_POSITION, and the
                    // click is then ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        onVehicleClick(listVehicle[position].id)
                    }
                }
            }
        }

        override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
            // Only the change to checked is reported; unchecking reaches no subclass callback.
            if (isChecked) {
                onVehicleSelected(
                    absoluteAdapterPosition,
                    listVehicle[absoluteAdapterPosition],
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VehicleViewHolder {

        val binding = VehicleItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VehicleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return listVehicle.size
    }

    abstract fun onVehicleClick(vehicleId: String)

    abstract fun onVehicleSelected(position: Int, vehicle: Vehicle)

    fun setSelectionEnabled(selectionEnabled: Boolean) {
        this.selectionEnabled = selectionEnabled
    }

}
