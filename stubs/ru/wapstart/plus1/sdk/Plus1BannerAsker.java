// Stand-in for the Plus1 SDK (not served here): from onResume until onPause, asks for a banner for
// its view after 100 ms and then every 30 seconds. Each answer comes on the main looper: without an
// application id the load fails; otherwise it loads and the view shows.
package ru.wapstart.plus1.sdk;

import android.os.Handler;
import android.os.Looper;

public class Plus1BannerAsker
{
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable ask = this::ask;
    private final Plus1Request request;
    private final Plus1BannerView view;
    private Plus1BannerDownloadListener downloadListener;

    public Plus1BannerAsker(Plus1Request request, Plus1BannerView view)
    {
        this.request = request;
        this.view = view;
    }

    /** The stand-in never detects a location, so there is nothing to turn off. */
    public void disableAutoDetectLocation()
    {
    }

    public void setDownloadListener(Plus1BannerDownloadListener downloadListener)
    {
        this.downloadListener = downloadListener;
    }

    public void onResume()
    {
        main.removeCallbacks(ask);
        main.postDelayed(ask, 100);
    }

    public void onPause()
    {
        main.removeCallbacks(ask);
    }

    private void ask()
    {
        main.postDelayed(ask, 30_000);
        if (request.applicationId <= 0) {
            downloadListener.onBannerLoadFailed(Plus1BannerDownloadListener.LoadError.NO_APPLICATION);
            return;
        }
        downloadListener.onBannerLoaded("banner " + request.applicationId,
                Plus1BannerDownloadListener.BannerAdType.HTML);
        view.show();
    }
}
