/*
 * Shows a list of Document entries in a RecyclerView. Each row has a thumbnail, a title, and
 * optional expiry-date and ID-number lines. onCreateViewHolder inflates ItemObsaTraBinding, and
 * onBindViewHolder hands the Document at that position to DocumentViewHolder.bind, which sets
 * every view's state from that one document. Taps on the add text or the row layout reach the
 * onclick lambda as the row's adapter position, so the caller looks the item up in its own list.
 */
package adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model2.Document
import app.ui.binding.ItemObsaTraBinding
import util.loadImageWithTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.q_2
import com.lorrorel.provider.R

/**
 * docList is kept by reference and read by position in onBindViewHolder and getItemCount. The
 * owner must notify the adapter after changing it for rows to update.
 */
class DocumentAdapter(
    private val context: Context,
    private val docList: ArrayList<Document>,
    private val onclick: (Int) -> Unit,
) : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {

    /**
     * The holder is the click listener for both the add text and the row layout, and onClick tells
     * them apart by view id.
     */
    inner class DocumentViewHolder(private val binding: ItemObsaTraBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private val documentImage = binding.ivDocumentImage
        private val idNumberTextValue = binding.tvIdNumberValue
        private val idNumberLabelText = binding.tvIdNumber
        private val expireDateTextValue = binding.tvExpireDateValue
        private val expireDateLabelText = binding.tvExpireDate
        private val documentTitle = binding.tvDocumentTitle
        private val addText = binding.tvAdd
        private val contentLayout = binding.clVehicleItem
        private val imageCard = binding.cvImage

        init {
            addText.setOnClickListener(this)
            contentLayout.setOnClickListener(this)
        }

        /**
         * Every branch sets visibility, background, padding and image explicitly because holders
         * are reused across rows. Leaving any of them unset would carry a previous row's state
         * into this one.
         */
        fun bind(document: Document) {
            if (document.isUploaded == 1) {
                addText.visibility = View.GONE
                imageCard.setBackgroundColor(
                    ContextCompat.getColor(context, android.R.color.transparent)
                )
                // Padding is zeroed here because the not-uploaded branch adds margin-sized
                // padding, which a recycled holder would otherwise keep around the loaded image.
                documentImage.setPadding(0, 0, 0, 0)
                documentImage.loadImageWithTransform(
                    document.documentImage,
                    R.drawable.ic_new_file,
                    q_2()
                )
            } else {
                imageCard.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.bg_invoice_gray)
                )
                val padding =
                    context.resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
                documentImage.setPadding(padding, padding, padding, padding)
                // Clearing Glide on this view cancels a load started for a previously bound
                // uploaded row, so it cannot replace the ic_new_file placeholder after it is set.
                Glide.with(documentImage).clear(documentImage)
                documentImage.setImageResource(R.drawable.ic_new_file)
                addText.visibility = View.VISIBLE
            }
            if (document.isExpiredDate) {
                expireDateLabelText.visibility = View.VISIBLE
                // The label stays visible even when there is no value. With isExpiredDate true and
                // an empty expireDate, the label shows and only the value is hidden.
                if (TextUtils.isEmpty(document.expireDate)) {
                    expireDateTextValue.visibility = View.GONE
                } else {
                    expireDateTextValue.visibility = View.VISIBLE
                }
                expireDateTextValue.text = document.expireDate
            } else {
                expireDateLabelText.visibility = View.GONE
                expireDateTextValue.visibility = View.GONE
            }
            if (document.isUniqueCode) {
                idNumberLabelText.visibility = View.VISIBLE
                // Same rule as the expiry date: with isUniqueCode true and an empty idNumber, the
                // label shows and the value view is gone.
                if (TextUtils.isEmpty(document.idNumber)) {
                    idNumberTextValue.visibility = View.GONE
                } else {
                    idNumberTextValue.visibility = View.VISIBLE
                }
                idNumberTextValue.text = document.idNumber
            } else {
                idNumberLabelText.visibility = View.GONE
                idNumberTextValue.visibility = View.GONE
            }
            documentTitle.text = document.name
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.tvAdd, R.id.clVehicleItem -> {
                    // The caller receives the row position, not the Document, and resolves it
                    // against its own list.
                    onclick(absoluteAdapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding =
            ItemObsaTraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(docList[position])
    }

    override fun getItemCount(): Int = docList.size
}
