/*
 * Binds linked services into rows, each with an icon and a name. A default service shows a lock;
 * any other service shows a switch. Small feature icons appear beside the name. Flipping a switch
 * calls `changedService` with that service item; the adapter itself does not change the item.
 * `isEnable` is read only while binding, so `setVehicleChangeEnable` affects a row only once that
 * row is rebound.
 */
package com.lorrorel.provider.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemVehicleTypeListBinding
import com.lorrorel.provider.models.VehicleListResponse.LinkedService
import com.lorrorel.provider.utils.Utils

class VehicleLinkedServiceAdapter(
    private val appImageLoader: AppImageLoader,
    private val linkedServiceList: ArrayList<LinkedService>,
    private val changedService: (LinkedService) -> Unit
) : RecyclerView.Adapter<VehicleLinkedServiceAdapter.MyViewHolder>() {

    /**
     * This decides whether switches respond to taps, and it is applied to rows only during
     * `bindView`.
     */
    var isEnable : Boolean = true

    override fun getItemCount() = linkedServiceList.size

    /**
     * It does not notify the adapter, so visible rows keep their old clickability until they are
     * rebound.
     */
    fun setVehicleChangeEnable(isEnable: Boolean) {
        this.isEnable = isEnable
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemVehicleTypeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: ItemVehicleTypeListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * `with` makes the service the receiver, so `name`, `isDefault` and the other fields are
         * the item's own, and `this` inside the switch listener is the item.
         */
        fun bindView(position: Int) = with(linkedServiceList[position]) {
            appImageLoader.load(binding.ivVehicleType, selectedImage, R.drawable.car_drawer)
            binding.tvVehicleName.text = name
            // The name is capped at 40% of the screen width; for example, 1080 px gives a maximum
            // of 432 px.
            binding.tvVehicleName.maxWidth = (0.4 * Utils.getScreenWidth()).toInt()

            // Only `true` shows the lock; `null` or `false` shows the switch.
            if (isDefault == true) {
                binding.ivLock.visibility = View.VISIBLE
                binding.swServiceType.visibility = View.GONE
            } else {
                binding.ivLock.visibility = View.GONE
                binding.swServiceType.visibility = View.VISIBLE
                // A non-clickable switch still shows its checked state, and the alpha dims it to
                // signal that it is disabled.
                binding.swServiceType.isClickable = isEnable
                if (isEnable){
                    binding.swServiceType.alpha = 1F
                }else{
                    binding.swServiceType.alpha = 0.4F
                }
                // The listener is cleared before `isChecked` is set, so restoring the item's state
                // (or undoing a recycled row's state) does not fire `changedService`. A `null`
                // `isEnabled` shows as unchecked.
                binding.swServiceType.setOnCheckedChangeListener(null)
                binding.swServiceType.isChecked = isEnabled ?: false
                // The callback receives only the item; the new checked value is neither passed nor
                // written to the item here.
                binding.swServiceType.setOnCheckedChangeListener { buttonView, isChecked ->
                    changedService.invoke(this)
                }
            }

            binding.ivSharedStreetPickupService.visibility =
                if (isSharedService == true) View.VISIBLE else View.GONE
            binding.ivStreetPickupService.visibility =
                if (isStreetPickupApplicable == true) View.VISIBLE else View.GONE
            binding.ivHourlyService.visibility =
                if (isHourlyPricingEnabled == true) {
                    View.VISIBLE
                } else View.GONE
            if (isHourlyServiceEnable == true) {
                // `mutate()` gives this view its own drawable state, so the tint does not spread
                // to other views sharing the same drawable.
                binding.ivHourlyService.drawable.mutate().setTint(Color.parseColor("#0A67B1"))
            } else {
                binding.ivHourlyService.drawable.mutate().setTint(Color.parseColor("#C2C2C2"))
            }
            // The dot is hidden first, then shown if any of the three feature icons is visible.
            binding.ivDot.visibility = View.GONE
            if (binding.ivSharedStreetPickupService.visibility == View.VISIBLE) {
                binding.ivDot.visibility = View.VISIBLE
            } else if (binding.ivStreetPickupService.visibility == View.VISIBLE) {
                binding.ivDot.visibility = View.VISIBLE
            } else if (binding.ivHourlyService.visibility == View.VISIBLE) {
                binding.ivDot.visibility = View.VISIBLE
            }
            // When `isHourlyPricingEnabled` is `null`, the block is skipped and the GONE set above
            // stays in place.
            isHourlyPricingEnabled?.let { hourlyPricingEnabled ->
                binding.ivHourlyService.visibility =
                    if (hourlyPricingEnabled) View.VISIBLE else View.GONE
            }
        }

    }
}
