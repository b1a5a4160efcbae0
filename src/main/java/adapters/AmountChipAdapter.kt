/*
 * Shows a row of tappable amount chips, each a Double formatted with thousands grouping and no
 * decimals, and reports the tapped amount to the caller. A single selectedIndex, shared by every
 * holder of the adapter, decides which chip is drawn highlighted during bind. A tap stores the
 * holder's position there and then invokes onclick with that amount.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemProductPaymentEasyTagBinding
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import java.text.DecimalFormat

class AmountChipAdapter(
    private val activity: BaseActivity,
    private val itemList: ArrayList<Double>,
    private val onclick: (Double) -> Unit,
) : RecyclerView.Adapter<AmountChipAdapter.ChipViewHolder>() {

    /**
     * -1 means no chip is selected, since no adapter position is negative.
     */
    private var selectedIndex = -1

    /**
     * Groups thousands and drops the fraction, so 12500.75 is shown as 12,501.
     */
    private val format = DecimalFormat("###,###")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val itemBinding = ItemProductPaymentEasyTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChipViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: ChipViewHolder,
        position: Int,
    ) {
        holder.bind(itemList[position], position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Only resets the stored index; chips already on screen keep their look until they are bound
     * again.
     */
    fun clearSelection() {
        selectedIndex = -1
    }

    inner class ChipViewHolder(private val binding: ItemProductPaymentEasyTagBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.text.setOnClickListener(this)
        }

        fun bind(
            amount: Double,
            position: Int,
        ) {
            // Highlight state comes from the shared index, so both branches repaint a recycled
            // holder fully instead of leaving its old colours.
            if (position == selectedIndex) {
                binding.text.setTextColor(getColor(activity,R.color.white))
                binding.text.background =
                    getDrawable(itemView.context, R.drawable.bg_easy_tip)
            } else {
                binding.text.setTextColor(getColor(itemView.context, R.color.color_black))
                binding.text.background =
                    getDrawable(itemView.context, R.drawable.bg_easy_default_tip)
            }

            val formattedCurrency: String = format.format(amount)
            binding.text.text = formattedCurrency
        }

        override fun onClick(v: View?) {
            val idView = v?.id
            when (idView) {
                binding.text.id -> {
                    // NO_POSITION covers taps that arrive while the item is being removed or
                    // before layout, when the position cannot index itemList.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        selectedIndex = absoluteAdapterPosition
                        onclick(itemList[absoluteAdapterPosition])
                    }
                }
            }
        }
    }
}
