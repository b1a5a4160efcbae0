/*
 * Binds each Document into a row showing a thumbnail, a status badge, an optional expiry line and
 * an optional ID number, and reports row taps to `onclick` by adapter position. The badge is set
 * several times in `bindData`, and the last `statusUpdate` call wins. The base is validated or
 * waiting, depending on `isApprovedVehicle`. It is overridden by "no document" when nothing is
 * uploaded, then by expired when the expiry date has passed. Holders are recycled, so every branch
 * sets visibility, padding, colors and tints explicitly to keep a previous row's state from
 * leaking into the next.
 */
package com.lorrorel.provider.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemObsaTraBinding
import com.lorrorel.provider.models.Document

/**
 * `docList` is held by reference, not copied. `isApprovedVehicle` is fixed for the adapter's
 * lifetime and decides the base badge of every row.
 */
class ObsaTraAdaptor(
    private val context: Context,
    private val appImageLoader: AppImageLoader,
    private val docList: ArrayList<Document>,
    private val isApprovedVehicle: Boolean,
    private val onclick: (Int) -> Unit
) : RecyclerView.Adapter<ObsaTraAdaptor.DocumentViewHolder>() {

    override fun getItemCount() = docList.size

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bindData(docList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding =
            ItemObsaTraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(binding)
    }

    /**
     * It is an inner class so it can read the adapter's `context`, `appImageLoader`,
     * `isApprovedVehicle` and `onclick`.
     */
    inner class DocumentViewHolder(val binding: ItemObsaTraBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // The listener is registered once per holder rather than on each bind; the position is
            // looked up only when the click happens.
            binding.clVehicleItem.setOnClickListener(this)
        }

        fun bindData(document: Document) {
            // This is only the base status, and later steps may replace it. For example, with an
            // approved vehicle, `isUploaded` 0 and a past `expireDate`, the calls run 3, then 1,
            // then 4, so the badge ends as expired.
            if (isApprovedVehicle) {
                statusUpdate(3)
            } else {
                statusUpdate(2)
            }
            // Only the value 1 counts as uploaded; any other value takes the else branch.
            if (document.isUploaded == 1) {
                // The padding is reset to zero because a recycled holder may still carry the
                // padding added in the not-uploaded branch.
                binding.ivDocumentImage.setPadding(0, 0, 0, 0)
                appImageLoader.load(
                    binding.ivDocumentImage,
                    document.documentImage,
                    R.drawable.ic_new_file,
                    FitCenter()
                )
                binding.gpIdNumber.visibility = View.VISIBLE
            } else {
                // The dimension resource is converted to pixels and truncated to an Int.
                val padding = context.resources.getDimension(R.dimen._8sdp).toInt()
                binding.ivDocumentImage.setPadding(padding, padding, padding, padding)
                statusUpdate(1)
                appImageLoader.load(
                    binding.ivDocumentImage,
                    "",
                    R.drawable.ic_new_file,
                    FitCenter()
                )
                binding.gpIdNumber.visibility = View.GONE
            }
            // Expiry is shown only for documents with `isExpiredDate` set, and also hidden when no
            // date is present.
            if (document.isExpiredDate) {
                if (document.expireDate == null) {
                    binding.gpExpire.visibility = View.GONE
                } else {
                    binding.gpExpire.visibility = View.VISIBLE
                    val expireDate = document.expireDate
                    // A passed date forces status 4 whatever was set earlier. The expiry text uses
                    // the same color as the expired badge text.
                    if (DateUtils.getInstance().isExpired(expireDate)) {
                        statusUpdate(4)
                        binding.tvExpireDateValue.setTextColor(Color.parseColor("#B10E0E"))
                        // This tints the start compound drawable so the icon matches the text
                        // color.
                        binding.tvExpireDateValue.compoundDrawablesRelative[0].setTint(Color.parseColor("#B10E0E"))
                        binding.tvExpireDateValue.text =
                            context.getString(R.string.text_expire_since) + " " + DateUtils.getInstance().dateFormatMonth.format(expireDate!!)
                    } else {
                        binding.tvExpireDateValue.text =
                            context.getString(R.string.text_expire_on) + " " + DateUtils.getInstance().dateFormatMonth.format(expireDate!!)
                        // The not-expired branch resets the text color and icon tint that a
                        // recycled expired row would otherwise keep.
                        binding.tvExpireDateValue.setTextColor(Color.parseColor("#848484"))
                        binding.tvExpireDateValue.compoundDrawablesRelative[0].setTint(Color.parseColor("#CCCCCC"))
                    }

                }
            }else{
                binding.gpExpire.visibility = View.GONE
            }
            // The ID label shows whenever the document uses a unique code. The value view hides on
            // a null or empty `idNumber`, and null text becomes an empty string.
            if (document.isUniqueCode) {
                binding.tvIdNumber.visibility = View.VISIBLE
                binding.tvIdNumberValue.visibility =
                    if (document.idNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvIdNumberValue.text = document.idNumber ?: ""
            } else {
                binding.tvIdNumber.visibility = View.GONE
                binding.tvIdNumberValue.visibility = View.GONE
            }
            binding.tvDocumentTitle.text = document.name
        }

        /**
         * `absoluteAdapterPosition` is read at click time and passed through unchanged, including
         * `RecyclerView.NO_POSITION` (-1) if the item is no longer in the adapter.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clVehicleItem -> {
                    onclick.invoke(absoluteAdapterPosition)
                }
            }
        }

        // 1: no document, 2: waiting for validation, 3: validated, 4: expired
        fun statusUpdate(uploadStatus: Int) {
            // A value outside 1–4 matches no branch and leaves the badge unchanged. Each branch
            // sets the text color, text, start icon and background tint together, so a recycled
            // badge never shows a mix of two states.
            when (uploadStatus) {
                1 -> {
                    binding.tvStatus.setTextColor(Color.parseColor("#0A67B1"))
                    binding.tvStatus.text = context.getString(R.string.text_no_document)
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_warning_blue
                        ), null, null, null
                    )
                    binding.tvStatus.background.setTint(Color.parseColor("#EDF5FC"))
                }
                2 -> {
                    binding.tvStatus.setTextColor(Color.parseColor("#595959"))
                    binding.tvStatus.text =
                        context.getString(R.string.text_waiting_for_validation)
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_watch_square
                        ), null, null, null
                    )
                    binding.tvStatus.background.setTint(Color.parseColor("#F6F5F5"))
                }
                3 -> {
                    binding.tvStatus.setTextColor(Color.parseColor("#179138"))
                    binding.tvStatus.text = context.getString(R.string.text_validate)
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_check_circle
                        ), null, null, null
                    )
                    binding.tvStatus.background.setTint(Color.parseColor("#EDFFF2"))
                }
                4 -> {
                    binding.tvStatus.setTextColor(Color.parseColor("#B10E0E"))
                    binding.tvStatus.text = context.getString(R.string.text_expired)
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_warning
                        ), null, null, null
                    )
                    binding.tvStatus.background.setTint(Color.parseColor("#FFF5F5"))
                }
            }

        }
    }
}
