/*
 * Stores the CommonPreferences settings in one SharedPreferences file. Objects are saved as Gson
 * JSON strings and primitives are saved directly. Every write uses apply(), which updates memory
 * at once and writes to disk in the background. The two display prices are also mirrored into
 * StateFlows seeded at construction, and only this class's setters push new values into them. The
 * device id is created the first time it is read and kept from then on.
 */
package com.welvono.sdk.internal.core.prefs.common

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.info.CountryDTO
import kotlinx.coroutines.flow.asStateFlow
import com.welvono.sdk.internal.logger.Logger
import java.security.MessageDigest

internal class CommonPreferencesImpl(
    private val commonPrefs: SharedPreferences,
    private val gson: Gson
) : CommonPreferences {
    /**
     * These strings are the names saved in the file; renaming one leaves existing saved values
     * unread.
     */
    companion object {
        private const val KEY_SELECTED_CURRENCY = "selected_currency"
        private const val KEY_SELECTED_COUNTRY = "selected_country"
        private const val KEY_SELECTED_LANGUAGE = "selected_language"
        private const val KEY_SELECTED_FLIGHT_DISPLAY_PRICE = "selected_flight_display_price"
        private const val KEY_SELECTED_HOTEL_DISPLAY_PRICE = "selected_hotel_display_price"
        private const val KEY_CACHED_CURRENCIES = "cached_currencies"
        private const val KEY_CURRENCY_AUTO_SELECTED = "currency_auto_selected"
        private const val KEY_DEVICE_ID = "device_id_key"
    }

    override var selectedCountry: CountryDTO?
        get() = try {
            // A missing key gives null. Malformed JSON throws inside the try, is logged, and also
            // gives null.
            commonPrefs.getString(KEY_SELECTED_COUNTRY, null)?.let {
                gson.fromJson(it, CountryDTO::class.java)
            }
        } catch (e: Exception) {
            Logger.error("Error getting selected currency $e")
            null
        }
        set(value) {
            // A null value calls putString with null, which SharedPreferences treats as removing
            // the key.
            commonPrefs.edit()
                .putString(KEY_SELECTED_COUNTRY, value?.let { gson.toJson(value) })
                .apply()
        }

    override var selectedCurrency: com.welvono.sdk.internal.domain.info.CurrencyDTO?
        get() = try {
            commonPrefs.getString(KEY_SELECTED_CURRENCY, null)?.let {
                gson.fromJson(it, com.welvono.sdk.internal.domain.info.CurrencyDTO::class.java)
            }
        } catch (e: Exception) {
            Logger.error("Error getting selected currency $e")
            null
        }
        set(value) {
            commonPrefs.edit()
                .putString(KEY_SELECTED_CURRENCY, value?.let { gson.toJson(value) })
                .apply()
        }

    override var cachedCurrencies: List<com.welvono.sdk.internal.domain.info.CurrencyDTO>
        get() = commonPrefs.getString(KEY_CACHED_CURRENCIES, null)
            ?.let { gson.fromJson<List<com.welvono.sdk.internal.domain.info.CurrencyDTO>>(it,
                object : TypeToken<List<com.welvono.sdk.internal.domain.info.CurrencyDTO>>() {}.type)!! }
                ?: emptyList()
        set(value) {
            commonPrefs.edit()
                .putString(KEY_CACHED_CURRENCIES, gson.toJson(value))
                .apply()
        }

    override var selectedLanguage: String?
        get() = commonPrefs.getString(KEY_SELECTED_LANGUAGE, null)
        set(value) {
            commonPrefs.edit()
                .putString(KEY_SELECTED_LANGUAGE, value)
                .apply()
        }

    override var deviceId: String
        get() {
            var deviceId = commonPrefs.getString(KEY_DEVICE_ID, null)

            // A missing or blank id is replaced by a new one and saved, so later reads return the
            // same value. Setting a blank id makes the next read generate a fresh one.
            if (deviceId.isNullOrBlank()) {
                deviceId = generateDeviceId()
                commonPrefs.edit().putString(KEY_DEVICE_ID, deviceId).apply()
            }

            return deviceId
        }
        set(value) {
            commonPrefs.edit().putString(KEY_DEVICE_ID, value).apply()
        }

    override var isCurrencyAutoSelected: Boolean
        get() = commonPrefs.getBoolean(KEY_CURRENCY_AUTO_SELECTED, false)
        set(value) {
            commonPrefs.edit()
                .putBoolean(KEY_CURRENCY_AUTO_SELECTED, value)
                .apply()
        }

    /**
     * Seeded once from the stored value, which is 0 if it was never set. This works because
     * commonPrefs is assigned from the constructor before this initializer runs.
     */
    private val hotelDisplayPriceState = kotlinx.coroutines.flow.MutableStateFlow(hotelDisplayPrice)

    override val hotelDisplayPriceFlow: kotlinx.coroutines.flow.StateFlow<Int> =
        hotelDisplayPriceState.asStateFlow()

    private val flightDisplayPriceState = kotlinx.coroutines.flow.MutableStateFlow(flightDisplayPrice)

    override val flightDisplayPriceFlow: kotlinx.coroutines.flow.StateFlow<Int> =
        flightDisplayPriceState.asStateFlow()

    override var hotelDisplayPrice: Int
        get() = commonPrefs.getInt(KEY_SELECTED_HOTEL_DISPLAY_PRICE, 0)
        set(value) {
            commonPrefs.edit()
                .putInt(KEY_SELECTED_HOTEL_DISPLAY_PRICE, value)
                .apply()
            // The flow is updated after the write is queued. StateFlow skips equal values, so
            // setting the same price twice emits once.
            hotelDisplayPriceState.value = value
        }

    override var flightDisplayPrice: Int
        get() = commonPrefs.getInt(KEY_SELECTED_FLIGHT_DISPLAY_PRICE, 0)
        set(value) {
            commonPrefs.edit()
                .putInt(KEY_SELECTED_FLIGHT_DISPLAY_PRICE, value)
                .apply()
            flightDisplayPriceState.value = value
        }

    /**
     * Removes only the selection keys. The device id and both display prices stay, so the price
     * flows keep their current values.
     */
    override fun clear() {
        commonPrefs.edit()
            .remove(KEY_SELECTED_CURRENCY)
            .remove(KEY_SELECTED_COUNTRY)
            .remove(KEY_SELECTED_LANGUAGE)
            .remove(KEY_CACHED_CURRENCIES)
            .remove(KEY_CURRENCY_AUTO_SELECTED)
            .apply()
    }

    // SHA-256 of a random UUID, hex-encoded with an "android:" prefix
    private fun generateDeviceId(): String {
        // SHA-256 gives 32 bytes, which become 64 hex characters, so the id is 72 characters long
        // including the prefix. A new digest instance is created on each call, so no state is
        // shared.
        val digest = MessageDigest.getInstance("SHA-256")
        val uuid = java.util.UUID.randomUUID().toString()
        val hash = digest.digest(uuid.toByteArray())
        return "android:${hash.toHexString()}"
    }

    /**
     * "%02x" formats a Byte as unsigned and pads it to two digits, for example -1 becomes "ff" and
     * 10 becomes "0a".
     */
    private fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }
}
