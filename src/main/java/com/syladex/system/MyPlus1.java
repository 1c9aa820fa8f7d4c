/*
 * Shows a Plus1 banner at the bottom of the screen and turns the AdMob banner off while it is on
 * screen. MyBanner builds the view, registers its listeners and starts its asker. A load or show
 * event calls admobHide, while a failure, close or hide calls admobShow, and both go through
 * Admob3.forceHide and Sys01. The outer class keeps at most one MyBanner, creating and removing it
 * on the UI thread, and passes activity resume and pause on to its asker.
 */
package com.syladex.system;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ru.wapstart.plus1.sdk.Plus1BannerAsker;
import ru.wapstart.plus1.sdk.Plus1BannerDownloadListener;
import ru.wapstart.plus1.sdk.Plus1BannerView;
import ru.wapstart.plus1.sdk.Plus1Request;

public class MyPlus1
{

    public static class MyBanner
    {
        Plus1BannerAsker mAsker;
        Plus1BannerView mBannerView;
        FrameLayout.LayoutParams lparams;
        int x, y, w, h;
        boolean isClicked;

        /**
         * Setting forceHide also makes an AdMob banner that finishes loading later remove itself
         * in Admob3's onAdLoaded.
         */
        static void admobHide()
        {
            Admob3.forceHide = true;
            Sys01.adsAdmobDisable();
        }

        static void admobShow()
        {
            Admob3.forceHide = false;
            Sys01.adsAdmobEnable();
        }


        /**
         * A failed load lets AdMob show again, and a successful load hides it, so the two banners
         * do not overlap.
         */
        protected Plus1BannerDownloadListener downloadListener = new Plus1BannerDownloadListener()
        {
            @Override
            public void onBannerLoadFailed(LoadError loadError)
            {
                Log.i("ROO", "onBannerLoadFailed");
                MyBanner.admobShow();
            }

            @Override
            public void onBannerLoaded(String s, BannerAdType bannerAdType)
            {
                Log.i("ROO", "onBannerLoaded");
                MyBanner.admobHide();
            }

        };

        private Plus1BannerView.OnTrackClickListener trackListener = new Plus1BannerView.OnTrackClickListener()
        {
            @Override
            public void onTrackClick(Plus1BannerView bannerView)
            {
                isClicked = true;
            }
        };

        /**
         * Creates and adds a view, so it must run on the UI thread; plus1_showBanner posts it
         * there.
         */
        MyBanner(int x, int y, int w, int h)
        {
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;

            mBannerView = new Plus1BannerView(Sys01.mainActivity);
            mBannerView.addListener(new Plus1BannerView.OnCloseButtonListener()
            {
                @Override
                public void onCloseButton(Plus1BannerView plus1BannerView)
                {
                    admobShow();
                }
            });

            mBannerView.addListener(new Plus1BannerView.OnHideListener()
            {
                @Override
                public void onHide(Plus1BannerView plus1BannerView)
                {
                    admobShow();
                }
            });
            mBannerView.addListener(new Plus1BannerView.OnShowListener()
            {
                @Override
                public void onShow(Plus1BannerView plus1BannerView)
                {
                    admobHide();
                }
            });


            isClicked = false;

            FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(w, h);
            lparams.leftMargin = x;
            lparams.topMargin = y;
            lparams.gravity = Gravity.NO_GRAVITY;

            // This full-width, bottom-anchored layout is the one applied to the view; the x, y, w
            // and h passed in are stored but do not place it.
            lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            mBannerView.setLayoutParams(lparams);

            mBannerView.addListener(trackListener);

            Sys01.mainActivity.addContentView(mBannerView, lparams);
            mAsker = new Plus1BannerAsker(new Plus1Request().setApplicationId(9630), mBannerView.enableAnimationFromBottom());
            mAsker.disableAutoDetectLocation();
            mAsker.setDownloadListener(downloadListener);
            // The asker is resumed here at creation time; plus1_hideBanner and onPause pause it.
            mAsker.onResume();

        }

    }

    MyBanner banner;


    public void plus1_initBanner()
    {
    }

    public void plus1_showBanner(final int x, final int y, final int w, final int h)
    {
        Sys01.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
            // A banner is only built when none exists, so repeated calls keep the first banner and
            // ignore new coordinates.
            if (banner == null)
                banner = new MyBanner(x, y, w, h);
            }
        });

    }

    public void plus1_hideBanner()
    {
        Sys01.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Detaches the view, pauses its asker and brings AdMob back, then drops the banner
                // so the next plus1_showBanner builds a new one.
                if (banner != null && banner.mBannerView != null)
                {
                    ViewGroup vg = (ViewGroup) banner.mBannerView.getParent();
                    if (vg != null)
                        vg.removeView(banner.mBannerView);
                    banner.mAsker.onPause();
                    MyBanner.admobShow();
                    banner.mBannerView = null;
                    banner = null;
                }
            }
        });
    }

    public boolean plus1_isClicked()
    {
        // Returns false when there is no banner.
        return banner != null && banner.isClicked;
    }

    public void onResume()
    {
        // Called from the activity's lifecycle, which can happen when no banner exists, hence the
        // null check.
        if (banner != null)
            banner.mAsker.onResume();
    }

    public void onPause()
    {
        if (banner != null)
            banner.mAsker.onPause();
    }

}
