/*
 * Robolectric tests of the AerServ kept in Sys01 after App.start: its banner's placement, size and
 * flags, a failed banner, and an interstitial loaded on demand.
 */
package com.syladex.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.aerserv.sdk.ASAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AerServTest
{
    AerServ aerServ;

    @Before
    public void start() throws Exception
    {
        App.start();
        aerServ = Sys01.aerServ;
    }

    @Test
    public void bannerLoadsAtTheBottomOnceAndGivesItsHeight()
    {
        aerServ.showBanner();
        // A second showBanner before the first one loads must not add a second view.
        aerServ.showBanner();
        App.idle();

        assertEquals(1, App.count(ASAdView.class));
        ASAdView view = aerServ.banner_adView;
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity);
        assertEquals(App.content().getHeight(), view.getBottom());
        assertEquals(150, view.getHeight());
        // The banner's 150-pixel height also becomes the height the game reserves.
        assertEquals(150, Sys01.bannerHeight);
        assertTrue(aerServ.hasBannerRequested());
        assertFalse(aerServ.hasBannerFailed());
    }

    @Test
    public void bannerThatFailsIsNoLongerRequested()
    {
        aerServ.showBanner();
        // Calls the listener directly to fail the banner without waiting for the stub.
        aerServ.banner_listener.onAdFailed("no fill");

        assertTrue(aerServ.hasBannerFailed());
        assertFalse(aerServ.hasBannerRequested());
    }

    @Test
    public void interstitialLoadsWhenShown()
    {
        // App.start does not load the interstitial; showInterstitial starts the load, which the
        // stub answers within the idle.
        assertFalse(aerServ.i_loaded);
        aerServ.showInterstitial();
        App.idle();

        assertTrue(aerServ.i_loaded);
    }
}
