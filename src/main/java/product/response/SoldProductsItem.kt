/*
 * Holds one sold-product record that Gson fills from JSON and that Android components pass to each
 * other as a Parcelable. writeToParcel writes the fields in declaration order and createFromParcel
 * reads them back in that same order, so the two must always change together. The nullable detail,
 * the nullable Int and both lists carry a presence flag, and each list also carries its size
 * before its elements. Strings, doubles and the date are written without a flag.
 */
package product.response

import android.os.Parcel
import android.os.Parcelable
import app.model2.ProductDetail
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * remainingPaymentDays defaults to 0 but can still be null, so the parcel code keeps null and 0
 * apart; totalPaymentDays is read from the total_product_days key and is kept as a String.
 */
data class SoldProductsItem(
    @SerializedName("unique_id") val uniqueId: Int = 0,
    @SerializedName("product_detail") val productDetail: ProductDetail? = null,
    @SerializedName("remaining_payment_days") var remainingPaymentDays: Int? =
        0,
    @SerializedName("product_list") val productList: ArrayList<ProductDetail>? = null,
    @SerializedName("payment_days") val paymentDays: ArrayList<Int>? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("remaining_text") val remainingText: String? = null,
    @SerializedName("total_product_days") val totalPaymentDays: String? = null,
    @SerializedName("remaining_label") val remainingLabel: String? = null,
    @SerializedName("total_paid") val totalPaid: Double = 0.0,
    @SerializedName("paid_percentage") val paidPercentage: Double = 0.0,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("balance") val balance: Double = 0.0
) : Parcelable {

    // Nullable values are preceded by a flag: 0 for null, 1 when a value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // uniqueId is a non-null Int, so it needs no presence flag.
        parcel.writeInt(uniqueId)
        val detail = productDetail
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The detail is written inline into this same parcel by its own writeToParcel and is
            // read back by ProductDetail.CREATOR, so that pair must read exactly what it writes or
            // every later field is misread.
            detail.writeToParcel(parcel, flags)
        }
        val remaining = remainingPaymentDays
        if (remaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remaining)
        }
        val products = productList
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read; a list of
            // three details writes 1, 3, then three detail blocks.
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        val days = paymentDays
        if (days == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, [5, 10] is written as four ints: 1, 2, 5, 10.
            parcel.writeInt(days.size)
            for (day in days) {
                parcel.writeInt(day)
            }
        }
        // writeString records null on its own, so the strings need no extra flag.
        parcel.writeString(id)
        parcel.writeString(remainingText)
        parcel.writeString(totalPaymentDays)
        parcel.writeString(remainingLabel)
        parcel.writeDouble(totalPaid)
        parcel.writeDouble(paidPercentage)
        // The Date is written through Java serialization, and writeSerializable also accepts null.
        parcel.writeSerializable(createdAt)
        parcel.writeDouble(balance)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SoldProductsItem> {
        override fun createFromParcel(parcel: Parcel): SoldProductsItem {
            val uniqueId = parcel.readInt()
            val productDetail =
                if (parcel.readInt() == 0) null else ProductDetail.CREATOR.createFromParcel(parcel)
            // The flag keeps null apart from 0: null is written as a single 0, while the value 0
            // is written as 1 followed by 0.
            val remainingPaymentDays = if (parcel.readInt() == 0) null else parcel.readInt()
            val productList: ArrayList<ProductDetail>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ProductDetail>(size)
                repeat(size) {
                    list.add(ProductDetail.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val paymentDays: ArrayList<Int>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                repeat(size) {
                    list.add(parcel.readInt())
                }
                list
            }
            // Kotlin evaluates the arguments left to right, so these reads take the remaining
            // fields in write order: id, remainingText, totalPaymentDays, remainingLabel,
            // totalPaid, paidPercentage, createdAt, balance.
            return SoldProductsItem(
                uniqueId,
                productDetail,
                remainingPaymentDays,
                productList,
                paymentDays,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as Date?,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SoldProductsItem?> {
            return arrayOfNulls(size)
        }
    }
}
