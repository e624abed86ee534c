/*
 * Holds one hotel record (coordinates, distances, ratings, photo, district and amenity ids, and
 * points-of-interest data) and makes it Parcelable by hand so it can travel between Android
 * components. writeToParcel flattens the fields in declaration order, and Creator.createFromParcel
 * reads them back in exactly that order, so the two methods form one format that must always
 * change together. Nullable numbers are written as a 0/1 presence flag, followed by the value only
 * when it is present. Lists and maps are written as a count followed by their elements.
 */
package com.welvono.sdk.internal.domain.hotels.locations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.hotels.PropertyType

@Keep
internal data class HotelDTO(
    val id: Int,
    val location: CoordsDTO,
    val name: String,
    val latinName: String?,
    val locationId: Int,
    val distanceToCenter: Int,
    val distanceToMyLocation: Int? = null,
    val photosIds: List<String>,
    val propertyType: PropertyType,
    val rating: Double?,
    val stars: Int,
    val popularity2: Int?,
    val poisDistances: Map<String, Int>,
    val districtsIds: List<Int>,
    val chain: String,
    val popularity: Int?,
    val photosCount: Int,
    val amenities: List<Int>,
    val ratingReviewsCount: Int,
    val reviewsCount: Int,
    val rank: Int? = null,
    val price: Double? = null,
    val nearestPoiByCategory: Map<String, Int>,
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special handling.
     */
    override fun describeContents() = 0

    /**
     * Each write here has a matching read at the same position in createFromParcel. Inserting,
     * removing or reordering a write without the same change there shifts every later read onto
     * the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // CoordsDTO writes its own fields inline and is read back through CoordsDTO.CREATOR, so
        // that class's format decides what sits between id and name.
        location.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(latinName)
        parcel.writeInt(locationId)
        parcel.writeInt(distanceToCenter)
        // A null value writes only 0. A value such as 250 writes 1 and then 250. The reader treats
        // 0 as null and any other flag as "a value follows".
        if (distanceToMyLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distanceToMyLocation)
        }
        parcel.writeStringList(photosIds)
        // The enum is written by its constant name and restored with valueOf, which throws if that
        // name is no longer a PropertyType constant.
        parcel.writeString(propertyType.name)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        parcel.writeInt(stars)
        if (popularity2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(popularity2)
        }
        // A map is written as its entry count, then key/value pairs in iteration order. For
        // example, {"beach"=300} writes 1, "beach", 300.
        parcel.writeInt(poisDistances.size)
        for ((key, value) in poisDistances) {
            parcel.writeString(key)
            parcel.writeInt(value)
        }
        parcel.writeInt(districtsIds.size)
        for (districtId in districtsIds) {
            parcel.writeInt(districtId)
        }
        parcel.writeString(chain)
        if (popularity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(popularity)
        }
        parcel.writeInt(photosCount)
        parcel.writeInt(amenities.size)
        for (amenity in amenities) {
            parcel.writeInt(amenity)
        }
        parcel.writeInt(ratingReviewsCount)
        parcel.writeInt(reviewsCount)
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeInt(nearestPoiByCategory.size)
        for ((key, value) in nearestPoiByCategory) {
            parcel.writeString(key)
            parcel.writeInt(value)
        }
    }

    class Creator : Parcelable.Creator<HotelDTO> {
        /**
         * The non-null assertions (!!) throw if a string or list that writeToParcel writes from a
         * non-null property comes back null.
         */
        override fun createFromParcel(parcel: Parcel): HotelDTO {
            val id = parcel.readInt()
            val location = CoordsDTO.CREATOR.createFromParcel(parcel)
            val name = parcel.readString()
            val latinName = parcel.readString()
            val locationId = parcel.readInt()
            val distanceToCenter = parcel.readInt()
            // A flag of 0 means null was written; any other flag means the int follows.
            val distanceToMyLocation = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val photosIds = parcel.createStringArrayList()!!
            val propertyType = PropertyType.valueOf(parcel.readString()!!)
            val rating = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
            val stars = parcel.readInt()
            val popularity2 = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val poisDistancesSize = parcel.readInt()
            // mutableMapOf returns an insertion-ordered map, so the rebuilt map iterates in the
            // same order its entries were written.
            val poisDistances = mutableMapOf<String, Int>().apply {
                repeat(poisDistancesSize) {
                    put(parcel.readString()!!, parcel.readInt())
                }
            }
            val districtsIdsSize = parcel.readInt()
            val districtsIds = mutableListOf<Int>().apply {
                repeat(districtsIdsSize) {
                    add(parcel.readInt())
                }
            }
            val chain = parcel.readString()!!
            val popularity = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val photosCount = parcel.readInt()
            val amenitiesSize = parcel.readInt()
            val amenities = mutableListOf<Int>().apply {
                repeat(amenitiesSize) {
                    add(parcel.readInt())
                }
            }
            val ratingReviewsCount = parcel.readInt()
            val reviewsCount = parcel.readInt()
            val rank = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val price = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
            val nearestSize = parcel.readInt()
            val nearestPoiByCategory = mutableMapOf<String, Int>().apply {
                repeat(nearestSize) {
                    put(parcel.readString()!!, parcel.readInt())
                }
            }

            // name is read as a nullable string and is asserted non-null only here, when the
            // object is built.
            return HotelDTO(
                id,
                location,
                name!!,
                latinName,
                locationId,
                distanceToCenter,
                distanceToMyLocation,
                photosIds,
                propertyType,
                rating,
                stars,
                popularity2,
                poisDistances,
                districtsIds,
                chain,
                popularity,
                photosCount,
                amenities,
                ratingReviewsCount,
                reviewsCount,
                rank,
                price,
                nearestPoiByCategory,
            )
        }

        /**
         * Creates a typed array for the Parcelable framework; every slot starts as null.
         */
        override fun newArray(size: Int): Array<HotelDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDTO> = Creator()
    }
}
