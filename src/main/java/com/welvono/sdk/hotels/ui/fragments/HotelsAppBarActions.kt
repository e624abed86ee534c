package com.welvono.sdk.hotels.ui.fragments

import androidx.core.view.isVisible
import app.ui.binding.ResultsHeaderBinding
import com.welvono.sdk.internal.ui.views.HotelsAppBarView

/*
 * The results screen's calls that HotelsAppBarView does not declare. Members of the same name
 * added to the view later take precedence over these.
 */

/** Clicks of the map/list switch, the filters button and the favourite star. */
internal fun HotelsAppBarView.setActions(
    onMapClick: () -> Unit,
    onFiltersClick: () -> Unit,
    onFavoriteClick: () -> Unit,
) {
    val binding = ResultsHeaderBinding.bind(this)
    binding.onMapButton.setOnClickListener { onMapClick() }
    binding.filtersButton.setOnClickListener { onFiltersClick() }
    binding.favoriteButton.setOnClickListener { onFavoriteClick() }
}

/**
 * A non-null text (the "loading prices" line) replaces the dates subtitle and shows the progress
 * bar; null brings the dates back and hides the bar.
 */
internal fun HotelsAppBarView.setSubtitle(text: String?) {
    val binding = ResultsHeaderBinding.bind(this)
    val subtitle = binding.subtitle
    if (text != null) {
        if (subtitle.tag == null) subtitle.tag = subtitle.text ?: ""
        subtitle.text = text
    } else {
        (subtitle.tag as? CharSequence)?.let { subtitle.text = it }
        subtitle.tag = null
    }
    binding.progressIndicator.isVisible = text != null
}
