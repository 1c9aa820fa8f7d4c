/*
 * Checks the app as launched: Main is the activity in Sys01, and one Admob smart banner sits at
 * the bottom, full width.
 */
package com.syladex.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest
{
    @Test
    public void launcherStartsMainWithAdmobSmartBannerAtTheBottom() throws Exception
    {
        Activity main = App.start();

        assertSame(main, Sys01.mainActivity);
        assertEquals(1, App.count(AdView.class));
        AdView banner = Sys01.admob.banner.adView;
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(App.content().getWidth(), banner.getWidth());
        assertEquals(App.content().getHeight(), banner.getBottom());
        // The stub smart size is 32, 50 or 90 dp by screen height, so only a positive height is
        // asserted, and the same height must reach Sys01.bannerHeight.
        assertTrue(banner.getHeight() > 0);
        assertEquals(banner.getHeight(), Sys01.bannerHeight);
        assertTrue(Sys01.admob.hasBannerRequested());
    }
}
