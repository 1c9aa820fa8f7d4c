/*
 * Launcher activity that stores itself and new Admob3, AerServ and MyPlus1 objects in Sys01's
 * static fields, initialises all three, asks for the Admob banner, and passes resume and pause on
 * to MyPlus1.
 */
package com.syladex.game;

import android.app.Activity;
import android.os.Bundle;

import com.syladex.system.Admob3;
import com.syladex.system.AerServ;
import com.syladex.system.MyPlus1;
import com.syladex.system.Sys01;

/**
 * Launcher activity: hosts the ad layer and starts the Admob banner.
 */
public class Main extends Activity
{
    public static Main m_activity;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        m_activity = this;
        // Set before the ad objects are made, because Sys01 helpers such as SysBack01 read the
        // activity through this field.
        Sys01.mainActivity = this;
        Sys01.admob = new Admob3();
        Sys01.aerServ = new AerServ();
        Sys01.plus1 = new MyPlus1();
        Sys01.admob.init();
        Sys01.aerServ.init();
        Sys01.plus1.plus1_initBanner();
        Sys01.admob.showBanner();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Sys01.plus1.onResume();
    }

    @Override
    protected void onPause()
    {
        Sys01.plus1.onPause();
        super.onPause();
    }
}
