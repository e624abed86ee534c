/*
 * Maps each named icon to six drawable resource ids and returns the one that matches the SDK's
 * current icon style and corner shape. Every case is a subclass of the sealed IconSet. Most cases
 * are singleton objects with fixed ids, while HotelStars is a class whose constructor picks its
 * ids from a star count. The choice is made in getIconResId, which reads TravelSdk.config.icons
 * and TravelSdk.config.cornerType on every call, and iconResId, iconRes and resId all route
 * through it. Nothing is cached, so a lookup made after the config changes returns the new
 * variant, while ids that callers already hold stay as they were.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.annotation.DrawableRes
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.IconsType
import com.welvono.sdk.config.TravelSdk

/**
 * Holds the six variants of one icon: one for each pairing of style (FILLED, LINE, TINT) with a
 * corner slot (default, sharp). There is no round slot, because getIconResId maps ROUND onto the
 * default slots. Only defaultIcon is public, so callers can read the FILLED default id without the
 * config. The other five ids can only be reached through getIconResId. Because the class is
 * sealed, every subtype is declared inside it, so a when expression over an IconSet can be
 * exhaustive without else. Adding a case makes such expressions fail to compile until the new case
 * is handled.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
internal sealed class IconSet(
    @DrawableRes val defaultIcon: Int,
    @DrawableRes private val defaultLineIcon: Int,
    @DrawableRes private val defaultTintIcon: Int,
    @DrawableRes private val sharpIcon: Int,
    @DrawableRes private val sharpLineIcon: Int,
    @DrawableRes private val sharpTintIcon: Int,
) {
    /** The same id under the names some callers read. */
    @get:JvmName("iconResIdProperty")
    val iconResId: Int get() = getIconResId()
    /**
     * This is a getter alias like iconResId and is computed afresh on each read, so two reads can
     * differ if the config changes in between. The default JVM getter name of iconResId would be
     * getIconResId, which clashes with the function of that name, so that getter is renamed. This
     * one compiles to getIconRes and needs no rename.
     */
    val iconRes: Int get() = getIconResId()
    /**
     * The same lookup under a third name, with a JVM getter of getResId. The three properties and
     * getIconResId must all keep returning the same value, so any new selection logic belongs in
     * getIconResId alone.
     */
    val resId: Int get() = getIconResId()

    // Picks the variant for the configured icon style; ROUND corners reuse the default variant.
    @DrawableRes
    fun getIconResId(): Int = when (TravelSdk.config.icons) {
        // The when on icons has no else, so it compiles only while its three branches cover every
        // IconsType value, and a new style constant needs a branch here. FILLED uses the plain
        // fields with no line or tint in their names. For example, Luggage with FILLED and DEFAULT
        // returns ta_ic_default_18_luggage.
        IconsType.FILLED -> when (TravelSdk.config.cornerType) {
            // Each inner when also lists every CornerType value without else, so a new corner type
            // must be added to all three inner whens.
            CornerType.DEFAULT -> defaultIcon
            // SHARP is the only corner shape with drawables of its own; with FILLED, Check
            // resolves to ta_ic_sharp_check.
            CornerType.SHARP -> sharpIcon
            // ROUND falls back to defaultIcon, so FILLED with ROUND and FILLED with DEFAULT give
            // the same id, for example ta_ic_default_close for Close.
            CornerType.ROUND -> defaultIcon
        }
        // LINE picks the line fields; Search with LINE and DEFAULT returns
        // ta_ic_default_line_search.
        IconsType.LINE -> when (TravelSdk.config.cornerType) {
            CornerType.DEFAULT -> defaultLineIcon
            CornerType.SHARP -> sharpLineIcon
            // ROUND again reuses the default line drawable, so switching between ROUND and DEFAULT
            // never changes a LINE icon.
            CornerType.ROUND -> defaultLineIcon
        }
        // TINT picks the tint fields; Info with TINT and SHARP returns ta_ic_sharp_tint_info.
        IconsType.TINT -> when (TravelSdk.config.cornerType) {
            CornerType.DEFAULT -> defaultTintIcon
            CornerType.SHARP -> sharpTintIcon
            // Same ROUND fallback as above, so of the nine style and corner pairs only six
            // distinct ids can come back.
            CornerType.ROUND -> defaultTintIcon
        }
    }

    /**
     * Like every object here, it is created once, on first access, and its six ids are fixed, so
     * which one is returned depends only on the config. Each argument is a generated R.drawable
     * field, so renaming or deleting a drawable file breaks the build until the reference here is
     * updated. With LINE and SHARP this resolves to ta_ic_sharp_line_18_luggage.
     */
    object Luggage : IconSet(
        defaultIcon = R.drawable.ta_ic_default_18_luggage,
        defaultLineIcon = R.drawable.ta_ic_default_line_18_luggage,
        defaultTintIcon = R.drawable.ta_ic_default_tint_18_luggage,
        sharpIcon = R.drawable.ta_ic_sharp_18_luggage,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_18_luggage,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_18_luggage,
    )

    /**
     * This is a separate object rather than a size argument on Luggage, so switching between the
     * two means switching objects. TINT and DEFAULT return ta_ic_default_tint_luggage_circle32.
     */
    object LuggageCircle32 : IconSet(
        defaultIcon = R.drawable.ta_ic_default_luggage_circle32,
        defaultLineIcon = R.drawable.ta_ic_default_line_luggage_circle32,
        defaultTintIcon = R.drawable.ta_ic_default_tint_luggage_circle32,
        sharpIcon = R.drawable.ta_ic_sharp_luggage_circle32,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_luggage_circle32,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_luggage_circle32,
    )

    /**
     * Both this and Luggage follow the same config, so shown side by side they always match in
     * style. FILLED and SHARP give ta_ic_sharp_18_no_luggage.
     */
    object NoLuggage : IconSet(
        defaultIcon = R.drawable.ta_ic_default_18_no_luggage,
        defaultLineIcon = R.drawable.ta_ic_default_line_18_no_luggage,
        defaultTintIcon = R.drawable.ta_ic_default_tint_18_no_luggage,
        sharpIcon = R.drawable.ta_ic_sharp_18_no_luggage,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_18_no_luggage,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_18_no_luggage,
    )

    /**
     * The circle32 form of NoLuggage. LINE with ROUND falls back to
     * ta_ic_default_line_no_luggage_circle32.
     */
    object NoLuggageCircle32 : IconSet(
        defaultIcon = R.drawable.ta_ic_default_no_luggage_circle32,
        defaultLineIcon = R.drawable.ta_ic_default_line_no_luggage_circle32,
        defaultTintIcon = R.drawable.ta_ic_default_tint_no_luggage_circle32,
        sharpIcon = R.drawable.ta_ic_sharp_no_luggage_circle32,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_no_luggage_circle32,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_no_luggage_circle32,
    )

    /**
     * TINT and SHARP resolve to ta_ic_sharp_tint_18_hand_luggage, and its ids differ from those of
     * Luggage in every slot.
     */
    object HandLuggage : IconSet(
        defaultIcon = R.drawable.ta_ic_default_18_hand_luggage,
        defaultLineIcon = R.drawable.ta_ic_default_line_18_hand_luggage,
        defaultTintIcon = R.drawable.ta_ic_default_tint_18_hand_luggage,
        sharpIcon = R.drawable.ta_ic_sharp_18_hand_luggage,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_18_hand_luggage,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_18_hand_luggage,
    )

    /**
     * With FILLED and ROUND, getIconResId returns defaultIcon, here
     * ta_ic_default_hand_luggage_circle32, which is also the value the public defaultIcon field
     * holds.
     */
    object HandLuggageCircle32 : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hand_luggage_circle32,
        defaultLineIcon = R.drawable.ta_ic_default_line_hand_luggage_circle32,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hand_luggage_circle32,
        sharpIcon = R.drawable.ta_ic_sharp_hand_luggage_circle32,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hand_luggage_circle32,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hand_luggage_circle32,
    )

    /**
     * LINE and DEFAULT give ta_ic_default_line_18_no_hand_luggage.
     */
    object NoHandLuggage : IconSet(
        defaultIcon = R.drawable.ta_ic_default_18_no_hand_luggage,
        defaultLineIcon = R.drawable.ta_ic_default_line_18_no_hand_luggage,
        defaultTintIcon = R.drawable.ta_ic_default_tint_18_no_hand_luggage,
        sharpIcon = R.drawable.ta_ic_sharp_18_no_hand_luggage,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_18_no_hand_luggage,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_18_no_hand_luggage,
    )

    /**
     * TINT and ROUND resolve to ta_ic_default_tint_18_airplane_ticket, because ROUND reads the
     * default slots.
     */
    object AirplaneTicket : IconSet(
        defaultIcon = R.drawable.ta_ic_default_18_airplane_ticket,
        defaultLineIcon = R.drawable.ta_ic_default_line_18_airplane_ticket,
        defaultTintIcon = R.drawable.ta_ic_default_tint_18_airplane_ticket,
        sharpIcon = R.drawable.ta_ic_sharp_18_airplane_ticket,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_18_airplane_ticket,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_18_airplane_ticket,
    )

    /**
     * FILLED and DEFAULT return ta_ic_default_18_quote, the same id the public defaultIcon
     * property exposes without any config lookup.
     */
    object Quote : IconSet(
        defaultIcon = R.drawable.ta_ic_default_18_quote,
        defaultLineIcon = R.drawable.ta_ic_default_line_18_quote,
        defaultTintIcon = R.drawable.ta_ic_default_tint_18_quote,
        sharpIcon = R.drawable.ta_ic_sharp_18_quote,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_18_quote,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_18_quote,
    )

    /**
     * The five Activities objects share the activities_ part in their drawable names. LINE and
     * SHARP give ta_ic_sharp_line_activities_children_care.
     */
    object ActivitiesChildrenCare : IconSet(
        defaultIcon = R.drawable.ta_ic_default_activities_children_care,
        defaultLineIcon = R.drawable.ta_ic_default_line_activities_children_care,
        defaultTintIcon = R.drawable.ta_ic_default_tint_activities_children_care,
        sharpIcon = R.drawable.ta_ic_sharp_activities_children_care,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_activities_children_care,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_activities_children_care,
    )

    /**
     * Drawable names put the corner shape before the style, so TINT and SHARP yield
     * ta_ic_sharp_tint_activities_gym.
     */
    object ActivitiesGym : IconSet(
        defaultIcon = R.drawable.ta_ic_default_activities_gym,
        defaultLineIcon = R.drawable.ta_ic_default_line_activities_gym,
        defaultTintIcon = R.drawable.ta_ic_default_tint_activities_gym,
        sharpIcon = R.drawable.ta_ic_sharp_activities_gym,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_activities_gym,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_activities_gym,
    )

    /**
     * FILLED drawable names carry no style word at all, so FILLED and ROUND give
     * ta_ic_default_activities_spa.
     */
    object ActivitiesSpa : IconSet(
        defaultIcon = R.drawable.ta_ic_default_activities_spa,
        defaultLineIcon = R.drawable.ta_ic_default_line_activities_spa,
        defaultTintIcon = R.drawable.ta_ic_default_tint_activities_spa,
        sharpIcon = R.drawable.ta_ic_sharp_activities_spa,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_activities_spa,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_activities_spa,
    )

    /**
     * LINE and DEFAULT give ta_ic_default_line_activities_swimming_pool. The id is chosen at call
     * time, so a list built before a style change keeps the old id until it asks again.
     */
    object ActivitiesSwimmingPool : IconSet(
        defaultIcon = R.drawable.ta_ic_default_activities_swimming_pool,
        defaultLineIcon = R.drawable.ta_ic_default_line_activities_swimming_pool,
        defaultTintIcon = R.drawable.ta_ic_default_tint_activities_swimming_pool,
        sharpIcon = R.drawable.ta_ic_sharp_activities_swimming_pool,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_activities_swimming_pool,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_activities_swimming_pool,
    )

    /**
     * TINT with either DEFAULT or ROUND gives ta_ic_default_tint_activities_animation; only SHARP
     * changes it.
     */
    object ActivitiesAnimation : IconSet(
        defaultIcon = R.drawable.ta_ic_default_activities_animation,
        defaultLineIcon = R.drawable.ta_ic_default_line_activities_animation,
        defaultTintIcon = R.drawable.ta_ic_default_tint_activities_animation,
        sharpIcon = R.drawable.ta_ic_sharp_activities_animation,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_activities_animation,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_activities_animation,
    )

    /**
     * Paired with Departure. FILLED and SHARP give ta_ic_sharp_arrival, and Departure under the
     * same config gives ta_ic_sharp_departure.
     */
    object Arrival : IconSet(
        defaultIcon = R.drawable.ta_ic_default_arrival,
        defaultLineIcon = R.drawable.ta_ic_default_line_arrival,
        defaultTintIcon = R.drawable.ta_ic_default_tint_arrival,
        sharpIcon = R.drawable.ta_ic_sharp_arrival,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_arrival,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_arrival,
    )

    /**
     * LINE and ROUND give ta_ic_default_line_beverages. Food is a separate object with its own
     * drawables.
     */
    object Beverages : IconSet(
        defaultIcon = R.drawable.ta_ic_default_beverages,
        defaultLineIcon = R.drawable.ta_ic_default_line_beverages,
        defaultTintIcon = R.drawable.ta_ic_default_tint_beverages,
        sharpIcon = R.drawable.ta_ic_sharp_beverages,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_beverages,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_beverages,
    )

    /**
     * Paired with BookmarkOn. Callers switch objects to switch state, and both resolve under one
     * config, so shape and style stay consistent. LINE and DEFAULT give
     * ta_ic_default_line_bookmark.
     */
    object Bookmark : IconSet(
        defaultIcon = R.drawable.ta_ic_default_bookmark,
        defaultLineIcon = R.drawable.ta_ic_default_line_bookmark,
        defaultTintIcon = R.drawable.ta_ic_default_tint_bookmark,
        sharpIcon = R.drawable.ta_ic_sharp_bookmark,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_bookmark,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_bookmark,
    )

    /**
     * TINT and SHARP give ta_ic_sharp_tint_bookmark_on.
     */
    object BookmarkOn : IconSet(
        defaultIcon = R.drawable.ta_ic_default_bookmark_on,
        defaultLineIcon = R.drawable.ta_ic_default_line_bookmark_on,
        defaultTintIcon = R.drawable.ta_ic_default_tint_bookmark_on,
        sharpIcon = R.drawable.ta_ic_sharp_bookmark_on,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_bookmark_on,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_bookmark_on,
    )

    /**
     * FILLED and DEFAULT give ta_ic_default_charger.
     */
    object Charger : IconSet(
        defaultIcon = R.drawable.ta_ic_default_charger,
        defaultLineIcon = R.drawable.ta_ic_default_line_charger,
        defaultTintIcon = R.drawable.ta_ic_default_tint_charger,
        sharpIcon = R.drawable.ta_ic_sharp_charger,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_charger,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_charger,
    )

    /**
     * HotelLeaderboard reads the hotel_leaderboard family instead of these drawables. LINE and
     * SHARP return ta_ic_sharp_line_chart.
     */
    object Chart : IconSet(
        defaultIcon = R.drawable.ta_ic_default_chart,
        defaultLineIcon = R.drawable.ta_ic_default_line_chart,
        defaultTintIcon = R.drawable.ta_ic_default_tint_chart,
        sharpIcon = R.drawable.ta_ic_sharp_chart,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_chart,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_chart,
    )

    /**
     * This is a separate family from the Checkbox objects. TINT and ROUND give
     * ta_ic_default_tint_check.
     */
    object Check : IconSet(
        defaultIcon = R.drawable.ta_ic_default_check,
        defaultLineIcon = R.drawable.ta_ic_default_line_check,
        defaultTintIcon = R.drawable.ta_ic_default_tint_check,
        sharpIcon = R.drawable.ta_ic_sharp_check,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_check,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_check,
    )

    /**
     * Base object of a set of three with CheckboxSelected and CheckboxGroupSelected. The caller
     * chooses among them, and nothing here tracks a checked state. FILLED and SHARP give
     * ta_ic_sharp_checkbox.
     */
    object Checkbox : IconSet(
        defaultIcon = R.drawable.ta_ic_default_checkbox,
        defaultLineIcon = R.drawable.ta_ic_default_line_checkbox,
        defaultTintIcon = R.drawable.ta_ic_default_tint_checkbox,
        sharpIcon = R.drawable.ta_ic_sharp_checkbox,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_checkbox,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_checkbox,
    )

    /**
     * LINE and DEFAULT give ta_ic_default_line_checkbox_group_selected.
     */
    object CheckboxGroupSelected : IconSet(
        defaultIcon = R.drawable.ta_ic_default_checkbox_group_selected,
        defaultLineIcon = R.drawable.ta_ic_default_line_checkbox_group_selected,
        defaultTintIcon = R.drawable.ta_ic_default_tint_checkbox_group_selected,
        sharpIcon = R.drawable.ta_ic_sharp_checkbox_group_selected,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_checkbox_group_selected,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_checkbox_group_selected,
    )

    /**
     * TINT and SHARP give ta_ic_sharp_tint_checkbox_selected.
     */
    object CheckboxSelected : IconSet(
        defaultIcon = R.drawable.ta_ic_default_checkbox_selected,
        defaultLineIcon = R.drawable.ta_ic_default_line_checkbox_selected,
        defaultTintIcon = R.drawable.ta_ic_default_tint_checkbox_selected,
        sharpIcon = R.drawable.ta_ic_sharp_checkbox_selected,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_checkbox_selected,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_checkbox_selected,
    )

    /**
     * FILLED and ROUND give ta_ic_default_chevron_right. ExpandMore uses its own expand_more
     * drawables.
     */
    object ChevronRight : IconSet(
        defaultIcon = R.drawable.ta_ic_default_chevron_right,
        defaultLineIcon = R.drawable.ta_ic_default_line_chevron_right,
        defaultTintIcon = R.drawable.ta_ic_default_tint_chevron_right,
        sharpIcon = R.drawable.ta_ic_sharp_chevron_right,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_chevron_right,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_chevron_right,
    )

    /**
     * LINE and SHARP give ta_ic_sharp_line_city.
     */
    object City : IconSet(
        defaultIcon = R.drawable.ta_ic_default_city,
        defaultLineIcon = R.drawable.ta_ic_default_line_city,
        defaultTintIcon = R.drawable.ta_ic_default_tint_city,
        sharpIcon = R.drawable.ta_ic_sharp_city,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_city,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_city,
    )

    /**
     * TINT and DEFAULT give ta_ic_default_tint_clear_field. Close points at a separate close
     * family.
     */
    object ClearField : IconSet(
        defaultIcon = R.drawable.ta_ic_default_clear_field,
        defaultLineIcon = R.drawable.ta_ic_default_line_clear_field,
        defaultTintIcon = R.drawable.ta_ic_default_tint_clear_field,
        sharpIcon = R.drawable.ta_ic_sharp_clear_field,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_clear_field,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_clear_field,
    )

    /**
     * FILLED and SHARP give ta_ic_sharp_close.
     */
    object Close : IconSet(
        defaultIcon = R.drawable.ta_ic_default_close,
        defaultLineIcon = R.drawable.ta_ic_default_line_close,
        defaultTintIcon = R.drawable.ta_ic_default_tint_close,
        sharpIcon = R.drawable.ta_ic_sharp_close,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_close,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_close,
    )

    /**
     * LINE and ROUND give ta_ic_default_line_arrow_back.
     */
    object ArrowBack : IconSet(
        defaultIcon = R.drawable.ta_ic_default_arrow_back,
        defaultLineIcon = R.drawable.ta_ic_default_line_arrow_back,
        defaultTintIcon = R.drawable.ta_ic_default_tint_arrow_back,
        sharpIcon = R.drawable.ta_ic_sharp_arrow_back,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_arrow_back,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_arrow_back,
    )

    /**
     * The drawables are named calendar with no 2, so a resource search for calendar2 finds
     * nothing. TINT and SHARP give ta_ic_sharp_tint_calendar.
     */
    object Calendar2 : IconSet(
        defaultIcon = R.drawable.ta_ic_default_calendar,
        defaultLineIcon = R.drawable.ta_ic_default_line_calendar,
        defaultTintIcon = R.drawable.ta_ic_default_tint_calendar,
        sharpIcon = R.drawable.ta_ic_sharp_calendar,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_calendar,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_calendar,
    )

    /**
     * This likewise reads the plain currency drawables. FILLED and DEFAULT give
     * ta_ic_default_currency.
     */
    object Currency2 : IconSet(
        defaultIcon = R.drawable.ta_ic_default_currency,
        defaultLineIcon = R.drawable.ta_ic_default_line_currency,
        defaultTintIcon = R.drawable.ta_ic_default_tint_currency,
        sharpIcon = R.drawable.ta_ic_sharp_currency,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_currency,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_currency,
    )

    /**
     * LINE and DEFAULT give ta_ic_default_line_transfer_transfer. The other Transfer objects use
     * their own transfer_ families.
     */
    object TransferTransfer : IconSet(
        defaultIcon = R.drawable.ta_ic_default_transfer_transfer,
        defaultLineIcon = R.drawable.ta_ic_default_line_transfer_transfer,
        defaultTintIcon = R.drawable.ta_ic_default_tint_transfer_transfer,
        sharpIcon = R.drawable.ta_ic_sharp_transfer_transfer,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_transfer_transfer,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_transfer_transfer
    )

    /**
     * TINT and ROUND give ta_ic_default_tint_departure.
     */
    object Departure : IconSet(
        defaultIcon = R.drawable.ta_ic_default_departure,
        defaultLineIcon = R.drawable.ta_ic_default_line_departure,
        defaultTintIcon = R.drawable.ta_ic_default_tint_departure,
        sharpIcon = R.drawable.ta_ic_sharp_departure,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_departure,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_departure,
    )

    /**
     * FILLED and SHARP give ta_ic_sharp_entertainment.
     */
    object Entertainment : IconSet(
        defaultIcon = R.drawable.ta_ic_default_entertainment,
        defaultLineIcon = R.drawable.ta_ic_default_line_entertainment,
        defaultTintIcon = R.drawable.ta_ic_default_tint_entertainment,
        sharpIcon = R.drawable.ta_ic_sharp_entertainment,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_entertainment,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_entertainment,
    )

    /**
     * LINE and SHARP give ta_ic_sharp_line_expand_more.
     */
    object ExpandMore : IconSet(
        defaultIcon = R.drawable.ta_ic_default_expand_more,
        defaultLineIcon = R.drawable.ta_ic_default_line_expand_more,
        defaultTintIcon = R.drawable.ta_ic_default_tint_expand_more,
        sharpIcon = R.drawable.ta_ic_sharp_expand_more,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_expand_more,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_expand_more,
    )

    /**
     * TINT and DEFAULT give ta_ic_default_tint_food.
     */
    object Food : IconSet(
        defaultIcon = R.drawable.ta_ic_default_food,
        defaultLineIcon = R.drawable.ta_ic_default_line_food,
        defaultTintIcon = R.drawable.ta_ic_default_tint_food,
        sharpIcon = R.drawable.ta_ic_sharp_food,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_food,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_food,
    )

    /**
     * FILLED and ROUND give ta_ic_default_info. WarningSquare is a separate family.
     */
    object Info : IconSet(
        defaultIcon = R.drawable.ta_ic_default_info,
        defaultLineIcon = R.drawable.ta_ic_default_line_info,
        defaultTintIcon = R.drawable.ta_ic_default_tint_info,
        sharpIcon = R.drawable.ta_ic_sharp_info,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_info,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_info,
    )

    /**
     * LINE and DEFAULT give ta_ic_default_line_legal.
     */
    object Legal : IconSet(
        defaultIcon = R.drawable.ta_ic_default_legal,
        defaultLineIcon = R.drawable.ta_ic_default_line_legal,
        defaultTintIcon = R.drawable.ta_ic_default_tint_legal,
        sharpIcon = R.drawable.ta_ic_sharp_legal,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_legal,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_legal,
    )

    /**
     * The digits are part of the drawable names too, so TINT and SHARP give
     * ta_ic_sharp_tint_hotel_24h_reception.
     */
    object Hotel24hReception : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_24h_reception,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_24h_reception,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_24h_reception,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_24h_reception,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_24h_reception,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_24h_reception,
    )

    /**
     * FILLED and DEFAULT give ta_ic_default_hotel_bar. RoomLocalBar uses the room_local_bar
     * drawables instead.
     */
    object HotelBar : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_bar,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_bar,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_bar,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_bar,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_bar,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_bar,
    )

    /**
     * LINE and ROUND give ta_ic_default_line_hotel_construction.
     */
    object HotelConstruction : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_construction,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_construction,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_construction,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_construction,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_construction,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_construction,
    )

    /**
     * TINT and DEFAULT give ta_ic_default_tint_hotel_deposit.
     */
    object HotelDeposit : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_deposit,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_deposit,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_deposit,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_deposit,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_deposit,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_deposit,
    )

    /**
     * FILLED and SHARP give ta_ic_sharp_hotel_disabled_facilities.
     */
    object HotelDisabledFacilities : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_disabled_facilities,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_disabled_facilities,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_disabled_facilities,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_disabled_facilities,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_disabled_facilities,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_disabled_facilities,
    )

    /**
     * LINE and SHARP give ta_ic_sharp_line_hotel_domain.
     */
    object HotelDomain : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_domain,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_domain,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_domain,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_domain,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_domain,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_domain,
    )

    /**
     * TINT and ROUND give ta_ic_default_tint_hotel_flag.
     */
    object HotelFlag : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_flag,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_flag,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_flag,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_flag,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_flag,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_flag,
    )

    /**
     * Three objects use separate hotel families: this one reads hotel_hotel, Hotels reads hotels
     * and PlaceHotel reads place_hotel. FILLED and DEFAULT give ta_ic_default_hotel_hotel.
     */
    object HotelHotel : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_hotel,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_hotel,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_hotel,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_hotel,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_hotel,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_hotel,
    )

    /**
     * LINE and DEFAULT give ta_ic_default_line_hotel_launderette.
     */
    object HotelLaunderette : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_launderette,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_launderette,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_launderette,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_launderette,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_launderette,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_launderette,
    )

    /**
     * TINT and SHARP give ta_ic_sharp_tint_hotel_leaderboard.
     */
    object HotelLeaderboard : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_leaderboard,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_leaderboard,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_leaderboard,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_leaderboard,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_leaderboard,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_leaderboard,
    )

    /**
     * FILLED and ROUND give ta_ic_default_hotel_parking.
     */
    object HotelParking : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_parking,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_parking,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_parking,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_parking,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_parking,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_parking,
    )

    /**
     * LINE and SHARP give ta_ic_sharp_line_hotel_pets.
     */
    object HotelPets : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_pets,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_pets,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_pets,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_pets,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_pets,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_pets,
    )

    /**
     * Separate from PlaceBeach. TINT and DEFAULT give ta_ic_default_tint_hotel_private_beach.
     */
    object HotelPrivateBeach : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_private_beach,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_private_beach,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_private_beach,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_private_beach,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_private_beach,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_private_beach,
    )

    /**
     * One of three wifi families, alongside RoomWifi and Wifi. FILLED and SHARP give
     * ta_ic_sharp_hotel_public_wifi.
     */
    object HotelPublicWifi : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_public_wifi,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_public_wifi,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_public_wifi,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_public_wifi,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_public_wifi,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_public_wifi,
    )

    /**
     * LINE and ROUND give ta_ic_default_line_hotel_restaurant.
     */
    object HotelRestaurant : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_restaurant,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_restaurant,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_restaurant,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_restaurant,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_restaurant,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_restaurant,
    )

    /**
     * TINT and SHARP give ta_ic_sharp_tint_hotel_smoking_room.
     */
    object HotelSmokingRoom : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_smoking_room,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_smoking_room,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_smoking_room,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_smoking_room,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_smoking_room,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_smoking_room,
    )

    /**
     * Unlike the objects, HotelStars is a class, so each HotelStars(n) call builds a new instance.
     * IconSet declares no equals, so two HotelStars(3) instances compare unequal. All six when
     * expressions run in the constructor, before any lookup. A count outside 1..5 therefore makes
     * error() throw IllegalStateException at construction, from the first when, never later inside
     * getIconResId. The count itself is not stored; only the six chosen ids remain.
     */
    class HotelStars(count: Int) : IconSet(
        defaultIcon = when (count) {
            // For example, HotelStars(4) with FILLED and DEFAULT returns
            // ta_ic_default_hotel_stars_4. The same count picks the matching entry in each of the
            // six whens, so all variants stay in step.
            1 -> R.drawable.ta_ic_default_hotel_stars_1
            2 -> R.drawable.ta_ic_default_hotel_stars_2
            3 -> R.drawable.ta_ic_default_hotel_stars_3
            4 -> R.drawable.ta_ic_default_hotel_stars_4
            // 5 is the upper bound, so HotelStars(6) or HotelStars(0) reaches the else below and
            // the constructor throws.
            5 -> R.drawable.ta_ic_default_hotel_stars_5
            else -> error("Count must by in range 1..5")
        },
        defaultLineIcon = when (count) {
            // This is reached only after the first when has passed, so count is already in 1..5
            // and this else cannot fire. It is there because a when used as a value must cover
            // every Int.
            1 -> R.drawable.ta_ic_default_line_hotel_stars_1
            2 -> R.drawable.ta_ic_default_line_hotel_stars_2
            3 -> R.drawable.ta_ic_default_line_hotel_stars_3
            4 -> R.drawable.ta_ic_default_line_hotel_stars_4
            5 -> R.drawable.ta_ic_default_line_hotel_stars_5
            else -> error("Count must by in range 1..5")
        },
        defaultTintIcon = when (count) {
            // HotelStars(2) with TINT and DEFAULT returns ta_ic_default_tint_hotel_stars_2.
            1 -> R.drawable.ta_ic_default_tint_hotel_stars_1
            2 -> R.drawable.ta_ic_default_tint_hotel_stars_2
            3 -> R.drawable.ta_ic_default_tint_hotel_stars_3
            4 -> R.drawable.ta_ic_default_tint_hotel_stars_4
            5 -> R.drawable.ta_ic_default_tint_hotel_stars_5
            else -> error("Count must by in range 1..5")
        },
        sharpIcon = when (count) {
            // HotelStars(1) with FILLED and SHARP returns ta_ic_sharp_hotel_stars_1.
            1 -> R.drawable.ta_ic_sharp_hotel_stars_1
            2 -> R.drawable.ta_ic_sharp_hotel_stars_2
            3 -> R.drawable.ta_ic_sharp_hotel_stars_3
            4 -> R.drawable.ta_ic_sharp_hotel_stars_4
            5 -> R.drawable.ta_ic_sharp_hotel_stars_5
            else -> error("Count must by in range 1..5")
        },
        sharpLineIcon = when (count) {
            // HotelStars(5) with LINE and SHARP returns ta_ic_sharp_line_hotel_stars_5.
            1 -> R.drawable.ta_ic_sharp_line_hotel_stars_1
            2 -> R.drawable.ta_ic_sharp_line_hotel_stars_2
            3 -> R.drawable.ta_ic_sharp_line_hotel_stars_3
            4 -> R.drawable.ta_ic_sharp_line_hotel_stars_4
            5 -> R.drawable.ta_ic_sharp_line_hotel_stars_5
            else -> error("Count must by in range 1..5")
        },
        sharpTintIcon = when (count) {
            // This is the last of the six tables. Adding a new star count means adding a branch to
            // all six whens; otherwise that count throws at the first when that lacks it.
            1 -> R.drawable.ta_ic_sharp_tint_hotel_stars_1
            2 -> R.drawable.ta_ic_sharp_tint_hotel_stars_2
            3 -> R.drawable.ta_ic_sharp_tint_hotel_stars_3
            4 -> R.drawable.ta_ic_sharp_tint_hotel_stars_4
            5 -> R.drawable.ta_ic_sharp_tint_hotel_stars_5
            else -> error("Count must by in range 1..5")
        },
    )

    /**
     * Fixed ids again after HotelStars. FILLED and DEFAULT give ta_ic_default_hotel_time.
     */
    object HotelTime : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotel_time,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotel_time,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotel_time,
        sharpIcon = R.drawable.ta_ic_sharp_hotel_time,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_time,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_time,
    )

    /**
     * The plural hotels family, distinct from HotelHotel. LINE and SHARP give
     * ta_ic_sharp_line_hotels.
     */
    object Hotels : IconSet(
        defaultIcon = R.drawable.ta_ic_default_hotels,
        defaultLineIcon = R.drawable.ta_ic_default_line_hotels,
        defaultTintIcon = R.drawable.ta_ic_default_tint_hotels,
        sharpIcon = R.drawable.ta_ic_sharp_hotels,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotels,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotels,
    )

    /**
     * TINT and ROUND give ta_ic_default_tint_favorites_menu. The drawables are separate from those
     * of BookmarkOn.
     */
    object FavoritesMenu : IconSet(
        defaultIcon = R.drawable.ta_ic_default_favorites_menu,
        defaultLineIcon = R.drawable.ta_ic_default_line_favorites_menu,
        defaultTintIcon = R.drawable.ta_ic_default_tint_favorites_menu,
        sharpIcon = R.drawable.ta_ic_sharp_favorites_menu,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_favorites_menu,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_favorites_menu,
    )

    /**
     * FILLED and SHARP give ta_ic_sharp_mail.
     */
    object Mail : IconSet(
        defaultIcon = R.drawable.ta_ic_default_mail,
        defaultLineIcon = R.drawable.ta_ic_default_line_mail,
        defaultTintIcon = R.drawable.ta_ic_default_tint_mail,
        sharpIcon = R.drawable.ta_ic_sharp_mail,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_mail,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_mail,
    )

    /**
     * This reads the plain map drawables, without the 2. LINE and DEFAULT give
     * ta_ic_default_line_map. ViewMap is a different family.
     */
    object Map2 : IconSet(
        defaultIcon = R.drawable.ta_ic_default_map,
        defaultLineIcon = R.drawable.ta_ic_default_line_map,
        defaultTintIcon = R.drawable.ta_ic_default_tint_map,
        sharpIcon = R.drawable.ta_ic_sharp_map,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_map,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_map,
    )

    /**
     * The drawables are spelled mappin as one word, so TINT and SHARP give
     * ta_ic_sharp_tint_mappin.
     */
    object MapPin : IconSet(
        defaultIcon = R.drawable.ta_ic_default_mappin,
        defaultLineIcon = R.drawable.ta_ic_default_line_mappin,
        defaultTintIcon = R.drawable.ta_ic_default_tint_mappin,
        sharpIcon = R.drawable.ta_ic_sharp_mappin,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_mappin,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_mappin,
    )

    /**
     * FILLED and ROUND give ta_ic_default_more.
     */
    object More : IconSet(
        defaultIcon = R.drawable.ta_ic_default_more,
        defaultLineIcon = R.drawable.ta_ic_default_line_more,
        defaultTintIcon = R.drawable.ta_ic_default_tint_more,
        sharpIcon = R.drawable.ta_ic_sharp_more,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_more,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_more,
    )

    /**
     * Near and NearMe are separate families. LINE and SHARP give ta_ic_sharp_line_near.
     */
    object Near : IconSet(
        defaultIcon = R.drawable.ta_ic_default_near,
        defaultLineIcon = R.drawable.ta_ic_default_line_near,
        defaultTintIcon = R.drawable.ta_ic_default_tint_near,
        sharpIcon = R.drawable.ta_ic_sharp_near,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_near,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_near,
    )

    /**
     * TINT and DEFAULT give ta_ic_default_tint_near_me.
     */
    object NearMe : IconSet(
        defaultIcon = R.drawable.ta_ic_default_near_me,
        defaultLineIcon = R.drawable.ta_ic_default_line_near_me,
        defaultTintIcon = R.drawable.ta_ic_default_tint_near_me,
        sharpIcon = R.drawable.ta_ic_sharp_near_me,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_near_me,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_near_me,
    )

    /**
     * This uses different drawables from PlaceOther. FILLED and SHARP give ta_ic_sharp_other.
     */
    object Other : IconSet(
        defaultIcon = R.drawable.ta_ic_default_other,
        defaultLineIcon = R.drawable.ta_ic_default_line_other,
        defaultTintIcon = R.drawable.ta_ic_default_tint_other,
        sharpIcon = R.drawable.ta_ic_sharp_other,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_other,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_other,
    )

    /**
     * LINE and ROUND give ta_ic_default_line_passenger.
     */
    object Passenger : IconSet(
        defaultIcon = R.drawable.ta_ic_default_passenger,
        defaultLineIcon = R.drawable.ta_ic_default_line_passenger,
        defaultTintIcon = R.drawable.ta_ic_default_tint_passenger,
        sharpIcon = R.drawable.ta_ic_sharp_passenger,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_passenger,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_passenger,
    )

    /**
     * Paired with PeriodStart, and under one config both resolve to the same style and corner. For
     * example, TINT and SHARP give ta_ic_sharp_tint_period_end and ta_ic_sharp_tint_period_start.
     */
    object PeriodEnd : IconSet(
        defaultIcon = R.drawable.ta_ic_default_period_end,
        defaultLineIcon = R.drawable.ta_ic_default_line_period_end,
        defaultTintIcon = R.drawable.ta_ic_default_tint_period_end,
        sharpIcon = R.drawable.ta_ic_sharp_period_end,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_period_end,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_period_end,
    )

    /**
     * FILLED and DEFAULT give ta_ic_default_period_start.
     */
    object PeriodStart : IconSet(
        defaultIcon = R.drawable.ta_ic_default_period_start,
        defaultLineIcon = R.drawable.ta_ic_default_line_period_start,
        defaultTintIcon = R.drawable.ta_ic_default_tint_period_start,
        sharpIcon = R.drawable.ta_ic_sharp_period_start,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_period_start,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_period_start,
    )

    /**
     * This is the first of ten Place objects whose drawables share the place_ part. LINE and SHARP
     * give ta_ic_sharp_line_place_airport.
     */
    object PlaceAirport : IconSet(
        defaultIcon = R.drawable.ta_ic_default_place_airport,
        defaultLineIcon = R.drawable.ta_ic_default_line_place_airport,
        defaultTintIcon = R.drawable.ta_ic_default_tint_place_airport,
        sharpIcon = R.drawable.ta_ic_sharp_place_airport,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_airport,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_airport,
    )

    /**
     * TINT and ROUND give ta_ic_default_tint_place_beach.
     */
    object PlaceBeach : IconSet(
        defaultIcon = R.drawable.ta_ic_default_place_beach,
        defaultLineIcon = R.drawable.ta_ic_default_line_place_beach,
        defaultTintIcon = R.drawable.ta_ic_default_tint_place_beach,
        sharpIcon = R.drawable.ta_ic_sharp_place_beach,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_beach,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_beach,
    )

    /**
     * FILLED and SHARP give ta_ic_sharp_place_business. ServicesBusinessCenter is a separate
     * family.
     */
    object PlaceBusiness : IconSet(
        defaultIcon = R.drawable.ta_ic_default_place_business,
        defaultLineIcon = R.drawable.ta_ic_default_line_place_business,
        defaultTintIcon = R.drawable.ta_ic_default_tint_place_business,
        sharpIcon = R.drawable.ta_ic_sharp_place_business,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_business,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_business,
    )

    /**
     * LINE and DEFAULT give ta_ic_default_line_place_hotel.
     */
    object PlaceHotel : IconSet(
        defaultIcon = R.drawable.ta_ic_default_place_hotel,
        defaultLineIcon = R.drawable.ta_ic_default_line_place_hotel,
        defaultTintIcon = R.drawable.ta_ic_default_tint_place_hotel,
        sharpIcon = R.drawable.ta_ic_sharp_place_hotel,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_hotel,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_hotel,
    )

    /**
     * TINT and SHARP give ta_ic_sharp_tint_place_metro_station.
     */
    object PlaceMetroStation : IconSet(
        defaultIcon = R.drawable.ta_ic_default_place_metro_station,
        defaultLineIcon = R.drawable.ta_ic_default_line_place_metro_station,
        defaultTintIcon = R.drawable.ta_ic_default_tint_place_metro_station,
        sharpIcon = R.drawable.ta_ic_sharp_place_metro_station,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_metro_station,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_metro_station,
    )

    /**
     * FILLED and ROUND give ta_ic_default_place_other.
     */
    object PlaceOther : IconSet(
        defaultIcon = R.drawable.ta_ic_default_place_other,
        defaultLineIcon = R.drawable.ta_ic_default_line_place_other,
        defaultTintIcon = R.drawable.ta_ic_default_tint_place_other,
        sharpIcon = R.drawable.ta_ic_sharp_place_other,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_other,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_other,
    )

    /**
     * LINE and SHARP give ta_ic_sharp_line_place_railway.
     */
    object PlaceRailway : IconSet(
        defaultIcon = R.drawable.ta_ic_default_place_railway,
        defaultLineIcon = R.drawable.ta_ic_default_line_place_railway,
        defaultTintIcon = R.drawable.ta_ic_default_tint_place_railway,
        sharpIcon = R.drawable.ta_ic_sharp_place_railway,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_railway,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_railway,
    )

    /**
     * TINT and DEFAULT give ta_ic_default_tint_place_shopping.
     */
    object PlaceShopping : IconSet(
        defaultIcon = R.drawable.ta_ic_default_place_shopping,
        defaultLineIcon = R.drawable.ta_ic_default_line_place_shopping,
        defaultTintIcon = R.drawable.ta_ic_default_tint_place_shopping,
        sharpIcon = R.drawable.ta_ic_sharp_place_shopping,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_shopping,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_shopping,
    )

    /**
     * FILLED and SHARP give ta_ic_sharp_place_sight.
     */
    object PlaceSight : IconSet(
        defaultIcon = R.drawable.ta_ic_default_place_sight,
        defaultLineIcon = R.drawable.ta_ic_default_line_place_sight,
        defaultTintIcon = R.drawable.ta_ic_default_tint_place_sight,
        sharpIcon = R.drawable.ta_ic_sharp_place_sight,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_sight,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_sight,
    )

    /**
     * The last Place object. LINE and ROUND give ta_ic_default_line_place_ski_lift.
     */
    object PlaceSkiLift : IconSet(
        defaultIcon = R.drawable.ta_ic_default_place_ski_lift,
        defaultLineIcon = R.drawable.ta_ic_default_line_place_ski_lift,
        defaultTintIcon = R.drawable.ta_ic_default_tint_place_ski_lift,
        sharpIcon = R.drawable.ta_ic_sharp_place_ski_lift,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_ski_lift,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_ski_lift,
    )

    /**
     * Which half of the radio pair is drawn is up to the caller. TINT and SHARP give
     * ta_ic_sharp_tint_radio_button_checked.
     */
    object RadioButtonChecked : IconSet(
        defaultIcon = R.drawable.ta_ic_default_radio_button_checked,
        defaultLineIcon = R.drawable.ta_ic_default_line_radio_button_checked,
        defaultTintIcon = R.drawable.ta_ic_default_tint_radio_button_checked,
        sharpIcon = R.drawable.ta_ic_sharp_radio_button_checked,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_radio_button_checked,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_radio_button_checked,
    )

    /**
     * FILLED and DEFAULT give ta_ic_default_radio_button_unchecked.
     */
    object RadioButtonUnchecked : IconSet(
        defaultIcon = R.drawable.ta_ic_default_radio_button_unchecked,
        defaultLineIcon = R.drawable.ta_ic_default_line_radio_button_unchecked,
        defaultTintIcon = R.drawable.ta_ic_default_tint_radio_button_unchecked,
        sharpIcon = R.drawable.ta_ic_sharp_radio_button_unchecked,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_radio_button_unchecked,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_radio_button_unchecked,
    )

    /**
     * LINE and SHARP give ta_ic_sharp_line_rate_app.
     */
    object RateApp : IconSet(
        defaultIcon = R.drawable.ta_ic_default_rate_app,
        defaultLineIcon = R.drawable.ta_ic_default_line_rate_app,
        defaultTintIcon = R.drawable.ta_ic_default_tint_rate_app,
        sharpIcon = R.drawable.ta_ic_sharp_rate_app,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_rate_app,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_rate_app,
    )

    /**
     * The first of the Room objects, whose drawables share the room_ part. TINT and ROUND give
     * ta_ic_default_tint_room_bathrobes.
     */
    object RoomBathrobes : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_bathrobes,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_bathrobes,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_bathrobes,
        sharpIcon = R.drawable.ta_ic_sharp_room_bathrobes,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_bathrobes,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_bathrobes,
    )

    /**
     * FILLED and SHARP give ta_ic_sharp_room_bathtub. RoomShower is a separate family.
     */
    object RoomBathtub : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_bathtub,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_bathtub,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_bathtub,
        sharpIcon = R.drawable.ta_ic_sharp_room_bathtub,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_bathtub,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_bathtub,
    )

    /**
     * LINE and DEFAULT give ta_ic_default_line_room_cleaning. RoomCleaningServices uses other
     * drawables.
     */
    object RoomCleaning : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_cleaning,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_cleaning,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_cleaning,
        sharpIcon = R.drawable.ta_ic_sharp_room_cleaning,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_cleaning,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_cleaning,
    )

    /**
     * TINT and SHARP give ta_ic_sharp_tint_room_cleaning_services.
     */
    object RoomCleaningServices : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_cleaning_services,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_cleaning_services,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_cleaning_services,
        sharpIcon = R.drawable.ta_ic_sharp_room_cleaning_services,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_cleaning_services,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_cleaning_services,
    )

    /**
     * FILLED and ROUND give ta_ic_default_room_coffee.
     */
    object RoomCoffee : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_coffee,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_coffee,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_coffee,
        sharpIcon = R.drawable.ta_ic_sharp_room_coffee,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_coffee,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_coffee,
    )

    /**
     * LINE and SHARP give ta_ic_sharp_line_room_conditioner.
     */
    object RoomConditioner : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_conditioner,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_conditioner,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_conditioner,
        sharpIcon = R.drawable.ta_ic_sharp_room_conditioner,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_conditioner,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_conditioner,
    )

    /**
     * TINT and DEFAULT give ta_ic_default_tint_room_connecting_rooms.
     */
    object RoomConnectingRooms : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_connecting_rooms,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_connecting_rooms,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_connecting_rooms,
        sharpIcon = R.drawable.ta_ic_sharp_room_connecting_rooms,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_connecting_rooms,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_connecting_rooms,
    )

    /**
     * FILLED and SHARP give ta_ic_sharp_room_hairdryer.
     */
    object RoomHairdryer : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_hairdryer,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_hairdryer,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_hairdryer,
        sharpIcon = R.drawable.ta_ic_sharp_room_hairdryer,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_hairdryer,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_hairdryer,
    )

    /**
     * The drawables carry an inroom_ part that is not in the object name, so LINE and DEFAULT give
     * ta_ic_default_line_room_inroom_safe.
     */
    object RoomSafe : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_inroom_safe,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_inroom_safe,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_inroom_safe,
        sharpIcon = R.drawable.ta_ic_sharp_room_inroom_safe,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_inroom_safe,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_inroom_safe,
    )

    /**
     * TINT and SHARP give ta_ic_sharp_tint_room_local_bar, not a hotel_bar drawable.
     */
    object RoomLocalBar : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_local_bar,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_local_bar,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_local_bar,
        sharpIcon = R.drawable.ta_ic_sharp_room_local_bar,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_local_bar,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_local_bar,
    )

    /**
     * Paired with RoomSharedBathroom. FILLED and ROUND give ta_ic_default_room_private_bathroom.
     */
    object RoomPrivateBathroom : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_private_bathroom,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_private_bathroom,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_private_bathroom,
        sharpIcon = R.drawable.ta_ic_sharp_room_private_bathroom,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_private_bathroom,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_private_bathroom,
    )

    /**
     * LINE and SHARP give ta_ic_sharp_line_room_shared_bathroom.
     */
    object RoomSharedBathroom : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_shared_bathroom,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_shared_bathroom,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_shared_bathroom,
        sharpIcon = R.drawable.ta_ic_sharp_room_shared_bathroom,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_shared_bathroom,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_shared_bathroom,
    )

    /**
     * TINT and ROUND give ta_ic_default_tint_room_shower.
     */
    object RoomShower : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_shower,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_shower,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_shower,
        sharpIcon = R.drawable.ta_ic_sharp_room_shower,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_shower,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_shower,
    )

    /**
     * FILLED and DEFAULT give ta_ic_default_room_tv.
     */
    object RoomTv : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_tv,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_tv,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_tv,
        sharpIcon = R.drawable.ta_ic_sharp_room_tv,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_tv,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_tv,
    )

    /**
     * LINE and ROUND give ta_ic_default_line_room_wifi. Wifi and HotelPublicWifi are other
     * families.
     */
    object RoomWifi : IconSet(
        defaultIcon = R.drawable.ta_ic_default_room_wifi,
        defaultLineIcon = R.drawable.ta_ic_default_line_room_wifi,
        defaultTintIcon = R.drawable.ta_ic_default_tint_room_wifi,
        sharpIcon = R.drawable.ta_ic_sharp_room_wifi,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_wifi,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_wifi,
    )

    /**
     * TINT and SHARP give ta_ic_sharp_tint_search.
     */
    object Search : IconSet(
        defaultIcon = R.drawable.ta_ic_default_search,
        defaultLineIcon = R.drawable.ta_ic_default_line_search,
        defaultTintIcon = R.drawable.ta_ic_default_tint_search,
        sharpIcon = R.drawable.ta_ic_sharp_search,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_search,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_search,
    )

    /**
     * The first of three Services objects with services_ drawables. FILLED and SHARP give
     * ta_ic_sharp_services_babysitting. ActivitiesChildrenCare is a separate family.
     */
    object ServicesBabysitting : IconSet(
        defaultIcon = R.drawable.ta_ic_default_services_babysitting,
        defaultLineIcon = R.drawable.ta_ic_default_line_services_babysitting,
        defaultTintIcon = R.drawable.ta_ic_default_tint_services_babysitting,
        sharpIcon = R.drawable.ta_ic_sharp_services_babysitting,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_services_babysitting,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_services_babysitting,
    )

    /**
     * LINE and DEFAULT give ta_ic_default_line_services_business_center.
     */
    object ServicesBusinessCenter : IconSet(
        defaultIcon = R.drawable.ta_ic_default_services_business_center,
        defaultLineIcon = R.drawable.ta_ic_default_line_services_business_center,
        defaultTintIcon = R.drawable.ta_ic_default_tint_services_business_center,
        sharpIcon = R.drawable.ta_ic_sharp_services_business_center,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_services_business_center,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_services_business_center,
    )

    /**
     * TINT and ROUND give ta_ic_default_tint_services_concierge.
     */
    object ServicesConcierge : IconSet(
        defaultIcon = R.drawable.ta_ic_default_services_concierge,
        defaultLineIcon = R.drawable.ta_ic_default_line_services_concierge,
        defaultTintIcon = R.drawable.ta_ic_default_tint_services_concierge,
        sharpIcon = R.drawable.ta_ic_sharp_services_concierge,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_services_concierge,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_services_concierge,
    )

    /**
     * This reads the plain settings drawables, without the 2. FILLED and SHARP give
     * ta_ic_sharp_settings.
     */
    object Settings2 : IconSet(
        defaultIcon = R.drawable.ta_ic_default_settings,
        defaultLineIcon = R.drawable.ta_ic_default_line_settings,
        defaultTintIcon = R.drawable.ta_ic_default_tint_settings,
        sharpIcon = R.drawable.ta_ic_sharp_settings,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_settings,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_settings,
    )

    /**
     * LINE and SHARP give ta_ic_sharp_line_share. ShareApp is a separate family.
     */
    object Share : IconSet(
        defaultIcon = R.drawable.ta_ic_default_share,
        defaultLineIcon = R.drawable.ta_ic_default_line_share,
        defaultTintIcon = R.drawable.ta_ic_default_tint_share,
        sharpIcon = R.drawable.ta_ic_sharp_share,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_share,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_share,
    )

    /**
     * TINT and DEFAULT give ta_ic_default_tint_share_app.
     */
    object ShareApp : IconSet(
        defaultIcon = R.drawable.ta_ic_default_share_app,
        defaultLineIcon = R.drawable.ta_ic_default_line_share_app,
        defaultTintIcon = R.drawable.ta_ic_default_tint_share_app,
        sharpIcon = R.drawable.ta_ic_sharp_share_app,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_share_app,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_share_app,
    )

    /**
     * The first of eight Language objects, whose drawables sit under staff_languages_. FILLED and
     * ROUND give ta_ic_default_staff_languages_arabic.
     */
    object LanguageArabic : IconSet(
        defaultIcon = R.drawable.ta_ic_default_staff_languages_arabic,
        defaultLineIcon = R.drawable.ta_ic_default_line_staff_languages_arabic,
        defaultTintIcon = R.drawable.ta_ic_default_tint_staff_languages_arabic,
        sharpIcon = R.drawable.ta_ic_sharp_staff_languages_arabic,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_arabic,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_arabic,
    )

    /**
     * LINE and SHARP give ta_ic_sharp_line_staff_languages_chinese.
     */
    object LanguageChinese : IconSet(
        defaultIcon = R.drawable.ta_ic_default_staff_languages_chinese,
        defaultLineIcon = R.drawable.ta_ic_default_line_staff_languages_chinese,
        defaultTintIcon = R.drawable.ta_ic_default_tint_staff_languages_chinese,
        sharpIcon = R.drawable.ta_ic_sharp_staff_languages_chinese,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_chinese,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_chinese,
    )

    /**
     * The object name and the drawable names differ here, because the drawables end in deutsch.
     * TINT and DEFAULT give ta_ic_default_tint_staff_languages_deutsch.
     */
    object LanguageGerman : IconSet(
        defaultIcon = R.drawable.ta_ic_default_staff_languages_deutsch,
        defaultLineIcon = R.drawable.ta_ic_default_line_staff_languages_deutsch,
        defaultTintIcon = R.drawable.ta_ic_default_tint_staff_languages_deutsch,
        sharpIcon = R.drawable.ta_ic_sharp_staff_languages_deutsch,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_deutsch,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_deutsch,
    )

    /**
     * FILLED and SHARP give ta_ic_sharp_staff_languages_english.
     */
    object LanguageEnglish : IconSet(
        defaultIcon = R.drawable.ta_ic_default_staff_languages_english,
        defaultLineIcon = R.drawable.ta_ic_default_line_staff_languages_english,
        defaultTintIcon = R.drawable.ta_ic_default_tint_staff_languages_english,
        sharpIcon = R.drawable.ta_ic_sharp_staff_languages_english,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_english,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_english,
    )

    /**
     * LINE and DEFAULT give ta_ic_default_line_staff_languages_french.
     */
    object LanguageFrench : IconSet(
        defaultIcon = R.drawable.ta_ic_default_staff_languages_french,
        defaultLineIcon = R.drawable.ta_ic_default_line_staff_languages_french,
        defaultTintIcon = R.drawable.ta_ic_default_tint_staff_languages_french,
        sharpIcon = R.drawable.ta_ic_sharp_staff_languages_french,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_french,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_french,
    )

    /**
     * TINT and SHARP give ta_ic_sharp_tint_staff_languages_italian.
     */
    object LanguageItalian : IconSet(
        defaultIcon = R.drawable.ta_ic_default_staff_languages_italian,
        defaultLineIcon = R.drawable.ta_ic_default_line_staff_languages_italian,
        defaultTintIcon = R.drawable.ta_ic_default_tint_staff_languages_italian,
        sharpIcon = R.drawable.ta_ic_sharp_staff_languages_italian,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_italian,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_italian,
    )

    /**
     * FILLED and DEFAULT give ta_ic_default_staff_languages_russian.
     */
    object LanguageRussian : IconSet(
        defaultIcon = R.drawable.ta_ic_default_staff_languages_russian,
        defaultLineIcon = R.drawable.ta_ic_default_line_staff_languages_russian,
        defaultTintIcon = R.drawable.ta_ic_default_tint_staff_languages_russian,
        sharpIcon = R.drawable.ta_ic_sharp_staff_languages_russian,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_russian,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_russian,
    )

    /**
     * LINE and ROUND give ta_ic_default_line_staff_languages_spanish.
     */
    object LanguageSpanish : IconSet(
        defaultIcon = R.drawable.ta_ic_default_staff_languages_spanish,
        defaultLineIcon = R.drawable.ta_ic_default_line_staff_languages_spanish,
        defaultTintIcon = R.drawable.ta_ic_default_tint_staff_languages_spanish,
        sharpIcon = R.drawable.ta_ic_sharp_staff_languages_spanish,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_spanish,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_spanish,
    )

    /**
     * Paired with StarFilled. TINT and ROUND give ta_ic_default_tint_star. Star40 and StarFilled40
     * are separate objects, not a size argument.
     */
    object Star : IconSet(
        defaultIcon = R.drawable.ta_ic_default_star,
        defaultLineIcon = R.drawable.ta_ic_default_line_star,
        defaultTintIcon = R.drawable.ta_ic_default_tint_star,
        sharpIcon = R.drawable.ta_ic_sharp_star,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_star,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_star,
    )

    /**
     * FILLED and SHARP give ta_ic_sharp_star_40.
     */
    object Star40 : IconSet(
        defaultIcon = R.drawable.ta_ic_default_star_40,
        defaultLineIcon = R.drawable.ta_ic_default_line_star_40,
        defaultTintIcon = R.drawable.ta_ic_default_tint_star_40,
        sharpIcon = R.drawable.ta_ic_sharp_star_40,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_star_40,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_star_40,
    )

    /**
     * The drawables end in star_fill, so LINE and SHARP give ta_ic_sharp_line_star_fill.
     */
    object StarFilled : IconSet(
        defaultIcon = R.drawable.ta_ic_default_star_fill,
        defaultLineIcon = R.drawable.ta_ic_default_line_star_fill,
        defaultTintIcon = R.drawable.ta_ic_default_tint_star_fill,
        sharpIcon = R.drawable.ta_ic_sharp_star_fill,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_star_fill,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_star_fill,
    )

    /**
     * TINT and DEFAULT give ta_ic_default_tint_star_fill_40.
     */
    object StarFilled40 : IconSet(
        defaultIcon = R.drawable.ta_ic_default_star_fill_40,
        defaultLineIcon = R.drawable.ta_ic_default_line_star_fill_40,
        defaultTintIcon = R.drawable.ta_ic_default_tint_star_fill_40,
        sharpIcon = R.drawable.ta_ic_sharp_star_fill_40,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_star_fill_40,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_star_fill_40,
    )

    /**
     * In these drawable names the 32 comes before the stepper words, so FILLED and ROUND give
     * ta_ic_default_32_stepper_min.
     */
    object StepperMin : IconSet(
        defaultIcon = R.drawable.ta_ic_default_32_stepper_min,
        defaultLineIcon = R.drawable.ta_ic_default_line_32_stepper_min,
        defaultTintIcon = R.drawable.ta_ic_default_tint_32_stepper_min,
        sharpIcon = R.drawable.ta_ic_sharp_32_stepper_min,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_32_stepper_min,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_32_stepper_min,
    )

    /**
     * Paired with StepperMin. LINE and SHARP give ta_ic_sharp_line_32_stepper_plus, and StepperMin
     * under that config gives ta_ic_sharp_line_32_stepper_min.
     */
    object StepperPlus : IconSet(
        defaultIcon = R.drawable.ta_ic_default_32_stepper_plus,
        defaultLineIcon = R.drawable.ta_ic_default_line_32_stepper_plus,
        defaultTintIcon = R.drawable.ta_ic_default_tint_32_stepper_plus,
        sharpIcon = R.drawable.ta_ic_sharp_32_stepper_plus,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_32_stepper_plus,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_32_stepper_plus,
    )

    /**
     * TINT and SHARP give ta_ic_sharp_tint_subairport. PlaceAirport is a separate family.
     */
    object Subairport : IconSet(
        defaultIcon = R.drawable.ta_ic_default_subairport,
        defaultLineIcon = R.drawable.ta_ic_default_line_subairport,
        defaultTintIcon = R.drawable.ta_ic_default_tint_subairport,
        sharpIcon = R.drawable.ta_ic_sharp_subairport,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_subairport,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_subairport,
    )

    /**
     * FILLED and DEFAULT give ta_ic_default_support.
     */
    object Support : IconSet(
        defaultIcon = R.drawable.ta_ic_default_support,
        defaultLineIcon = R.drawable.ta_ic_default_line_support,
        defaultTintIcon = R.drawable.ta_ic_default_tint_support,
        sharpIcon = R.drawable.ta_ic_sharp_support,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_support,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_support,
    )

    /**
     * LINE and ROUND give ta_ic_default_line_swap.
     */
    object Swap : IconSet(
        defaultIcon = R.drawable.ta_ic_default_swap,
        defaultLineIcon = R.drawable.ta_ic_default_line_swap,
        defaultTintIcon = R.drawable.ta_ic_default_tint_swap,
        sharpIcon = R.drawable.ta_ic_sharp_swap,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_swap,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_swap,
    )

    /**
     * TINT and ROUND give ta_ic_default_tint_tickets. AirplaneTicket uses the 18_airplane_ticket
     * family instead.
     */
    object Tickets : IconSet(
        defaultIcon = R.drawable.ta_ic_default_tickets,
        defaultLineIcon = R.drawable.ta_ic_default_line_tickets,
        defaultTintIcon = R.drawable.ta_ic_default_tint_tickets,
        sharpIcon = R.drawable.ta_ic_sharp_tickets,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_tickets,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_tickets,
    )

    /**
     * FILLED and SHARP give ta_ic_sharp_transfer_airport_change.
     */
    object TransferAirportChange : IconSet(
        defaultIcon = R.drawable.ta_ic_default_transfer_airport_change,
        defaultLineIcon = R.drawable.ta_ic_default_line_transfer_airport_change,
        defaultTintIcon = R.drawable.ta_ic_default_tint_transfer_airport_change,
        sharpIcon = R.drawable.ta_ic_sharp_transfer_airport_change,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_transfer_airport_change,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_transfer_airport_change,
    )

    /**
     * LINE and DEFAULT give ta_ic_default_line_transfer_fast.
     */
    object TransferFast : IconSet(
        defaultIcon = R.drawable.ta_ic_default_transfer_fast,
        defaultLineIcon = R.drawable.ta_ic_default_line_transfer_fast,
        defaultTintIcon = R.drawable.ta_ic_default_tint_transfer_fast,
        sharpIcon = R.drawable.ta_ic_sharp_transfer_fast,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_transfer_fast,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_transfer_fast,
    )

    /**
     * TINT and SHARP give ta_ic_sharp_tint_transfer_guard.
     */
    object TransferGuard : IconSet(
        defaultIcon = R.drawable.ta_ic_default_transfer_guard,
        defaultLineIcon = R.drawable.ta_ic_default_line_transfer_guard,
        defaultTintIcon = R.drawable.ta_ic_default_tint_transfer_guard,
        sharpIcon = R.drawable.ta_ic_sharp_transfer_guard,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_transfer_guard,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_transfer_guard,
    )

    /**
     * FILLED and ROUND give ta_ic_default_transfer_night.
     */
    object TransferNight : IconSet(
        defaultIcon = R.drawable.ta_ic_default_transfer_night,
        defaultLineIcon = R.drawable.ta_ic_default_line_transfer_night,
        defaultTintIcon = R.drawable.ta_ic_default_tint_transfer_night,
        sharpIcon = R.drawable.ta_ic_sharp_transfer_night,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_transfer_night,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_transfer_night,
    )

    /**
     * Paired with TuneChecked. LINE and SHARP give ta_ic_sharp_line_tune.
     */
    object Tune : IconSet(
        defaultIcon = R.drawable.ta_ic_default_tune,
        defaultLineIcon = R.drawable.ta_ic_default_line_tune,
        defaultTintIcon = R.drawable.ta_ic_default_tint_tune,
        sharpIcon = R.drawable.ta_ic_sharp_tune,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_tune,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_tune,
    )

    /**
     * The drawables here end in tune_cheked, so TINT and DEFAULT give
     * ta_ic_default_tint_tune_cheked.
     */
    object TuneChecked : IconSet(
        defaultIcon = R.drawable.ta_ic_default_tune_cheked,
        defaultLineIcon = R.drawable.ta_ic_default_line_tune_cheked,
        defaultTintIcon = R.drawable.ta_ic_default_tint_tune_cheked,
        sharpIcon = R.drawable.ta_ic_sharp_tune_cheked,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_tune_cheked,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_tune_cheked,
    )

    /**
     * Paired with ViewMap. FILLED and SHARP give ta_ic_sharp_view_cards.
     */
    object ViewCards : IconSet(
        defaultIcon = R.drawable.ta_ic_default_view_cards,
        defaultLineIcon = R.drawable.ta_ic_default_line_view_cards,
        defaultTintIcon = R.drawable.ta_ic_default_tint_view_cards,
        sharpIcon = R.drawable.ta_ic_sharp_view_cards,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_view_cards,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_view_cards,
    )

    /**
     * LINE and ROUND give ta_ic_default_line_view_map.
     */
    object ViewMap : IconSet(
        defaultIcon = R.drawable.ta_ic_default_view_map,
        defaultLineIcon = R.drawable.ta_ic_default_line_view_map,
        defaultTintIcon = R.drawable.ta_ic_default_tint_view_map,
        sharpIcon = R.drawable.ta_ic_sharp_view_map,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_view_map,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_view_map,
    )

    /**
     * The drawables end in waring_square, so TINT and SHARP give ta_ic_sharp_tint_waring_square.
     */
    object WarningSquare : IconSet(
        defaultIcon = R.drawable.ta_ic_default_waring_square,
        defaultLineIcon = R.drawable.ta_ic_default_line_waring_square,
        defaultTintIcon = R.drawable.ta_ic_default_tint_waring_square,
        sharpIcon = R.drawable.ta_ic_sharp_waring_square,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_waring_square,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_waring_square,
    )

    /**
     * The last case. FILLED and DEFAULT give ta_ic_default_wifi. A new icon is added as another
     * object here with all six ids filled in, since getIconResId can return any of them.
     */
    object Wifi : IconSet(
        defaultIcon = R.drawable.ta_ic_default_wifi,
        defaultLineIcon = R.drawable.ta_ic_default_line_wifi,
        defaultTintIcon = R.drawable.ta_ic_default_tint_wifi,
        sharpIcon = R.drawable.ta_ic_sharp_wifi,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_wifi,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_wifi,
    )
}
