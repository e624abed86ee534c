/*
 * Bottom-sheet dialog that previews a screenshot passed in as a content URI and lets the user send
 * it through the system share chooser. The navigation args supply that one URI, which is both
 * shown in the image view and attached to the share intent. When the view is destroyed, the dialog
 * posts an empty result under requestKey, so a listener learns that it closed without getting any
 * data.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdk
import app.ui.binding.BottomSheetBinding2 as TaDialogShareBinding
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment

internal class ShareDialog : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding(TaDialogShareBinding::bind)

    private val args by navArgs<ShareDialogArgs>()

    /**
     * Set through injectShareDialog in inject(). Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: AnalyticsTracker

    override fun inject() {
        FlightsComponent.component.injectShareDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ta_dialog_share, container, false)

    override fun onDestroyView() {
        super.onDestroyView()

        // Sent on every view teardown, whatever closed the dialog. The bundle is empty, so the key
        // alone is the signal.
        setFragmentResult(requestKey, bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() = binding.run {
        screenshotImage.setImageURI(args.bitmap)

        // An empty listener still makes the layout clickable, so taps on it are consumed instead
        // of reaching the views behind it.
        touchLayout.setOnClickListener {}

        shareImageButton.setOnClickListener { shareImage() }
        closeButton.setOnClickListener { findNavController().navigateUp() }
    }

    private fun shareImage() {
        analytics.trackEvent(AnalyticsEvent.ShareTicket)

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"

            // Text is only attached when a sharing link is configured, so an empty link adds no
            // extra.
            TravelSdk.config.sharingLink
                .takeIf(String::isNotEmpty)
                ?.let { putExtra(Intent.EXTRA_TEXT, it) }
            putExtra(Intent.EXTRA_STREAM, args.bitmap)
            // Lets the receiving app read the content URI given in EXTRA_STREAM.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.ta_share)))
    }

    companion object {
        const val requestKey = "share_fragment_request_key"
    }

}
