/*
 * Shows a trip history as a RecyclerView whose entries are either month headers or groups of
 * trips, and each group entry hosts its own nested vertical RecyclerView driven by
 * TripHistoryListAdaptor. getItemViewType maps a TripListItem to tripItem and anything else to
 * dateItem. onCreateViewHolder picks the holder class from that code, and onBindViewHolder casts
 * the entry back to the matching subtype. Each trip row shows name, service, total, photo, date,
 * fee and a completed or cancelled badge. A tap on a row passes its TripsItem to the onClick
 * lambda given to the outer adapter.
 */
package com.lorrorel.provider.adapter

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.ItemListHeaderWithCountsBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.extensions.lastName
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemTripHistoryBinding
import com.lorrorel.provider.models.TripHistoryListResponse.TripHistory
import com.lorrorel.provider.models.TripHistoryListResponse.TripsItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TripHistoryAdaptor(
    private val tripType: Int,
    private val tripHistories: List<TripHistory>,
    private val appImageLoader: AppImageLoader,
    private val onClick: (orderItem: TripsItem) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes; onCreateViewHolder turns any value other than tripItem into a header
     * holder.
     */
    val dateItem = 1
    val tripItem = 2

    override fun getItemCount(): Int {
        return tripHistories.size
    }

    override fun getItemViewType(position: Int) = when (tripHistories[position]) {
        is TripHistory.TripListItem -> tripItem
        else -> dateItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TripListViewHolder -> holder.bind((tripHistories[position] as TripHistory.TripListItem).orders)
            is HeaderWithCountViewHolder -> holder.bind(tripHistories[position] as TripHistory.TitleItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == tripItem){
            TripListViewHolder(LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        } else {
            HeaderWithCountViewHolder(ItemListHeaderWithCountsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class TripListViewHolder(val binding: LayoutRecyclerviewBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The nested list gets its vertical LinearLayoutManager once, when the holder is
            // created, and its padding is zeroed on all four sides.
            binding.rcv.layoutManager =
                LinearLayoutManager(binding.root.context)
            binding.rcv.setPadding(0,0,0,0)
        }

        fun bind(tripsItems: List<TripsItem>) {
            // A new inner adapter is built on every bind, so a recycled holder drops the previous
            // group's rows and shows only tripsItems; the image loader and click lambda are passed
            // through unchanged.
            binding.rcv.adapter = TripHistoryListAdaptor(tripType, tripsItems,appImageLoader, onClick)
        }
    }

    inner class HeaderWithCountViewHolder(val binding: ItemListHeaderWithCountsBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(tripHistoryDateItem: TripHistory.TitleItem) {
            binding.root.layoutParams.height = 1
            binding.tvMonth.text = tripHistoryDateItem.month
            // getQuantityString picks the plural form from count and also uses count as the format
            // argument, so counts of 1 and 3 can get different wordings.
            binding.tvCounts.text = binding.root.resources.getQuantityString(
                R.plurals.numberOfTrips,
                tripHistoryDateItem.count,
                tripHistoryDateItem.count
            )
        }
    }

    class TripHistoryListAdaptor(tripType: Int,
                                 private val tripsList: List<TripsItem>,
                                 private val appImageLoader: AppImageLoader,
                                 private val onClick: (orderItem: TripsItem) -> Unit,): RecyclerView.Adapter<TripHistoryListAdaptor.CourierHistoryViewHolder>(){

        /**
         * Each badge background is built once per inner adapter, and the same drawable instance is
         * set on every status view in that state.
         */
        private val cancelledBackground = PaintDrawable(Color.parseColor("#A82938")).apply {
            setCornerRadius(30f)
        }

        private val completeBackground = PaintDrawable(Color.parseColor("#179138")).apply {
            setCornerRadius(30f)
        }

        /**
         * The pattern gives day, abbreviated month and year, then the 24-hour hour without
         * padding, a literal h and two-digit minutes; for example, hour 9 and minute 5 render as
         * 9h05, and month names follow the device locale.
         */
        private val dateFormat:SimpleDateFormat = SimpleDateFormat("dd MMM yyyy, H'h'mm", Locale.getDefault())
        override fun getItemCount(): Int {
            return tripsList.size
        }

        override fun onBindViewHolder(holder: CourierHistoryViewHolder, position: Int) {
            holder.bind(tripsList[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): CourierHistoryViewHolder {
            val view = ItemTripHistoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return CourierHistoryViewHolder(view)
        }

        /**
         * Maps a clicked position back to its item for the row click handler; the position must
         * lie within tripsList.
         */
        fun getSelectedItem(position: Int): TripsItem {
            return tripsList[position]
        }

        inner class CourierHistoryViewHolder(val binding: ItemTripHistoryBinding) : RecyclerView.ViewHolder(binding.root),View.OnClickListener{
            init {
                // Only the clHistory container gets the listener, and onClick checks the view id
                // again.
                binding.clHistory.setOnClickListener(this)
            }

            fun bind(tripsItem: TripsItem) {
                // A null firstName becomes an empty string, so the text then starts with the
                // separating space.
                binding.tvChampionName.text = StringBuilder().append(tripsItem.firstName ?: "").append(" ").append(tripsItem.lastName.lastName())
                binding.tvTripNo.text = tripsItem.serviceName
                binding.tvAmount.text = binding.root.context.getString(R.string.redesign_text_trip_total_history,
                    CurrencyUtils.getInstance()
                    .getAmount(tripsItem.total)
                )
                // A null or empty picture shows the placeholder directly, and otherwise the loader
                // is given the same placeholder.
                if (tripsItem.picture.isNullOrEmpty())
                    binding.ivDriverPhoto.loadIcon(com.lorrorel.core.R.drawable.ic_profile_placeholder)
                else
                    appImageLoader.load(binding.ivDriverPhoto, tripsItem.picture,com.lorrorel.core.R.drawable.ic_profile_placeholder)
                // A null userCreateTime falls back to the current time, and every period is
                // stripped from the formatted text, including periods some locales put after
                // abbreviated month names.
                binding.tvDate.text = dateFormat.format(tripsItem.userCreateTime ?: Date()).replace(".","")
                binding.tvChampionFee.text = binding.root.context.getString(  R.string.redesign_text_champions_gain,CurrencyUtils.getInstance()
                    .getAmount(tripsItem.providerServiceFees))
                // The fee shows only when the flag is 0, and the badge says cancelled only when it
                // is 1, so any other value hides the fee yet labels the trip completed.
                binding.tvChampionFee.visibility = if (tripsItem.isTripCancelledByProvider == 0) View.VISIBLE else View.GONE
                if (tripsItem.isTripCancelledByProvider == 1){
                    binding.tvTripStatus.text = binding.root.context.getString(R.string.redesign_text_trip_status_cancelled)
                    binding.tvTripStatus.background = cancelledBackground
                } else {
                    binding.tvTripStatus.text = binding.root.context.getString(R.string.redesign_text_trip_status_completed)
                    binding.tvTripStatus.background = completeBackground
                }

                // The position is within this nested list, so the divider is hidden under the last
                // trip of each group.
                binding.divider.visibility = if (absoluteAdapterPosition != tripsList.lastIndex) View.VISIBLE else View.GONE

            }

            override fun onClick(v: View?) {
                // NO_POSITION is skipped, which ignores taps on a row whose position the adapter
                // no longer knows, such as while it is being removed.
                if (v?.id == R.id.clHistory && absoluteAdapterPosition != RecyclerView.NO_POSITION)
                    onClick.invoke(getSelectedItem(absoluteAdapterPosition))
            }


        }

    }

}
