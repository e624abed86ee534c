/*
 * Hosts a WebView for a hotel booking page that is opened from the screen's navigation arguments.
 * When the view is created, the fragment configures the WebView, wires its listeners and starts
 * observing the view model, in that order, and only then sends the URL from the arguments as a
 * load request. The view model answers with an OpenDeeplinkEffect, which logs a booking analytics
 * event and loads the returned deeplink. State updates drive the error view and the loader, and
 * the page-finished callback also hides the loader.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.WebViewScreenBinding2 as TaFragmentWebViewBinding
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.viewmodels.WebViewViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.applyHorizontalInsets
import com.welvono.sdk.internal.ui.utils.applyVerticalInsets
import com.welvono.sdk.internal.ui.utils.observe
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.ui.views.dialogs.ConfirmationDialogFragment
import javax.inject.Inject

internal class WebViewFragment : BaseFragment(R.layout.ta_fragment_web_view) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var commonPrefs: CommonPreferences

    /**
     * Created lazily through vmFactory, so it can only be read after inject has filled that field.
     */
    override val viewModel: WebViewViewModel by viewModels { vmFactory }

    /**
     * Besides url, these arguments carry the hotel, room, date and price details, and here they
     * are read only to build the booking analytics event.
     */
    private val args: WebViewFragmentArgs by navArgs()
    private val binding: TaFragmentWebViewBinding by viewBinding { TaFragmentWebViewBinding.bind(requireView()) }

    override fun inject() {
        // Fills the three @Inject fields from the shared HotelComponent instance.
        HotelComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        setupListeners()
        observeFlows()
        // trySend does not suspend, and its result is ignored, so the load request is sent only
        // once here without any retry.
        viewModel.intentions.trySend(WebViewViewModel.WebViewWish.LoadDeeplinkWish(args.url))
    }

    private fun setupWebView() = with(binding) {
        with(errorView) { applyVerticalInsets() }
        with(webView) { applyHorizontalInsets() }
        toolbar.setNavigationIcon(IconSet.Close.iconResId)

        val webViewClient = object : WebViewClient() {
            // Defers to the default WebView handling, so links stay inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the loader once the page has loaded, which covers the case that showLoader
                // leaves alone, where loading has stopped and no error is shown.
                loader.isVisible = false
                super.onPageFinished(view, url)
            }
        }

        with(webView) {
            // JavaScript and DOM storage are switched on for the loaded page.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            this.webViewClient = webViewClient
        }
    }

    private fun setupListeners() = with(binding) {
        toolbar.setNavigationOnClickListener {
            showExitDialog()
        }
        errorView.setRetryCallback {
            // Asks the view model to repeat the failed request, and the new state then hides or
            // updates the error view.
            viewModel.intentions.trySend(WebViewViewModel.WebViewWish.RetryWish)
        }
        // Leave the screen unless the exit dialog was closed with its positive button
        setChildFragmentResultListener("confirmation_dialog_request_key") { _, result ->
            val hasPositiveClicked = result.getBoolean("confirmation_dialog_result_key")
            if (!hasPositiveClicked) {
                findNavController().navigateUp()
            }
        }
    }

    private fun showExitDialog() {
        // The positive button carries the cancel text and the negative button the ok text, so a
        // positive result means the user stays, which matches the listener above.
        ConfirmationDialogFragment.newInstance(
            titleRes = R.string.ta_hotels_webview_exit_dialog_title,
            positiveButtonTextRes = R.string.ta_hotels_webview_exit_dialog_cancel_button,
            negativeButtonTextRes = R.string.ta_hotels_webview_exit_dialog_ok_button
        ).show(childFragmentManager, ConfirmationDialogFragment::class.java.simpleName)
    }

    private fun observeFlows() {
        // Both collections are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        viewModel.sideEffectFlow.observe(viewLifecycleOwner, ::handleSideEffect)
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
    }

    private fun handleSideEffect(sideEffect: WebViewViewModel.WebViewSideEffect) {
        when (sideEffect) {
            is WebViewViewModel.WebViewSideEffect.OpenDeeplinkEffect -> {
                // The event combines the gate name from the effect with the navigation arguments,
                // and the currency code is an empty string when no currency is selected.
                analytics.trackEvent(
                    AnalyticsEvent.BookHotelEvent(
                        hotelAgent = sideEffect.gateName,
                        hotelSearchId = args.searchId,
                        hotelId = args.hotelId,
                        hotelName = args.hotelName,
                        hotelRating = args.hotelRating,
                        roomId = args.roomId,
                        roomName = args.roomName,
                        checkIn = args.checkIn.toString(),
                        checkOut = args.checkOut.toString(),
                        bookingPrice = args.bookingPrice,
                        bookingCurrency = commonPrefs.selectedCurrency?.code.orEmpty(),
                    )
                )

                // The deeplink is loaded only after the event has been tracked.
                binding.webView.loadUrl(sideEffect.deeplink)
            }
        }
    }

    private fun renderState(state: WebViewViewModel.State) = with(binding) {
        // The error is rendered first, so showLoader sees the updated errorView visibility. For
        // example, a state with loading false and an error makes the error view visible, and then
        // the loader is hidden.
        showError(state.error)
        showLoader(state.loading)
    }

    private fun showError(failure: Throwable?) = with(binding) {
        // Only a non-null failure is passed to the error view, but its visibility is reset on
        // every state.
        failure?.let(errorView::showError)
        errorView.isVisible = (failure != null)
    }

    /**
     * This shows the loader, and hides it only when the error view is shown. Otherwise hiding is
     * left to onPageFinished, so the loader stays up until the page finishes, even after the state
     * stops loading.
     */
    private fun showLoader(show: Boolean) = with(binding) {
        if (show) {
            loader.isVisible = true
        } else if (errorView.isVisible) {
            loader.isVisible = false
        }
    }
}
