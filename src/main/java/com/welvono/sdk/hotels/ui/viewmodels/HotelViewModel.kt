/*
 * Backs a hotel details screen. Each wish goes through reduce, which builds a new ViewState from
 * the current stateFlow value and may start work or emit side effects. SelectHotel starts
 * getHotelInfo, which loads details and offers in parallel on the IO dispatcher. It reports back
 * only by sending more wishes (ShowUiState, ShowMap, ShowError) into the intentions channel, so
 * every state change from that work passes through reduce. Retry replays the last SelectHotel, and
 * two subscriptions set up in init turn preference changes and the end of a hotel search into
 * wishes.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import android.content.Context
import com.welvono.sdk.internal.network.utils.RequestError.NoConnectionError
import androidx.lifecycle.viewModelScope
import api.services.HotelDetailsApi
import api.services.HotelOffersApi
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.fragments.HotelMapMarkerModel
import com.welvono.sdk.hotels.ui.items.PhotoItem
import com.welvono.sdk.hotels.ui.items.toReviewItems
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.isOnline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.welvono.sdk.internal.logger.logError
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi
import java.net.UnknownHostException
import sdk.hotels.search.Amenity
import sdk.hotels.search.HotelOffer
import sdk.hotels.search.Photo
import sdk.hotels.search.ReviewSummary
import sdk.hotels.search.SentimentScore

/**
 * HotelDetailsApi supplies the hotel details, HotelOffersApi the offers for the block of
 * proposals, and HotelsLocalApi the search state and results that init watches.
 */
