/*
 * Robolectric tests of MyPlus1's banner and of how it displaces the Admob banner through
 * Admob3.forceHide. Each test starts the app and shows the Plus1 banner; the stub asker answers
 * 100 ms after resume and then every 30 seconds.
 */
package com.syladex.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ru.wapstart.plus1.sdk.Plus1BannerView;

@RunWith(RobolectricTestRunner.class)
public class MyPlus1Test
{
    MyPlus1 plus1;

    @Before
    public void showPlus1Banner() throws Exception
    {
        App.start();
        plus1 = Sys01.plus1;
        plus1.plus1_showBanner(0, 0, 0, 0);
        // Shown twice so the tests can check that a repeat adds no second view.
        plus1.plus1_showBanner(0, 0, 0, 0);
        App.idle();
    }

    /** Runs the main looper past the Plus1 asker's next refresh. */
    static void afterRefresh()
    {
        // A minute is longer than the asker's 30-second refresh, so at least one ask runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    @Test
    public void bannerShowsAtTheBottomInsteadOfAdmobUntilHidden()
    {
        assertEquals(1, App.count(Plus1BannerView.class));
        Plus1BannerView view = plus1.banner.mBannerView;
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(App.content().getHeight(), view.getBottom());
        assertTrue(Admob3.forceHide);
        assertEquals(0, App.count(AdView.class));

        // While forceHide is set, showBanner must not bring the AdView back.
        Sys01.admob.showBanner();
        App.idle();
        assertEquals(0, App.count(AdView.class));

        view.performClick();
        assertTrue(plus1.plus1_isClicked());

        plus1.plus1_hideBanner();
        assertEquals(0, App.count(Plus1BannerView.class));
        afterRefresh();
        assertFalse(Admob3.forceHide);
        assertEquals(1, App.count(AdView.class));

        plus1.plus1_showBanner(0, 0, 0, 0);
        App.idle();
        // Showing again after a hide builds a new Plus1 view rather than reusing the old one.
        assertNotSame(view, plus1.banner.mBannerView);
        assertEquals(1, App.count(Plus1BannerView.class));
    }

    @Test
    public void closeButtonBringsAdmobBackAndPauseHoldsTheNextBannerUntilResume()
    {
        // Child 0 is the stub view's Close button.
        plus1.banner.mBannerView.getChildAt(0).performClick();
        App.idle();

        assertFalse(Admob3.forceHide);
        assertEquals(1, App.count(AdView.class));

        // Pause removes the asker's pending ask, so the minute that follows brings no banner;
        // resume posts a fresh ask after 100 ms.
        App.controller.pause();
        afterRefresh();
        assertFalse(Admob3.forceHide);

        App.controller.resume();
        App.idle();
        assertTrue(Admob3.forceHide);
        assertEquals(0, App.count(AdView.class));
    }

    @Test
    public void failedLoadBringsAdmobBack()
    {
        // Calls the download listener directly, with a null error, to fail a load.
        plus1.banner.downloadListener.onBannerLoadFailed(null);
        App.idle();

        assertFalse(Admob3.forceHide);
        assertEquals(1, App.count(AdView.class));
    }
}
