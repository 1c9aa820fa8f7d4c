/*
 * Shows a bottom banner and loads an interstitial through the AerServ SDK for the main activity.
 * showBanner runs on the UI thread: it removes any existing banner view, then adds a new ASAdView
 * and loads it, and banner_listener records whether it loaded or failed and reports its height to
 * Sys01. init must run before showInterstitial, because only init creates the interstitial object.
 */
package com.syladex.system;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aerserv.sdk.ASAdView;
import com.aerserv.sdk.ASAdViewListener;
import com.aerserv.sdk.ASInterstitial;
import com.aerserv.sdk.ASInterstitialListener;
import com.syladex.game.Main;

public class AerServ
{
	String banner_pub_id;
	boolean banner_loaded;
	boolean banner_failed;
	boolean banner_requested;
	boolean banner_isClicked;
	ASAdView banner_adView; 

	boolean i_loaded;
	boolean i_failed;
	ASInterstitial interstitial;

	public void init()
	{
		interstitial = new ASInterstitial(Main.m_activity, "YOUR_AERSERV_INTERSTITIAL_PLC");
		interstitial.setInterstitialListener(i_listener);
	}


	public boolean hasBannerFailed()
	{
		return banner_failed;
	}

	/**
	 * A failure clears banner_requested as well as setting banner_failed, so hasBannerRequested
	 * reports false after a failed load. A load passes the view's current pixel height to Sys01.
	 */
	ASAdViewListener banner_listener = new ASAdViewListener() {
		public void onAdFailed(String message)
		{
			Log.i("rooAer", "banner onAdFailed");
			banner_failed = true;
			banner_requested = false;
		}

		public void onAdLoaded()
		{
			Log.i("rooAer", "banner onAdLoaded");
			banner_loaded = true;
			Sys01.MyAdsSetBannerHeight1(banner_adView.getHeight());
		}
	};
	/**
	 * This instance initializer runs during construction, before any method can run, so i_listener
	 * is already set when init attaches it.
	 */
	ASInterstitialListener i_listener;
	{
		i_listener = new ASInterstitialListener()
		{
			private static final long serialVersionUID = 1L;

			public void onAdLoaded()
			{
				i_loaded = true;
				Log.i("rooAer", "interstitial loaded");
			}

			public void onAdFailed(String message)
			{
				Log.i("rooAer", "failed " + message);
			}

			public void onAdShown()
			{
				Log.i("rooAer", "interstitial shown" );
			}

			public void onAdClicked()
			{
				Log.i("rooAer", "interstitial clicked");
			}

			public void onAdDismissed()
			{
				Log.i("rooAer", "interstital dismissed");
			}
		};
	}

	public void showBanner()
	{

		Sys01.mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				Log.i("rooAer", "show");
				// hideBanner clears banner_requested, so the flag is set again afterwards, and the
				// loaded and failed flags are reset for the new request.
				hideBanner();
				banner_requested = true;
				banner_failed=false;
				banner_loaded=false;
				Log.i("rooAer", "Show SMART ");
				FrameLayout.LayoutParams banner_lparams = new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				// The height is fixed at 150 px in place of the wrap-content value given just
				// above.
				banner_lparams.height = 150;
				
				banner_lparams.gravity = Gravity.BOTTOM;
				banner_isClicked = false;
				banner_adView = new ASAdView(Sys01.mainActivity);
				banner_adView.setLayoutParams(banner_lparams);
				Sys01.mainActivity.addContentView(banner_adView, banner_lparams);
				banner_adView.setAdViewListener(banner_listener);
				banner_adView.loadAd(Sys01.mainActivity, "YOUR_AERSERV_BANNER_PLC");
			}
		});
	}

	// clears the request flag and removes the banner view, so showBanner never stacks views
	private void hideBanner()
	{
		banner_requested = false;
		if (banner_adView != null)
		{
			ViewGroup vg = (ViewGroup) banner_adView.getParent();
			if (vg != null)
				vg.removeView(banner_adView);
			banner_adView = null;
		}
	}

	public boolean isReadyInterstitial()
	{
		return true;
	}

	public void showInterstitial()
	{
		interstitial.loadAd();
	}

	public boolean hasBannerRequested()
	{
		return banner_requested;
	}
}
