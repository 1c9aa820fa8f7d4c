// Stand-in for the AerServ SDK (not served here): what an interstitial tells its listener.
package com.aerserv.sdk;

import java.io.Serializable;

public interface ASInterstitialListener extends Serializable
{
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShown();

    void onAdDismissed();
}
