/*
 * Lists a driver's documents as cards showing the title, upload image, a coloured status label, an
 * optional expiry line and an optional ID number. bindData first sets the status from the upload
 * flag, then may replace it with EXPIRED. Tapping a card reports its adapter position through the
 * onclick callback. All status styling goes through statusUpdate, so the label's text, colours and
 * icon always change together.
 */
package com.lorrorel.provider.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemDocumentBinding
import com.lorrorel.provider.models.Document
import com.lorrorel.provider.utils.Const

/**
 * onclick receives a row position, not a Document, so the caller looks the item up in its own
 * list.
 */
class DocumentAdaptor(
    private val context: Context,
    private val appImageLoader: AppImageLoader,
    private val docList: ArrayList<Document>,
    private val onclick: (Int) -> Unit,
) : RecyclerView.Adapter<DocumentAdaptor.DocumentViewHolder>() {
    override fun getItemCount(): Int = docList.size

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bindData(docList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder = DocumentViewHolder(
        ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    inner class DocumentViewHolder(val binding: ItemDocumentBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The listener is attached once per holder rather than per bind, and it reads the
            // current position when tapped.
            binding.clVehicleItem.setOnClickListener(this)
        }

        // Every branch sets or hides each view, because a recycled holder would otherwise keep a
        // previous document's padding, status, expiry colours or ID.
        fun bindData(document: Document) {
            // Only isUploaded equal to 1 counts as uploaded. Any other value is treated as not
            // uploaded.
            if (document.isUploaded == 1) {
                statusUpdate(Const.DocumentStatus.VALIDATED)
                // An uploaded image fills the view with no padding. The placeholder below is inset
                // by the _8sdp dimension.
                binding.ivDocumentImage.setPadding(0, 0, 0, 0)
                appImageLoader.load(
                    binding.ivDocumentImage,
                    document.documentImage,
                    R.drawable.ic_new_file,
                    FitCenter(),
                )
            } else {
                val size = context.resources.getDimension(R.dimen._8sdp).toInt()
                binding.ivDocumentImage.setPadding(size, size, size, size)
                appImageLoader.load(binding.ivDocumentImage, "", R.drawable.ic_new_file, FitCenter())
                statusUpdate(Const.DocumentStatus.NOT_UPDATED)
            }
            // The expiry line shows only when the document expires and has a date. It is hidden in
            // both other cases.
            if (document.isExpiredDate) {
                if (document.expireDate == null) {
                    binding.gpExpire.isGone = true
                } else {
                    binding.gpExpire.isVisible = true
                    // Runs after the upload status is set, so an expired document shows EXPIRED
                    // even when uploaded.
                    if (DateUtils.instance.isExpired(document.expireDate)) {
                        statusUpdate(Const.DocumentStatus.EXPIRED)
                        binding.tvExpireDateValue.setTextColor(Color.parseColor("#B10E0E"))
                        // Assumes the layout gives tvExpireDateValue a start drawable. Indexing
                        // [0] fails if it has none.
                        binding.tvExpireDateValue.compoundDrawablesRelative[0].setTint(
                            Color.parseColor("#B10E0E"),
                        )
                        binding.tvExpireDateValue.text = context.getString(R.string.text_expire_since) + " " + DateUtils.instance.dateFormatMonth
                            .format(document.expireDate)
                    } else {
                        binding.tvExpireDateValue.text = context.getString(R.string.text_expire_on) + " " + DateUtils.instance.dateFormatMonth
                            .format(document.expireDate)
                        binding.tvExpireDateValue.setTextColor(Color.parseColor("#848484"))
                        binding.tvExpireDateValue.compoundDrawablesRelative[0].setTint(
                            Color.parseColor("#CCCCCC"),
                        )
                    }
                }
            } else {
                binding.gpExpire.isGone = true
            }
            // The ID row's visibility always follows isUniqueCode. A null idNumber shows as empty
            // text.
            binding.gpIdNumber.isVisible = document.isUniqueCode
            if (document.isUniqueCode) {
                binding.tvIdNumberValue.text = document.idNumber ?: ""
            }
            binding.tvDocumentTitle.text = document.name
        }

        // absoluteAdapterPosition can be RecyclerView.NO_POSITION if a tap arrives while the row
        // is being removed, and that value is passed to onclick as is.
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clVehicleItem -> {
                    onclick(absoluteAdapterPosition)
                }
            }
        }

        // Sets the label's text colour, text, start icon and background tint for one
        // Const.DocumentStatus value. An int matching none of the four branches leaves the label
        // unchanged. background.setTint needs tvStatus to have a background drawable.
        fun statusUpdate(status: Int) {
            when (status) {
                Const.DocumentStatus.NOT_UPDATED -> {
                    binding.tvStatus.setTextColor(Color.parseColor("#0A67B1"))
                    binding.tvStatus.text = context.getString(R.string.text_no_document)
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_warning_blue,
                        ),
                        null,
                        null,
                        null,
                    )
                    binding.tvStatus.background.setTint(Color.parseColor("#EDF5FC"))
                }

                Const.DocumentStatus.IN_VALIDATION -> {
                    binding.tvStatus.setTextColor(Color.parseColor("#595959"))
                    binding.tvStatus.text = context.getString(R.string.text_waiting_for_validation)
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_watch_square,
                        ),
                        null,
                        null,
                        null,
                    )
                    binding.tvStatus.background.setTint(Color.parseColor("#F6F5F5"))
                }

                Const.DocumentStatus.VALIDATED -> {
                    binding.tvStatus.setTextColor(Color.parseColor("#179138"))
                    binding.tvStatus.text = context.getString(R.string.redesign_text_uploded)
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_check_circle,
                        ),
                        null,
                        null,
                        null,
                    )
                    binding.tvStatus.background.setTint(Color.parseColor("#EDFFF2"))
                }

                Const.DocumentStatus.EXPIRED -> {
                    binding.tvStatus.setTextColor(Color.parseColor("#B10E0E"))
                    binding.tvStatus.text = context.getString(R.string.text_expired)
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_warning,
                        ),
                        null,
                        null,
                        null,
                    )
                    binding.tvStatus.background.setTint(Color.parseColor("#FFF5F5"))
                }
            }
        }
    }
}
