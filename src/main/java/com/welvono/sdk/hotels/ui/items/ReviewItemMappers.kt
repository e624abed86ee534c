/*
 * Copies each review's fields one-to-one into a vertical review item, so the two types must keep
 * matching fields.
 */
package com.welvono.sdk.hotels.ui.items

internal fun ReviewItem.toVerticalReviewItem() = VerticalReviewItem(
    score = score,
    title = title,
    subtitle = subtitle,
    description = description,
    options = options
)

internal fun List<ReviewItem>?.toVerticalReviewItems(): List<VerticalReviewItem> {
    // A null review list becomes an empty list, so callers never receive null.
    if (this == null) return emptyList()

    return map { it.toVerticalReviewItem() }
}
