/*
 * Shows an about screen with the app icon, name, a subtitle carrying the configured app version, a
 * description and a button that opens a partner site. On view creation it binds the layout, fills
 * and wires the views, then logs an open event. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.welvono.sdk.R
import com.welvono.sdk.config.SdkConfig
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.applyHorizontalInsets
import app.ui.binding.HotelInfoBinding
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment
internal class AboutAppFragment : BaseFragment(R.layout.ta_fragment_about_app) {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: HotelInfoBinding? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun inject() {
        InfoComponent.get().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = HotelInfoBinding.bind(requireView())

        setupViews()
        analytics.trackEvent(AnalyticsEvent.OpenAboutApp)
    }

    /**
     * Throws if read before onViewCreated or after onDestroyView, since _binding is null then.
     */
    private val binding: HotelInfoBinding
        get() = _binding!!

    private val config: SdkConfig
        get() = TravelSdk.config

    private fun setupViews() = with(binding) {

        toolbar.applyAllInsets()
        infoLayout.applyHorizontalInsets()

        toolbar.setNavigationOnClickListener {
            navigateBack(it)
        }

        icon.setImageResource(R.mipmap.ta_ic_launcher)
        title.text = getString(R.string.ta_app_name)
        // The version is read from the global SDK config each time this runs.
        subtitle.text = getString(R.string.ta_about_app_subtitle, config.appVersion)
        description.text = getString(R.string.ta_app_description)

        // Read once here so the click listener captures the resolved string.
        val partnerUrl = getString(R.string.ta_partner_url)
        openSite.setOnClickListener { openPartnerUrl(partnerUrl, it) }
    }

    private fun navigateBack(view: View) {
        // Moves up through the navigation graph rather than finishing the activity.
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun openPartnerUrl(partnerUrl: String, view: View) {
        // ACTION_VIEW lets the system pick an app for the URI, and startActivity throws if no app
        // can handle it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(partnerUrl))
        startActivity(intent)
    }
}
