/*
 * Builds three RecyclerView adapter delegates for airport and city search rows, each matching one
 * item class and using its own binding factory and inflater. Airport and city rows share the big
 * layout, and nearby rows use the small one. Each delegate builds its title from the same string
 * resource, passing a name and then the code, and hands the row's AirportDTO to the callback on
 * click.
 */
package com.welvono.sdk.flights.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.IconSet
import app.ui.binding.AirportBigItemBinding
import app.ui.binding.SearchAirportSmallBinding
import app.ticket.items.AirportSmallItem
import app.ticket.items.AlreadySearchedAirportItem
import app.ticket.items.SearchAirportBigItem

/** Создаёт делегат для элементов аэропортов. */
internal fun createAirportDelegate(onClickCallback: (AirportDTO) -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<AlreadySearchedAirportItem, Item, AirportBigItemBinding>(
        AirportViewBindingFactory,
        { item, _, _ -> item is AlreadySearchedAirportItem },
        AirportInflater,
    ) {
            // bind runs on every bind of a holder, so the title, icon and click listener are set
            // again for the current item instead of being kept from a recycled row.
            bind {
                binding.title.text = getString(
                    R.string.ta_search_airports_item_name,
                    item.airport.run {
                        when {
                            // An AIRPORT entry shows a non-empty mainAirportName, then a non-empty
                            // name, or else an empty string. For example, mainAirportName "" with
                            // name "B" gives "B". Other types always use name.
                            type == Type.AIRPORT -> mainAirportName.takeUnless { it.isNullOrEmpty() } ?: name.takeIf { it.isNotEmpty() }
                            else -> name
                        }
                    } ?: "",
                    item.airport.code,
                )

                binding.icon.setImageResource(item.airport.run {
                when {
                    type == Type.AIRPORT -> IconSet.Tickets.getIconResId()
                    else -> IconSet.MapPin.getIconResId()
                }
            })
                binding.subtitle.text = item.airport.countryName
                binding.root.setOnClickListener {
                    onClickCallback.invoke(item.airport)
                }
            }
    }

/** Создаёт делегат для элементов SearchAirportBigItem. */
internal fun createCityDelegate(onClickCallback: (AirportDTO) -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<SearchAirportBigItem, Item, AirportBigItemBinding>(
        CityViewBindingFactory,
        { item, _, _ -> item is SearchAirportBigItem },
        CityInflater,
    ) {
            bind {
                binding.title.text = getString(
                    R.string.ta_search_airports_item_name,
                    item.airport.name,
                    item.airport.code,
                )
                binding.subtitle.text = item.airport.countryName
                binding.icon.setImageResource(
                    when {
                        // isAirport is checked first, so an item that is both an airport and an
                        // initial search still gets the tickets icon, and only non-airport initial
                        // searches get the near icon.
                        item.isAirport -> IconSet.Tickets.getIconResId()
                        item.isInitialSearch -> IconSet.Near.getIconResId()
                        else -> IconSet.MapPin.getIconResId()
                    }
                )

                binding.root.setOnClickListener {
                    onClickCallback.invoke(item.airport)
                }

            }
    }

/** Создаёт делегат для элементов AirportSmallItem. */
internal fun createNearbyDelegate(onClickCallback: (AirportDTO) -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<AirportSmallItem, Item, SearchAirportSmallBinding>(
        NearbyViewBindingFactory,
        { item, _, _ -> item is AirportSmallItem },
        NearbyInflater,
    ) {

            // This runs once, when the holder is created, and not on each bind, so every nearby
            // row shows the tickets icon.
            binding.icon.setImageResource(
                when {
                    else -> IconSet.Tickets.getIconResId()
                }
            )
            bind {
                binding.title.text = getString(
                    R.string.ta_search_airports_item_name,
                    item.airport.run{
                        // At the name step mainAirportName is already null or empty, so name is
                        // used whenever it is non-empty. After that the title falls back to
                        // cityName and then to an empty string. For example, a null
                        // mainAirportName, an empty name and cityName "C" give "C".
                        mainAirportName.takeUnless { it.isNullOrEmpty() }
                            ?: name.takeUnless { !mainAirportName.isNullOrEmpty() || name.isEmpty() }
                            ?: cityName
                    } ?: "",
                    item.airport.code,
                )
                binding.root.setOnClickListener {
                    onClickCallback.invoke(item.airport)
                }
            }
    }
