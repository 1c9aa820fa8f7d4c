// Stand-in for the Plus1 SDK (not served here): asks for a banner for its view on each onResume.
// The answer comes on the main looper: without an application id the load fails; otherwise it
// loads and the view shows.
package ru.wapstart.plus1.sdk;

import android.os.Handler;
import android.os.Looper;

public class Plus1BannerAsker
{
    private final Plus1Request request;
    private final Plus1BannerView view;
    private Plus1BannerDownloadListener downloadListener;
    boolean autoDetectLocation = true;

    public Plus1BannerAsker(Plus1Request request, Plus1BannerView view)
    {
        this.request = request;
        this.view = view;
    }

    public void disableAutoDetectLocation()
    {
        autoDetectLocation = false;
    }

    public void setDownloadListener(Plus1BannerDownloadListener downloadListener)
    {
        this.downloadListener = downloadListener;
    }

    public void onResume()
    {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (request.applicationId <= 0) {
                downloadListener.onBannerLoadFailed(Plus1BannerDownloadListener.LoadError.NO_APPLICATION);
                return;
            }
            downloadListener.onBannerLoaded("banner " + request.applicationId,
                    Plus1BannerDownloadListener.BannerAdType.HTML);
            view.show();
        }, 100);
    }
}
