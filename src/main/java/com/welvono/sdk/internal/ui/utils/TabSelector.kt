/*
 * Lets fragments ask their host activity to switch tab and open a destination.
 */
package com.welvono.sdk.internal.ui.utils

import android.os.Bundle

internal interface TabSelector {

    fun selectTab(tab: Int, dest: Int, args: Bundle? = null)
}
