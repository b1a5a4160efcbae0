/*
 * Holds stateless helpers that write values straight onto views: Glide images, status icons, click
 * listeners, money and date text, and visibility. The image base URL and the formatters come from
 * app-wide singletons that are read on every call.
 */
package adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.util.AppConfig
import app.util.CurrencyFormatter
import app.util.DateFormats
import app.util.DebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.provider.R
import java.util.Date

object ImageUtils {

    @JvmStatic
    fun loadImage(
        view: ImageView,
        imageUrl: String?,
        placeholder: Drawable?,
        makeRound: Boolean,
        isFullUrl: Boolean
    ) {
        // the image base path is prepended unless the URL is already complete
        val url = if (isFullUrl) imageUrl else AppConfig.getInstance().imageBaseUrl + imageUrl
        if (makeRound) {
            Glide.with(view.context).load(url).transform(CircleCrop()).placeholder(placeholder)
                .error(placeholder).into(view)
        } else {
            Glide.with(view.context).load(url).placeholder(placeholder).error(placeholder).into(view)
        }
    }

    @JvmStatic
    fun setPaymentStatusIcon(view: AppCompatImageView, paymentStatus: Int) {
        // Only codes 3, 2 and 9 set an image. Any other code returns before setImageResource, so
        // the view keeps its current image.
        val drawable = when (paymentStatus) {
            3 -> R.drawable.ic_payment_completed
            2 -> R.drawable.ic_payment_pending
            9 -> R.drawable.ic_payment_cancelled
            else -> return // keep existing image if status is unknown
        }
        view.setImageResource(drawable)
    }

    /**
     * As a member extension of the object, this is usable only where ImageUtils is in scope or
     * this member is imported. A null argument removes any listener; otherwise the listener is
     * wrapped in DebouncedClickListener.
     */
    fun View.setSafeClickListener(onSafeClick: View.OnClickListener?) {
        if (onSafeClick != null) {
            setOnClickListener(DebouncedClickListener(onSafeClick))
        } else {
            setOnClickListener(null)
        }
    }

    @JvmStatic
    fun setAmount(view: TextView, amount: Double?) {
        view.text = CurrencyFormatter.getInstance().format(amount)
    }

    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setDate(view: TextView, date: Date?) {
        // A null date falls back to the current time, so the text is never left blank.
        val utcTime = date ?: Date()
        view.text = DateFormats.getInstance().getDateTimeFormat().format(utcTime)
    }
}
