/*
 * Builds navigation requests for the flights screens. Each factory method in the companion wraps
 * its parameters in a private NavDirections holder, which pairs a fixed R.id action with a Bundle
 * built from those parameters. Callers receive only the NavDirections interface, so the holder
 * classes and their argument keys stay behind the factory. The Bundle is rebuilt from the stored
 * fields on each read of arguments, so every reader gets a new Bundle.
 */
package com.welvono.sdk.flights.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import java.io.Serializable

/**
 * The private constructor leaves the companion FlightsNavFactory as the only entry point, and no
 * code here creates an instance of FlightsNavDirections.
 */
class FlightsNavDirections private constructor() {
    companion object FlightsNavFactory {
        fun toBuyTicketFragment(proposalId: String, agentName: String): NavDirections {
            return ToBuyTicketFragment(proposalId, agentName)
        }

        fun toSellersFragment(ticketId: String, isCheapest: Boolean): NavDirections {
            return ToSellersFragment(ticketId, isCheapest)
        }

        fun toSmallInfoFragment(
            title: String,
            subtitle: String,
            icon: Int,
        ): NavDirections {
            return ToSmallInfoFragment(title, subtitle, icon)
        }

        /**
         * The five extra subtitles default to empty strings. A call such as
         * toBigInfoFragment("Baggage", img, "Text", true) therefore still yields a Bundle with
         * subtitle1 to subtitle5 present and set to "" rather than absent.
         */
        fun toBigInfoFragment(
            title: String,
            img: Int,
            subtitle: String,
            withLastParagraph: Boolean,
            subtitle1: String = "",
            subtitle2: String = "",
            subtitle3: String = "",
            subtitle4: String = "",
            subtitle5: String = ""
        ): NavDirections {
            return ToBigInfoFragment(
                title, img, subtitle, withLastParagraph, subtitle1, subtitle2, subtitle3, subtitle4, subtitle5
            )
        }

        fun toShareDialog(bitmap: Uri): NavDirections {
            return ToShareDialog(bitmap)
        }
    }

    /**
     * Each argument key matches the name of its constructor property, and the receiving side must
     * use these exact strings.
     */
    private data class ToBuyTicketFragment(val proposalId: String, val agentName: String) :
        NavDirections {
        /**
         * actionId is set once per instance and is the same for every instance of this class, so
         * each factory method maps to exactly one navigation action.
         */
        override val actionId: Int = R.id.toBuyTicketFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("proposalId", this.proposalId)
                result.putString("agentName", this.agentName)
                return result
            }
    }

    /**
     * isCheapest is written with putBoolean, so a reader must use getBoolean. Reading a key that
     * is missing that way gives false.
     */
    private data class ToSellersFragment(val ticketId: String, val isCheapest:Boolean) : NavDirections {
        override val actionId: Int = R.id.toSellersFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ticketId", this.ticketId)
                result.putBoolean("isCheapest", this.isCheapest)
                return result
            }
    }

    private data class ToSmallInfoFragment(val title: String, val subtitle: String, val icon: Int) :
        NavDirections {
        override val actionId: Int = R.id.toSmallInfoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("subtitle", this.subtitle)
                result.putInt("icon", this.icon)
                return result
            }
    }

    private data class ToBigInfoFragment(
        val title: String,
        val img: Int,
        val subtitle: String,
        val withLastParagraph: Boolean,
        val subtitle1: String = "",
        val subtitle2: String = "",
        val subtitle3: String = "",
        val subtitle4: String = "",
        val subtitle5: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.toBigInfoFragment

        override val arguments: Bundle
            get() {
                // The order of the puts does not affect the result because a Bundle is keyed. All
                // nine properties are written, including empty subtitles.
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
    }

    /**
     * Despite its name, bitmap holds a Uri, not image data. Android's Uri implements Parcelable,
     * so the first branch below is the one taken.
     */
    private data class ToShareDialog(val bitmap: Uri) : NavDirections {
        override val actionId: Int = R.id.toShareDialog

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The isAssignableFrom test runs before the cast, so the cast to Parcelable is
                // reached only when Uri is Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putParcelable("bitmap", this.bitmap as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putSerializable("bitmap", this.bitmap as Serializable)
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
