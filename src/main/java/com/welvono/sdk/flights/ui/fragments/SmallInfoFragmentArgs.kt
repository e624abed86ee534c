/*
 * Carries a title, a subtitle and an icon Int to a navigation destination, and converts them to
 * and from a Bundle or a SavedStateHandle under keys equal to the property names. The two writers
 * and two readers must use the same key strings. The readers check title, subtitle and icon in
 * that order and throw IllegalArgumentException at the first missing key or null value.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

internal data class SmallInfoFragmentArgs(
    val title: String,
    val subtitle: String,
    val icon: Int,
) : NavArgs {
    /**
     * Each value goes in through its own typed put, so fromBundle must read icon with getInt and
     * the two strings with getString to match.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("title", this@SmallInfoFragmentArgs.title)
        putString("subtitle", this@SmallInfoFragmentArgs.subtitle)
        putInt("icon", this@SmallInfoFragmentArgs.icon)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("title", this@SmallInfoFragmentArgs.title)
        set("subtitle", this@SmallInfoFragmentArgs.subtitle)
        set("icon", this@SmallInfoFragmentArgs.icon)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmallInfoFragmentArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents, before any
            // value is read from it.
            bundle.classLoader = SmallInfoFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __subtitle : String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
                if (__subtitle == null) {
                    throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            // icon gets no null check on this path because getInt returns a primitive; containsKey
            // is the only guard, and a key that holds a non-int value yields getInt's default of 0
            // instead of an error.
            val __icon : Int?
            if (bundle.containsKey("icon")) {
                __icon = bundle.getInt("icon")
            } else {
                throw IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue")
            }
            // Reached only when title and subtitle are non-null and the icon key exists.
            return SmallInfoFragmentArgs(
                title = __title,
                subtitle = __subtitle,
                icon = __icon
            )
        }

        /**
         * Mirrors fromBundle against a SavedStateHandle, reading the same three keys in the same
         * order.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SmallInfoFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __subtitle : String?
            if (savedStateHandle.contains("subtitle")) {
                __subtitle = savedStateHandle["subtitle"]
                if (__subtitle == null) {
                    throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, the handle hands back a boxed Int?, so a stored null can
            // arrive here and is rejected below.
            val __icon : Int?
            if (savedStateHandle.contains("icon")) {
                __icon = savedStateHandle["icon"]
                if (__icon == null) {
                    // The message wording differs from the string arguments', but the outcome is
                    // the same IllegalArgumentException.
                    throw IllegalArgumentException("Argument \"icon\" of type reference does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue")
            }
            return SmallInfoFragmentArgs(
                title = __title,
                subtitle = __subtitle,
                icon = __icon
            )
        }
    }
}
