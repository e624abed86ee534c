package com.welvono.sdk.hotels.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R

class ToDotOnMapDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, so an action id alone is enough.
         */
        fun toDotOnMap(): NavDirections = ActionOnlyNavDirections(R.id.toDotOnMapFragment)
    }
}
