// Stand-in for the Appodeal ad SDK (com.appodeal.ads, served by no registry here): only the members
// the app calls. It is never initialised, so no placement can show: canShow is false, show does
// nothing and the banner view stays empty.
package com.appodeal.ads

import android.app.Activity
import android.content.Context
import android.view.View

object Appodeal {
    const val INTERSTITIAL = 3
    const val BANNER_VIEW = 64

    @JvmStatic
    fun canShow(adType: Int, placement: String): Boolean = false

    @JvmStatic
    fun show(activity: Activity, adType: Int, placement: String): Boolean = false

    @JvmStatic
    fun getBannerView(context: Context): View = View(context)
}
