/*
 * Carries the arguments of a hotel screen (a search id, optional check-in and check-out dates and
 * a FoundHotel) and converts them to and from a Bundle or a SavedStateHandle. The to* methods
 * write each field under a fixed string key, and the from* factories read those same keys back, so
 * a key renamed on one side must be renamed on the other. A non-String value is stored as
 * Parcelable if its class implements Parcelable, otherwise as Serializable, and an
 * UnsupportedOperationException is thrown if it is neither. All four keys are required when
 * reading, and only checkIn and checkOut may hold null.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.hotels.utils.FoundHotel
import java.io.Serializable
import java.time.LocalDate

/**
 * searchId and hotel are non-null while both dates are nullable; this nullability decides which
 * readers reject a stored null.
 */
data class HotelFragmentArgs(
    val searchId: String,
    val checkIn: LocalDate?,
    val checkOut: LocalDate?,
    val hotel: FoundHotel
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchId", this.searchId)
        // LocalDate implements Serializable but not Parcelable, so for both dates this test is
        // false and the putSerializable branch runs. A null date is still written as a null entry,
        // so the key exists and fromBundle accepts it.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("checkIn", this.checkIn as Parcelable?)
        } else {
            // This throw can only happen if the type implements neither interface; for LocalDate
            // it does not happen, because LocalDate is Serializable.
            if (!Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("checkIn", this.checkIn as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("checkOut", this.checkOut as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("checkOut", this.checkOut as Serializable?)
        }
        // The hotel goes through the same type test, but its cast is to a non-null type, because
        // hotel cannot be null and the readers require a value under this key.
        if (Parcelable::class.java.isAssignableFrom(FoundHotel::class.java)) {
            result.putParcelable("hotel", this.hotel as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(FoundHotel::class.java)) {
                throw UnsupportedOperationException("${FoundHotel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("hotel", this.hotel as Serializable)
        }
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        // The handle uses the same keys as toBundle, so fromSavedStateHandle can rebuild an equal
        // instance from a handle made here.
        val result = SavedStateHandle()
        result["searchId"] = searchId
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result["checkIn"] = this.checkIn as Parcelable?
        } else {
            if (!Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result["checkIn"] = this.checkIn as Serializable?
        }
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result["checkOut"] = this.checkOut as Parcelable?
        } else {
            if (!Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result["checkOut"] = this.checkOut as Serializable?
        }
        if (Parcelable::class.java.isAssignableFrom(FoundHotel::class.java)) {
            result["hotel"] = this.hotel as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(FoundHotel::class.java)) {
                throw UnsupportedOperationException("${FoundHotel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result["hotel"] = this.hotel as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle) = HotelFragmentArgs(
            searchId = with(bundle) {
                // Setting the class loader before any read lets the bundle rebuild custom
                // Parcelable or Serializable values such as the hotel with this class's loader.
                classLoader = HotelFragmentArgs::class.java.classLoader
                if (containsKey("searchId")) {
                    // If the key is present but holds null, the read fails here with the
                    // "non-null" message; a missing key fails below with a different message.
                    requireNotNull(getString("searchId")) {
                        "Argument \"searchId\" is marked as non-null but was passed a "
                            .plus("null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"searchId\" is missing and does not have an android:defaultValue")
                }
            },
            checkIn = with(bundle) {
                if (containsKey("checkIn")) {
                    // Unlike searchId and hotel, a date key mapped to null yields a null date;
                    // only an absent key is an error. For example, a bundle from toBundle with
                    // checkIn = null reads back as checkIn == null.
                    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)
                    ) {
                        get("checkIn") as LocalDate?
                    } else {
                        throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"checkIn\" is missing and does not have an android:defaultValue")
                }
            },
            checkOut = with(bundle) {
                if (containsKey("checkOut")) {
                    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)
                    ) {
                        get("checkOut") as LocalDate?
                    } else {
                        throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"checkOut\" is missing and does not have an android:defaultValue")
                }
            },
            hotel = with(bundle) {
                if (containsKey("hotel")) {
                    if (Parcelable::class.java.isAssignableFrom(FoundHotel::class.java) ||
                        Serializable::class.java.isAssignableFrom(FoundHotel::class.java)
                    ) {
                        // The cast accepts null, so requireNotNull is what enforces that a present
                        // hotel entry is non-null.
                        requireNotNull(get("hotel") as FoundHotel?) {
                            "Argument \"hotel\" is marked as non-null but was passed a "
                                .plus("null value.")
                        }
                    } else {
                        throw UnsupportedOperationException("${FoundHotel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"hotel\" is missing and does not have an android:defaultValue")
                }
            }
        )

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelFragmentArgs {
            // Follows fromBundle key by key, but reads through the handle's typed get and sets no
            // class loader. Missing keys and nulls are treated the same way as in fromBundle.
            val __searchId : String?
            if (savedStateHandle.contains("searchId")) {
                __searchId = savedStateHandle["searchId"]
                // A handle can hold the key with a null value; this check rejects that case
                // because searchId is non-null.
                if (__searchId == null) {
                    throw IllegalArgumentException("Argument \"searchId\" is marked as non-null but was passed a "
                            .plus("null value"))
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchId\" is missing and does not have an android:defaultValue")
            }
            val __checkIn : LocalDate?
            if (savedStateHandle.contains("checkIn")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)
                        || Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // A stored null is kept here, so a handle from toSavedStateHandle with no
                    // check-in date round-trips to null.
                    __checkIn = savedStateHandle["checkIn"]
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkIn\" is missing and does not have an android:defaultValue")
            }
            val __checkOut : LocalDate?
            if (savedStateHandle.contains("checkOut")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)
                        || Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    __checkOut = savedStateHandle["checkOut"]
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkOut\" is missing and does not have an android:defaultValue")
            }
            val __hotel: FoundHotel?
            if (savedStateHandle.contains("hotel")) {
                if (Parcelable::class.java.isAssignableFrom(FoundHotel::class.java) ||
                        Serializable::class.java.isAssignableFrom(FoundHotel::class.java)) {
                    __hotel = savedStateHandle["hotel"]
                    // As with searchId, a present hotel key that holds null is rejected, because
                    // the constructor needs a non-null hotel.
                    if (__hotel == null) {
                        throw IllegalArgumentException("Argument \"hotel\" is marked as non-null but was passed a " +
                                 "null value")
                    }
                } else {
                    throw UnsupportedOperationException(FoundHotel::class.java.name + " must implement Parcelable " +
                             "or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotel\" is missing and does not have an android:defaultValue")
            }
            // Every path that reaches this line has checked __searchId and __hotel against null,
            // so they smart-cast to the non-null constructor parameters.
            return HotelFragmentArgs(__searchId, __checkIn, __checkOut, __hotel)
        }
    }
}
