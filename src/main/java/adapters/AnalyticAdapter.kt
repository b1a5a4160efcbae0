/*
 * Shows a fixed list of analytics entries in a RecyclerView, one row per entry with its value and
 * name. onCreateViewHolder inflates a row binding, and onBindViewHolder takes the entry at the
 * row's position and hands it to the holder, which writes the two text views.
 */
package adapters

import analytics.ProviderAnalytic
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AnalyticItemBinding

class AnalyticAdapter(
    private val arrayListProviderAnalytic: List<ProviderAnalytic>,
) : RecyclerView.Adapter<AnalyticAdapter.AnalyticViewHolder>() {

    inner class AnalyticViewHolder(private val binding: AnalyticItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * View references are read from the binding once per holder, so binding a reused row only
         * changes their text.
         */
        private val valueView = binding.tvAnalyticValue
        private val nameView = binding.tvAnalyticName

        fun bind(cardsItem: ProviderAnalytic) {

            valueView.text = cardsItem.value.toString()
            nameView.text = cardsItem.name

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalyticViewHolder {
        val binding =
            AnalyticItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return AnalyticViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnalyticViewHolder, position: Int) {
        val item = arrayListProviderAnalytic[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = arrayListProviderAnalytic.size
}
