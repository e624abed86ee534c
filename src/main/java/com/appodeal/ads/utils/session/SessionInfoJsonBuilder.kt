/*
 * Callable that fills a JSON object builder with the session's uuid, id, uptimes and start
 * timestamps.
 */
package com.appodeal.ads.utils.session

import com.appodeal.ads.ext.JsonObjectBuilder

internal class SessionInfoJsonBuilder(private val session: CurrenciesViewModel) :
    (JsonObjectBuilder) -> Unit {

    override fun invoke(builder: JsonObjectBuilder) {
        builder.hasValue("session_uuid", session.uuid)
        builder.hasValue("session_id", session.id)
        builder.hasValue("session_uptime", session.uptime)
        // The keys ending in _m take the properties named with Millis, alongside the plain uptime
        // and start values.
        builder.hasValue("session_uptime_m", session.uptimeMillis)
        builder.hasValue("session_start_ts", session.startTs)
        builder.hasValue("session_start_ts_m", session.startTsMillis)
    }
}
