/*
 * A filter counts as applied when its grouping or either set differs from the default;
 * disableCommonFilters is ignored.
 */
package com.welvono.sdk.hotels.ui.models

import com.welvono.sdk.hotels.utils.ProposalOption

internal val HotelRoomFilter.applied
    get() = groupingFilter != GroupingFilter.default
        || optionFilters != setOf<ProposalOption>()
        || bedTypeFilters != setOf<ProposalOption>()
