package app.ticket.items

// True when no tariff has baggage info, or when every tariff has it.
internal fun List<SellerTariffItem>.hasValidBaggageInfo() =
    none {
        // A tariff has info when toBaggageInfo text is non-empty, and fromBaggageInfo text too
        // when present. An empty list passes. Mixed tariffs fail.
        if (it.fromBaggageInfo == null) {
            it.toBaggageInfo.text.isNotEmpty()
        } else {
            it.toBaggageInfo.text.isNotEmpty() && it.fromBaggageInfo.text.isNotEmpty()
        }
    } ||
            all {
                if (it.fromBaggageInfo == null) {
                    it.toBaggageInfo.text.isNotEmpty()
                } else {
                    it.toBaggageInfo.text.isNotEmpty() && it.fromBaggageInfo.text.isNotEmpty()
                }
            }
