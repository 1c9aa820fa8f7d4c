package com.syladex.system;

import android.app.Activity;

/**
 * The game's side of the ad layer: the main activity, the ad objects that Main creates, and the
 * banner height that the game reserves at the bottom of the screen.
 */
public class Sys01
{
    public static Activity mainActivity;
    public static Admob3 admob;
    public static AerServ aerServ;
    public static MyPlus1 plus1;
    public static int bannerHeight;

    public static void MyAdsSetBannerHeight1(int height)
    {
        bannerHeight = height;
    }

    public static void adsAdmobDisable()
    {
        admob.admob_hide();
    }

    public static void adsAdmobEnable()
    {
        if (admob.hasBannerRequested())
            admob.admob_show();
    }
}
