/*
 * Offers two argument-free NavDirections, one each for the countries and currencies actions; the
 * class cannot be constructed, so callers use the companion functions.
 */
package com.welvono.sdk.feature.info.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R

@Suppress("ClassName")
public class RegionDirections private constructor() {
  public companion object {
    public fun openCountriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.openCountriesFragment)

    public fun openCurrenciesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.openCurrenciesFragment)
  }
}
