/*
 * Sends the view model a ReturnDateSelected wish for the selected return date, ignoring
 * scrollState.
 */
package com.welvono.sdk.flights.ui.fragments

import com.welvono.sdk.flights.ui.viewmodels.PriceChartViewModel
import com.welvono.sdk.internal.ui.base.sendWish

internal class SendDateWishContinuation(
    private val fragment: PriceChartDialogFragment
) : suspend (Int) -> Unit {
    override suspend fun invoke(scrollState: Int) {
        // selectedReturn must be set before this runs; a null value throws here.
        fragment.viewModel.sendWish(PriceChartViewModel.Wish.ReturnDateSelected(fragment.selectedReturn!!.date))
    }
}
