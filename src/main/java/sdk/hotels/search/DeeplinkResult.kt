package sdk.hotels.search

/**
 * The booking page behind a proposal: its address, price, agency name and scripts to run in it.
 */
data class DeeplinkResult(
    val deeplink: String,
    val price: Double,
    val gateName: String,
    val webviewJs: List<String>,
)
