/*
 * Robolectric tests of the Admob3 kept in Sys01, each started by App.start and checked through the
 * content view's AdView children; the stub ads answer after 100 ms on the main looper, hence
 * App.idle before most checks.
 */
package com.syladex.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Admob3Test
{
    Admob3 admob;

    @Before
    public void start() throws Exception
    {
        App.start();
        admob = Sys01.admob;
    }

    @Test
    public void smartBannerThatFailsGivesNoHeight()
    {
        // The stub AdView fails a load whose unit id is empty, so no banner height is recorded.
        admob.admob_initSmart("", 0, 0, 0, 0, 0);
        admob.showBanner();
        App.idle();

        assertEquals(0, Sys01.bannerHeight);
        assertTrue(admob.hasBannerFailed());
    }

    @Test
    public void placedBannerIsA320x50BoxAtItsPosition()
    {
        admob.admob_init("unit", 1, 0, 10, 20);
        admob.admob_move(0, 30, 40);
        admob.admob_show();
        App.idle();

        AdView view = admob.banner.adView;
        assertEquals(1, App.count(AdView.class));
        // The expected left and top, 30 and 40, are the last two arguments of admob_move, not the
        // 10 and 20 given to admob_init.
        assertEquals(30, view.getLeft());
        assertEquals(40, view.getTop());
        assertEquals(320, view.getWidth());
        assertEquals(50, view.getHeight());
    }

    @Test
    public void clickedBannerHideRemovesItTwiceHarmlesslyAndShowStartsFresh()
    {
        AdView old = admob.banner.adView;
        // A click on the stub AdView posts onAdOpened to the main looper, so the clicked flag is
        // read only after idling.
        old.performClick();
        App.idle();
        assertTrue(admob.admob_banner_isClicked());

        admob.admob_hide();
        admob.admob_hide();
        assertNull(admob.banner.adView);
        assertNull(old.getParent());
        assertEquals(0, App.count(AdView.class));

        admob.admob_show();
        App.idle();
        assertEquals(1, App.count(AdView.class));
        assertFalse(admob.admob_banner_isClicked());
    }

    @Test
    public void interstitialShowsClosesAndLoadsTheNextOne()
    {
        // Loaded during App.start, whose one-second idle outlasts the stub's 100 ms load.
        assertTrue(admob.isReadyInterstitial());
        assertTrue(admob.admob_interestial_isReady());

        admob.showInterstitial();
        // The stub opens the ad at once and posts the close, so it counts as shown until the
        // looper runs.
        assertTrue(admob.admob_interestial_isShown());
        App.idle();

        assertTrue(admob.admob_interestial_wasShown());
        assertFalse(admob.admob_interestial_isShown());
        assertTrue(admob.isReadyInterstitial());
    }

    @Test
    public void interstitialThatFailsToLoadLoadsAgain()
    {
        admob.admob_interestial_preload("");
        App.idle();
        assertTrue(admob.il.fail);
        assertFalse(admob.isReadyInterstitial());

        // Only the unit id is set, with no new load call, so readiness after idling shows that
        // Admob3 asked again after the failure.
        admob.il.interstitial.setAdUnitId("unit");
        App.idle();
        assertTrue(admob.isReadyInterstitial());
    }

    @Test
    public void bannerThatLoadsWhileForceHideIsSetEndsHidden()
    {
        Admob3.forceHide = true;
        admob.showBanner();
        App.idle();

        assertNull(admob.banner.adView);
        assertEquals(0, App.count(AdView.class));
    }

    @Test
    public void sysDisableHidesTheBannerAndEnableBringsItBack()
    {
        Sys01.adsAdmobDisable();
        assertEquals(0, App.count(AdView.class));

        Sys01.adsAdmobEnable();
        App.idle();
        assertEquals(1, App.count(AdView.class));
        assertNotNull(admob.banner.adView);
    }
}
