/*
 * Shows Document entries as rows, each with an image, title, optional ID number, optional expiry
 * date and an optional-document label, and reports taps on a row's upload area through the onclick
 * callback. onCreateViewHolder inflates an ItemDocumentBinding per holder, and onBindViewHolder
 * passes the entry at that position to the holder's bind, which sets every field. The list is held
 * by reference, so getItemCount follows its current size, and the constructor's context supplies
 * the label strings.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.model2.Document
import app.ui.binding.ItemDocumentBinding
import app.util.loadImageWithTransform
import app.util.loadResource
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jalnoria.eber.driver.components.MyFontTextView
import com.lorrorel.provider.R

class DocumentAdapter2(
    private val context: Context,
    private val docList: ArrayList<Document>,
    private val onclick: (position: Int) -> Unit // Lambda callback for click events
) :
    RecyclerView.Adapter<DocumentAdapter2.DocumentViewHolder>() {

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = docList[position]
        holder.bind(document)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding =
            ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(binding)
    }

    override fun getItemCount(): Int = docList.size

    /**
     * Caches the binding's views once per holder, and the click listener is attached in init, so
     * it is set only once however often the holder is rebound.
     */
    inner class DocumentViewHolder(private val binding: ItemDocumentBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private var documentImage: AppCompatImageView = binding.ivDocumentImage
        private var idNumberView: MyFontTextView = binding.tvIdNumber
        private var expireDateView: MyFontTextView = binding.tvExpireDate
        private var titleView: MyFontTextView = binding.tvDocumentTittle
        private var optionView: MyFontTextView = binding.tvOption
        private var uploadLayout: ConstraintLayout = binding.llDocumentUpload

        init {
            uploadLayout.setOnClickListener(this)
        }

        /**
         * Each branch below sets visibility or content explicitly, because a reused holder still
         * shows the previous document. Only isUploaded == 1 loads the remote image, circle-cropped
         * with the ellipse placeholder, and any other value shows the paper clip.
         */
        fun bind(document: Document) {
            if (document.isUploaded == 1) {
                documentImage.loadImageWithTransform(
                    url = document.documentImage,
                    transform = CircleCrop(),
                    placeholder = R.drawable.ellipse
                )
            } else {
                documentImage.loadResource(R.drawable.paper_clip)
            }
            if (document.hasExpireDate) {
                expireDateView.visibility = View.VISIBLE
                // The localized label and the stored expireDate are joined with one space;
                // idNumber below is built the same way.
                expireDateView.text =
                    "${context.resources.getString(R.string.text_expire_date)} ${document.expireDate}"
            } else {
                expireDateView.visibility = View.GONE
            }
            if (document.uniqueCode) {
                idNumberView.visibility = View.VISIBLE
                idNumberView.text =
                    "${context.resources.getString(R.string.text_id_number)} ${document.idNumber}"
            } else {
                idNumberView.visibility = View.GONE
            }
            titleView.text = document.name
            // option == 1 hides the optional label, and any other value, such as 0, shows it.
            if (document.option == 1) {
                optionView.visibility = View.GONE
            } else {
                optionView.visibility = View.VISIBLE
                optionView.text = context.getString(R.string.text_optional)
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                // The position is read when the tap happens, not captured at bind time, so it
                // reflects later inserts and removals.
                R.id.llDocumentUpload -> onclick.invoke(absoluteAdapterPosition)
            }
        }
    }
}
