/*
 * Wraps Google Mobile Ads so the game's main activity can show one banner and one interstitial.
 * Each of the two listener objects, made in the constructor, also holds all the state for its ad,
 * and the outer methods read and write that state. Banner settings are only stored until
 * admob_show, which on the UI thread removes any old AdView and then adds and loads a new one. The
 * interstitial is built and loaded by init through admob_interestial_preload, and it loads the
 * next ad by itself after each close or failure. The static forceHide flag lets other code cause a
 * banner that finishes loading to be removed straight away.
 */
package com.syladex.system;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Admob3 {
    int bannerHeight;
    BannerListerner banner;
    boolean bannerShown;
    /**
     * Set true by onAdFailedToLoad and read by hasBannerFailed; nothing in this class sets it back
     * to false.
     */
    private boolean bBannerFailed;
    private boolean bBannerRequested;

    InterestialListerner il;

    /**
     * Static, so MyPlus1 can set it without an instance; it is only checked when a banner finishes
     * loading.
     */
    public static boolean forceHide = false;

    public Admob3()
    {
        Log.i("rooAdmob", "<Admob>");
        banner = new BannerListerner();
        Log.i("rooAdmob", "<1>");
        il = new InterestialListerner();
        Log.i("rooAdmob", "<2>");
    }

    /**
     * Must run before showInterstitial, because admob_interestial_show uses il.interstitial, which
     * only the preload runnable creates.
     */
    public void init()
    {
        int w = SysBack01.getScreenWidth();
        int h = SysBack01.getScreenHeight();
        // banner height: a tenth of the screen, at least 50
        h = h / 10;
        if (h < 50) h = 50;
        // admob_initSmart fixes ad_type at 5, which chooses the full-width bottom branch in
        // admob_show; that branch logs w and h but does not size the view with them.
        admob_initSmart("YOUR_ADMOB_BANNER_UNIT_ID", 0, 0, 0, w, h);
        admob_interestial_preload1();

    }

    private void admob_interestial_preload1()
    {
        admob_interestial_preload("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
    }

    public void showBanner()
    {
        // The flag is only ever set here, and hasBannerRequested reports it.
        bBannerRequested = true;
        admob_show();
    }

    public boolean hasBannerFailed()
    {
        return bBannerFailed;
    }

    public void showInterstitial()
    {
        admob_interestial_show();
    }

    /**
     * Holds the current banner state as well as receiving its callbacks: the live AdView, its
     * layout params, type, geometry, click flag and unit id. admob_show and admob_hide touch these
     * fields on the UI thread.
     */
    public class BannerListerner extends AdListener
    {
        AdView adView;
        FrameLayout.LayoutParams lparams;
        int ad_type;
        int x, y, w, h;
        boolean isClicked;
        String pub_id;

        @Override
        public void onAdLoaded()
        {
            Log.i("rooAdmob", "banner onReceiveAd");
            // A smart banner's height depends on the device, so the real pixel height is passed to
            // Sys01 once the ad has loaded; a failed load passes 0 instead.
            Sys01.MyAdsSetBannerHeight1(adView.getAdSize().getHeightInPixels(Sys01.mainActivity));
            // This check runs after the load, so a banner that was requested while forceHide was
            // true is removed as soon as it arrives.
            if (forceHide)
            {
                Log.i("rooAdmob", "banner onReceiveAd hide");
                admob_hide();
            }

            bannerShown = true;
        }

        @Override
        public void onAdFailedToLoad(int error)
        {
            Log.i("rooAdmob", "banner onFailedToReceiveAd");
            Sys01.MyAdsSetBannerHeight1(0);
            bBannerFailed = true;
        }

        @Override
        public void onAdOpened()
        {
            Log.i("rooAdmob", "banner onAdOpened");
        }

        @Override
        public void onAdClosed()
        {
            Log.i("rooAdmob", "banner onAdClosed");
        }

        @Override
        public void onAdLeftApplication()
        {
            Log.i("rooAdmob", "banner onAdLeftApplication onDismissScreen");
            isClicked = true;
        }
    }

    /**
     * Holds the interstitial state: ready after a load, fail after any failure, shown from
     * admob_interestial_show until the ad closes, and wasShown once any ad has closed.
     */
    public class InterestialListerner extends AdListener
    {
        InterstitialAd interstitial;
        boolean ready;
        boolean fail;
        boolean shown;
        boolean wasShown;
        boolean isClicked;
        String pub_id;

        @Override
        public void onAdLoaded()
        {
            Log.i("rooAdmob", "Interestial onAdLoaded onReceiveAd");
            ready = true;
        }

        @Override
        public void onAdFailedToLoad(int error)
        {
            Log.i("rooAdmob", "Interestial onFailedToReceiveAd");
            fail = true;
            ready = false;
            // Asks for another ad at once, so each failure leads straight to a new load attempt.
            admob_interestial_load();
        }

        @Override
        public void onAdOpened()
        {
            Log.i("rooAdmob", "Interestial onAdOpened onPresentScreen");
        }

        @Override
        public void onAdClosed()
        {
            Log.i("rooAdmob", "Interestial onDismissScreen");
            shown = false;
            wasShown = true;
            ready = false;
            // A closed interstitial has been used up, so the next one starts loading now and is
            // ready for the next showInterstitial.
            admob_interestial_load();
        }

        @Override
        public void onAdLeftApplication()
        {
            Log.i("rooAdmob", "Interestial onLeaveApplication");
            isClicked = true;
        }

    }

    /**
     * Only records settings; no view is made until admob_show. The orientation argument is not
     * used.
     */
    public int admob_init(String pub_id, int ad_type,
                          int orientation, int x, int y)
    {
        Log.i("rooAdmob", "admob_init");


        banner.pub_id = pub_id;
        banner.ad_type = ad_type;
        banner.x = x;
        banner.y = y;

        return 0;
    }

    public int admob_initSmart(String pub_id, int orientation,
                               int x, int y, int w, int h)
    {

        banner.pub_id = pub_id;
        banner.ad_type = 5;
        banner.x = x;
        banner.y = y;
        banner.w = w;
        banner.h = h;

        return 0;
    }

    public int admob_resize(int ad_type)
    {
        return 0;
    }

    /**
     * All the work is posted to the UI thread, so this returns 0 before the new AdView exists.
     */
    public int admob_show()
    {

        Sys01.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                Log.i("rooAdmob", "admob_show");
                // Activity.runOnUiThread runs its action at once when it is already on the UI
                // thread, so the old banner is removed before the new one is added and views never
                // pile up.
                admob_hide();

                if (banner.ad_type == 5) {
                    Log.i("rooAdmob", "Show SMART " + banner.x + " " + banner.y + " " + banner.w + " " + banner.h);
                    // Full width and wrap-content height, fixed to the bottom edge; the stored x,
                    // y, w and h are only logged.
                    banner.lparams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    banner.lparams.gravity = Gravity.BOTTOM;
                    banner.isClicked = false;
                    banner.adView = new AdView(Sys01.mainActivity);
                    banner.adView.setAdSize(AdSize.SMART_BANNER);
                    banner.adView.setAdUnitId(banner.pub_id);
                    banner.adView.setLayoutParams(banner.lparams);
                    Sys01.mainActivity.addContentView(banner.adView, banner.lparams);
                    banner.adView.setAdListener(banner);

                    // The request marks the emulator as a test device, so ads loaded on an
                    // emulator are test ads.
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice(
                            AdRequest.DEVICE_ID_EMULATOR).build();

                    banner.adView.loadAd(adRequest);
                } else {
                    Log.i("rooAdmob", "admob_show 1");
                    // Non-smart types use a fixed 320x50 box placed at (x, y) from the top-left
                    // through margins with NO_GRAVITY, while the ad size is still SMART_BANNER.
                    banner.lparams = new FrameLayout.LayoutParams(
                            320, 50);
                    banner.lparams.leftMargin = banner.x;
                    banner.lparams.topMargin = banner.y;
                    banner.lparams.gravity = Gravity.NO_GRAVITY;
                    banner.isClicked = false;
                    Log.i("rooAdmob", "admob_show 2");
                    banner.adView = new AdView(Sys01.mainActivity);
                    banner.adView.setAdSize(AdSize.SMART_BANNER);
                    banner.adView.setAdUnitId(banner.pub_id);

                    banner.adView.setLayoutParams(banner.lparams);
                    Log.i("rooAdmob", "admob_show 3");
                    Sys01.mainActivity.addContentView(banner.adView, banner.lparams);
                    Log.i("rooAdmob", "admob_show 4");
                    banner.adView.setAdListener(banner);
                    Log.i("rooAdmob", "admob_show 5");
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice(
                            AdRequest.DEVICE_ID_EMULATOR).build();

                    banner.adView.loadAd(adRequest);
                    Log.i("rooAdmob", "admob_show 6");
                }
            }});

        return 0;
    }

    public int admob_refresh()
    {
        return 0;
    }

    /**
     * Detaches the view from its parent, destroys it and clears the field, so the next admob_show
     * starts fresh. If no banner exists, it does nothing.
     */
    public int admob_hide()
    {

        Log.i("rooAdmob", "admob_hide");

        Sys01.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                Log.i("rooAdmob", "admob_hide 1");
                if (banner.adView != null)
                {
                    Log.i("rooAdmob", "admob_hide 2");
                    ViewGroup vg = (ViewGroup) banner.adView.getParent();
                    if (vg != null)
                        vg.removeView(banner.adView);
                    banner.adView.destroy();
                    banner.adView = null;
                }
            }
        });

        return 0;
    }

    /**
     * Only stores the new position; it takes effect on the next admob_show.
     */
    public int admob_move(int orientation,
                          int x, int y)
    {
        banner.x = x;
        banner.y = y;
        return 0;
    }

    public int admob_moveSmart(int orientation,
                               int x, int y, int w, int h)
    {
        banner.x = x;
        banner.y = y;
        banner.w = w;
        banner.h = h;
        return 0;
    }

    /**
     * Loads into il.interstitial, so it must not run before the preload runnable has created that
     * object; the listener callbacks call it again after each close or failure.
     */
    public void admob_interestial_load()
    {
        Log.i("rooAdmob", "admob_interestial_load");
        Sys01.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(
                        AdRequest.DEVICE_ID_EMULATOR).build();

                il.interstitial.loadAd(adRequest);

            }
        });
    }

    /**
     * The flags are reset on the calling thread, but the InterstitialAd is built on the UI thread.
     * The try block covers only the posting of that runnable, not the work inside it.
     */
    public int admob_interestial_preload(String pub_id)
    {
        try
        {

            Log.i("rooAdmob", "admob_interestial_preload alpha");
            il.pub_id = pub_id;
            il.shown = false;
            il.wasShown = false;
            il.isClicked = false;
            Log.i("rooAdmob", "1 " + Sys01.mainActivity + " " + il.pub_id);
            Sys01.mainActivity.runOnUiThread(new Runnable() {
                public void run()
                {
                    il.interstitial = new InterstitialAd(Sys01.mainActivity);
                    il.interstitial.setAdUnitId(il.pub_id);
                    Log.i("rooAdmob", "1 1");
                    Log.i("rooAdmob", "2");
                    il.interstitial.setAdListener(il);
                    Log.i("rooAdmob", "3");
                    admob_interestial_load();
                    Log.i("rooAdmob", "4");
                }
            });
        }
        catch (Exception err)
        {
            err.printStackTrace();
        }

        return 0;
    }

    public boolean admob_interestial_isReady()
    {
        return il.interstitial.isLoaded();
    }

    public boolean admob_interestial_isShown()
    {
        return il.shown;
    }

    public boolean admob_interestial_wasShown()
    {
        return il.wasShown;
    }

    public boolean admob_interestial_hasBeenUsed()
    {
        return false;
    }

    /**
     * shown becomes true right after show() returns and goes back to false in onAdClosed.
     */
    public int admob_interestial_show()
    {
        Sys01.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                il.interstitial.show();
                il.shown = true;
            }});

        return 0;
    }

    public int admob_interestial_hide()
    {
        return 0;
    }

    public boolean admob_banner_isClicked()
    {
        return banner.isClicked;
    }

    public boolean admob_interestial_isClicked()
    {
        return il.isClicked;
    }

    /**
     * Unlike admob_interestial_isReady, this checks for null, so it returns false before the
     * preload runnable has run.
     */
    public boolean isReadyInterstitial()
    {
        return il.interstitial != null && il.interstitial.isLoaded();
    }

    public boolean hasBannerRequested()
    {
        return bBannerRequested;
    }

}
