// Stand-in for the AerServ SDK (not served here): what a banner view tells its listener.
package com.aerserv.sdk;

public interface ASAdViewListener
{
    void onAdLoaded();

    void onAdFailed(String message);
}
