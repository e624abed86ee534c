/*
 * Moves the nine arguments of one navigation destination between this data class, a Bundle and a
 * SavedStateHandle, in both directions. toBundle and toSavedStateHandle write every field under
 * its own string key, and fromBundle and fromSavedStateHandle read those same keys back and
 * rebuild the instance. Four keys are required: title, img, subtitle and withLastParagraph. The
 * five numbered subtitles fall back to "" when their key is absent. The key literals must stay
 * identical across all four methods, or a round trip will throw or lose a value.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The from* methods call this constructor positionally in this exact order. Several neighbours
 * share a type (subtitle and subtitle1 through subtitle5 are all String), so reordering these
 * parameters would still compile but would silently swap values.
 */
data class BigInfoFragmentArgs(
        val title: String,
        val img: Int,
        val subtitle: String,
        val withLastParagraph: Boolean,
        val subtitle1: String = "",
        val subtitle2: String = "",
        val subtitle3: String = "",
        val subtitle4: String = "",
        val subtitle5: String = "",
) : NavArgs {
    /**
     * Every field is written, including empty defaults. After a round trip the optional keys are
     * therefore present holding "", and fromBundle takes its present-key branch, yet it yields the
     * same values as an absent key would.
     */
    fun toBundle(): Bundle {
        @Suppress("DEPRECATION")
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("img", this.img)
        result.putString("subtitle1", this.subtitle1)
        result.putString("subtitle2", this.subtitle2)
        result.putString("subtitle3", this.subtitle3)
        result.putString("subtitle4", this.subtitle4)
        result.putString("subtitle5", this.subtitle5)
        result.putString("subtitle", this.subtitle)
        result.putBoolean("withLastParagraph", this.withLastParagraph)
        return result
    }

    /**
     * Uses exactly the same key names as toBundle, so either container can be read back by its
     * matching from* method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("img", this.img)
        result.set("subtitle1", this.subtitle1)
        result.set("subtitle2", this.subtitle2)
        result.set("subtitle3", this.subtitle3)
        result.set("subtitle4", this.subtitle4)
        result.set("subtitle5", this.subtitle5)
        result.set("subtitle", this.subtitle)
        result.set("withLastParagraph", this.withLastParagraph)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BigInfoFragmentArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents, before any key
            // is read.
            bundle.classLoader = BigInfoFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __img : Int
            // The containsKey guard matters because getInt returns 0 for an absent key. Without
            // the guard, a missing "img" would silently become resource id 0 instead of throwing.
            if (bundle.containsKey("img")) {
                __img = bundle.getInt("img")
            } else {
                throw IllegalArgumentException("Required argument \"img\" is missing and does not have an android:defaultValue")
            }
            val __subtitle1 : String?
            if (bundle.containsKey("subtitle1")) {
                __subtitle1 = bundle.getString("subtitle1")
                if (__subtitle1 == null) {
                    throw IllegalArgumentException("Argument \"subtitle1\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent optional key becomes "", matching the constructor default. A key that
                // is present but holds null still throws above, so absent and null are treated
                // differently.
                __subtitle1 = ""
            }
            val __subtitle2 : String?
            if (bundle.containsKey("subtitle2")) {
                __subtitle2 = bundle.getString("subtitle2")
                if (__subtitle2 == null) {
                    throw IllegalArgumentException("Argument \"subtitle2\" is marked as non-null but was passed a null value.")
                }
            } else {
                __subtitle2 = ""
            }
            val __subtitle3 : String?
            if (bundle.containsKey("subtitle3")) {
                __subtitle3 = bundle.getString("subtitle3")
                if (__subtitle3 == null) {
                    throw IllegalArgumentException("Argument \"subtitle3\" is marked as non-null but was passed a null value.")
                }
            } else {
                __subtitle3 = ""
            }
            val __subtitle4 : String?
            if (bundle.containsKey("subtitle4")) {
                __subtitle4 = bundle.getString("subtitle4")
                if (__subtitle4 == null) {
                    throw IllegalArgumentException("Argument \"subtitle4\" is marked as non-null but was passed a null value.")
                }
            } else {
                __subtitle4 = ""
            }
            val __subtitle5 : String?
            if (bundle.containsKey("subtitle5")) {
                __subtitle5 = bundle.getString("subtitle5")
                if (__subtitle5 == null) {
                    throw IllegalArgumentException("Argument \"subtitle5\" is marked as non-null but was passed a null value.")
                }
            } else {
                __subtitle5 = ""
            }
            // The keys are checked in this order: title, img, the optional subtitles, subtitle,
            // then withLastParagraph. When several required keys are missing, only the first one
            // in that order is reported; for example, with both title and subtitle absent, the
            // error names title.
            val __subtitle : String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
                if (__subtitle == null) {
                    throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            val __withLastParagraph : Boolean
            // As with img, the guard stops getBoolean from turning a missing key into false.
            if (bundle.containsKey("withLastParagraph")) {
                __withLastParagraph = bundle.getBoolean("withLastParagraph")
            } else {
                throw IllegalArgumentException("Required argument \"withLastParagraph\" is missing and does not have an android:defaultValue")
            }
            // The positional arguments follow the constructor order, not the order in which the
            // keys were read.
            return BigInfoFragmentArgs(__title, __img, __subtitle, __withLastParagraph, __subtitle1, __subtitle2, __subtitle3, __subtitle4, __subtitle5)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BigInfoFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Here img is read as a nullable Int because the handle can hold an explicit null
            // under the key. That case is rejected with its own message, which cannot occur in
            // fromBundle, where getInt never yields null.
            val __img : Int?
            if (savedStateHandle.contains("img")) {
                __img = savedStateHandle["img"]
                if (__img == null) {
                    throw IllegalArgumentException("Argument \"img\" of type reference does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"img\" is missing and does not have an android:defaultValue")
            }
            val __subtitle1 : String?
            if (savedStateHandle.contains("subtitle1")) {
                __subtitle1 = savedStateHandle["subtitle1"]
                if (__subtitle1 == null) {
                    throw IllegalArgumentException("Argument \"subtitle1\" is marked as non-null but was passed a null value")
                }
            } else {
                __subtitle1 = ""
            }
            val __subtitle2 : String?
            if (savedStateHandle.contains("subtitle2")) {
                __subtitle2 = savedStateHandle["subtitle2"]
                if (__subtitle2 == null) {
                    throw IllegalArgumentException("Argument \"subtitle2\" is marked as non-null but was passed a null value")
                }
            } else {
                __subtitle2 = ""
            }
            val __subtitle3 : String?
            if (savedStateHandle.contains("subtitle3")) {
                __subtitle3 = savedStateHandle["subtitle3"]
                if (__subtitle3 == null) {
                    throw IllegalArgumentException("Argument \"subtitle3\" is marked as non-null but was passed a null value")
                }
            } else {
                __subtitle3 = ""
            }
            val __subtitle4 : String?
            if (savedStateHandle.contains("subtitle4")) {
                __subtitle4 = savedStateHandle["subtitle4"]
                if (__subtitle4 == null) {
                    throw IllegalArgumentException("Argument \"subtitle4\" is marked as non-null but was passed a null value")
                }
            } else {
                __subtitle4 = ""
            }
            val __subtitle5 : String?
            if (savedStateHandle.contains("subtitle5")) {
                __subtitle5 = savedStateHandle["subtitle5"]
                if (__subtitle5 == null) {
                    throw IllegalArgumentException("Argument \"subtitle5\" is marked as non-null but was passed a null value")
                }
            } else {
                __subtitle5 = ""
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
            // withLastParagraph gets the same nullable read and null rejection as img before it is
            // passed to the constructor as a plain Boolean.
            val __withLastParagraph : Boolean?
            if (savedStateHandle.contains("withLastParagraph")) {
                __withLastParagraph = savedStateHandle["withLastParagraph"]
                if (__withLastParagraph == null) {
                    throw IllegalArgumentException("Argument \"withLastParagraph\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"withLastParagraph\" is missing and does not have an android:defaultValue")
            }
            // The same positional order as in fromBundle, so both paths build equal instances from
            // equal contents.
            return BigInfoFragmentArgs(__title, __img, __subtitle, __withLastParagraph, __subtitle1, __subtitle2, __subtitle3, __subtitle4, __subtitle5)
        }
    }
}
