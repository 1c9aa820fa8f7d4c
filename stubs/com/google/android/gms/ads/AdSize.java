// Stand-in for the Google Mobile Ads SDK (not served here): the smart banner size.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize
{
    public static final AdSize SMART_BANNER = new AdSize();

    /** 32, 50 or 90 dp for a screen up to 400 dp high, up to 720 dp, or higher. */
    public int getHeightInPixels(Context context)
    {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float screenDp = metrics.heightPixels / metrics.density;
        int heightDp = screenDp <= 400 ? 32 : screenDp <= 720 ? 50 : 90;
        return Math.round(heightDp * metrics.density);
    }
}
