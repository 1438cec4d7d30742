package ads.custom;

import h3.f_2;
import h3.g_2;

/**
 * Both b() and createAdRequest() return a new CustomAdRequestImpl on every call.
 */
public final class CustomAdRequest extends f_2 {

		@Override
		public final g_2 b() {
			return new CustomAdRequestImpl(this);
		}

		public CustomAdRequestImpl createAdRequest() {
			return new CustomAdRequestImpl(this);
		}
		
	}
