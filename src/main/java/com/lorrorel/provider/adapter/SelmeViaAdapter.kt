/*
 * Shows SelmeVia trips as rows with passenger count, client first name, duration, an optional
 * fare, distance and a destination-number badge, and passes a tapped trip to onSelectTrip. The
 * adapter reads straight from the sharedTrips list it was given, so a caller that changes that
 * list must also notify the adapter. Each row is reset to a default look before the trip's data is
 * applied, because RecyclerView reuses views across positions.
 */
package com.lorrorel.provider.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.BaseAppCompatActivity
import com.lorrorel.provider.databinding.ItemSelmeViaBinding
import com.lorrorel.provider.models.SharedTripsResponse.SelmeVia
import com.lorrorel.provider.utils.Utils
import java.text.DecimalFormat

class SelmeViaAdapter(
    private val activity: BaseAppCompatActivity,
    private val sharedTrips: ArrayList<SelmeVia>,
    private val onSelectTrip: (trip: SelmeVia?) -> Unit
) :
    RecyclerView.Adapter<SelmeViaAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelmeViaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sharedTrips.size
    }

    /**
     * Redraws every bound row from the current contents of sharedTrips.
     */
    fun setSelectedTripAnimation(tag: String?) {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The listener keeps the position from this bind, so a tap reports whatever trip sits at
        // that index in sharedTrips at tap time.
        holder.itemView.setOnClickListener {
            onSelectTrip(sharedTrips[position])
        }
        holder.setData(position)
    }


    inner class ViewHolder(var binding: ItemSelmeViaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {

            binding.tvNoOfPassanger.text = activity.getString(
                R.string.ssp_passangers,
                sharedTrips[position].numberOfPassenger.toString()
            )

            binding.tvClientName.text = sharedTrips[position].user?.firstName

            // Caps the name at a quarter of Utils.getScreenWidth(), e.g. 270 px when it returns
            // 1080.
            binding.tvClientName.maxWidth = (Utils.getScreenWidth() * 0.25).toInt()

            // Pattern "#" prints a whole number, and DecimalFormat's default half-even rounding
            // turns 12.5 into 12 and 13.5 into 14.
            binding.tvTime.text =
                DecimalFormat("#").format(sharedTrips[position].totalTime) + " " + activity.getString(
                    R.string.text_unit_mins
                )


            // Hidden by default so a reused row never keeps the previous trip's price.
            binding.gpFare.visibility = View.INVISIBLE
            binding.tvFare.text = ""




            // The fare shows only when estimatePrice is non-null, not NaN and above zero, so null
            // or 0.0 leaves the fare group hidden.
            if (!(sharedTrips[position].estimatePrice?.isNaN() == true) && sharedTrips[position].estimatePrice != null && (sharedTrips[position].estimatePrice
                    ?: 0.0) > 0.0
            ) {
                binding.tvFare.text = activity.setCurrencyPlace(
                    sharedTrips[position].currency,
                    sharedTrips[position].estimatePrice
                )
                binding.gpFare.visibility = View.VISIBLE
            }
            val unit: String = Utils.showUnit(
                activity, sharedTrips[position].unit
            )


            val distance = sharedTrips[position].totalDistance ?: 0.0
            if (distance > 0) {
                // "0.##" keeps at most two decimals, so 3.456 shows as 3.46 and 4.0 as 4.
                binding.tvDistance.text =
                    DecimalFormat("0.##").format(distance) + " " + unit
            } else {
                // Zero, negative and missing distances all show as 0.
                binding.tvDistance.text = "0 $unit"
            }

            binding.tvDestnumber.text = ""
            // mutate() gives this view its own drawable state, so the tint does not change other
            // views sharing the drawable. Grey is the default for rows without a destination
            // number.
            binding.ivCircle.drawable.mutate().setTint(
                ContextCompat.getColor(
                    activity, R.color.empty_destination_number
                )
            )
            // The red badge and its number appear only when destinationLocation is non-empty and
            // destinationNumber is non-zero.
            if (!sharedTrips[position].destinationLocation.isNullOrEmpty() &&
                sharedTrips[position].destinationNumber != 0
            ) {
                binding.tvDestnumber.text =
                    sharedTrips[position].destinationNumber.toString()
                binding.ivCircle.drawable.setTint(
                    ContextCompat.getColor(
                        activity, R.color.color_red_alert
                    )
                )
            }

        }
    }
}
