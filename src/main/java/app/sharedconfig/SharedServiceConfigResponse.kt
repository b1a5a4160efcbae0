/*
 * Holds a shared-service configuration reply with a client name, service type id and vehicle
 * capacity, and parcels those three values in a fixed order.
 */
package app.sharedconfig

import android.os.Parcel
import android.os.Parcelable
import app.model2.BaseResponse
import kg.c_2

data class SharedServiceConfigResponse(
    @c_2("client_name")
    val clientName: String? = null,
    @c_2("service_type_id")
    val serviceTypeId: String? = null,
    @c_2("vehicle_capacity")
    val vehicleCapacity: Int = 0
) : BaseResponse(), Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientName)
        parcel.writeString(serviceTypeId)
        parcel.writeInt(vehicleCapacity)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion object CREATOR exposes it as the static CREATOR field that Parcel
     * unmarshalling looks up. It is also the only caller of the private Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SharedServiceConfigResponse> {
        override fun createFromParcel(parcel: Parcel): SharedServiceConfigResponse {
            return SharedServiceConfigResponse(parcel)
        }

        override fun newArray(size: Int): Array<SharedServiceConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Replaces the generated data-class text, printing only these three fields and labelling
     * serviceTypeId as serviceType.
     */
    override fun toString(): String {
        return "SharedServiceConfigResponse(clientName=$clientName, serviceType=$serviceTypeId, vehicleCapacity=$vehicleCapacity)"
    }

}
