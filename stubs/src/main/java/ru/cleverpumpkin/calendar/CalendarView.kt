// Stand-in for CrunchyCalendar's CalendarView (ru.cleverpumpkin.calendar, served by no registry here):
// only the members the app calls. A row of weekday names over a vertically scrolling list of the months
// from the minimum to the maximum date, each a 7-column grid of day cells starting on firstDayOfWeek.
// Days outside min..max are disabled. A tap selects by SelectionMode (SINGLE: that day; RANGE: the first
// tap is the start, the second the end, the third starts again) and then reports the day to the click
// listener. Cells carry view states for the caller's state-list background and text colour:
// state_selected on every selected day, state_activated on a single day and on a range's ends,
// state_enabled off outside min..max. Additional texts show under their dates. No year selection view.
package ru.cleverpumpkin.calendar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class SelectionMode { SINGLE, RANGE }

    /** A short text, such as a price, shown under the number of [date]. */
    interface AdditionalText {
        val date: CalendarDate
        val text: String
    }

    private val weekdayRow = LinearLayout(context)
    private val monthList = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context)
    private val adapter = MonthAdapter()

    private var minDate = CalendarDate.today
    private var maxDate = minDate.plusMonths(12)
    private var firstDayOfWeek = Calendar.getInstance().firstDayOfWeek
    private var selectionMode = SelectionMode.SINGLE
    private var rangeStart: CalendarDate? = null
    private var rangeEnd: CalendarDate? = null
    private var useRootLocale = false
    private var cellBackgroundRes = 0
    private var cellTextColorRes = 0
    private var onDateClick: ((CalendarDate) -> Unit)? = null
    /** The first day of each shown month. */
    private var months: List<CalendarDate> = emptyList()
    private var additionalTexts: List<AdditionalText> = emptyList()

    init {
        orientation = VERTICAL
        addView(weekdayRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        monthList.layoutManager = layoutManager
        monthList.adapter = adapter
        addView(monthList, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        buildWeekdayRow()
    }

    /** The selected days in date order; a range gives every day from its start to its end. */
    val selectedDates: List<CalendarDate>
        @JvmName("selectedDatesList") get() {
            val start = rangeStart ?: return emptyList()
            val end = rangeEnd ?: return listOf(start)
            return generateSequence(start) { it.plusDays(1) }.takeWhile { it <= end }.toList()
        }

    fun getSelectedDates(): List<CalendarDate> = selectedDates

    val datesAdditionalTexts: List<AdditionalText> get() = additionalTexts

    fun setDatesAdditionalTexts(texts: List<AdditionalText>) {
        additionalTexts = texts.toList()
        adapter.notifyDataSetChanged()
    }

    @Suppress("UNUSED_PARAMETER") // the app passes false: no year selection view is drawn
    fun setupCalendar(
        initialDate: CalendarDate,
        minDate: CalendarDate,
        maxDate: CalendarDate,
        selectionMode: SelectionMode,
        selectedDates: List<CalendarDate>,
        firstDayOfWeek: Int,
        showYearSelectionView: Boolean,
    ) {
        this.minDate = minDate
        this.maxDate = maxDate
        this.selectionMode = selectionMode
        this.firstDayOfWeek = firstDayOfWeek
        months = generateSequence(minDate.minusDays(minDate.dayOfMonth - 1)) { it.plusMonths(1) }
            .takeWhile { it <= maxDate }.toList()
        buildWeekdayRow()
        updateSelectedDates(selectedDates)
        moveToDate(initialDate)
    }

    /** Replaces the selection: SINGLE keeps the earliest day, RANGE spans the earliest to the latest. */
    fun updateSelectedDates(dates: List<CalendarDate>) {
        val sorted = dates.sorted()
        rangeStart = sorted.firstOrNull()
        rangeEnd = when {
            sorted.isEmpty() -> null
            selectionMode == SelectionMode.SINGLE -> rangeStart
            sorted.size == 1 -> null
            else -> sorted.last()
        }
        adapter.notifyDataSetChanged()
    }

    /** Scrolls the month of [date] to the top. */
    fun moveToDate(date: CalendarDate) {
        val index = months.indexOfFirst { it.year == date.year && it.month == date.month }
        if (index >= 0) layoutManager.scrollToPositionWithOffset(index, 0)
    }

    fun setOnDateClickListener(listener: (CalendarDate) -> Unit) {
        onDateClick = listener
    }

    /** True names months and weekdays in the locale of this view's resources, false in the default locale. */
    fun setUseRootLocale(useRootLocale: Boolean) {
        this.useRootLocale = useRootLocale
        buildWeekdayRow()
        adapter.notifyDataSetChanged()
    }

    fun setDateCellBackgroundRes(@DrawableRes res: Int) {
        cellBackgroundRes = res
        adapter.notifyDataSetChanged()
    }

    fun setDateCellTextColorRes(@ColorRes res: Int) {
        cellTextColorRes = res
        adapter.notifyDataSetChanged()
    }

    private fun locale(): Locale =
        if (useRootLocale) resources.configuration.locales[0] else Locale.getDefault()

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private fun buildWeekdayRow() {
        weekdayRow.removeAllViews()
        val names = DateFormatSymbols.getInstance(locale()).shortWeekdays
        for (i in 0 until 7) {
            val day = (firstDayOfWeek - 1 + i) % 7 + 1
            weekdayRow.addView(
                TextView(context).apply { text = names[day]; gravity = Gravity.CENTER; textSize = 12f },
                LayoutParams(0, dp(32), 1f),
            )
        }
    }

    private fun bindMonth(view: LinearLayout, first: CalendarDate) {
        view.removeAllViews()
        view.addView(TextView(context).apply {
            text = SimpleDateFormat("LLLL yyyy", locale()).format(first.date)
            textSize = 16f
            setTypeface(typeface, Typeface.BOLD)
            setPadding(dp(16), dp(12), dp(16), dp(8))
        })
        val weekday = Calendar.getInstance().apply { time = first.date }.get(Calendar.DAY_OF_WEEK)
        val offset = (weekday - firstDayOfWeek + 7) % 7
        val days = first.plusMonths(1).minusDays(1).dayOfMonth
        val cells = (offset + days + 6) / 7 * 7
        var row = LinearLayout(context)
        for (cell in 0 until cells) {
            if (cell % 7 == 0) row = LinearLayout(context).also { view.addView(it) }
            val day = cell - offset
            row.addView(
                if (day in 0 until days) dayCell(first.plusDays(day)) else View(context),
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f),
            )
        }
    }

    private fun dayCell(date: CalendarDate): View {
        val enabled = date >= minDate && date <= maxDate
        val start = rangeStart
        val end = rangeEnd
        val selected = start != null && (date == start || end != null && date >= start && date <= end)
        val edge = selected && (date == start || date == end)
        val number = TextView(context).apply {
            text = date.dayOfMonth.toString()
            textSize = 16f
            gravity = Gravity.CENTER
        }
        val extra = TextView(context).apply {
            text = additionalTexts.lastOrNull { it.date == date }?.text.orEmpty()
            textSize = 10f
            gravity = Gravity.CENTER
            visibility = if (text.isEmpty()) GONE else VISIBLE
        }
        val cell = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            minimumHeight = dp(48)
            if (cellBackgroundRes != 0) setBackgroundResource(cellBackgroundRes)
            addView(number)
            addView(extra)
        }
        if (cellTextColorRes != 0) {
            val colors = ContextCompat.getColorStateList(context, cellTextColorRes)
            number.setTextColor(colors)
            extra.setTextColor(colors)
        } else if (!enabled) {
            cell.alpha = 0.4f
        }
        for (view in listOf(cell, number, extra)) {
            view.isEnabled = enabled
            view.isSelected = selected
            view.isActivated = edge
        }
        if (enabled) cell.setOnClickListener { onDayClick(date) }
        return cell
    }

    private fun onDayClick(date: CalendarDate) {
        val start = rangeStart
        if (selectionMode == SelectionMode.SINGLE || start == null || rangeEnd != null) {
            rangeStart = date
            rangeEnd = if (selectionMode == SelectionMode.SINGLE) date else null
        } else {
            rangeStart = minOf(start, date)
            rangeEnd = maxOf(start, date)
        }
        adapter.notifyDataSetChanged()
        onDateClick?.invoke(date)
    }

    private inner class MonthAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                orientation = VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT,
                )
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            bindMonth(holder.itemView as LinearLayout, months[position])
    }
}
