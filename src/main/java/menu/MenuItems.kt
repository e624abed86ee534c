/*
 * One nested object per Info row, each with a create() that builds a fresh InfoItem from a menu
 * id, an icon and a title string. The InfoMenuItem id, not the object's name, decides where
 * InfoFragment routes a tap. No object here uses the ShareApp id.
 */
package menu

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.IconSet
import items.InfoItem

/**
 * The Info menu rows as InfoItemsViewModel lists them; each row carries the InfoMenuItem id that
 * InfoFragment routes.
 */
internal object MenuItems {

    object FavoritesMenuItem {
        /**
         * Carries the Language id, which InfoFragment routes to the favourites.
         */
        fun create() = InfoItem(InfoMenuItem.Language.id, IconSet.FavoritesMenu.iconResId, R.string.ta_info_favorites)
    }

    object HelpMenuItem {
        /**
         * The Currency id opens the price display settings.
         */
        fun create() = InfoItem(InfoMenuItem.Currency.id, IconSet.Currency2.iconResId, R.string.ta_info_price_display)
    }

    object TravelInfoMenuItem {
        fun create() = InfoItem(InfoMenuItem.Country.id, IconSet.Settings2.iconResId, R.string.ta_info_region_settings)
    }

    object AboutAppMenuItem {
        fun create() = InfoItem(InfoMenuItem.About.id, IconSet.Info.iconResId, R.string.ta_info_about_app)
    }

    object ContactMenuItem {
        fun create() = InfoItem(InfoMenuItem.Feedback.id, IconSet.Mail.iconResId, R.string.ta_info_feedback)
    }

    object RateAppMenuItem {
        fun create() = InfoItem(InfoMenuItem.RateApp.id, IconSet.RateApp.iconResId, R.string.ta_info_rate_app)
    }

    object TermsMenuItem {
        /**
         * The PrivacyPolicy id routes this row to the policy web page.
         */
        fun create() = InfoItem(InfoMenuItem.PrivacyPolicy.id, IconSet.Legal.iconResId, R.string.ta_confidentiality)
    }
}
