/*
 * Shows past trips with client name, cost, earnings, time, cancellation note and client photo, and
 * passes a trip to a callback when it is tapped. Binding takes formats, the base URL and helper
 * checks from the owning activity. Taps pass three checks in order: network availability, a valid
 * adapter position, then the trip being marked completed.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model2.TripHistory
import app.ui.binding.ItemTripHistoryBinding
import app.util.AppUtils
import app.util.loadImageWithTransform
import app.util.loadResource
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jalnoria.eber.driver.TripHistoryActivity
import com.lorrorel.provider.R
import java.util.Date

class TripHistoryAdapter(
    private val tripHistoryActivity: TripHistoryActivity,
    private val tripHistoryList: ArrayList<TripHistory>,
    private val onTripItemClicked: (TripHistory) -> Unit
) :
    RecyclerView.Adapter<TripHistoryAdapter.TripHistoryViewHolder>() {

    inner class TripHistoryViewHolder(private val binding: ItemTripHistoryBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.llHistory.setOnClickListener(this)
        }

        fun bind(position: Int) {
            val item = tripHistoryList[position]
            // The client appears as the first name plus the last name reduced by
            // getInitialWithDot.
            binding.tvHistoryClientName.text = item.firstName + " " + AppUtils.getInitialWithDot(item.lastName)
            // A null currency becomes an empty string before formatName combines it with the
            // decimal-formatted amount; the earning below follows the same pattern.
            binding.tvHistoryTripCost.text = tripHistoryActivity.formatName(item.currency ?: "",
                tripHistoryActivity.remoteConfig.decimalFormat.format(item.totalCost))
            binding.tvProviderEarning.text = tripHistoryActivity.formatName(item.currency ?: "",
                tripHistoryActivity.remoteConfig.decimalFormat.format(item.providerServiceFees))
            
            // A trip without a creation time shows the current date and time instead.
            binding.tvHistoryTripTime.text = tripHistoryActivity.remoteConfig.dateTimeFormat.format(item.createTime?:Date())

            // Only a flag of exactly 1 shows the cancel note; other values clear the text so a
            // recycled row does not keep it.
            if (tripHistoryList[position].isTripCancelledByProvider == 1) {
                binding.tvCanceledBy.text = tripHistoryActivity.resources.getString(R.string.text_you_canceled_a_trip)
            } else {
                binding.tvCanceledBy.text = ""
            }

            // The full photo URL goes through the activity's isValueChanged check; when that check
            // fails, only the profile placeholder is loaded.
            if (tripHistoryActivity.isValueChanged(tripHistoryActivity.prefs.imageBaseUrl + item.picture)) {
                binding.ivClientPhotoDialog.loadImageWithTransform(
                    tripHistoryActivity.prefs.imageBaseUrl + item.picture, R.drawable.ic_profile_green, CircleCrop()
                )
            } else {
                binding.ivClientPhotoDialog.loadResource(R.drawable.ic_profile_green)
            }
        }

        override fun onClick(v: View) {
            if (v.id == R.id.llHistory) {
                // Offline taps show a toast and stop before the position is read.
                if (!tripHistoryActivity.isNetworkAvailable) {
                    AppUtils.showNoInternetToast(tripHistoryActivity)
                    return
                }
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                // Taps on trips whose completed flag is not 1 do nothing.
                if (tripHistoryList[position].isTripCompleted == 1) {
                    onTripItemClicked.invoke(tripHistoryList[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripHistoryViewHolder {
        val binding = ItemTripHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TripHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TripHistoryViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = tripHistoryList.size

    /**
     * Returns the adapter's own list reference, so changes made through it alter what the adapter
     * shows once it is notified.
     */
    fun getItemList(): ArrayList<TripHistory> = tripHistoryList

    companion object {
        private val TAG: String = "TripHistoryAdaptor"
    }
}
