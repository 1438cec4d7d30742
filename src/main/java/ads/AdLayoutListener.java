package ads;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import b1.a_2;

import h3.f_2;
import h3.g_2;
import h3.j_2;

import java.util.concurrent.atomic.AtomicBoolean;

import l.d_2;

 /**
  * Starts the ad load on the first global layout pass of the container; later layout passes do
  * nothing.
  */
 public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	  public final d_2 holder;
	  public final f_2 adRequest;
	  public final ViewGroup container;
	  public final j_2 adView;


	  public AdLayoutListener(d_2 holder, f_2 adRequest, ViewGroup container, j_2 adView) {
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
	      
	      g_2 request = adRequest.b();

	      holder.v =
	          new a_2(
	              container,
	              1,
	              adView);
	      ((j_2) holder.n).b(request);
	    }
	  }
	}
