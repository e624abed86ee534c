/*
 * Builds RecyclerView adapter delegates that turn the straight-flight item types into view-binding
 * rows, plus two helpers that test whether a time chip's start or end edge lies inside a
 * horizontal scroll view's visible window. Each factory inflates its binding once per view holder
 * and sets fixed styling or listeners there. It fills item-dependent views in its bind block,
 * which runs again every time a recycled holder gets a new item. The title row rounds only its top
 * corners and the last and show-all rows only their bottom corners, all with the same radius and
 * themed card colour. The city and flight rows share the same price, logo and carrier logic; the
 * flight row also fills depart and return time strips whose edge gradients are driven by the two
 * helpers.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.graphics.Rect
import android.view.View
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.CircleCropTransformation
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.DeviceInfoUtils
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.views.StraightFlightTimeView
import app.ui.binding.StraightFlightCheapestBinding
import app.ui.binding.StraightFlightItemBinding
import app.ui.binding.StraightFlightLastBinding
import app.ui.binding.StraightFlightsShowAllBinding
import app.ui.binding.StraightFlightsTitleBinding
import app.ticket.items.StraightFlightCheapestItem
import app.ticket.items.StraightFlightItem
import app.ticket.items.StraightFlightLastItem
import app.ticket.items.StraightFlightsShowAllItem
import app.ticket.items.StraightFlightsTitleItem

/**
 * Row for StraightFlightLastItem: only the bottom corners of its card are rounded, set once at
 * creation because nothing here depends on the item.
 */
fun createSegmentDelegate(): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<StraightFlightLastItem, Item, StraightFlightLastBinding>(
    { layoutInflater, parent -> StraightFlightLastBinding.inflate(layoutInflater, parent, false) }
) {
    // Round corners
    binding.card.background = getRoundRectDrawable(
        bottomEnd = CornerRadii.Sharp2Default12Round24.value,
        bottomStart = CornerRadii.Sharp2Default12Round24.value,
        color = context.getColorFromAttr(R.attr.ta_modalCard)
    )
    // The row shows nothing from the item, so binding does nothing.
    bind { }
}

/**
 * Row for StraightFlightsTitleItem: rounds only the top corners of the root background, with the
 * same radius and colour the bottom-rounded rows use.
 */
fun createDividerDelegate(): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<StraightFlightsTitleItem, Item, StraightFlightsTitleBinding>(
    { layoutInflater, parent -> StraightFlightsTitleBinding.inflate(layoutInflater, parent, false) }
) {
    // Round corners
    binding.root.background = getRoundRectDrawable(
        topStart = CornerRadii.Sharp2Default12Round24.value,
        topEnd = CornerRadii.Sharp2Default12Round24.value,
        color = context.getColorFromAttr(R.attr.ta_modalCard)
    )
    bind { }
}

fun createShowAllStraightFlightsDelegate(onClickCallback: () -> Unit): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<StraightFlightsShowAllItem, Item, StraightFlightsShowAllBinding>(
    { layoutInflater, parent -> StraightFlightsShowAllBinding.inflate(layoutInflater, parent, false) }
) {
    // Round corners
    binding.showAll.background = getRoundRectDrawable(
        bottomEnd = CornerRadii.Sharp2Default12Round24.value,
        bottomStart = CornerRadii.Sharp2Default12Round24.value,
        color = context.getColorFromAttr(R.attr.ta_modalCard)
    )
    // Attached once per holder and passes no item data, so the caller alone decides what a tap
    // changes; the label only changes when an item with a different showing flag is bound.
    binding.button.setOnClickListener {
        onClickCallback.invoke()
    }
    bind {
        // item.showing true picks the "show less" string, false picks "show more".
        binding.button.text = if (item.showing) {
            context.getString(R.string.ta_search_result_straight_flight_show_less)
        } else {
            context.getString(R.string.ta_search_result_straight_flight_show_more)
        }
    }
}

/**
 * Row for StraightFlightCheapestItem; the callback receives the bound item's id.
 */
