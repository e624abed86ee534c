/*
 * Builds the rows of a price-display settings screen: a currency row, then a flight group and a
 * hotel group, each added only when its SDK config flag is on. Every wish goes through reduce. The
 * two selection wishes first save the chosen id to CommonPreferences and then rebuild the whole
 * list, so a row's checked mark always comes from the saved preference. No effects are declared.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.feature.info.utils.HotelPriceDisplay
import com.welvono.sdk.feature.info.utils.PriceDisplayType
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.dp
import items.PriceDisplaySelectionItem
import items.PriceDisplayTitleItem
import items.CurrencySettingsItem as SelectedCurrencyItem
import kotlinx.coroutines.flow.MutableStateFlow

internal class PriceDisplayViewModel(
    private val commonPrefs: CommonPreferences,
) : BaseViewModel<PriceDisplayViewModel.Wish, PriceDisplayViewModel.State, PriceDisplayViewModel.Effect>() {

    /**
     * Starts with an empty list, so nothing is shown until a Load wish is reduced.
     */
    override val _state = MutableStateFlow(State())

    sealed class Wish {

        object Load : Wish()

        class SelectFlightPriceDisplay(
            val id: Int,
        ) : Wish()

        class SelectHotelPriceDisplay(
            val id: Int,
        ) : Wish()
    }

    sealed class Effect

    data class State(
        val items: List<Item> = emptyList(),
    )

    override fun reduce(wish: Wish): State {
        val state = state.value

        return when (wish) {
            Wish.Load -> state.copy(items = buildItems())

            is Wish.SelectFlightPriceDisplay -> {
                // The preference must be written before buildItems runs, because isChecked reads
                // it back from commonPrefs; in the other order the old choice would stay checked.
                commonPrefs.flightDisplayPrice = wish.id
                state.copy(items = buildItems())
            }

            is Wish.SelectHotelPriceDisplay -> {
                commonPrefs.hotelDisplayPrice = wish.id
                state.copy(items = buildItems())
            }
        }
    }

    /**
     * Rows are added as: currency, then the flight title and two options, then the hotel title and
     * one row per hotel entry. With flights on and hotels off, the list holds four items.
     */
    private fun buildItems() = mutableListOf<Item>().apply {
        add(SelectedCurrencyItem(commonPrefs.selectedCurrency))

        if (TravelSdk.config.flightsPriceSettingsEnabled) {
            add(PriceDisplayTitleItem(R.string.ta_price_display_flight_title))

            FlightPriceDisplay.ALL.let { item ->
                add(
                    PriceDisplaySelectionItem(
                        id = item.id,
                        type = PriceDisplayType.FLIGHT,
                        title = item.title,
                        isChecked = item.id == commonPrefs.flightDisplayPrice
                    )
                )
            }

            // This is the last flight row and sets dividerPadding to 0.dp, while the ALL row keeps
            // the default.
            FlightPriceDisplay.SINGLE.let { item ->
                add(
                    PriceDisplaySelectionItem(
                        id = item.id,
                        type = PriceDisplayType.FLIGHT,
                        title = item.title,
                        isChecked = item.id == commonPrefs.flightDisplayPrice,
                        dividerPadding = 0.dp,
                    )
                )
            }
        }

        if (TravelSdk.config.hotelsPriceSettingsEnabled) {
            add(PriceDisplayTitleItem(R.string.ta_price_display_hotel_title))

            // Adds one row per entry, in the enum's declared order. A row is checked when its id
            // equals the saved hotelDisplayPrice, so if no id matches, no row is checked.
            HotelPriceDisplay.entries.let {
                it.forEach { item ->
                    add(
                        PriceDisplaySelectionItem(
                            id = item.id,
                            type = PriceDisplayType.HOTEL,
                            title = item.title,
                            isChecked = item.id == commonPrefs.hotelDisplayPrice,
                        )
                    )
                }
            }
        }
    }
}
