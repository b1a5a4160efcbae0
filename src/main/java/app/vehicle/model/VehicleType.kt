/*
 * Holds the prices and type data for one vehicle type and copies it into and out of an Android
 * Parcel. writeToParcel writes the fields in constructor order. Each nullable nested value is
 * preceded by an int flag. VehicleTypeCreator reads that same sequence back, so the writer and the
 * reader must change together.
 */
package app.vehicle.model

import android.os.Parcel
import android.os.Parcelable
import kg.c_2

data class VehicleType(
    @c_2("_id")
    private var id: String? = null,
    @c_2("base_price_distance")
    val basePriceDistance: Double = 0.0,
    @c_2("price_per_unit_distance")
    val pricePerUnitDistance: Double = 0.0,
    @c_2("base_price")
    val basePrice: Double =0.0,
    @c_2("price_for_waiting_time")
    private val priceForWaitingTime: Double = 0.0,
    @c_2("price_for_total_time")
    val priceForTotalTime: Double = 0.0,
    @c_2("tax")
    private val tax: Double = 0.0,
    @c_2("cancellation_fee")
    private val cancellationFee: Double = 0.0,
    @c_2("provider_profit")
    private val providerProfit: Double = 0.0,
    @c_2("typeid")
    val typeId: String? = null,
    @c_2("type_details")
    val typeDetails: TypeDetails? = null,
    @c_2("is_selected")
    private var isSelected: Boolean? = false
) :Parcelable{

    /**
     * Gives read access to id, which is private.
     */
    fun getId(): String? {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeDouble(basePriceDistance)
        out.writeDouble(pricePerUnitDistance)
        out.writeDouble(basePrice)
        out.writeDouble(priceForWaitingTime)
        out.writeDouble(priceForTotalTime)
        out.writeDouble(tax)
        out.writeDouble(cancellationFee)
        out.writeDouble(providerProfit)
        out.writeString(typeId)
        // The 0/1 flag tells the reader whether TypeDetails data follows.
        if (typeDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            typeDetails.writeToParcel(out, flags)
        }
        // Null is written as one int (0). A value is written as two ints: true gives 1,1 and false
        // gives 1,0.
        if (isSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSelected!!) 1 else 0)
        }

    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<VehicleType> = VehicleTypeCreator()

    }

     class VehicleTypeCreator : Parcelable.Creator<VehicleType> {
        /**
         * Kotlin evaluates arguments left to right, so these reads follow the write order; the
         * flag read comes before each optional value.
         */
        override fun createFromParcel(source: Parcel)= VehicleType(source.readString(),source.readDouble(),source.readDouble(),source.readDouble(),
            source.readDouble(),source.readDouble(),
            source.readDouble(),source.readDouble(),source.readDouble(),source.readString(), if (source.readInt() == 0) null else TypeDetails.CREATOR.createFromParcel(source)
            , if (source.readInt() == 0) null else source.readInt() != 0)


        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<VehicleType?>? {
            return arrayOfNulls(size)
        }
    }
}
