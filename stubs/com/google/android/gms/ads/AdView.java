// Stand-in for the Google Mobile Ads SDK (not served here): a banner view drawn as a solid green
// box that measures to its ad size. A load answers on the main looper: it fails for an empty or
// null unit id and succeeds otherwise; a destroyed view answers nothing. A click on the view is a
// tap on the ad: its listener hears onAdOpened, then onAdLeftApplication, posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View
{
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context)
    {
        super(context);
        setBackgroundColor(0xFF2E7D32);
        setOnClickListener(v -> main.post(() -> {
            if (destroyed || listener == null)
                return;
            listener.onAdOpened();
            listener.onAdLeftApplication();
        }));
    }

    public void setAdSize(AdSize adSize)
    {
        this.adSize = adSize;
    }

    public AdSize getAdSize()
    {
        return adSize;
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
        final boolean ok = adUnitId != null && !adUnitId.isEmpty();
        main.postDelayed(() -> {
            if (destroyed || listener == null)
                return;
            if (ok)
                listener.onAdLoaded();
            else
                listener.onAdFailedToLoad(1);
        }, AdRequest.ANSWER_MILLIS);
    }

    public void destroy()
    {
        destroyed = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(adSize.getHeightInPixels(getContext()), heightMeasureSpec));
    }
}
