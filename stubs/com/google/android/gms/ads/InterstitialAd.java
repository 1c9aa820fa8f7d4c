// Stand-in for the Google Mobile Ads SDK (not served here): a full-screen ad. A load answers on
// the main looper, failing for an empty or null unit id; show opens a loaded ad at once and
// closes it on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd
{
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd(AdRequest request)
    {
        main.postDelayed(() -> {
            loaded = adUnitId != null && !adUnitId.isEmpty();
            if (loaded)
                listener.onAdLoaded();
            else
                listener.onAdFailedToLoad(3);
        }, AdRequest.ANSWER_MILLIS);
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void show()
    {
        if (!loaded)
            return;
        loaded = false;
        listener.onAdOpened();
        main.post(listener::onAdClosed);
    }
}
