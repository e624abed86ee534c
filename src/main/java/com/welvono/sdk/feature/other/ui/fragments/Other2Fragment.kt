/*
 * Shows a web page in this fragment, with a loader that stays visible until the page finishes
 * loading. Once the view exists, onViewCreated calls setupWebView. That method applies vertical
 * insets to the root, enables JavaScript and DOM storage, and installs a client that shares the
 * same binding. It then loads the URL held in a string resource. The client is installed before
 * loadUrl so that its onPageFinished can hide the loader.
 */
package com.welvono.sdk.feature.other.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.LoaderWebBinding as TaFragmentOtherBinding
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.applyVerticalInsets

internal class Other2Fragment : BaseFragment(
    contentLayoutId = R.layout.ta_fragment_other
) {
    /**
     * Built from requireView, so the binding can only be read while the fragment's view exists,
     * from onViewCreated onward.
     */
    private val binding by viewBinding { fragment -> TaFragmentOtherBinding.bind(fragment.requireView()) }

    // Hides the loader once the page has loaded
    class LoaderWebViewClient(private val binding: TaFragmentOtherBinding) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            binding.loader.visibility = View.GONE
            super.onPageFinished(view, url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val binding = this.binding
        binding.root.applyVerticalInsets()

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = LoaderWebViewClient(binding)
        }

        binding.webView.loadUrl(getString(R.string.ta_url_other2))
    }

    /**
     * Left empty: this fragment takes nothing from the dependency graph.
     */
    override fun inject() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()
    }
}
