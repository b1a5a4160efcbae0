/*
 * Lists LinkedService entries, each with an icon, a name, and either a lock icon or an on/off
 * switch. Switch changes are reported back through changedService. bind reads the entry at the
 * given position, chooses a remote image or the car_drawer resource for the icon, and re-anchors
 * the name's end to whichever of the lock or the switch is visible. switchesEnabled is read only
 * during bind, so changing it reaches visible rows only after they are rebound.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.linkedservice.LinkedService
import app.ui.binding.ItemVehicleTypeBinding
import util.loadResource
import util.loadUrl
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

class LinkedServiceAdapter(
    private val baseAppCompatActivity: BaseActivity,
    private val linkedServiceList: ArrayList<LinkedService>,
    private val changedService: (service: LinkedService) -> Unit,
) : RecyclerView.Adapter<LinkedServiceAdapter.LinkedServiceViewHolder>() {

    /**
     * This flag only affects non-default rows, because default rows hide the switch entirely and
     * show the lock icon.
     */
    var switchesEnabled: Boolean = true

    inner class LinkedServiceViewHolder(private val binding: ItemVehicleTypeBinding) :
        RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {
            private val vehicleTypeIcon = binding.ivVehicleType
            private val vehicleName = binding.tvVehicleName
            private val lockIcon = binding.ivLock
            private val serviceSwitch = binding.swServiceType
            private val vehicleLayout = binding.clVehicle

            init {
                serviceSwitch.setOnCheckedChangeListener(this)
            }

            /**
             * The icon URL is prefs.imageBaseUrl followed by selectedImage. When isValueChanged
             * does not accept that combined string, the local car_drawer drawable is shown
             * instead.
             */
            fun bind(position: Int) = with(linkedServiceList[position]) {
                if (baseAppCompatActivity.isValueChanged(baseAppCompatActivity.prefs.imageBaseUrl + this.selectedImage ))
                {
                    vehicleTypeIcon.loadUrl(
                        baseAppCompatActivity.prefs.imageBaseUrl + this.selectedImage,
                        R.drawable.car_drawer
                    )
                }
                else {
                    vehicleTypeIcon.loadResource(R.drawable.car_drawer)
                }
                vehicleName.text = this.name
                if (this.isDefault) {
                    lockIcon.visibility = View.VISIBLE
                    serviceSwitch.visibility = View.GONE
                    // The current constraints are cloned and the name's end is reconnected on
                    // every bind. This stops a recycled row from keeping the anchor of its
                    // previous state, which would point at a view that is now gone.
                    val set = ConstraintSet()
                    set.clone(vehicleLayout)
                    set.connect(
                        vehicleName.id, ConstraintSet.END,
                        lockIcon.id, ConstraintSet.START, 0
                    )
                    set.applyTo(vehicleLayout)
                }
                else {
                    lockIcon.visibility = View.GONE
                    serviceSwitch.visibility = View.VISIBLE
                    serviceSwitch.isEnabled = switchesEnabled
                    // The checked state is restored from the entry's isEnabled on each bind, since
                    // the reused switch may still show another entry's state.
                    serviceSwitch.setCheckedState(this.isEnabled, false)
                    val set = ConstraintSet()
                    set.clone(vehicleLayout)
                    set.connect(
                        vehicleName.id, ConstraintSet.END,
                        serviceSwitch.id, ConstraintSet.START, 0
                    )
                    set.applyTo(vehicleLayout)
                }
            }

            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // NO_POSITION is returned while a row is being removed or not yet laid out, and
                // indexing the ArrayList with it would throw. The entry is passed as stored, and
                // isChecked is not written into it here.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    changedService(linkedServiceList[position])
                }
            }
        }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): LinkedServiceViewHolder {
        val binding = ItemVehicleTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LinkedServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LinkedServiceViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = linkedServiceList.size
}
