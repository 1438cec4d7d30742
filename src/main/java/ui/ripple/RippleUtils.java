/*
 * Static helpers for ripple color state lists. sanitizeColor replaces null with a transparent list
 * and may log a warning. isInteractiveState tests whether a state set is enabled and also focused,
 * pressed or hovered.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;

abstract public class RippleUtils
{

	public static final String TAG = ui.ripple.RippleUtils.class.getSimpleName();
	public static final int[] stateEnabledPressed = {
		android.R.attr.state_enabled,
		android.R.attr.state_pressed
	};
		
	public static ColorStateList sanitizeColor(ColorStateList cl){
		
		if (cl!=null){
			// The warning is reached only on API 22 to 27, when the default color is fully
			// transparent but the enabled-pressed color is not. Either way the list is returned
			// unchanged.
			if (android.os.Build.VERSION.SDK_INT<22||android.os.Build.VERSION.SDK_INT>27||Color.alpha(cl.getDefaultColor())!=0||Color.alpha(cl.getColorForState(stateEnabledPressed, 0))==0){	
				return cl;
			}
			
			Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
			
			return cl;
		}
		else {
			// Color 0 is transparent, so null becomes a list that is transparent in every state.
			return ColorStateList.valueOf(0);
		}
	}
	
	/**
	 * True only if the array holds state_enabled and at least one of state_focused, state_pressed or
	 * state_hovered, in any order. An empty array gives false and a null array throws.
	 */
	public static boolean isInteractiveState(int states[]){
		
		boolean m_enabled = false;
		boolean m_interactive = false;
		int counter = 0;
		do {
			if (counter>=states.length){
				break;
			}
			else {
					
				if (states[counter] == android.R.attr.state_enabled) {
					m_enabled = true;
				}
				else if (states[counter] == android.R.attr.state_focused||states[counter] == android.R.attr.state_pressed||states[counter] == android.R.attr.state_hovered)
				{
					m_interactive = true;
				}
			}
			++counter;
		}
		while (true);
			
		return m_enabled && m_interactive;	
	}
}
