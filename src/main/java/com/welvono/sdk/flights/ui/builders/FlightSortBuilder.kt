package com.welvono.sdk.flights.ui.builders

import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPriceDTO
import java.time.LocalDate

/**
 * Bars of the price chart: one per day, the bar height the day's price over the highest price in
 * the row, the chosen day SELECTED. Days without a price get an empty bar.
 */
internal class FlightSortBuilder {

    /** The departure row: every day from today (or the start date, if earlier) to the last priced day. */
    fun buildCalendarItems(priceMap: Map<out LocalDate?, CalendarPriceDTO>, startDate: LocalDate): List<PriceChartItem> {
        val prices = priceMap.entries.mapNotNull { (date, price) -> date?.let { it to price.value } }.toMap()
        return buildRow(minOf(LocalDate.now(), startDate), startDate, prices)
    }

    /** The return row for one departure: every day from the departure to the last priced return day. */
    fun build(
        startDate: LocalDate,
        selectedDate: LocalDate,
        minPrices: Map<LocalDate, ReturnChartPriceDTO>,
        minPricesMap: Map<LocalDate, Double>,
    ): List<PriceChartItem> = buildRow(startDate, selectedDate, minPrices.mapValues { it.value.value })

    /**
     * [EDGE_BARS] empty DUMMY bars stand before the first day and after the last, so that every day
     * can scroll to the middle of the chart, where the chart picks it.
     */
    private fun buildRow(firstDate: LocalDate, selectedDate: LocalDate, prices: Map<LocalDate, Double>): List<PriceChartItem> {
        val lastDate = (prices.keys + selectedDate).max()
        val maxPrice = prices.values.maxOrNull() ?: 0.0
        val lastBar = lastDate.plusDays(EDGE_BARS)
        return generateSequence(firstDate.minusDays(EDGE_BARS)) { it.plusDays(1) }.takeWhile { it <= lastBar }.map { date ->
            val dummy = date < firstDate || date > lastDate
            val price = if (dummy) 0.0 else prices[date] ?: 0.0
            PriceChartItem(
                date = date,
                price = price,
                progress = if (maxPrice > 0) (price / maxPrice).toFloat() else 0f,
                state = when {
                    dummy -> PriceChartItem.State.DUMMY
                    date == selectedDate -> PriceChartItem.State.SELECTED
                    else -> PriceChartItem.State.NORMAL
                },
            )
        }.toList()
    }

    private companion object {
        /** Half a phone's width of bars: five 32dp bars with their spacing. */
        const val EDGE_BARS = 5L
    }
}
