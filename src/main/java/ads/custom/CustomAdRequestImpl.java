/*
 * Hands a CustomAdRequest builder directly to AdRequest's constructor.
 */
package ads.custom;

import com.google.android.gms.ads.AdRequest;

public final class CustomAdRequestImpl extends AdRequest {
	
	public CustomAdRequestImpl(CustomAdRequest request) {
		super(request);
    }



}
