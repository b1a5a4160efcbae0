/*
 * Displays each InvoiceDataItem as a title and message pair in one row, with no click handling.
 * The adapter keeps the list reference it was given, and getItemCount reads that list's size on
 * every call.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model2.InvoiceDataItem
import app.ui.binding.ItemVehicleDetailsBinding
import java.util.ArrayList

class TripsEarningsAdapter(private val tripsEarnings: ArrayList<InvoiceDataItem>) : RecyclerView.Adapter<TripsEarningsAdapter.TripEarningViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripEarningViewHolder {
        return TripEarningViewHolder(ItemVehicleDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TripEarningViewHolder, position: Int) {
       holder.bind(position)
    }

    override fun getItemCount() = tripsEarnings.size

    inner class TripEarningViewHolder(private val binding:ItemVehicleDetailsBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position:Int){
            // The item is fetched by position from the adapter's list, so the holder itself stores
            // no item between binds.
            val earning= tripsEarnings[position]
            binding.nameText.text = earning.title
            binding.priceText.text = earning.message
        }
    }
}
