/*
 * Lists the options a hotel room proposal can carry, each tied to a string resource for its label.
 * The options are also grouped into fixed sets for board and payment, beds, room facilities and
 * pools. allOptions gives every constant in declaration order. The groups overlap, because both
 * bed options also appear in roomFacilityOptions. Some constants belong to no group, such as
 * BALCONY, TERRACE, CARD_REQUIRED and DEPOSIT.
 */
package com.welvono.sdk.hotels.utils

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.welvono.sdk.R

@Keep
enum class ProposalOption(@StringRes val textRes: Int) {
    BREAKFAST(R.string.ta_hotels_option_breackfast_included),
    WITHOUT_BREAKFAST(R.string.ta_hotels_option_without_breakfast),
    WITHOUT_CARD_REQUIRED(R.string.ta_hotels_option_without_card_required),

    HALF_BARD(R.string.ta_hotels_option_half_board),
    FULL_BOARD(R.string.ta_hotels_option_full_board),
    ULTRA_ALL_INCLUSIVE(R.string.ta_hotels_option_ultra_all_inclusive),
    PAY_LATER(R.string.ta_hotels_option_pay_later),
    PAY_NOW(R.string.ta_hotels_option_pay_now),

    BEDS_DOUBLE(R.string.ta_hotels_option_beds_twin),
    BEDS_TWIN(R.string.ta_hotels_option_beds_double),

    FREE_WIFI(R.string.ta_hotels_option_free_wifi),
    SMOKING(R.string.ta_hotels_option_can_smoke),
    AIR_CONDITIONER(R.string.ta_hotels_option_air_conditioner),
    FAN(R.string.ta_hotels_option_fan),

    PRIVATE_POOL(R.string.ta_hotels_option_private_pool),
    PENTHOUSE(R.string.ta_hotels_option_penthouse),
    ALL_INCLUSIVE(R.string.ta_hotels_option_all_inclusive),
    BALCONY(R.string.ta_hotels_option_balcony),
    TERRACE(R.string.ta_hotels_option_terrace),
    PRIVATE_BATHROOM(R.string.ta_hotels_option_private_bathroom),

    CARD_REQUIRED(R.string.ta_hotels_option_card_required),
    DEPOSIT(R.string.ta_hotels_option_with_deposit),
    WITHOUT_DEPOSIT(R.string.ta_hotels_option_without_deposit),
    FREE_CANCELATION(R.string.ta_hotels_option_free_cancelation);

    companion object {
        /**
         * A getter, so each access builds a new list from values(), and a caller changing its copy
         * does not affect later reads.
         */
        val allOptions: List<ProposalOption> get() = values().toList()

        /**
         * Each call builds a new set. The set mixes meal plans with payment and card terms such as
         * PAY_LATER, PAY_NOW and WITHOUT_CARD_REQUIRED.
         */
        fun boardOptions(): Set<ProposalOption> {
            return setOf(
                BREAKFAST,
                WITHOUT_CARD_REQUIRED,
                HALF_BARD,
                FULL_BOARD,
                ULTRA_ALL_INCLUSIVE,
                PAY_LATER,
                PAY_NOW,
                WITHOUT_BREAKFAST
            )
        }

        fun bedOptions(): Set<ProposalOption> {
            return setOf(
                BEDS_DOUBLE,
                BEDS_TWIN
            )
        }

        /**
         * Repeats both bed options, so an option can sit in more than one group; a caller merging
         * groups into one set gets each option only once.
         */
        fun roomFacilityOptions(): Set<ProposalOption> {
            return setOf(
                BEDS_DOUBLE,
                BEDS_TWIN,
                FREE_WIFI,
                SMOKING,
                AIR_CONDITIONER,
                FAN
            )
        }

        /**
         * A one-element set, holding only PRIVATE_POOL.
         */
        fun poolOptions(): Set<ProposalOption> {
            return setOf(PRIVATE_POOL)
        }
    }
}
