// Stand-in for CrunchyCalendar's CalendarDate (ru.cleverpumpkin.calendar, served by no registry here):
// only the members the app calls. One calendar day: the given Date cut to midnight in the default time
// zone, so equality, hash and order go by day. Parcelable, since the app keeps dates in Parcelable classes.
package ru.cleverpumpkin.calendar

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class CalendarDate(date: Date) : Parcelable, Comparable<CalendarDate> {

    private val calendar: Calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** Midnight of this day, a new Date on each read. */
    val date: Date get() = calendar.time
    val year: Int get() = calendar.get(Calendar.YEAR)
    /** Zero-based, as in [Calendar.MONTH]. */
    val month: Int get() = calendar.get(Calendar.MONTH)
    val dayOfMonth: Int get() = calendar.get(Calendar.DAY_OF_MONTH)

    private val dayKey: Int get() = year * 10000 + month * 100 + dayOfMonth

    fun plusDays(days: Int): CalendarDate = shifted(Calendar.DAY_OF_MONTH, days)

    fun minusDays(days: Int): CalendarDate = plusDays(-days)

    fun plusMonths(months: Int): CalendarDate = shifted(Calendar.MONTH, months)

    private fun shifted(field: Int, amount: Int): CalendarDate =
        CalendarDate((calendar.clone() as Calendar).apply { add(field, amount) }.time)

    override fun compareTo(other: CalendarDate): Int = dayKey.compareTo(other.dayKey)

    override fun equals(other: Any?): Boolean = other is CalendarDate && other.dayKey == dayKey

    override fun hashCode(): Int = dayKey

    override fun toString(): String = "%04d-%02d-%02d".format(year, month + 1, dayOfMonth)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
        dest.writeInt(dayOfMonth)
    }

    companion object {
        val today: CalendarDate get() = CalendarDate(Date())

        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarDate> {
            override fun createFromParcel(source: Parcel): CalendarDate =
                CalendarDate(GregorianCalendar(source.readInt(), source.readInt(), source.readInt()).time)

            override fun newArray(size: Int): Array<CalendarDate?> = arrayOfNulls(size)
        }
    }
}
