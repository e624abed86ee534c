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

    private fun buildRow(firstDate: LocalDate, selectedDate: LocalDate, prices: Map<LocalDate, Double>): List<PriceChartItem> {
        val lastDate = (prices.keys + selectedDate).max()
        val maxPrice = prices.values.maxOrNull() ?: 0.0
        return generateSequence(firstDate) { it.plusDays(1) }.takeWhile { it <= lastDate }.map { date ->
            val price = prices[date] ?: 0.0
            PriceChartItem(
                date = date,
                price = price,
                progress = if (maxPrice > 0) (price / maxPrice).toFloat() else 0f,
                state = if (date == selectedDate) PriceChartItem.State.SELECTED else PriceChartItem.State.NORMAL,
            )
        }.toList()
    }
}
