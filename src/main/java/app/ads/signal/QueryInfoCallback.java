/*
 * Extends QueryInfoGenerationCallback, holding the ad unit id and SignalCallback given to its
 * constructor; the provider creates one per QueryInfo request.
 */
package app.ads.signal;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import signals.SignalCallback;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    private String adUnitId;
    private SignalCallback signalCallback;

    public QueryInfoCallback(String adUnitId, SignalCallback signalCallback) {
        this.adUnitId = adUnitId;
        this.signalCallback = signalCallback;
    }
}
