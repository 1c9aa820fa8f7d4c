// Stand-in for the AerServ SDK (not served here): a full-screen ad. A load fails for an empty or
// null placement; otherwise the ad is loaded, then shown, then dismissed, each on the main looper.
package com.aerserv.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ASInterstitial
{
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placement;
    private ASInterstitialListener listener;

    public ASInterstitial(Context context, String placement)
    {
        this.placement = placement;
    }

    public void setInterstitialListener(ASInterstitialListener listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        main.postDelayed(() -> {
            if (placement == null || placement.isEmpty()) {
                listener.onAdFailed("no placement");
                return;
            }
            listener.onAdLoaded();
            main.post(() -> {
                listener.onAdShown();
                main.post(listener::onAdDismissed);
            });
        }, ASAdView.ANSWER_MILLIS);
    }
}
