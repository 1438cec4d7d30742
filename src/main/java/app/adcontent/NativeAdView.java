/*
 * FrameLayout subclass with no state of its own. Its class is final and its constructor protected,
 * so only code in app.adcontent can create one, with a null Context.
 */
package app.adcontent;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import adkit.AdMediaContent;

/**
 * A view for displaying native ads.
 */

public final class NativeAdView extends FrameLayout {
    /**
     * Does nothing.
     */
    public void setImageScaleType(@NonNull ImageView.ScaleType scaleType) {
    }



    /**
     * Does nothing.
     */
    public void setMediaContent(@NonNull AdMediaContent mediaContent) {
    }

    protected NativeAdView() {
        super(null);
    }

}
