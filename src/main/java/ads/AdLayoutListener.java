/*
 * Defers a banner load until the container's next global layout pass. The listener is registered
 * by InterstitialManager.showBanner and removes itself on that pass. It marks the loader as
 * started, builds the request, stores an AdHolder for the container and ad view on the loader,
 * then starts the load on the loader's banner view.
 */
package ads;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import loader.BannerAdLoader;

import ui.AdHolder;

 public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	  public final BannerAdLoader loader;
	  public final AdRequest.Builder adRequest;
	  public final ViewGroup container;
	  public final AdView adView;


	  public AdLayoutListener(BannerAdLoader loader, AdRequest.Builder adRequest, ViewGroup container, AdView adView) {
		this.loader = loader;
		this.adRequest = adRequest;
		this.container = container;
		this.adView = adView;
	}

	  @Override
	  public final void onGlobalLayout() {
	    // The flag in loader.loadStarted makes the load run only once; the listener then leaves the
	    // observer.
	    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	    if (!loader.loadStarted.get()) {
	      loader.loadStarted.set(true);
	      
	      AdRequest request = adRequest.build();

	      // The holder is set before loadAd, so it is already on the loader when the load begins.
	      loader.holder =
	          new AdHolder(
	              container,
	              1,
	              adView);
	      loader.bannerView.loadAd(request);
	    }
	  }
	}
