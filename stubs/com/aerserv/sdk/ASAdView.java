// Stand-in for the AerServ SDK (not served here): a banner view drawn as a solid orange box. A
// load answers on the main looper: it fails for an empty or null placement, else it loads.
package com.aerserv.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ASAdView extends View
{
    static final long ANSWER_MILLIS = 100;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ASAdViewListener listener;

    public ASAdView(Context context)
    {
        super(context);
        setBackgroundColor(0xFFEF6C00);
    }

    public void setAdViewListener(ASAdViewListener listener)
    {
        this.listener = listener;
    }

    public void loadAd(Context context, String placement)
    {
        final boolean ok = placement != null && !placement.isEmpty();
        main.postDelayed(() -> {
            if (ok)
                listener.onAdLoaded();
            else
                listener.onAdFailed("no placement");
        }, ANSWER_MILLIS);
    }
}
