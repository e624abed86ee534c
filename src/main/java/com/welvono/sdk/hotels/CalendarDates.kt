/*
 * Optional start and end calendar dates, null by default, made Parcelable for passing in Bundles.
 */
package com.welvono.sdk.hotels

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.cleverpumpkin.calendar.CalendarDate

@Keep
@Parcelize
internal data class CalendarDates(
    val startDate: CalendarDate? = null,
    val endDate: CalendarDate? = null
) : Parcelable
