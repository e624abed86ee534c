/*
 * Compact, non-full-screen bottom sheet that shows an icon, title and subtitle taken from its
 * navigation arguments. It also listens for the ticket seller result key and closes itself by
 * navigating up when that result arrives.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.HeaderItemBinding as TaFragmentSmallInfoBinding
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment

internal class SmallInfoFragment : BaseBottomSheetDialogFragment() {

    private val args by navArgs<SmallInfoFragmentArgs>()

    private val binding by viewBinding(TaFragmentSmallInfoBinding::bind)

    override val fullScreen = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ta_fragment_small_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerResultListener()
        populateViews()
    }

    private fun registerResultListener() {
        // Registered on each view creation. A new registration for the same key replaces the
        // previous listener, and the result bundle is ignored because any result means the sheet
        // should close.
        setFragmentResultListener("ticket_fragment_seller_request_key") { _, _ ->
            findNavController().navigateUp()
        }
    }

    private fun populateViews() = binding.run {
        // args.icon is passed as a drawable resource id, so it must reference a valid drawable.
        img.setImageResource(args.icon)
        title.text = args.title
        subtitle.text = args.subtitle
    }
}
