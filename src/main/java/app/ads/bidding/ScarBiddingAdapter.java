/*
 * Produces bidding signals by asking the ads library to generate query info. getSignal picks a
 * signal name from the ad type and hands it to generateQueryInfo. That method builds a request
 * from the injected provider, chooses the matching ad format, and passes a callback carrying the
 * name and a wrapped listener. Generation then runs inside the library, and its outcome arrives
 * through that callback.
 */
package app.ads.bidding;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import adrequests.AdRequestProvider;
import signals.AdapterListener;
import signals.BiddingAdapter;
import signals.SignalGenerator;
import signals.SignalListenerWrapper;

public class ScarBiddingAdapter extends BiddingAdapter implements SignalGenerator {

    private AdRequestProvider provider;

    public ScarBiddingAdapter(AdRequestProvider provider) {
        this.provider = provider;
    }

    @Override
    public void getSignal(Context context, boolean interstitial, com.unity3d.scar.adapter.common.a_2 adapter, AdapterListener listener) {
        // Interstitial requests get the interstitial signal name, and every other request is
        // treated as rewarded.
        final String signal = interstitial ? "gmaScarBiddingInterstitialSignal" : "gmaScarBiddingRewardedSignal";
        generateQueryInfo(context, signal, interstitial, adapter, listener);
    }

    @Override
    public void generateQueryInfo(Context context, String signal, boolean interstitial, com.unity3d.scar.adapter.common.a_2 adapter, AdapterListener listener) {
        final AdRequest adRequest = provider.getAdRequest();
        // The format follows the same flag, so the signal name and the format agree when the call
        // comes through getSignal.
        final AdFormat adFormat = interstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        // The adapter and listener are wrapped together so that the callback holds a single
        // listener object.
        final BiddingCallback callback = new BiddingCallback(signal, new SignalListenerWrapper<>(adapter, listener));
        QueryInfo.generate(context, adFormat, adRequest, callback);
    }
}