fun createCityDelegate(
    onClickCallback: (String) -> Unit
): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<StraightFlightCheapestItem, Item, StraightFlightCheapestBinding>(
    { layoutInflater, parent -> StraightFlightCheapestBinding.inflate(layoutInflater, parent, false) }
) {
    // Set once per holder but reads item at click time, so it reports the id of whichever item is
    // bound when the tap happens.
    binding.root.setOnClickListener {
        onClickCallback.invoke(item.id)
    }
    bind {
        val itemBinding = binding
        // The shown price follows showPricePerPerson, switching between the per-person and the
        // full price string.
        itemBinding.price.text = if (item.showPricePerPerson) {
            item.pricePerPerson
        } else {
            item.price
        }
        // At most two logos are shown; with three or more only the first logo appears next to a
        // counter, and with none all three views are hidden. Every branch sets all three
        // visibilities because a recycled holder keeps the previous item's state. Example: 4 icons
        // show icons[0] and the counter "+3".
        if (item.icons.size == 1) {
            itemBinding.logo1.visibility = View.VISIBLE
            itemBinding.logo2.visibility = View.GONE
            itemBinding.counter.visibility = View.GONE
            itemBinding.logo1.load(item.icons[0]) {
                transformations(CircleCropTransformation())
            }
        } else if (item.icons.size == 2) {
            itemBinding.logo1.visibility = View.VISIBLE
            itemBinding.logo1.load(item.icons[0]) {
                transformations(CircleCropTransformation())
            }
            itemBinding.logo2.visibility = View.VISIBLE
            itemBinding.logo2.load(item.icons[1]) {
                transformations(CircleCropTransformation())
            }
            itemBinding.counter.visibility = View.GONE
        } else if (item.icons.size > 2) {
            itemBinding.logo1.visibility = View.VISIBLE
            itemBinding.logo1.load(item.icons[0]) {
                transformations(CircleCropTransformation())
            }
            itemBinding.logo2.visibility = View.GONE
            itemBinding.counter.visibility = View.VISIBLE
            itemBinding.counter.text = "+${item.icons.size - 1}"
        } else {
            itemBinding.logo1.visibility = View.GONE
            itemBinding.logo2.visibility = View.GONE
            itemBinding.counter.visibility = View.GONE
        }
        // Joins carriers with ", " and then drops the trailing separator: ["A", "B"] builds "A, B,
        // " and shows "A, B"; an empty list leaves the text empty.
        var airlines = ""
        for (carrier in item.carriers) {
            airlines += "$carrier, "
        }
        itemBinding.airlines.text = airlines.dropLast(2)
        // exceptionMessage goes straight into the description line.
        itemBinding.description.text = item.exceptionMessage
    }
}

/**
 * Row for StraightFlightItem. Its click listeners are re-attached inside bind so each lambda
 * captures the current item's id and prices; the callback gets the id, true, the price shown on
 * the row, and the full price.
 */
