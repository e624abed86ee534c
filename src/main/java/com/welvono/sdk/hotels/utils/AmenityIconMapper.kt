/*
 * Maps an amenity, room feature or language key string to the drawable resource id of its icon.
 * Keys are matched exactly against a fixed table of IconSet entries, and any key not in the table
 * resolves to IconSet.HotelFlag.
 */
package com.welvono.sdk.hotels.utils

import androidx.annotation.DrawableRes

import com.welvono.sdk.internal.ui.utils.IconSet

@DrawableRes
internal fun getIconId(value: String): Int {
    // Matching is exact and case-sensitive, so "Wi-Fi_in_rooms" or a key with trailing spaces
    // takes the else branch. The two wi-fi keys differ: "wi-fi_in_public_areas" gets a hotel icon
    // and "wi-fi_in_rooms" gets a room icon.
    val icon = when (value) {
        "wi-fi_in_public_areas" -> IconSet.HotelPublicWifi
        "restaurant_cafe" -> IconSet.HotelRestaurant
        "parking" -> IconSet.HotelParking
        "laundry_service" -> IconSet.HotelLaunderette
        "business_centre" -> IconSet.ServicesBusinessCenter
        "bar" -> IconSet.HotelBar
        "swimming_pool" -> IconSet.ActivitiesSwimmingPool
        "private_beach" -> IconSet.HotelPrivateBeach
        "pets_allowed" -> IconSet.HotelPets
        "smoking_room" -> IconSet.HotelSmokingRoom
        "low_mobility_guests_welcome" -> IconSet.HotelDisabledFacilities
        "deposit" -> IconSet.HotelDeposit
        "24_hours_front_desk_service" -> IconSet.Hotel24hReception
        "concierge_service" -> IconSet.ServicesConcierge
        "english" -> IconSet.LanguageEnglish
        "italian" -> IconSet.LanguageItalian
        "bathrobes" -> IconSet.RoomBathrobes
        "coffee_tea" -> IconSet.RoomCoffee
        "cleaning" -> IconSet.RoomCleaningServices
        "tv" -> IconSet.RoomTv
        "hairdryer" -> IconSet.RoomHairdryer
        "connecting_rooms" -> IconSet.RoomConnectingRooms
        "private_bathroom" -> IconSet.RoomPrivateBathroom
        "wi-fi_in_rooms" -> IconSet.RoomWifi
        "daily_housekeeping" -> IconSet.RoomCleaning
        "mini_bar" -> IconSet.RoomLocalBar
        "shared_bathroom" -> IconSet.RoomSharedBathroom
        "air_conditioning" -> IconSet.RoomConditioner
        "safe_box" -> IconSet.RoomSafe
        "shower" -> IconSet.RoomShower
        "bathtub" -> IconSet.RoomBathtub
        "spa" -> IconSet.ActivitiesSpa
        "gym" -> IconSet.ActivitiesGym
        "children_care_activities" -> IconSet.ActivitiesChildrenCare
        "babysitting" -> IconSet.ServicesBabysitting
        "animation" -> IconSet.ActivitiesAnimation
        "russian" -> IconSet.LanguageRussian
        "chinese" -> IconSet.LanguageChinese
        "deutsch" -> IconSet.LanguageGerman
        "spanish" -> IconSet.LanguageSpanish
        "french" -> IconSet.LanguageFrench
        "arabic" -> IconSet.LanguageArabic
        else -> IconSet.HotelFlag
    }

    // Each branch yields an IconSet entry, and it is turned into a resource id only here, in one
    // place for every key.
    return icon.getIconResId()
}
