/*
 * Lists street-pickup vehicle types as a single-choice list and reports the chosen LinkedVehicle
 * through onSelectService. selectedPosition starts at 0, so the first row is treated as selected
 * and is reported when it is first bound. A tap on the row or on its checkbox reports the item,
 * moves selectedPosition and rebinds every row with notifyDataSetChanged. Binding the selected row
 * then reports it again.
 */
package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemServiceTypeBinding
import app.util.AppConfig2
import app.util.TypefaceCache
import app.util.loadUrl
import com.lorrorel.provider.R
import model.LinkedVehicle

@SuppressLint("NotifyDataSetChanged")
class StreetPickupAdapter(
    private val streetPickupServices: ArrayList<LinkedVehicle>,
    private val onSelectService: (LinkedVehicle) -> Unit
) : RecyclerView.Adapter<StreetPickupAdapter.ServiceViewHolder>() {
    private lateinit var binding: ItemServiceTypeBinding
    @SuppressLint("NotifyDataSetChanged")
    private var selectedPosition: Int = 0
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        // Stored for the typeface loads in onBindViewHolder, which always run after at least one
        // call here.
        context = parent.context
        binding = ItemServiceTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceViewHolder(binding)
    }

    private val vehicleTypePrefix: String = AppConfig2.getInstance().imageBaseUrl

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val serviceType: LinkedVehicle? = streetPickupServices?.get(position)
        holder.bind(serviceType!!)

        holder.itemView.setOnClickListener {
            selectService(position, it)
        }
        // Cleared before isChecked is assigned, so the state change on a recycled holder does not
        // reach a listener left from an earlier bind.
        holder.binding.serviceCheckBox.setOnCheckedChangeListener(null)
        // Reset to regular first because holders are recycled; without this, a row that was once
        // selected would keep the bold face.
        holder.binding.serviceNameText.typeface =
            TypefaceCache.loadTypeface(R.font.regular, context)
        // The selected service is shown in bold and reported again on every bind
        if (position == selectedPosition) {
            holder.binding.serviceNameText.typeface =
                TypefaceCache.loadTypeface(R.font.bold, context)
            onSelectService(streetPickupServices.get(position)!!)
        }

        // At most one row is checked: the one at selectedPosition.
        holder.binding.serviceCheckBox.isChecked = position == selectedPosition
        holder.binding.serviceCheckBox.setOnClickListener {

            selectServiceFromCheckBox(position, it)
        }
    }

    override fun getItemCount(): Int = streetPickupServices?.size!!

    inner class ServiceViewHolder(val binding: ItemServiceTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(linkedVehicle: LinkedVehicle) {
            binding.serviceNameText.text = linkedVehicle.name
            binding.ivVehicleType.loadUrl(
                vehicleTypePrefix.plus(
                    linkedVehicle.imageUrl
                ), R.drawable.car_drawer)
        }

    }

    private fun selectService(position: Int, view: View) {
        val item: LinkedVehicle? = streetPickupServices?.get(position)
        onSelectService(item!!)

        // Set after the callback; notifyDataSetChanged then rebinds all rows, which moves the bold
        // face and the check mark.
        selectedPosition = position
        notifyDataSetChanged()
    }

    private fun selectServiceFromCheckBox(position: Int, view: View) {
        val item: LinkedVehicle? = streetPickupServices?.get(position)
        onSelectService(item!!)

        selectedPosition = position
        notifyDataSetChanged()
    }

}
