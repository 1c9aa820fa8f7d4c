// Stand-in for the Plus1 SDK (not served here): what a banner asker tells of each download.
package ru.wapstart.plus1.sdk;

public interface Plus1BannerDownloadListener
{
    enum LoadError { NO_APPLICATION }

    enum BannerAdType { HTML }

    void onBannerLoaded(String content, BannerAdType bannerAdType);

    void onBannerLoadFailed(LoadError loadError);
}
