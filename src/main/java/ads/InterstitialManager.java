/*
 * Holds the single interstitial slot as an enum singleton and also builds banner slots. showBanner
 * parses a JSON config and skips the banner when the placement has reached its click cap within
 * the last 24 hours. Otherwise it reveals the parent, puts in a progress bar, sizes the container
 * and registers an AdLayoutListener to load on layout. The ad, flag and load time are written by
 * InterstitialLoadCallback and read by showInterstitial.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

import com.valnerix.ads.config.AdmobileConfig;
import com.valnerix.chat.R;

import loader.BannerAdLoader;

import org.json.JSONObject;

public enum InterstitialManager {

	INSTANCE;

	public InterstitialAd interstitialAd;
	public final AtomicBoolean loading = new AtomicBoolean(false);
	public long loadTime = 0;



	public static void showBanner(ViewGroup c, String adjson)  {
		
		final AdmobileConfig ad = new AdmobileConfig();
		try {
			// An empty string leaves the config at its defaults. A parse failure is printed, and
			// the fields set up to that point stay set while the method carries on.
			if(!"".equals(adjson)) {
			JSONObject adjs = new JSONObject(adjson);
			ad.setPlacementId(adjs.optString("placementId",null));
			ad.setMargin(adjs.optInt("margin",0));
			ad.setCollapsible(adjs.optString("collapsible",null));
			// A missing maxClick becomes Integer.MAX_VALUE, which in effect lifts the click cap.
			ad.setMaxClick(adjs.optInt("maxClick",Integer.MAX_VALUE));
			ad.setAdkey(adjs.optString("adkey",""));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		final Context cx = c.getContext();
		
		boolean av = false; 
		// Without a placement id, av stays false and the method returns before touching any views.
		if(ad.getPlacementId() != null && !"".equals(ad.getPlacementId())) {
			SharedPreferences pref = cx.getSharedPreferences(cx.getPackageName(), Context.MODE_PRIVATE); 
			int clicks = pref.getInt("ad_click_key_"+ad.getPlacementId(), 0);
			long clkTime = pref.getLong("ad_click_key_time_"+ad.getPlacementId(), 0);
			// The banner is allowed while clicks are below the cap or the last click is over 24
			// hours old. For example, maxClick 3 with 3 clicks and a click 2 hours ago gives
			// false.
			av =  clicks < ad.getMaxClick() || System.currentTimeMillis() - clkTime > (1000 *60*60*24);
		}
		
		if(!av) {
			return;
		}
		
		View p = (View) c.getParent();
		p.setVisibility(View.VISIBLE);
		
		BannerAdLoader loader = new BannerAdLoader(c.getContext(), ad);
		
		AdView adView =loader.bannerView;
		System.out.println("ad size:"+adView.getAdSize());
		AdSize adSize = adView.getAdSize();

	    // The existing children are cleared, so the progress bar, aligned right with a 30 dp
	    // margin, is the only child.
	    c.removeAllViews();
	    ProgressBar progressBar = new ProgressBar(c.getContext());
	    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(	        
	        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    float density = c.getContext().getResources().getDisplayMetrics().density;
	    int marginInPixel = Math.round(30 * density);
	    layoutParams.rightMargin = (marginInPixel);
	    layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
	    progressBar.setLayoutParams(layoutParams);

	    c.addView(progressBar);
	    
	    // The height is adSize.getHeightInPixels(...) plus 12 dp; at density 3 that adds 36 px.
	    int pt = Math.round(12*c.getContext().getResources().getDisplayMetrics().density);
	    ViewGroup.LayoutParams rlparms =  c.getLayoutParams();
	    rlparms.width = ViewGroup.LayoutParams.MATCH_PARENT;
	    rlparms.height = adSize
	        .getHeightInPixels(c.getContext()) + pt;
	    c.setLayoutParams(rlparms);
	    
	    // background drawable resource of the banner container
	    c.setBackground(c.getContext().getDrawable(R.drawable.banner_background));

	    AdRequest.Builder adRequest = new AdRequest.Builder();

		 if(ad.getCollapsible() != null && !"".equals(ad.getCollapsible())) {
		      Bundle extras = new Bundle();
		      extras.putString("collapsible", ad.getCollapsible());
			
		      adRequest.addNetworkExtrasBundle(extras);
		  }

	    // The load is deferred to the next layout pass, where the listener runs it once.
	    ViewTreeObserver v = c.getViewTreeObserver();
		v.addOnGlobalLayoutListener(new AdLayoutListener(loader, adRequest, c, adView));

	}


	public void showInterstitial(Activity activity) {
		// An ad loaded more than an hour (3,600,000 ms) ago is not shown, and nothing here clears
		// or reloads it.
		if(interstitialAd != null && ( System.currentTimeMillis() - loadTime < (1000*60*60))) {

			interstitialAd.show(activity);

		}
	}


}
