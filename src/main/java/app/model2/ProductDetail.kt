/*
 * Parcelable product and contract details, with each field tagged by a c_2 key and given a
 * default. writeToParcel writes sixteen values in declaration order, and the Parcel constructor
 * reads them back in that same order, so adding or reordering a field means changing both.
 * Nullable Boolean and Int values are written with a leading presence flag, while nullable Strings
 * go straight through writeString.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import kg.c_2

data class ProductDetail(
        @c_2("per_ride_percentage") val perRidePercentage: Double = 0.0,
        @c_2("image_url") val imageUrl: String? = null,
        @c_2("product_price") val productPrice: Double = 0.0,
        @c_2("product_name") val productName: String? = null,
        @c_2("initial_payment") val initialPayment: Double = 0.0,
        @c_2("currency") val currency: String? = null,
        @c_2("_id") val id: String? = null,
        @c_2("product_description") val productDescription: String? = null,
        @c_2("is_lorrorel_saving") val isPlatformSaving: Boolean = false,
        @c_2("minimum_withdrawal_balance") val minimumWithdrawalBalance: Double = 0.0,
        @c_2("contract_type") val contractType: String? = "funding",
        @c_2("subscription_term") val isSubscriptionWithTerm: Boolean? = false,
        @c_2("daily_minimum_payment") val dailyMinimumPayment: String? = null,
        @c_2("minimum_payment_text") val minimumPaymentText: String? = null,
        @c_2("contract_id") val contractId: String? = null,
        @c_2("contract_unique_id") val contractUniqueId: Int? = 0
	):Parcelable{constructor(parcel: Parcel) : this(
    parcel.readDouble(),
    parcel.readString(),
    parcel.readDouble(),
    parcel.readString(),
    parcel.readDouble(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt() != 0,
    parcel.readDouble(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt()
  ) {
  }

  /**
   * Each write must match the constructor's read at the same position; one mismatch shifts every
   * later field.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(perRidePercentage)
    parcel.writeString(imageUrl)
    parcel.writeDouble(productPrice)
    parcel.writeString(productName)
    parcel.writeDouble(initialPayment)
    parcel.writeString(currency)
    parcel.writeString(id)
    parcel.writeString(productDescription)
    // The Boolean is stored as an Int, 1 for true and 0 for false, and the constructor treats any
    // nonzero value as true.
    parcel.writeInt(if (isPlatformSaving) 1 else 0)
    parcel.writeDouble(minimumWithdrawalBalance)
    // A null contractType is written and restored as null, so the "funding" default applies only
    // when the object is built directly.
    parcel.writeString(contractType)
    // A nullable Boolean takes up to two Ints: a single 0 for null, or else 1 followed by 1 or 0;
    // for example, false writes 1 then 0.
    if (isSubscriptionWithTerm == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(if (isSubscriptionWithTerm!!) 1 else 0)
    }

    parcel.writeString(dailyMinimumPayment)
    parcel.writeString(minimumPaymentText)
    parcel.writeString(contractId)

    // The nullable Int uses the same presence scheme: 42 writes 1 then 42, while null writes a
    // single 0, so the reader knows whether a second Int follows.
    if (contractUniqueId == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(contractUniqueId!!)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ProductDetail> {
    override fun createFromParcel(parcel: Parcel): ProductDetail {
      return ProductDetail(parcel)
    }

    override fun newArray(size: Int): Array<ProductDetail?> {
      return arrayOfNulls(size)
    }
  }
}
