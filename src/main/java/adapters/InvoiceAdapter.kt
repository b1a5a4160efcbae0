/*
 * Renders invoice detail rows and picks a layout per row from Detail.type. Type 3 gets the header
 * layout with a view-details link. Types 1, 2 and any other value get the plain row.
 * getItemViewType passes the type to onCreateViewHolder, and onBindViewHolder dispatches on the
 * holder's class. Icons load from prefs.baseUrl joined with each item's icon path. Type 2 rows are
 * emphasised, and type 1 rows get a divider when the next row is also type 1.
 */
package adapters

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import app.ui.binding.InvoiceHeaderBinding
import app.ui.binding.ItemInvoiceBinding
import app.billing.Detail
import app.util.ViewExt

class InvoiceAdapter(
    private val dataItems: List<Detail>,
    private val activity: BaseActivity,
    private val onClick: () -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    inner class InvoiceViewHolder(private val binding: ItemInvoiceBinding) :
        ViewHolder(binding.root) {

        private val titleView = binding.tvTitle
        private val messageView = binding.tvMsg
        private val priceView = binding.tvPrice
        private val container = binding.clItemInvoice
        private val iconView = binding.ivIcon
        private val divider = binding.dv1

        fun bind(position: Int) {
            val item = dataItems[position]

            // title
            titleView.text = item.title

            // amount
            priceView.text = item.amount

            // message
            if (TextUtils.isEmpty(item.subtitle)) {
                // TextUtils.isEmpty covers both null and "". Visibility is set in both branches
                // because a recycled holder may carry the previous row's state.
                messageView.visibility = GONE
            } else {
                messageView.text = item.subtitle
                messageView.visibility = VISIBLE
            }

            // icon
            if (TextUtils.isEmpty(item.icon)) {
                iconView.visibility = GONE
            } else {
                // The full URL is the base URL plus the item's icon path, and R.drawable.ellipse
                // is passed to loadUrl along with it.
                ViewExt.loadUrl(iconView, activity.prefs.baseUrl + item.icon, R.drawable.ellipse)
                iconView.visibility = VISIBLE
            }

            // bg
            if (item.type == 2) {
                titleView.setTypeface(titleView.typeface, Typeface.BOLD)
                container.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (TextUtils.isEmpty(item.amount)) R.color.granny_apple
                        else R.color.bg_invoice_gray
                    )
                )
            } else {
                // Resets the styling that a recycled holder may still carry from a type 2 row.
                titleView.setTypeface(titleView.typeface, Typeface.NORMAL)
                container.background = null
            }

            // divider
            if (dataItems.size > absoluteAdapterPosition + 1 && dataItems[absoluteAdapterPosition].type
                == dataItems[absoluteAdapterPosition + 1].type &&
                dataItems[position].type == 1) {
                divider.visibility = VISIBLE
            } else {
                divider.visibility = GONE
            }
        }
    }

    inner class InvoiceActionViewHolder(private val binding: InvoiceHeaderBinding) :
        ViewHolder(binding.root), View.OnClickListener {

        private val titleView = binding.tvTitle
        private val messageView = binding.tvMsg
        private val priceView = binding.tvPrice
        private val viewDetailsView = binding.tvViewInvoiceDetails
        private val iconView = binding.ivIcon

        fun bind(position: Int) {
            val item = dataItems[position]

            // title
            titleView.text = item.title

            // amount
            priceView.text = item.amount

            // message
            if (TextUtils.isEmpty(item.subtitle)) {
                messageView.visibility = GONE
            } else {
                messageView.text = item.subtitle
                messageView.visibility = VISIBLE
            }

            // icon
            if (TextUtils.isEmpty(item.icon)) {
                iconView.visibility = GONE
            } else {
                ViewExt.loadUrl(iconView, activity.prefs.baseUrl + item.icon, R.drawable.ellipse)
                iconView.visibility = VISIBLE
            }

            // Header titles are always bold, whatever the item's type.
            titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        }

        init {
            // The listener is registered once per holder rather than on every bind.
            viewDetailsView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                // The adapter-level callback takes no arguments, so the caller cannot tell which
                // header row was tapped.
                R.id.tvViewInvoiceDetails -> onClick.invoke()
            }
        }
    }

    // create ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Must cover every value getItemViewType can return. Unknown types fall back to the plain
        // row.
        return when (viewType) {
            1, 2 ->
                InvoiceViewHolder(
                    ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            3 ->
                InvoiceActionViewHolder(
                    InvoiceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            else ->
                InvoiceViewHolder(
                    ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
        }
    }

    // bind ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        when (holder) {
            is InvoiceViewHolder -> holder.bind(position)
            is InvoiceActionViewHolder -> holder.bind(position)
        }
    }

    /**
     * Detail.type drives layout choice, bold emphasis and divider placement alike.
     */
    override fun getItemViewType(position: Int): Int = dataItems[position].type

    // count
    override fun getItemCount(): Int = dataItems.size
}
