/*
 * Lists SelmeVia trips as cards. Each card shows passenger count, user name, total time, estimated
 * fare, distance and a destination number. Each bind resets every optional view before filling it
 * conditionally, because holders are recycled. A tap passes the trip at the bound position to
 * onSelectTrip. setSearchQuery stores a query and redraws all rows.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import app.ui.binding.SelmeViaItemBinding
import app.selmevia.SelmeVia
import app.util.AppUtils
import java.text.DecimalFormat

class SelmeViaAdapter(
    private val activity: BaseActivity,
    private val sharedTrips: ArrayList<SelmeVia>,
    private val onSelectTrip: (SelmeVia) -> Unit
) : RecyclerView.Adapter<SelmeViaAdapter.SelmeViaViewHolder>() {
    private var searchQuery: String? = ""

    inner class SelmeViaViewHolder(private val binding: SelmeViaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) = with(sharedTrips[position]) {
            binding.let { b ->
                b.clientNameText.text = activity.getString(R.string.ssp_passangers, numberOfPassenger.toString())
                b.fareText.text = user?.name
                // Caps the name at a quarter of the screen width.
                b.fareText.maxWidth = (AppUtils.screenWidth * 0.25).toInt()
                // The "#" pattern drops decimals with rounding, so a totalTime of 12.6 shows as
                // "13" followed by the minutes unit.
                b.timeText.text = "${DecimalFormat("#").format(totalTime)} ${activity.getString(R.string.text_unit_mins)}"
                b.fareGroup.visibility = View.INVISIBLE
                b.distanceLabelText.text = ""
                // The fare shows only for a non-null, non-NaN price above zero. Otherwise the text
                // stays empty and the fare group stays invisible.
                if (estimatePrice?.isNaN() == false && estimatePrice != null && estimatePrice!! > 0.0) {
                    b.distanceLabelText.text = activity.formatName(
                        currency,
                        activity.decimalFormat.format(estimatePrice)
                    )
                    b.fareGroup.visibility = View.VISIBLE
                }
                val unitName = AppUtils.getUnitName(activity, unit)
                // A null or non-positive distance shows "0" plus the unit. Otherwise "0.##" keeps
                // up to two decimals, so 3.456 becomes "3.46".
                if ((totalDistance ?: 0.0) > 0.0) {
                    b.distanceText.text = DecimalFormat("0.##").format(totalDistance) + " " + unitName
                } else {
                    b.distanceText.text = "0 $unitName"
                }
                b.passengerCountText.text = ""
                // mutate() gives this view its own drawable state, so the tint does not leak to
                // other views. The empty-destination colour is reapplied on every bind before the
                // check below.
                b.circleIcon.drawable.mutate().setTint(ContextCompat.getColor(activity, R.color.empty_destination_number))
                // The number and red tint appear only when destinationLocation is non-empty and
                // destinationNumber is not zero.
                if (!destinationLocation.isNullOrEmpty() && destinationNumber != 0) {
                    b.passengerCountText.text = destinationNumber.toString()
                    b.circleIcon.drawable.setTint(ContextCompat.getColor(activity,R.color.color_red_alert))
                }
            }
        }

    }

    override fun onBindViewHolder(holder: SelmeViaViewHolder, position: Int) {
        // The listener captures the position passed to this bind, so it points at the right trip
        // only while rows are rebound after the list changes.
        holder.itemView.setOnClickListener {
            onSelectTrip(sharedTrips[position])
        }
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelmeViaViewHolder {
        val binding = SelmeViaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelmeViaViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sharedTrips.size
    }

    fun setSearchQuery(query: String?) {
        searchQuery = query
        notifyDataSetChanged()
    }

}
