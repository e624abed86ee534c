/*
 * Holds one ticket offer, with its prices, agent, per-flight terms, nested transfer terms and an
 * optional minimum fare, and carries it across an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order, because a Parcel holds no
 * field names. Collections are written with their size first, and the nullable field gets an int
 * presence flag. The computed price_2 and pricePerPerson_2 values are not written, since they are
 * derived from the price objects.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TicketProposalsDTO(
    val id: String,
    val price: PriceDTO,
    val pricePerPerson: PriceDTO,
    val agentId: Int,
    val flightTerms: Map<String, TicketProposalsFlightTermDTO>,
    val transferTerms: List<List<TransferTermsDTO>>,
    val unifiedPrice: PriceDTO,
    val fromMainAirline: Boolean,
    val minimumFare: MinimumFareDTO?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding, removing or reordering a write here needs the matching change in createFromParcel,
     * or later reads will take their values from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        price.writeToParcel(parcel, flags)
        pricePerPerson.writeToParcel(parcel, flags)
        parcel.writeInt(agentId)
        parcel.writeInt(flightTerms.size)
        flightTerms.forEach { (key, value) ->
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }
        // The nested lists are flattened as outer count, then each inner count followed by its
        // elements. For example, [[a,b],[c]] is written as 2, 2, a, b, 1, c.
        parcel.writeInt(transferTerms.size)
        transferTerms.forEach { transferTerm ->
            parcel.writeInt(transferTerm.size)
            transferTerm.forEach { element ->
                element.writeToParcel(parcel, flags)
            }
        }
        unifiedPrice.writeToParcel(parcel, flags)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (fromMainAirline) 1 else 0)
        minimumFare.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TicketProposalsDTO> = object : Parcelable.Creator<TicketProposalsDTO> {
            override fun createFromParcel(parcel: Parcel): TicketProposalsDTO {
                // The !! throws if the parcel holds a null string at this position.
                val id = parcel.readString()!!
                val price = PriceDTO.CREATOR.createFromParcel(parcel)
                val pricePerPerson = PriceDTO.CREATOR.createFromParcel(parcel)
                val agentId = parcel.readInt()
                // Each collection is prefixed with its size
                val flightTermsSize = parcel.readInt()
                // The capacity hint matches the written count. The map was written without
                // duplicate keys, so each put adds a new entry.
                val flightTerms = buildMap(flightTermsSize) {
                    repeat(flightTermsSize) {
                        put(
                            key = parcel.readString()!!,
                            value = TicketProposalsFlightTermDTO.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
                val transferTermsSize = parcel.readInt()
                val transferTerms = buildList(transferTermsSize) {
                    repeat(transferTermsSize) {
                        val innerSize = parcel.readInt()
                        add(buildList(innerSize) {
                            repeat(innerSize) {
                                add(TransferTermsDTO.CREATOR.createFromParcel(parcel))
                            }
                        })
                    }
                }
                val unifiedPrice = PriceDTO.CREATOR.createFromParcel(parcel)
                val fromMainAirline = parcel.readInt() != 0
                // The flag must be read before MinimumFareDTO, so that a 0 skips the nested read
                // entirely.
                val minimumFare =
                    if (parcel.readInt() == 0) null else MinimumFareDTO.CREATOR.createFromParcel(parcel)
                return TicketProposalsDTO(
                    id,
                    price,
                    pricePerPerson,
                    agentId,
                    flightTerms,
                    transferTerms,
                    unifiedPrice,
                    fromMainAirline,
                    minimumFare
                )
            }

            override fun newArray(size: Int): Array<TicketProposalsDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The getters expose the numeric value of each price object on every access, without storing a
     * copy.
     */
    val price_2: Double get() = price.value
    val pricePerPerson_2: Double get() = pricePerPerson.value

}
