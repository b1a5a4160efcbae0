/*
 * Displays a row of passenger-count choices, one for each Int in passangers, with one value marked
 * as selected. onCreateViewHolder stores the parent's context in the adapter before it builds a
 * holder, because the holder's init and onBindViewHolder both read it. A tap passes the tapped
 * value to onClick, stores it in selectedPassenger and redraws every row. onBindViewHolder
 * highlights the row whose value equals selectedPassenger.
 */
package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPassangerBinding
import app.util.AppUtils
import com.lorrorel.provider.R

class PassengerAdapter(
    private val passangers: ArrayList<Int>,
    private val onClick: (position: Int) -> Unit?,
) : RecyclerView.Adapter<PassengerAdapter.PassengerViewHolder>() {


    @SuppressLint("NotifyDataSetChanged")
    inner class PassengerViewHolder(val binding: ItemPassangerBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.containerLayout.setOnClickListener(this)
            // Share the screen width between all items, but never go below _60sdp each
            val width =
                AppUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen._32sdp) - context.resources.getDimensionPixelOffset(
                    R.dimen._4sdp
                ) * (passangers.size - 1)
            // For example, take a 1080 px screen with _32sdp at 64 px, _4sdp at 8 px and four
            // choices. Then width is 1080 - 64 - 3 * 8 = 992, so each choice gets 992 / 4 = 248
            // px, provided that is larger than _60sdp.
            if (width / passangers.size > context.resources.getDimensionPixelOffset(R.dimen._60sdp)) {
                binding.containerLayout.layoutParams.width =
                    width / passangers.size
            } else {
                binding.containerLayout.layoutParams.width =
                    context.resources.getDimensionPixelOffset(R.dimen._60sdp)
            }
        }

        override fun onClick(p0: View?) {
            when (p0?.id) {
                R.id.llPassanger -> {
                    onClick.invoke(passangers[absoluteAdapterPosition])
                    selectedPassenger = passangers[absoluteAdapterPosition]
                    notifyDataSetChanged()
                }
            }
        }
    }

    lateinit var context: Context
    /**
     * Selection is kept as a passenger value, not a position. The default of 1 highlights the row
     * whose value is 1, and null highlights none.
     */
    var selectedPassenger: Int? = 1

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        holder.binding.numberOfPassangerText.text = passangers[position].toString()
        // Every row is first reset to the unselected look, since a recycled holder may still show
        // the selected one.
        holder.binding.containerLayout.background =
            ContextCompat.getDrawable(context, R.drawable.unselected_passanger)
        holder.binding.numberOfPassangerText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_gray_1
            )
        )
        if (passangers[position] == selectedPassenger) {

            holder.binding.containerLayout.background =
                ContextCompat.getDrawable(context, R.drawable.selected_passanger)
            holder.binding.numberOfPassangerText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_white
                )
            )

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        context = parent.context
        return PassengerViewHolder(
            ItemPassangerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return passangers.size
    }

}
