package com.syladex.system;

/**
 * Screen facts of the main activity's display, in pixels.
 */
public class SysBack01
{
    public static int getScreenWidth()
    {
        return Sys01.mainActivity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight()
    {
        return Sys01.mainActivity.getResources().getDisplayMetrics().heightPixels;
    }
}
