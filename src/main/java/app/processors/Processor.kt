/*
 * Holds one payment processor's display texts, id, integer payment mode and two optional lists of
 * RequiredParams, and writes itself to an Android Parcel and reads itself back. writeToParcel
 * emits the fields in a fixed order, and CREATOR.createFromParcel reads them in that same order.
 * Each list is written as a presence flag (0 for null, 1 otherwise), then its size, and then each
 * element through RequiredParams' own parcel code. A change to field order or encoding has to be
 * made on both sides, or every later read lands on the wrong value.
 */
package app.processors

import android.os.Parcel
import android.os.Parcelable
import kg.c_2

data class Processor(
        @c_2("logo_url")
        val logoUrl: String? = null,
        @c_2("processor_display_name")
        val processorDisplayName: String? = null,
        @c_2("add_token_text")
        val addTokenText: String? = null,
        @c_2("select_token_text")
        val selectTokenText: String? = null,
        @c_2("_id")
        val id: String? = null,
        @c_2("payment_mode")
        val paymentMode: Int = 0,
        @c_2("top_up_required_params")
        val topUpRequiredParams: ArrayList<RequiredParams>? = null,
        @c_2("withdrawal_required_params")
        val withdrawalRequiredParams: ArrayList<RequiredParams>? = null
) : Parcelable {

    /**
     * Returning 0 means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The lists print through ArrayList.toString, so each element appears through
     * RequiredParams.toString.
     */
    override fun toString(): String {
        return "Processors(logoUrl=$logoUrl, processorDisplayName=$processorDisplayName, addTokenText=$addTokenText, selectTokenText=$selectTokenText, id=$id, paymentMode=$paymentMode, TopUpRequiredParams=$topUpRequiredParams, WithdrawalRequiredParams=$withdrawalRequiredParams)"
    }

    /**
     * The write order here is the read order in CREATOR: five strings, one int, then the top-up
     * list block, then the withdrawal list block.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(logoUrl)
        out.writeString(processorDisplayName)
        out.writeString(addTokenText)
        out.writeString(selectTokenText)
        out.writeString(id)
        out.writeInt(paymentMode)
        // A null list writes only a 0 flag, while an empty list writes 1 and then size 0, so the
        // reader gets an empty list back rather than null; a two-element list writes 1, 2, then
        // both elements.
        if (topUpRequiredParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(topUpRequiredParams.size)
            for (requiredParams in topUpRequiredParams) {
                // Each element appends four strings and two ints, and flags are passed through
                // unchanged.
                requiredParams.writeToParcel(out, flags)
            }
        }
        // This block must follow the top-up block, because the reader takes the first flag it
        // meets as the top-up flag.
        if (withdrawalRequiredParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(withdrawalRequiredParams.size)
            for (requiredParams in withdrawalRequiredParams) {
                requiredParams.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Processor> = object : Parcelable.Creator<Processor> {
            // Kotlin evaluates named arguments in the order they are written, so this argument
            // list fixes the read sequence and must stay aligned with writeToParcel.
            override fun createFromParcel(parcel: Parcel): Processor {
                return Processor(
                        logoUrl = parcel.readString(),
                        processorDisplayName = parcel.readString(),
                        addTokenText = parcel.readString(),
                        selectTokenText = parcel.readString(),
                        id = parcel.readString(),
                        paymentMode = parcel.readInt(),
                        topUpRequiredParams = if (parcel.readInt() == 0) {
                            // Flag 0 means the list was null when written.
                            null
                        } else {
                            // The stored size presizes the list, and the loop reads exactly that
                            // many elements.
                            val array = parcel.readInt()
                            val lc =
                                    ArrayList<RequiredParams>(array)
                            var i = 0
                            while (i < array) {
                                // Each element consumes its own six values from the parcel,
                                // leaving the parcel at the start of the next element or field.
                                lc.add(
                                        RequiredParams.CREATOR.createFromParcel(
                                                parcel
                                        )
                                )
                                ++i
                            }
                            lc
                        },
                        withdrawalRequiredParams = if (parcel.readInt() == 0) {
                            // Flag 0 again restores null, which is kept distinct from an empty
                            // list.
                            null
                        } else {
                            val array = parcel.readInt()
                            val lc =
                                    ArrayList<RequiredParams>(array)
                            var i = 0
                            while (i < array) {
                                lc.add(
                                        RequiredParams.CREATOR.createFromParcel(
                                                parcel
                                        )
                                )
                                ++i
                            }
                            lc
                        }
                )
            }

            override fun newArray(size: Int): Array<Processor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
