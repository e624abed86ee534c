/*
 * Supplies a NavDirections for the currencies screen's action that carries only the action ID, so
 * navigation passes an empty argument bundle.
 */
package com.welvono.sdk.feature.info.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R

@Suppress("ClassName")
public class CurrenciesDirections private constructor() {
  public companion object {
    public fun toCurrenciesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toCurrenciesFragment)
  }
}