fun createStraightFlightDelegate(onClickCallback: (String, Boolean, String, String) -> Unit): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<StraightFlightItem, Item, StraightFlightItemBinding>(
    { layoutInflater, parent -> StraightFlightItemBinding.inflate(layoutInflater, parent, false) }
) {
    bind {
        // This value is both displayed and passed as the callback's third argument, while the
        // fourth argument is the full price either way, so both agree when showPricePerPerson is
        // false.
        val price = if (item.straightFlightsInfo.showPricePerPerson) {
            item.straightFlightsInfo.pricePerPerson
        } else {
            item.straightFlightsInfo.price
        }
        binding.root.setOnClickListener {
            onClickCallback.invoke(item.straightFlightsInfo.id, true, price, item.straightFlightsInfo.price)
        }
        // Taps on either time strip are routed to the same callback with the same arguments as a
        // tap on the row.
        binding.departTimes.setOnClickListener {
            onClickCallback.invoke(item.straightFlightsInfo.id, true, price, item.straightFlightsInfo.price)
        }
        binding.returnTimes.setOnClickListener {
            onClickCallback.invoke(item.straightFlightsInfo.id, true, price, item.straightFlightsInfo.price)
        }
        val itemBinding = binding
        itemBinding.price.text = price
        if (item.straightFlightsInfo.icons.size == 1) {
            itemBinding.logo1.visibility = View.VISIBLE
            itemBinding.logo2.visibility = View.GONE
            itemBinding.counter.visibility = View.GONE
            itemBinding.logo1.load(item.straightFlightsInfo.icons[0]) {
                transformations(CircleCropTransformation())
                // Unlike the city row, flight logos show a placeholder while loading and the same
                // image if loading fails.
                placeholder(R.drawable.ta_img_airline_placeholder)
                error(R.drawable.ta_img_airline_placeholder)
            }
        } else if (item.straightFlightsInfo.icons.size == 2) {
            itemBinding.logo1.visibility = View.VISIBLE
            itemBinding.logo1.load(item.straightFlightsInfo.icons[0]) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ta_img_airline_placeholder)
                error(R.drawable.ta_img_airline_placeholder)
            }
            itemBinding.logo2.visibility = View.VISIBLE
            itemBinding.logo2.load(item.straightFlightsInfo.icons[1]) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ta_img_airline_placeholder)
                error(R.drawable.ta_img_airline_placeholder)
            }
            itemBinding.counter.visibility = View.GONE
        } else if (item.straightFlightsInfo.icons.size > 2) {
            itemBinding.logo1.visibility = View.VISIBLE
            itemBinding.logo1.load(item.straightFlightsInfo.icons[0]) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ta_img_airline_placeholder)
                error(R.drawable.ta_img_airline_placeholder)
            }
            itemBinding.logo2.visibility = View.GONE
            itemBinding.counter.visibility = View.VISIBLE
            // Counts icons beyond the first one: 3 icons show "+2".
            itemBinding.counter.text = "+${item.straightFlightsInfo.icons.size - 1}"
        } else {
            itemBinding.logo1.visibility = View.GONE
            itemBinding.logo2.visibility = View.GONE
            itemBinding.counter.visibility = View.GONE
        }
        var airlines = ""
        for (carrier in item.straightFlightsInfo.carriers) {
            airlines += "$carrier, "
        }
        itemBinding.airlines.text = airlines.dropLast(2)
        itemBinding.departDate.text = item.straightFlightsInfo.departDate
        // Chips from the previously bound item are removed first; without this a recycled holder
        // would append to them.
        itemBinding.departTimes.removeAllViews()
        for (time in item.straightFlightsInfo.departTime) {
            val departView = StraightFlightTimeView(context)
            departView.setTime(time)
            itemBinding.departTimes.addView(departView)
        }
        // In right-to-left layouts the two gradient drawables are swapped between the start and
        // end gradient views.
        if (DeviceInfoUtils.isRightToLeft(context)) {
            itemBinding.startGradient.background = ContextCompat.getDrawable(context, R.drawable.ta_bg_straight_flights_gradient)
            itemBinding.endGradient.background = ContextCompat.getDrawable(context, R.drawable.ta_bg_straight_flight_gradient_start)
        } else {
            itemBinding.startGradient.background = ContextCompat.getDrawable(context, R.drawable.ta_bg_straight_flight_gradient_start)
            itemBinding.endGradient.background = ContextCompat.getDrawable(context, R.drawable.ta_bg_straight_flights_gradient)
        }
        // These chips are captured for the scroll listener below; they belong to this bind and are
        // replaced when the row is rebound.
        val firstDepartTimeChildView = itemBinding.departTimes.getChildAt(0)
        val lastDepartTimeChildView = itemBinding.departTimes.getChildAt(itemBinding.departTimes.childCount - 1)
        val scrollVisibleRect = Rect()
        itemBinding.departTimeScroll.getHitRect(scrollVisibleRect)
        // getLocalVisibleRect is false when no part of the last chip is visible on screen; then
        // the end gradient is shown, otherwise hidden.
        if (!lastDepartTimeChildView.getLocalVisibleRect(scrollVisibleRect)) {
            itemBinding.endGradient.visibility = View.VISIBLE
        } else {
            itemBinding.endGradient.visibility = View.GONE
        }
        // On each scroll a side's gradient is shown when that side's edge chip is cut off: with
        // the first chip fully in view only the end gradient shows, with the last chip fully in
        // view only the start gradient, and with both cut off both show. Example (LTR): at scrollX
        // 0 with the last chip past the right edge, startGradient is hidden and endGradient shown.
        itemBinding.departTimeScroll.setOnScrollChangeListener { _, _, _, _, _ ->
            when {
                isStartEdgeVisible(itemBinding.departTimeScroll, firstDepartTimeChildView!!) && !isEndEdgeVisible(itemBinding.departTimeScroll, lastDepartTimeChildView!!) -> {
                    itemBinding.startGradient.visibility = View.GONE
                    itemBinding.endGradient.visibility = View.VISIBLE
                }
                !isStartEdgeVisible(itemBinding.departTimeScroll, firstDepartTimeChildView) && isEndEdgeVisible(itemBinding.departTimeScroll, lastDepartTimeChildView!!) -> {
                    itemBinding.startGradient.visibility = View.VISIBLE
                    itemBinding.endGradient.visibility = View.GONE
                }
                !isStartEdgeVisible(itemBinding.departTimeScroll, firstDepartTimeChildView) && !isEndEdgeVisible(itemBinding.departTimeScroll, lastDepartTimeChildView!!) -> {
                    itemBinding.startGradient.visibility = View.VISIBLE
                    itemBinding.endGradient.visibility = View.VISIBLE
                }
            }
        }
        // The return row is filled only for a non-empty return date; otherwise its views are
        // hidden.
        if (!item.straightFlightsInfo.returnDate.isNullOrEmpty()) {
            itemBinding.returnDate.visibility = View.VISIBLE
            itemBinding.returnTimeScroll.visibility = View.VISIBLE
            itemBinding.returnDate.text = item.straightFlightsInfo.returnDate
            itemBinding.returnTimes.removeAllViews()
            // returnTime may be null; then no chips are added and the strip stays empty after the
            // clear above.
            item.straightFlightsInfo.returnTime?.forEach { time ->
                val returnView = StraightFlightTimeView(context)
                returnView.setTime(time)
                itemBinding.returnTimes.addView(returnView)
            }
            if (DeviceInfoUtils.isRightToLeft(context)) {
                itemBinding.returnTimeScrollStartGradient.background = ContextCompat.getDrawable(context, R.drawable.ta_bg_straight_flights_gradient)
                itemBinding.returnTimeScrollEndGradient.background = ContextCompat.getDrawable(context, R.drawable.ta_bg_straight_flight_gradient_start)
            } else {
                itemBinding.returnTimeScrollStartGradient.background = ContextCompat.getDrawable(context, R.drawable.ta_bg_straight_flight_gradient_start)
                itemBinding.returnTimeScrollEndGradient.background = ContextCompat.getDrawable(context, R.drawable.ta_bg_straight_flights_gradient)
            }
            val firstReturnTimeChildView = itemBinding.returnTimes.getChildAt(0)
            val lastReturnTimeChildView = itemBinding.returnTimes.getChildAt(itemBinding.returnTimes.childCount - 1)
            val returnScrollVisibleRect = Rect()
            itemBinding.returnTimeScroll.getHitRect(returnScrollVisibleRect)
            // Unlike the depart strip, a null last chip (no return times) is handled here and
            // simply hides the end gradient.
            if (lastReturnTimeChildView != null && !lastReturnTimeChildView.getLocalVisibleRect(returnScrollVisibleRect)) {
                itemBinding.returnTimeScrollEndGradient.visibility = View.VISIBLE
            } else {
                itemBinding.returnTimeScrollEndGradient.visibility = View.GONE
            }
            // Same three-way gradient rule as the depart strip, applied to the return strip's own
            // scroll view and gradient views.
            itemBinding.returnTimeScroll.setOnScrollChangeListener { _, _, _, _, _ ->
                when {
                    isStartEdgeVisible(itemBinding.returnTimeScroll, firstReturnTimeChildView!!) && !isEndEdgeVisible(itemBinding.returnTimeScroll, lastReturnTimeChildView!!) -> {
                        itemBinding.returnTimeScrollStartGradient.visibility = View.GONE
                        itemBinding.returnTimeScrollEndGradient.visibility = View.VISIBLE
                    }
                    !isStartEdgeVisible(itemBinding.returnTimeScroll, firstReturnTimeChildView) && isEndEdgeVisible(itemBinding.returnTimeScroll, lastReturnTimeChildView!!) -> {
                        itemBinding.returnTimeScrollStartGradient.visibility = View.VISIBLE
                        itemBinding.returnTimeScrollEndGradient.visibility = View.GONE
                    }
                    !isStartEdgeVisible(itemBinding.returnTimeScroll, firstReturnTimeChildView) && !isEndEdgeVisible(itemBinding.returnTimeScroll, lastReturnTimeChildView!!) -> {
                        itemBinding.returnTimeScrollStartGradient.visibility = View.VISIBLE
                        itemBinding.returnTimeScrollEndGradient.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // All four return views are hidden so a recycled row without a return date shows
            // nothing from a previously bound round trip.
            itemBinding.returnDate.visibility = View.GONE
            itemBinding.returnTimeScroll.visibility = View.GONE
            itemBinding.returnTimeScrollStartGradient.visibility = View.GONE
            itemBinding.returnTimeScrollEndGradient.visibility = View.GONE
        }
        // withDivider toggles the short divider per item, so the caller chooses which rows get
        // one.
        itemBinding.shortDivider.visibility = if (item.withDivider) View.VISIBLE else View.GONE
    }
}

/**
 * getDrawingRect yields the scroll view's visible window in its content coordinates, with left
 * equal to scrollX. In LTR the view's start is x and counts as visible when the window's left is
 * at or before it; in RTL the start is x + width, checked against the window's right. view.x is
 * relative to the view's parent, so the test assumes that parent begins at the scroll content's
 * origin. Example (LTR): x 0 at scrollX 0 gives true; after scrolling 40px, left is 40 and the
 * result is false.
 */
private fun isStartEdgeVisible(scrollView: HorizontalScrollView, view: View): Boolean {
    val bounds = Rect()
    scrollView.getDrawingRect(bounds) // Get bounds of Scroll View

    val viewStart = if (DeviceInfoUtils.isRightToLeft(view.context)) {
        view.x + view.width
    } else {
        view.x
    }

    val scrollViewStart = if (DeviceInfoUtils.isRightToLeft(view.context)) {
        bounds.right
    } else {
        bounds.left
    }

    return if (DeviceInfoUtils.isRightToLeft(view.context)) {
        scrollViewStart >= viewStart // True if the start of the view lies within the visible part of the scroll view
    } else {
        scrollViewStart <= viewStart // True if the start of the view lies within the visible part of the scroll view
    }
}

/**
 * Mirror of isStartEdgeVisible for the far edge. In LTR the end is x + width and is visible when
 * the window's right reaches it: a window of 0..300 and a chip at x 400 with width 80 gives 480 >
 * 300, so false. In RTL the expression reduces to view.x and is compared against the window's
 * left, so it is visible when left <= x.
 */
private fun isEndEdgeVisible(scrollView: HorizontalScrollView, view: View): Boolean {
    val bounds = Rect()
    scrollView.getDrawingRect(bounds) // Get bounds of Scroll View

    val viewEnd = (if (DeviceInfoUtils.isRightToLeft(view.context)) {
        view.x - view.width
    } else {
        view.x
    }) + view.width

    val scrollViewEnd = if (DeviceInfoUtils.isRightToLeft(view.context)) {
        bounds.left
    } else {
        bounds.right
    }

    return if (DeviceInfoUtils.isRightToLeft(view.context)) {
        scrollViewEnd <= viewEnd // True if the end of the view lies within the visible part of the scroll view
    } else {
        scrollViewEnd >= viewEnd // True if the end of the view lies within the visible part of the scroll view
    }
}
