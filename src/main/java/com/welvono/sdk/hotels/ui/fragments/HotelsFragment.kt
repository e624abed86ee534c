/*
 * Hosts the hotels navigation graph inside the SDK's shared container fragment.
 */
package com.welvono.sdk.hotels.ui.fragments

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.ContainerFragment

internal class HotelsFragment : ContainerFragment() {
    override val navGraph = R.navigation.ta_hotels
}
