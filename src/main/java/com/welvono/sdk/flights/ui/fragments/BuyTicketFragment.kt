/*
 * Shows a booking agent's purchase page in a WebView, with a close button in the toolbar, a loader
 * and an error view that can retry. When the view is created, it first sets up the exit-dialog
 * result listener and the views. It then starts collecting the view model's state and side
 * effects, and only after that sends the first GetUrl wish. That wish is built from the navigation
 * arguments and the view model shared with the search results graph. State updates drive the
 * loader and the error view, and an OpenUrl side effect loads the page by POST or by plain URL
 * loading.
 */
package com.welvono.sdk.flights.ui.fragments

import android.annotation.SuppressLint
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
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.WebViewScreenBinding2 as TaFragmentBuyTicketBinding
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.viewmodels.BuyTicketViewModel
import com.welvono.sdk.flights.ui.viewmodels.SearchResultsViewModel
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.applyBottomInsetPadding
import com.welvono.sdk.internal.ui.utils.collectWith
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.ui.views.dialogs.ConfirmationDialogFragment
import javax.inject.Inject

internal class BuyTicketFragment : BaseFragment(R.layout.ta_fragment_buy_ticket) {

    /**
     * Both view model delegates read this factory when they are first accessed, so inject() must
     * have run before either view model is used.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override val withBottomBar = false

    override val viewModel: BuyTicketViewModel by viewModels { vmFactory }

    // Shared with the search results graph
    private val sharedViewModel: SearchResultsViewModel by navGraphViewModels(R.id.searchResults) { vmFactory }

    private val binding by viewBinding(TaFragmentBuyTicketBinding::bind)

    /**
     * Supplies agentName for the toolbar title and proposalId for the first request.
     */
    private val args by navArgs<BuyTicketFragmentArgs>()

    override fun inject() = FlightsComponent.component.injectBuyTicketFragment(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupConfirmationListener()
        setupViews()
        observeState()
        // Runs last, so the state and side-effect collectors are already attached when the first
        // wish reaches the view model.
        sendInitialIntent()
    }

    private fun setupConfirmationListener() {
        // These key strings must match the ones the confirmation dialog uses for its result. A
        // false result leaves the screen by navigating up, and a true result keeps the user on it.
        setChildFragmentResultListener("confirmation_dialog_request_key") { _, bundle ->
            val confirmed = bundle.getBoolean("confirmation_dialog_result_key")
            if (!confirmed) findNavController().navigateUp()
        }
    }

    private fun setupViews() {
        with(binding) {
            errorView.applyBottomInsetPadding()
            errorView.applyAllInsets()

            webView.applyAllInsets()

            toolbar.setNavigationIcon(IconSet.Close.iconResId)
            // Closing never navigates directly; the answer to the dialog comes back through
            // setupConfirmationListener.
            toolbar.setNavigationOnClickListener { showExitDialog() }

            toolbarTitle.text = args.agentName

            // Retry only sends a wish, and the view model reports the outcome back through state.
            errorView.setRetryCallback {
                viewModel.intentions.trySend(BuyTicketViewModel.Wish.Retry)
            }

            setupWebView()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        with(binding) {
            val listener = object : WebViewClient() {
                override fun onPageFinished(webView: WebView?, url: String?) {
                    // The loader is hidden here or when an error is shown. setLoading can show it
                    // but never hides it, so it stays visible until a page finishes or an error shows.
                    loader.isVisible = false
                    super.onPageFinished(webView, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Keeps the default WebViewClient behaviour, so links load inside this
                    // WebView.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            webView.apply {
                // Agent pages get JavaScript and DOM storage, and the lint warning for JavaScript
                // is suppressed on this method.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = listener
            }
        }
    }

    private fun showExitDialog() {
        // Shown in the child fragment manager so that its result reaches the child listener
        // registered by this fragment.
        ConfirmationDialogFragment.newInstance(
            titleRes = R.string.ta_flights_webview_exit_dialog_title,
            positiveButtonTextRes = R.string.ta_flights_webview_exit_dialog_cancel_button,
            negativeButtonTextRes = R.string.ta_flights_webview_exit_dialog_ok_button,
        ).show(childFragmentManager, ConfirmationDialogFragment::class.java.simpleName)
    }

    private fun observeState() {
        with(viewModel) {
            // Both collections are tied to the view lifecycle, so they stop when the view is
            // destroyed.
            state.collectWith(viewLifecycleOwner, ::renderState)
            sideEffectFlow.collectWith(viewLifecycleOwner, ::handleSideEffect)
        }
    }

    private fun sendInitialIntent() {
        // trySend does not suspend, and its result is ignored.
        viewModel.intentions.trySend(
            BuyTicketViewModel.Wish.GetUrl(
                resultsUrl = sharedViewModel.searchText,
                searchId = sharedViewModel.searchLabel,
                proposalId = args.proposalId,
            )
        )
    }

    private fun renderState(state: BuyTicketViewModel.State) {
        with(binding) {
            // setLoading runs before showError, so an error in the same state hides a loader that
            // was just shown. For example, loading=true with error=e shows the loader, then hides
            // it and shows the error view.
            setLoading(state.loading)
            showError(state.error)
        }
    }

    private fun showError(throwable: Throwable?) {
        with(binding) {
            if (throwable != null) {
                errorView.showError(throwable)
                loader.isVisible = false
            }
            // Set on every render, so a null error hides the error view but leaves the loader as
            // it is.
            errorView.isVisible = throwable != null
        }
    }

    private fun setLoading(isLoading: Boolean) {
        with(binding) {
            if (isLoading) loader.isVisible = true
        }
    }

    private fun handleSideEffect(event: BuyTicketViewModel.SideEffect) {
        when (event) {
            is BuyTicketViewModel.SideEffect.OpenUrl -> {
                // The method is compared case-sensitively, and params become a UTF-8 body. For any
                // other method, a URL ending in ?a=1 with params b=2 loads ?a=1&b=2, and empty
                // params load the URL unchanged.
                if (event.method == "POST") {
                    binding.webView.postUrl(event.url, event.params.toByteArray(Charsets.UTF_8))
                } else {
                    // Non-POST requests get the body appended as extra query parameters
                    binding.webView.loadUrl(event.url + event.params.let { if (it.isNotEmpty()) "&$it" else it })
                }

            }
        }
    }
}
