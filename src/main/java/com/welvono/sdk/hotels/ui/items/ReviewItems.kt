/*
 * Turns sentiment scores into review list items. The subtitle is built from a plural resource, and
 * the sentences and highlights are flattened into text.
 */
package com.welvono.sdk.hotels.ui.items

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.internal.utils.formatInt
import sdk.hotels.search.SentimentScore

internal fun SentimentScore.toReviewItem(context: Context) =
    ReviewItem(
        score = score,
        title = categoryName,
        subtitle = context.resources.getQuantityString(
            R.plurals.ta_hotel_rating_based_on,
            reviewCount,
            formatInt(reviewCount, 0)
        ),
        description = summarySentenceList.joinToString(" ") { sentence -> sentence.text },
        options = highlightList.map { highlights -> highlights.text }
    )

/**
 * A null list gives an empty list, not null.
 */
internal fun List<SentimentScore>?.toReviewItems(context: Context) =
    this?.map { sentimentScore ->
        sentimentScore.toReviewItem(context)
    } ?: emptyList()
