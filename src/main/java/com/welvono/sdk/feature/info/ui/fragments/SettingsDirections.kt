/*
 * Provides NavDirections for the settings screen: four actions carry only an action ID, while the
 * web view dialog action carries a title and a URL. Strings need no type check, so they go
 * straight into the bundle.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R

@Suppress("ClassName")
public class SettingsDirections private constructor() {
  private data class OpenWebViewDialog(
    public val title: String,
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.openWebViewDialog

    /**
     * A new Bundle is built on each read, so changing a returned bundle does not affect later
     * navigations.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun openPriceDisplayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.openPriceDisplayFragment)

    public fun openRegionSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.openRegionSettingsFragment)

    public fun toAboutAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toAboutAppFragment)

    public fun toFavoritesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toFavoritesFragment)

    public fun openWebViewDialog(title: String, url: String): NavDirections =
        OpenWebViewDialog(title, url)
  }
}
