package app.ticket.items

// True when no tariff has baggage info, or when every tariff has it.
internal fun List<SellerTariffItem>.hasValidBaggageInfo() =
    none {
        // A tariff has info when toBaggageInfo text is non-empty, and fromBaggageInfo text too
        // when present. An empty list passes. Mixed tariffs fail.
        if (it.fromBaggageInfo == null) {
            it.toBaggageInfo.luggage.isNotEmpty()
        } else {
            it.toBaggageInfo.luggage.isNotEmpty() && it.fromBaggageInfo.luggage.isNotEmpty()
        }
    } ||
            all {
                if (it.fromBaggageInfo == null) {
                    it.toBaggageInfo.luggage.isNotEmpty()
                } else {
                    it.toBaggageInfo.luggage.isNotEmpty() && it.fromBaggageInfo.luggage.isNotEmpty()
                }
            }
