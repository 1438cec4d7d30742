package ads.custom;

import com.google.android.gms.ads.AdRequest;

/**
 * Both build() and createAdRequest() return a new CustomAdRequestImpl on every call.
 */
public final class CustomAdRequest extends AdRequest.Builder {

		@Override
		public final AdRequest build() {
			return new CustomAdRequestImpl(this);
		}

		public CustomAdRequestImpl createAdRequest() {
			return new CustomAdRequestImpl(this);
		}
		
	}
