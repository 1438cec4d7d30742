package ads.custom;

import h3.g_2;

/**
 * Adds no members of its own; all its state comes from the superclass constructor.
 */
public final class CustomAdRequestImpl extends g_2 {
	
	public CustomAdRequestImpl(CustomAdRequest request) {
		super(request);
    }



}
