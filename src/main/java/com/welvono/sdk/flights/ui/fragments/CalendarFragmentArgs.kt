/*
 * Carries the calendar screen's three arguments: the chosen flight dates, the ticket info and a
 * fromDate flag. It converts them to and from a Bundle or a SavedStateHandle under the fixed keys
 * "selectedDates", "ticketsInfo" and "fromDate". The writers choose Parcelable or Serializable
 * storage for each type by a runtime class test, and the readers accept either form, so toBundle
 * output can be fed straight back into fromBundle. Every reader demands all three keys and rejects
 * a null object with IllegalArgumentException instead of falling back to a default. The key
 * strings are the contract with FlightsFragmentDirections, which writes the same keys when it
 * opens the calendar.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.FlightDates
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import java.io.Serializable

/**
 * Implementing NavArgs lets this class stand as a destination's typed argument holder, and as a
 * data class two instances with equal fields compare equal.
 */
data class CalendarFragmentArgs(
    val selectedDates: FlightDates,
    val ticketsInfo: TicketsInfo,
    val fromDate: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the declared class, not on the runtime value, so the same branch
        // runs on every call, and Parcelable wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(FlightDates::class.java)) {
            result.putParcelable("selectedDates", this.selectedDates as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightDates::class.java)) {
            result.putSerializable("selectedDates", this.selectedDates as Serializable)
        } else {
            // Reached only when FlightDates implements neither interface, so the problem shows up
            // on the first conversion at run time, not at compile time.
            throw UnsupportedOperationException(FlightDates::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result.putSerializable("ticketsInfo", this.ticketsInfo as Serializable)
        } else {
            throw UnsupportedOperationException(TicketsInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A primitive needs no type test: it is stored directly and read back with getBoolean.
        result.putBoolean("fromDate", this.fromDate)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlightDates::class.java)) {
            // Uses the same Parcelable-then-Serializable order as toBundle, so a handle built here
            // holds the same kinds of value a Bundle would.
            result.set("selectedDates", this.selectedDates as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightDates::class.java)) {
            result.set("selectedDates", this.selectedDates as Serializable)
        } else {
            throw UnsupportedOperationException(FlightDates::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result.set("ticketsInfo", this.ticketsInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result.set("ticketsInfo", this.ticketsInfo as Serializable)
        } else {
            throw UnsupportedOperationException(TicketsInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a boxed Boolean, which fromSavedStateHandle reads back with get<Boolean>,
        // treating null as an error.
        result.set("fromDate", this.fromDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable or Serializable values
            // whose classes come from the same loader as CalendarFragmentArgs, and it has to
            // happen before the first get.
            bundle.classLoader = CalendarFragmentArgs::class.java.classLoader
            val __selectedDates : FlightDates?
            if (bundle.containsKey("selectedDates")) {
                // Either interface is accepted on read because the writer may have chosen either,
                // and the cast below throws ClassCastException if the key holds some unrelated
                // type.
                if (Parcelable::class.java.isAssignableFrom(FlightDates::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlightDates::class.java)) {
                    __selectedDates = bundle.get("selectedDates") as FlightDates?
                    if (__selectedDates == null) {
                        throw IllegalArgumentException("Argument \"selectedDates\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FlightDates::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedDates\" is missing and does not have an android:defaultValue")
            }
            val __ticketsInfo : TicketsInfo?
            if (bundle.containsKey("ticketsInfo")) {
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    __ticketsInfo = bundle.get("ticketsInfo") as TicketsInfo?
                    if (__ticketsInfo == null) {
                        throw IllegalArgumentException("Argument \"ticketsInfo\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TicketsInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketsInfo\" is missing and does not have an android:defaultValue")
            }
            val __fromDate : Boolean
            if (bundle.containsKey("fromDate")) {
                // The containsKey check above matters because getBoolean returns false for an
                // absent key, which would otherwise read silently as fromDate = false.
                __fromDate = bundle.getBoolean("fromDate")
            } else {
                throw IllegalArgumentException("Required argument \"fromDate\" is missing and does not have an android:defaultValue")
            }
            return CalendarFragmentArgs(__selectedDates, __ticketsInfo, __fromDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CalendarFragmentArgs {
            val __selectedDates : FlightDates?
            if (savedStateHandle.contains("selectedDates")) {
                if (Parcelable::class.java.isAssignableFrom(FlightDates::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlightDates::class.java)) {
                    // The same presence and null checks as fromBundle apply here, so both readers
                    // fail the same way on the same missing or null input.
                    __selectedDates = savedStateHandle.get<FlightDates?>("selectedDates")
                    if (__selectedDates == null) {
                        throw IllegalArgumentException("Argument \"selectedDates\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(FlightDates::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedDates\" is missing and does not have an android:defaultValue")
            }
            val __ticketsInfo : TicketsInfo?
            if (savedStateHandle.contains("ticketsInfo")) {
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    __ticketsInfo = savedStateHandle.get<TicketsInfo?>("ticketsInfo")
                    if (__ticketsInfo == null) {
                        throw IllegalArgumentException("Argument \"ticketsInfo\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TicketsInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketsInfo\" is missing and does not have an android:defaultValue")
            }
            val __fromDate : Boolean?
            if (savedStateHandle.contains("fromDate")) {
                // Read as a nullable Boolean because the handle can hold null under a key that is
                // present, and the check below turns that into an IllegalArgumentException instead
                // of a default false.
                __fromDate = savedStateHandle.get<Boolean>("fromDate")
                if (__fromDate == null) {
                    throw IllegalArgumentException("Argument \"fromDate\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromDate\" is missing and does not have an android:defaultValue")
            }
            // Every path that reaches here assigned all three locals a non-null value, so Kotlin
            // smart-casts them to the non-null constructor parameter types.
            return CalendarFragmentArgs(__selectedDates, __ticketsInfo, __fromDate)
        }
    }
}
