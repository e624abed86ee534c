/*
 * Shows a list of info and settings entries supplied by a view model and turns taps on them into
 * navigation, a store page, a feedback email or analytics events. When the view is created, it
 * binds the layout, asks the view model to load items only if its state holds none, attaches the
 * adapter and observes state so that each emission replaces the adapter's list. The adapter is
 * built once per fragment and outlives each view, so onDestroyView detaches it and clears the
 * binding. Taps reach openFragment as an action id.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.config.SdkConfig
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.ui.items.delegates.infoDelegate
import com.welvono.sdk.feature.info.ui.items.delegates.titleDelegate
import com.welvono.sdk.feature.info.ui.viewModels.InfoItemsViewModel as InfoViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.applyHorizontalInsets
import com.welvono.sdk.internal.ui.utils.observe
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.views.items.delegates.spacerDelegate
import app.ui.binding.ListScreenBinding
import com.welvono.sdk.hotels.ui.items.decorations.InsetDividerDecoration as SpacerDecorator
import items.InfoItem
import items.InfoTitleItem
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import app.listitems.SpacerItem
import com.welvono.sdk.internal.logger.Logger
import menu.InfoMenuItem

internal class InfoFragment : BaseFragment(R.layout.ta_fragment_info) {

    override val viewModel: InfoViewModel by viewModels { vmFactory }

    @Inject lateinit var vmFactory: ViewModelProvider.Factory
    @Inject lateinit var analytics: AnalyticsTracker

    private var binding: ListScreenBinding? = null
    /**
     * Built lazily on first access, which happens on the main thread during setupViews, so no
     * synchronization is requested. It lives as long as the fragment, not the view.
     */
    @get:JvmName("adapterLazy") private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(InfoTitleItem.layoutRes, titleDelegate())
                // Each delegate is registered under its item's layout or view type. The info
                // delegate forwards the tapped entry's id to openFragment.
                addDelegate(InfoItem.layoutRes, infoDelegate { openFragment(it) })
                addDelegate(SpacerItem.viewType, spacerDelegate())
            }
        )
    }

    override fun inject() {
        InfoComponent.get().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter unregisters the RecyclerView from it, so the adapter does not keep
        // the destroyed view alive between view recreations.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ListScreenBinding.bind(requireView())
        // The view model survives view recreation, so items already loaded are reused rather than
        // requested again. trySend returns without suspending.
        if (viewModel.state.value.items.isEmpty()) {
            viewModel.intentions.trySend(InfoViewModel.Wish.LoadItems)
        }
        setupViews()
        observeState()
        analytics.trackEvent(AnalyticsEvent.OpenInformation)
    }

    /**
     * Throws if called before onViewCreated or after onDestroyView, when binding is null.
     */
    private fun getBinding() = binding!!

    private fun getSdkConfig(): SdkConfig = TravelSdk.config

    private fun getAdapter() = adapter

    private fun setupViews() {
        with(getBinding()) {
            appBarLayout.applyAllInsets()
            recyclerView.applyHorizontalInsets()
            recyclerView.adapter = getAdapter()
            // A fresh RecyclerView is inflated with each view, so adding the decoration here does
            // not stack duplicates.
            recyclerView.addItemDecoration(SpacerDecorator(requireContext()))
        }
    }

    private fun sendFeedbackEmail() {
        analytics.trackEvent(AnalyticsEvent.TapFeedback)
        // EXTRA_EMAIL expects a String array, even for a single recipient.
        val mailTo = arrayOf<String>(getSdkConfig().email)
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, mailTo)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ta_info_feedback_subject))
        // This replaces the earlier text/plain, so the intent is sent with message/rfc822.
        emailIntent.type = "message/rfc822"
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the intent, the failure is only logged.
            Logger.w("email application not found")
        }
    }

    private fun openPlayStore() {
        analytics.trackEvent(AnalyticsEvent.TapRateApp)
        val appPackageName = requireContext().packageName
        try {
            // A web URL is used, so the store app or a browser can resolve it.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            Logger.w("Application for open google market not found")
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }

    private fun renderState(state: InfoViewModel.State) {
        getBinding()
        // The adapter diffs the new list against the current one using CommonDiffutilCallback and
        // applies only the changes.
        getAdapter().items = state.items
    }

    private fun openFragment(actionId: Int) {
        // Ids that match no branch are ignored. ShareApp records an analytics event and nothing
        // else.
        when (actionId) {
            InfoMenuItem.Currency.id -> safeNavigate(SettingsDirections.openPriceDisplayFragment())
            InfoMenuItem.Language.id -> safeNavigate(SettingsDirections.toFavoritesFragment())
            InfoMenuItem.Country.id -> safeNavigate(SettingsDirections.openRegionSettingsFragment())
            InfoMenuItem.About.id -> safeNavigate(SettingsDirections.toAboutAppFragment())
            InfoMenuItem.RateApp.id -> openPlayStore()
            InfoMenuItem.Feedback.id -> sendFeedbackEmail()
            InfoMenuItem.ShareApp.id -> analytics.trackEvent(AnalyticsEvent.TapShareApp)
            InfoMenuItem.PrivacyPolicy.id -> {
                val policyTitle = getString(R.string.ta_confidentiality)
                val policyUrl = getString(R.string.ta_policy_url)
                val direction = SettingsDirections.openWebViewDialog(policyTitle, policyUrl)
                // The event is tracked before navigation, so it is recorded even if safeNavigate
                // does not move.
                analytics.trackEvent(AnalyticsEvent.TapConfidentiality)
                safeNavigate(direction)
            }
        }
    }
}
