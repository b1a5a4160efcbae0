/*
 * Shows trip earnings as name-and-price rows, each built from one inner list of strings where
 * index 0 is the name and index 1 the price, with a divider under every row but the last.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemEarningItemBinding

class TripsEarningsAdapter2(
    private val tripsEarnings: List<List<String>>
) : RecyclerView.Adapter<TripsEarningsAdapter2.TripEarningsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripEarningsViewHolder {
        return TripEarningsViewHolder(
            ItemEarningItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TripEarningsViewHolder, position: Int) {
        holder.bindTrip(position)
    }

    override fun getItemCount(): Int = tripsEarnings.size

    inner class TripEarningsViewHolder(private val binding: ItemEarningItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each inner list needs at least two entries, or the indexing below throws. With 3 rows,
         * only position 2 hides its divider; INVISIBLE rather than GONE keeps that row the same
         * height as the others.
         */
        fun bindTrip(position: Int) {
            val item = tripsEarnings[position]
            binding.nameText.text = item[0]
            binding.priceText.text = item[1]
            // The last row has no divider below it
            if (position == tripsEarnings.size - 1) {
                binding.divider.visibility = View.INVISIBLE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        }
    }

}
