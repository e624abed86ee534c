/*
 * Extends the ads library's query-info generation callback so that each instance carries a signal
 * name and a listener, both fixed at construction.
 */
package app.ads.bidding;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import signals.SignalListener;

public class BiddingCallback extends QueryInfoGenerationCallback {

    private String signal;
    private SignalListener listener;

    public BiddingCallback(String signal, SignalListener listener) {
        this.signal = signal;
        this.listener = listener;
    }
}
