/*
 * Bottom sheet that shows a titled web page taken from its navigation arguments. The view is
 * inflated by hand and bound through the viewBinding delegate. setupWebView then turns on
 * JavaScript and DOM storage, hides the loader when a page finishes, sets the title and loads the
 * URL.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.WebViewScreenBinding as TaDialogWebViewBinding
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment

internal class WebViewDialog : BaseBottomSheetDialogFragment() {

    /**
     * Resolved from the fragment's view, so it is valid only after onCreateView returns.
     */
    private val binding by viewBinding(TaDialogWebViewBinding::bind)

    /**
     * Read lazily, and navArgs throws if the arguments bundle is missing when first accessed.
     */
    private val args by navArgs<WebViewArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ta_dialog_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = binding.run {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The loader is hidden at the first finished page, and nothing here shows it again
                // on later navigations.
                loader.isVisible = false
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        titleText.text = args.title
        // The client and settings are assigned before loading so that they apply to this first
        // request.
        webView.loadUrl(args.url)
    }
}
