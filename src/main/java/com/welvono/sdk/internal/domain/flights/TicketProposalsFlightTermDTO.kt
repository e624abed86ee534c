/*
 * Carries one fare term of a ticket proposal through an Android Parcel using hand-written
 * serialization. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order, because the parcel holds only a plain stream of values and no field names. Each
 * nullable nested object is preceded by an int flag, 0 for null and 1 for present, so the reader
 * knows whether to read it. Nested types write themselves into the same parcel through their own
 * writeToParcel and CREATOR pairs.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TicketProposalsFlightTermDTO(
    val fareCode: String,
    val tripClass: FlightType,
    val seatsAvailable: Int?,
    val marketingCarrierDesignator: MarketingCarrierDesignatorDTO?,
    val baggage: BaggageDTO?,
    val handbags: BaggageDTO?,
    val additionalTariffInfo: AdditionalTariffInfoDTO?,
    val isCharter: Boolean,
    val mergedTermsInfo: MergedTermsInfoDTO?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fareCode)
        tripClass.writeToParcel(parcel, flags)
        // Flag first, then the value: seatsAvailable = 4 writes 1 and then 4, while null writes
        // only 0, so the reader skips its second readInt.
        if (seatsAvailable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(seatsAvailable)
        }
        if (marketingCarrierDesignator == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            marketingCarrierDesignator.writeToParcel(parcel, flags)
        }
        if (baggage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            baggage.writeToParcel(parcel, flags)
        }
        if (handbags == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            handbags.writeToParcel(parcel, flags)
        }
        if (additionalTariffInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            additionalTariffInfo.writeToParcel(parcel, flags)
        }
        // Stored as an int 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isCharter) 1 else 0)
        if (mergedTermsInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            mergedTermsInfo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketProposalsFlightTermDTO> {
        override fun createFromParcel(parcel: Parcel): TicketProposalsFlightTermDTO {
            // Kotlin evaluates named arguments in the order they are written, so the order of this
            // argument list is the read order and must match writeToParcel. Each presence flag is
            // read right before its object.
            return TicketProposalsFlightTermDTO(
                fareCode = parcel.readString()!!,
                tripClass = FlightType.CREATOR.createFromParcel(parcel),
                seatsAvailable = if (parcel.readInt() == 0) null else parcel.readInt(),
                marketingCarrierDesignator = if (parcel.readInt() == 0) null else MarketingCarrierDesignatorDTO.CREATOR.createFromParcel(
                    parcel
                ),
                baggage = if (parcel.readInt() == 0) null else BaggageDTO.CREATOR.createFromParcel(
                    parcel
                ),
                handbags = if (parcel.readInt() == 0) null else BaggageDTO.CREATOR.createFromParcel(
                    parcel
                ),
                additionalTariffInfo = if (parcel.readInt() == 0) null else AdditionalTariffInfoDTO.CREATOR.createFromParcel(
                    parcel
                ),
                isCharter = parcel.readInt() != 0,
                mergedTermsInfo = if (parcel.readInt() == 0) null else MergedTermsInfoDTO.CREATOR.createFromParcel(
                    parcel
                ),
            )
        }

        override fun newArray(size: Int): Array<TicketProposalsFlightTermDTO?> {
            return arrayOfNulls(size)
        }
    }
}
