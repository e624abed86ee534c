/*
 * Turns a navigation Bundle into the web view dialog's title and url; fromBundle throws
 * IllegalArgumentException when either string is absent, so a built WebViewArgs always holds both.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of WebViewDialog, under the keys SettingsDirections.openWebViewDialog writes.
 */
public data class WebViewArgs(
  public val title: String,
  public val url: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewArgs {
      bundle.setClassLoader(WebViewArgs::class.java.classLoader)
      // A missing key and a stored null both yield null here and throw; an empty string passes.
      val title = bundle.getString("title")
          ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      val url = bundle.getString("url")
          ?: throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      return WebViewArgs(title, url)
    }
  }
}
