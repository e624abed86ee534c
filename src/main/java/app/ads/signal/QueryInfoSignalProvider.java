/*
 * Asks the QueryInfo API for ad query signals, one request per placement. Only
 * requestPlacementSignal does work: it builds a default AdRequest, picks a format from
 * isInterstitial and hands QueryInfo.generate a QueryInfoCallback wrapping a StoringSignalCallback
 * that carries the dispatch group, the shared storage and the result sink.
 */
package app.ads.signal;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import signals.SignalsCollector;
import signals.SignalsCollectorBase;
import signals.SignalsResult;
import signals.SignalsStorage;
import signals.StoringSignalCallback;

public class QueryInfoSignalProvider extends SignalsCollectorBase implements SignalsCollector {
    /**
     * One SignalsStorage shared by every StoringSignalCallback this provider creates.
     */
    private SignalsStorage<QueryInfo> queryInfoHolder;

    public QueryInfoSignalProvider(SignalsStorage<QueryInfo> queryInfoHolder) {
        this.queryInfoHolder = queryInfoHolder;
    }

    @Override
    public void requestSignal(Context context, boolean isInterstitial,
            com.unity3d.scar.adapter.common.a_2 dispatchGroup, SignalsResult signalsResult) {
        // No signal is requested here; the call just reports a fixed message through the inherited
        // reportError.
        reportError(
                "GMA v1950 - SCAR signal retrieval required a placementId",
                dispatchGroup,
                signalsResult
        );
    }

    @Override
    public void requestPlacementSignal(Context context, String placementId, boolean isInterstitial,
            com.unity3d.scar.adapter.common.a_2 dispatchGroup, SignalsResult signalsResult) {
        final AdRequest request = new AdRequest.Builder().build();

        // True selects AdFormat.INTERSTITIAL, false AdFormat.REWARDED; placementId goes only to
        // the callback.
        QueryInfo.generate(
                context,
                isInterstitial
                        ? AdFormat.INTERSTITIAL
                        : AdFormat.REWARDED,
                request,
                new QueryInfoCallback(
                        placementId,
                        new StoringSignalCallback<>(
                                dispatchGroup,
                                queryInfoHolder,
                                signalsResult
                        )
                )
        );
    }
}