internal class HotelViewModel(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val hotelInfoUseCase: HotelDetailsApi,
    private val getHotelSuggestsUseCase: HotelOffersApi,
    private val hotelsLocalApi: HotelsLocalApi,
) : BaseViewModel<HotelViewModel.Wish, HotelViewModel.ViewState, HotelViewModel.SideEffect>() {

    /**
     * The initial state already reflects the stored price preference, where 1 means the price for
     * one night. loading and proposalsLoading default to true, so the screen starts in its loading
     * state before any SelectHotel arrives.
     */
    private val stateFlow = MutableStateFlow(
        ViewState(
            priceForOneNight = commonPrefs.hotelDisplayPrice == 1
        )
    )

    /**
     * The base class reads and writes the same MutableStateFlow held in stateFlow, so
     * stateFlow.value in reduce is always the latest state.
     */
    override val _state: MutableStateFlow<ViewState>
        get() = stateFlow

    sealed interface Wish {
        /**
         * Загрузить данные по отелю.
         *
         * `withLoading` — показывать ли общий loader.
         *
         * `proposalsLoading` — отдельный флаг загрузки для блока предложений.
         *
         * `hotelSearchRequirements` — критерии поиска, нужны для загрузки предложений.
         */
        class SelectHotel(
            val hotel: FoundHotel,
            val hotelSearchRequirements: HotelSearchRequirements?,
            val proposalsLoading: Boolean,
            val withLoading: Boolean,
        ) : Wish

        /**
         * Попытка повторить загрузку после ошибки. Через
         * [com.welvono.sdk.internal.ui.utils.isOnline] проверяем есть ли
         * сейчас интернет — если да, повторяем последний SelectHotel,
         * если нет — показываем ошибку "нет соединения".
         */
        object Retry : Wish

        /** Меняет флаг загрузки предложений, не трогая загрузку всего экрана. */
        class SetProposalsLoading(val proposalsLoading: Boolean) : Wish

        /** Успешный результат — сообщаем UI готовый UiState. */
        class ShowUiState(val uiState: UiState) : Wish

        /** Пользователь выбрал одно из предложений — обновляем отель в UiState. */
        class SelectProposal(val proposal: FoundHotelProposal) : Wish

        /** Эмитит side effect `ShowMap` с маркерами mini-карты. */
        object ShowMap : Wish

        /** Эмитит side effect `ShowFullMap` со всеми маркерами. */
        object ShowFullMap : Wish

        /** Ошибка загрузки — сохраняем в state. */
        class ShowError(val error: Throwable) : Wish

        /** Переключает показ цены за одну ночь. */
        class SetPriceForOneNight(val priceForOneNight: Boolean) : Wish
    }

    /**
     * Последний SelectHotel — чтобы при Retry заново запустить загрузку с
     * теми же параметрами.
     */
    private var lastWish: Wish? = null

    /**
     * Holds the running load from getHotelInfo so that the next SelectHotel can cancel it before
     * starting its own.
     */
    private var hotelInfoJob: Job? = null

    /**
     * Every branch starts from the current state and copies only the fields it changes. Branches
     * that only send wishes or side effects (Retry, ShowMap, ShowFullMap) return the state
     * unchanged.
     */
    override fun reduce(wish: Wish): ViewState {
        var newState = stateFlow.value
        when (wish) {
            is Wish.SelectHotel -> {
                lastWish = wish
                // The load runs in its own coroutine and returns at once. Its results come back
                // later as separate wishes, after this branch's state copy has been applied.
                getHotelInfo(
                    fullHotelOffer = wish.hotel,
                    hotelSearchRequirements = wish.hotelSearchRequirements
                )

                // Setting error to null clears an earlier failure when a retry replays this wish.
                // Storing hotel and the requirements lets the init subscription find the current
                // hotel and send them again.
                newState = newState.copy(
                    loading = wish.withLoading,
                    proposalsLoading = wish.proposalsLoading,
                    error = null,
                    hotel = wish.hotel,
                    hotelSearchRequirements = wish.hotelSearchRequirements
                )
            }

            is Wish.Retry -> {
                if (context.isOnline()) {
                    lastWish?.let { intentions.trySend(it) }
                } else {
                    // The error is only queued here. It reaches the state when the ShowError wish
                    // is reduced in turn.
                    intentions.trySend(
                        Wish.ShowError(
                            NoConnectionError(
                                UnknownHostException()
                            )
                        )
                    )
                }
            }

            is Wish.SetProposalsLoading -> {
                newState = newState.copy(proposalsLoading = wish.proposalsLoading)
            }

            is Wish.ShowMap -> {
                // Nothing is emitted until a UiState has been loaded, because the markers live
                // inside uiState.
                newState.uiState?.miniMapMarkers
                    ?.let { sideEffectChannel.trySend(SideEffect.ShowMap(it)) }
            }

            is Wish.ShowFullMap -> {
                // Full map uses UiState.markers, which getHotelInfo fills with every POI of the
                // response, not only the categorized ones.
                newState.uiState?.markers
                    ?.let { sideEffectChannel.trySend(SideEffect.ShowFullMap(it)) }
            }

            is Wish.ShowUiState -> {
                // proposalsLoading is left as it was. Only SetProposalsLoading or a new
                // SelectHotel changes it.
                newState = newState.copy(
                    loading = false,
                    uiState = wish.uiState,
                )
            }

            is Wish.SetPriceForOneNight -> {
                newState = newState.copy(priceForOneNight = wish.priceForOneNight)
            }

            is Wish.ShowError -> {
                wish.error.logError()
                // The previous uiState is kept, so an error after a successful load still has the
                // old content in the state.
                newState = newState.copy(loading = false, error = wish.error)
            }

            is Wish.SelectProposal -> {
                // If no UiState is loaded yet, the safe call skips the copy and its arguments, and
                // uiState stays null.
                newState = newState.copy(uiState = newState.uiState?.copy(hotel = newState.uiState!!.hotel.copy(selectedProposal = wish.proposal)))
            }
        }
        return newState
    }

    private fun getHotelInfo(
        fullHotelOffer: FoundHotel,
        hotelSearchRequirements: HotelSearchRequirements?
    ) {
        // Cancelling first keeps at most one load running per view model. Rapid SelectHotel wishes
        // end the earlier coroutine instead of letting two run at once.
        hotelInfoJob?.cancel()
        hotelInfoJob = viewModelScope.launch(Dispatchers.IO) {
            // Offers are fetched only when search requirements exist. A failed offers request
            // becomes an empty list, so offers alone never fail the screen.
            val offersAsync = async {
                if (hotelSearchRequirements != null) {
                    getHotelSuggestsUseCase.getHotelOffers(
                        fullHotelOffer.id,
                        hotelSearchRequirements = hotelSearchRequirements
                    ).getOrElse {
                        emptyList()
                    }
                } else {
                    emptyList()
                }
            }
            // Details run alongside the offers request. Only their Result decides between
            // ShowUiState and ShowError.
            val infoAsync = async {
                hotelInfoUseCase.getHotelDetails(fullHotelOffer.id)
            }

            // Both awaits finish before any branching, so the UiState is always built with the
            // offers already known.
            var offers = offersAsync.await()
            val hotelDetails = infoAsync.await()

            if (hotelDetails.isSuccess) {
                val hotelInfo = hotelDetails.getOrThrow().let { hotelInfoRS ->
                    val hotelRS = hotelInfoRS.hotelInfos[fullHotelOffer.id] ?: run {
                        intentions.trySend(Wish.ShowError(IllegalStateException("Hotel not found")))
                        return@launch
                    }

                    val locationName =
                        hotelInfoRS.locations.values.firstOrNull()?.name
                    // No location name gives no city entry. For example, an empty name picks the
                    // string without a name, and a name such as "Rome" is formatted into the other
                    // string. The distance is the hotel's distanceToCenter.
                    val cityFacility = locationName?.let { locationName ->
                        NearbyPlace(
                            IconSet.PlaceOther.iconResId,
                            if (locationName.isEmpty()) {
                                context.getString(R.string.ta_hotels_distance_to_center_without_name)
                            } else {
                                context.getString(R.string.ta_hotels_distance_to_center, locationName)
                            },
                            hotelRS.distanceToCenter,
                        )
                    }

                    // Each category/POI-id pair is resolved through pois by the id as a string,
                    // and POIs missing from pois are dropped. The category picks the icon, so
                    // "beach" gets PlaceBeach and an unlisted category gets PlaceOther. Places
                    // with a blank name are removed.
                    val localities = hotelRS.poiIdsByCategory.mapNotNull { (category, poiId) ->

                        hotelInfoRS.pois[poiId.toString()]?.let {
                            NearbyPlace(
                                when (category) {
                                    AIRPORT -> IconSet.PlaceAirport.iconResId
                                    METRO_STATION -> IconSet.PlaceMetroStation.iconResId
                                    TRAIN_STATION -> IconSet.PlaceRailway.iconResId
                                    BEACH -> IconSet.PlaceBeach.iconResId
                                    SIGHT -> IconSet.PlaceSight.iconResId
                                    BUSINESS -> IconSet.PlaceBusiness.iconResId
                                    SKI_LIFT -> IconSet.PlaceSkiLift.iconResId
                                    SHOPPING -> IconSet.PlaceShopping.iconResId
                                    HOTEL -> IconSet.PlaceHotel.iconResId
                                    else -> IconSet.PlaceOther.iconResId
                                },
                                it.name,
                                hotelRS.poiDistances[poiId.toString()],
                            ).takeIf { place -> place.description.isNotBlank() }
                        }
                    }.filterNotNull()

                    // The city center entry, when present, always comes after the categorized
                    // places.
                    val nearestLocations = localities.toMutableList()
                    cityFacility?.run { nearestLocations.add(this) }

                    // Маркер центра города есть только при известных координатах центра
                    val city = hotelInfoRS.locations.values.firstOrNull()
                    val cityCenterMarkers = city?.centerCoords?.let { coords ->
                        listOf(
                            HotelMapMarkerModel(
                                CITY_CENTER,
                                city.name,
                                coords.lat,
                                coords.lon,
                                hotelRS.distanceToCenter,
                                null,
                            )
                        )
                    }.orEmpty()

                    // The hotel marker uses the coordinates from the FoundHotel and the address
                    // from the details, with no distance.
                    val hotelMarker = HotelMapMarkerModel(
                        HOTEL,
                        fullHotelOffer.name,
                        fullHotelOffer.lat,
                        fullHotelOffer.lon,
                        null,
                        hotelRS.address
                    )

                    // These categorized POIs with non-blank names, plus the city center and the
                    // hotel, become miniMapMarkers, which are sent with the ShowMap side effect.
                    val markers = hotelRS.poiIdsByCategory.mapNotNull { (_, poiId) ->
                        hotelInfoRS.pois[poiId.toString()]?.takeIf { it.name.isNotBlank() }?.let {
                            HotelMapMarkerModel(
                                it.category,
                                it.name,
                                it.location.lat,
                                it.location.lon,
                                hotelRS.poiDistances[it.id.toString()],
                                null,
                            )
                        }
                    } + cityCenterMarkers + hotelMarker

                    // Unlike the list above, this takes every entry of pois, named or not. It
                    // becomes UiState.markers, which ShowFullMap sends.
                    val pois = hotelInfoRS.pois.map { entry ->
                        val (_, it) = entry
                        HotelMapMarkerModel(
                            it.category,
                            it.name,
                            it.location.lat,
                            it.location.lon,
                            hotelRS.poiDistances[it.id.toString()],
                            null,
                        )
                    }

                    val allMarkers = pois + cityCenterMarkers + hotelMarker

                    // The run block stores the flattened category URLs in roomPhotoIds and
                    // hotelRS.photoIds in photoIds, then returns hotelRS.photoIds. So the gallery
                    // items come from photoIds, not from the category URLs. When there are none, a
                    // single PhotoItem is used, so photos is never empty.
                    val photos = hotelRS.photosByCategory.values.map { it.url }.flatten().run {
                        roomPhotoIds = this
                        hotelRS.photoIds.also {
                            photoIds = it
                        }
                    }.map {
                        PhotoItem(it)
                    }.takeIf {
                        it.isNotEmpty()
                    } ?: listOf(PhotoItem(""))

                    // The arguments are positional. allMarkers fills markers and markers fills
                    // miniMapMarkers, so reordering either list or the UiState fields would swap
                    // the maps. Ratings, reviews and summary all come from the same sentiment
                    // entry for this hotel id.
                    val uiState = UiState(
                        hotelRS.id,
                        hotelRS.name,
                        photos,
                        hotelRS.rating,
                        hotelRS.ratingReviewsCount,
                        hotelRS.stars,
                        hotelRS.badgeCodes,
                        hotelRS.propertyType,
                        hotelRS.roomCount,
                        hotelRS.yearOpened,
                        hotelRS.yearRenovated,
                        hotelRS.priceGroup,
                        hotelRS.checkIn,
                        hotelRS.checkOut,
                        hotelRS.address,
                        nearestLocations,
                        hotelRS.amenities?.hotel.orEmpty(),
                        hotelRS.amenities?.language.orEmpty().map { it.name },
                        hotelRS.amenities?.room.orEmpty(),
                        hotelInfoRS.sentimentResults[fullHotelOffer.id]?.sentimentScoreList.orEmpty(),
                        hotelInfoRS.sentimentResults[fullHotelOffer.id]?.sentimentScoreList.toReviewItems(
                            context
                        ),
                        hotelInfoRS.sentimentResults[fullHotelOffer.id]?.summary,
                        fullHotelOffer,
                        offers,
                        hotelRS.photosByCategory,
                        allMarkers,
                        markers,
                    )

                    uiState
                }
                // ShowMap reads miniMapMarkers from the state, so it is sent after ShowUiState. If
                // the wishes are handled in the order they were sent, uiState is already set when
                // ShowMap is reduced.
                intentions.trySend(Wish.ShowUiState(hotelInfo))
                intentions.trySend(Wish.ShowMap)
            }
            // isSuccess and a present exception never hold together, so each load ends in either
            // ShowUiState or ShowError, unless the hotel id was missing.
            if (hotelDetails.exceptionOrNull() != null) {
                intentions.trySend(Wish.ShowError(hotelDetails.exceptionOrNull()!!))
            }
        }
    }

    /**
     * A ready-to-render snapshot of one hotel, built only in getHotelInfo. The hotel field is the
     * only one changed afterwards, when SelectProposal sets selectedProposal.
     */
    data class UiState(
        val id: Int,
        val name: String,
        val photos: List<Item>,
        val rating: Double?,
        val reviewsCount: Int,
        val stars: Int?,
        val badges: List<String>,
        val propertyType: PropertyType?,
        val roomsCount: String,
        val yearOpened: Int?,
        val yearRenovated: Int?,
        val priceGroup: Int?,
        val checkIn: String,
        val checkOut: String,
        val address: String,
        val nearestLocations: List<NearbyPlace>,
        val hotelAmenities: List<Amenity>,
        val languages: List<String>,
        val roomAmenities: List<Amenity>,
        val ratingDetails: List<SentimentScore>,
        val reviews: List<Item>,
        val reviewSummary: ReviewSummary?,
        val hotel: FoundHotel,
        val suggests: List<HotelOffer>,
        val roomPhotos: Map<String, Photo>,
        val markers: List<HotelMapMarkerModel>,
        val miniMapMarkers: List<HotelMapMarkerModel>,
    )

    /**
     * distance is null when poiDistances has no entry for the POI. For the city center entry, it
     * comes from distanceToCenter.
     */
    class NearbyPlace(
        val iconRes: Int,
        val description: String,
        val distance: Int?,
    )

    /**
     * loading covers the whole screen and proposalsLoading only the proposals block. hotel and
     * hotelSearchRequirements are kept so that later wishes can reload the same hotel.
     */
    data class ViewState(
        val priceForOneNight: Boolean,
        val loading: Boolean = true,
        val proposalsLoading: Boolean = true,
        val error: Throwable? = null,
        val uiState: UiState? = null,
        val hotel: FoundHotel? = null,
        val hotelSearchRequirements: HotelSearchRequirements? = null
    )

    /**
     * One-off map events go through sideEffectChannel, not the state. ShowMap carries the mini-map
     * markers and ShowFullMap carries all the markers.
     */
    sealed interface SideEffect {
        class ShowMap(val markers: List<HotelMapMarkerModel>) : SideEffect
        class ShowFullMap(val markers: List<HotelMapMarkerModel>) : SideEffect
    }

    /**
     * Both lists are written only inside getHotelInfo, on the IO coroutine, and keep their
     * previous values until a load reaches the photo step.
     */
    var photoIds: List<String> = emptyList()
        private set

    var roomPhotoIds: List<String> = emptyList()
        private set

    /**
     * Both flows are collected in viewModelScope and stop when the view model is cleared. They
     * change state only by sending wishes.
     */
    init {
        // Подписка на настройку показа цены: при изменении обновляем priceForOneNight.
        commonPrefs.hotelDisplayPriceFlow.onEach {
            // The stored setting 1 maps to true and any other value maps to false, matching the
            // check used for the initial state.
            intentions.trySend(Wish.SetPriceForOneNight(it == 1))
        }.launchIn(viewModelScope)

        // Когда в hotelsLocalApi срабатывает выбор, ищем текущий отель среди результатов
        // поиска: если у него выбрано предложение — заново шлём SelectHotel,
        // иначе снимаем загрузку предложений.
        hotelsLocalApi.searchResult().getStateFlow().map { searching -> !searching }.onEach { isSelected ->
            val currentHotel = state.value.hotel
            // For example, when a search finishes and the current hotel is found with a
            // selectedProposal, SelectHotel is sent with withLoading and proposalsLoading both
            // false. The details reload without the full loader. If the hotel is not in the
            // results, nothing is sent.
            if (isSelected && currentHotel != null) {
                hotelsLocalApi.searchResults().hotels.find { hotel ->
                    hotel.id == currentHotel.id
                }?.let { selectedHotel ->
                    if (selectedHotel.selectedProposal != null) {
                        intentions.trySend(
                            Wish.SelectHotel(
                                selectedHotel, state.value.hotelSearchRequirements, false, false
                            )
                        )
                    } else {
                        intentions.trySend(Wish.SetProposalsLoading(false))
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The first nine values are matched against the category keys of poiIdsByCategory to pick
     * icons. HOTEL and CITY_CENTER also serve as the marker categories for the hotel and city
     * center markers.
     */
    companion object {
        private const val AIRPORT = "airport"
        private const val METRO_STATION = "metro_station"
        private const val TRAIN_STATION = "train_station"
        private const val BEACH = "beach"
        private const val SIGHT = "sight"

        private const val BUSINESS = "business"

        private const val SKI_LIFT = "ski_lift"

        private const val SHOPPING = "shopping"

        private const val HOTEL = "hotel"
        private const val CITY_CENTER = "city_center"
    }
}
