/*
 * Shows a list of preset amounts as tappable tags and reports the tapped amount to the caller.
 * Each row is inflated from EasyTagItemBinding and bound by the inner view holder, which styles
 * the tag from the shared selectedPosition and writes the formatted amount. Tapping a tag stores
 * its position in that field and passes its value to onclick. The highlight is drawn from the
 * field only when a row is next bound.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EasyTagItemBinding
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import java.text.DecimalFormat

class AmountAdapter(
    private val activity: BaseActivity,
    private val itemList: ArrayList<Double>,
    private val onclick: (Double) -> Unit
) : RecyclerView.Adapter<AmountAdapter.AmountViewHolder>() {
    /**
     * -1 equals RecyclerView.NO_POSITION, so no tag is highlighted until one is tapped.
     */
    private var selectedPosition = -1
    /**
     * Groups thousands and drops the fraction, so 12500.0 becomes "12,500" and 1234.6 becomes
     * "1,235", with the separator taken from the default locale.
     */
    private val amountFormat = DecimalFormat("###,###")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder {
        val b = EasyTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmountViewHolder(b)
    }

    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
        holder.bind(itemList[position], position)
    }

    override fun getItemCount(): Int = itemList.size
    fun clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION
    }

    inner class AmountViewHolder(private val binding: EasyTagItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Only the tag text view listens, so onClick receives that view and matches on its id.
            binding.tvEasyTag.setOnClickListener(this)
        }

        fun bind(amount: Double, position: Int) {
            if (position == selectedPosition) {

                binding.tvEasyTag.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                binding.tvEasyTag.background =
                    ContextCompat.getDrawable(activity, R.drawable.bg_easy)
            } else {
                binding.tvEasyTag.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_black
                    )
                )
                binding.tvEasyTag.background =
                    ContextCompat.getDrawable(activity, R.drawable.bg_easy_default)
            }
            binding.tvEasyTag.text = activity.formatCurrency(amountFormat.format(amount))
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.tvEasyTag -> {
                    // Skips a holder whose position is no longer known, such as during removal,
                    // before it indexes itemList.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        selectedPosition = absoluteAdapterPosition
                        onclick(itemList[absoluteAdapterPosition])

                    }
                }
            }
        }
    }

}
