package menu

/**
 * Ids of the Info menu rows. InfoFragment opens, for each id:
 * Currency the price display settings, Language the favourites, Country the region settings,
 * About the about screen, RateApp the store page, Feedback a mail to the partner,
 * ShareApp (analytics only), PrivacyPolicy the policy web page.
 */
internal enum class InfoMenuItem(val id: Int) {
    Currency(0),
    Language(1),
    Country(2),
    About(3),
    RateApp(4),
    Feedback(5),
    ShareApp(6),
    PrivacyPolicy(7),
}
