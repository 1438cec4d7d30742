package ads;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import b1.a_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.atomic.AtomicBoolean;

import l.d_2;

 /**
  * Starts the ad load on the first global layout pass of the container; later layout passes do
  * nothing.
  */
 public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	  public final d_2 holder;
	  public final AdRequest.Builder adRequest;
	  public final ViewGroup container;
	  public final AdView adView;


	  public AdLayoutListener(d_2 holder, AdRequest.Builder adRequest, ViewGroup container, AdView adView) {
		this.holder = holder;
		this.adRequest = adRequest;
		this.container = container;
		this.adView = adView;
	}

	  @Override
	  public final void onGlobalLayout() {
	    // The flag in holder.u makes the load run only once; the listener then leaves the observer.
	    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	    if (!((AtomicBoolean) holder.u).get()) {
	      ((AtomicBoolean) holder.u).set(true);
	      
	      AdRequest request = adRequest.build();

	      holder.v =
	          new a_2(
	              container,
	              1,
	              adView);
	      ((AdView) holder.n).loadAd(request);
	    }
	  }
	}
