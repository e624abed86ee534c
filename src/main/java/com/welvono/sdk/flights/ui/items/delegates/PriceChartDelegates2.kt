/*
 * Builds a list adapter delegate that draws one chart column per day: the day of month, a short
 * weekday name and a bar whose fill comes from the item's progress. A full bind (empty payloads)
 * draws the column from item.state. A partial bind reads a Bundle payload and updates only the
 * keys it holds: "state", "progress" or "price". Both paths use bindColors, which applies colors
 * resolved once per view holder. The isWeekend extension decides whether a NORMAL day shows its
 * weekday name.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.capitalize
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import app.ui.binding.ItemPriceChartBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

internal fun createPriceChartDelegate(
    onClick: (View, PriceChartItem) -> Unit,
): AdapterDelegate<List<PriceChartItem>> = adapterDelegateViewBinding<PriceChartItem, PriceChartItem, ItemPriceChartBinding>(
    viewBinding = { layoutInflater, root -> ItemPriceChartBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is PriceChartItem },
    block = {
        val locale = Locale.getDefault()

        val divider = context.getColorFromAttr(R.attr.ta_divider)
        val primaryColor = context.getColorFromAttr(R.attr.ta_primary)
        val secondaryTextColor = context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)

        fun bindColors(state: PriceChartItem.State) {
            // Text color: a SELECTED day uses the primary color, while NORMAL and DUMMY days use
            // the secondary text color.
            val defaultTextColor = when (state) {
                PriceChartItem.State.SELECTED -> primaryColor
                PriceChartItem.State.NORMAL,
                PriceChartItem.State.DUMMY,
                    -> secondaryTextColor
            }

            // Bar color: only the selected bar gets the primary color, and every other bar uses
            // the divider color.
            val color = when (state) {
                PriceChartItem.State.SELECTED -> primaryColor
                PriceChartItem.State.NORMAL,
                PriceChartItem.State.DUMMY,
                    -> divider
            }

            binding.chart.bgColor = color

            binding.dayOfMonth.setTextColor(defaultTextColor)
            binding.dayOfWeek.setTextColor(defaultTextColor)
        }

        binding.chart.cornerRadius = getDp(CornerRadii.Sharp2Default4Round4.cornerRadius)

        binding.root.setOnClickListener {
            // The listener is set once per view holder but reads item when clicked, so it passes
            // the item bound at that moment.
            onClick(it!!, item)
        }

        bind { payloads ->
            if (payloads.isEmpty()) {
                // Full bind. A DUMMY day is made invisible rather than gone, so it still takes up
                // its slot in the chart.
                when (item.state) {
                    PriceChartItem.State.NORMAL -> {
                        binding.root.isVisible = true
                        // The weekday name shows only on weekends but stays invisible otherwise,
                        // keeping its space so columns line up. For example, with a Monday week
                        // start, a Sunday shows its name and a Wednesday does not.
                        binding.dayOfWeek.isInvisible = !item.date.isWeekend
                        binding.dayOfMonth.text = item.date.dayOfMonth.toString()
                        binding.dayOfWeek.text = item.date.dayOfWeek.getDisplayName(
                            TextStyle.SHORT,
                            locale
                        ).capitalize()
                        binding.chart.progress = item.progress
                        bindColors(item.state)
                    }
                    PriceChartItem.State.SELECTED -> {
                        binding.root.isVisible = true
                        // A selected day always shows its weekday name, whether or not it is a
                        // weekend.
                        binding.dayOfWeek.isVisible = true
                        binding.dayOfMonth.text = item.date.dayOfMonth.toString()
                        binding.dayOfWeek.text = item.date.dayOfWeek.getDisplayName(
                            TextStyle.SHORT,
                            locale
                        ).capitalize()
                        binding.chart.progress = item.progress
                        bindColors(item.state)
                    }
                    PriceChartItem.State.DUMMY -> {
                        // No text, bar or color is set for DUMMY, so the hidden view keeps
                        // whatever a previous bind left.
                        binding.root.isInvisible = true
                    }
                }
            } else {
                // Only the first payload is read, and it must be a Bundle or the cast throws. Each
                // key is checked separately, so any combination of state, progress and price is
                // handled.
                with(payloads.first() as Bundle) {
                    if (containsKey("state")) {
                        // The new state comes from the payload, not item.state, and must be a
                        // State name or valueOf throws. Colors are applied before the branch, even
                        // for DUMMY. Progress changes only if the "progress" key is also present.
                        PriceChartItem.State.valueOf(getString("state")!!).also { state ->
                            bindColors(state)
                            when (state) {
                                PriceChartItem.State.NORMAL -> {
                                    binding.root.isVisible = true
                                    // The date still comes from the currently bound item, because
                                    // a state payload carries no date.
                                    binding.dayOfWeek.isInvisible = !item.date.isWeekend
                                    binding.dayOfMonth.text = item.date.dayOfMonth.toString()
                                    binding.dayOfWeek.text = item.date.dayOfWeek.getDisplayName(
                                        TextStyle.SHORT,
                                        locale
                                    ).capitalize()
                                }
                                PriceChartItem.State.SELECTED -> {
                                    binding.root.isVisible = true
                                    binding.dayOfWeek.isVisible = true
                                    binding.dayOfMonth.text = item.date.dayOfMonth.toString()
                                    binding.dayOfWeek.text = item.date.dayOfWeek.getDisplayName(
                                        TextStyle.SHORT,
                                        locale
                                    ).capitalize()
                                }
                                PriceChartItem.State.DUMMY -> {
                                    binding.root.isInvisible = true
                                }
                            }
                        }
                    }
                    if (containsKey("progress")) {
                        getFloat("progress").also {
                            binding.chart.progress = it
                        }
                    }
                    if (containsKey("price")) {
                        // The price payload is read but not shown.
                        getDouble("price")
                    }
                }
            }
        }
    }
)

// Weekend days depend on the locale's first day of the week.
private val LocalDate.isWeekend: Boolean
    get() {
        // The default locale is read on every call, separately from the locale captured once per
        // view holder in the delegate.
        val locale = Locale.getDefault()
        val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek

        // With a Saturday start, Friday and Saturday count as weekend; with any other first day,
        // Saturday and Sunday do.
        return if (firstDayOfWeek != DayOfWeek.SATURDAY) {
            dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY
        } else {
            dayOfWeek == DayOfWeek.FRIDAY || dayOfWeek == DayOfWeek.SATURDAY
        }
    }
