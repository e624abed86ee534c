package com.welvono.sdk.internal.ui.base

import app.listitems.SpacerItem
import app.listitems.ZeroDataItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Every list adapter diffs through this callback, so each item's own identity and content rules
 * decide what the lists animate and rebind.
 */
class CommonDiffutilCallbackTest {

    @Test
    fun itemsDecideIdentityAndContent() {
        val noResults = ZeroDataItem(image = 1, title = 2, subtitle = 3)
        val otherSubtitle = ZeroDataItem(image = 1, title = 2, subtitle = 4)

        assertTrue(CommonDiffutilCallback.areItemsTheSame(noResults, otherSubtitle))
        assertFalse(CommonDiffutilCallback.areContentsTheSame(noResults, otherSubtitle))
        assertFalse(CommonDiffutilCallback.areItemsTheSame(noResults, ZeroDataItem(image = 1, title = 5, subtitle = 3)))

        assertTrue(CommonDiffutilCallback.areItemsTheSame(SpacerItem(56), SpacerItem(24)))
        assertFalse(CommonDiffutilCallback.areContentsTheSame(SpacerItem(56), SpacerItem(24)))
        assertFalse(CommonDiffutilCallback.areItemsTheSame(SpacerItem(), noResults))
    }
}
