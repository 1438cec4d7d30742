/*
 * Plain mutable set of options that callers read and write directly. The no-argument constructor
 * sets position -1 and scale 1. The copy constructor copies every field. The single-target
 * constructor leaves everything else at Java defaults, so position and scale start at 0.
 */
package app.adcontent;

import com.google.android.gms.internal.ads.ci1;

import adkit.AdTarget;

public final class AdOptions {
    public boolean flagged;
    public int position;
    public int mode;
    public boolean muted;
    public int scale;
    public Object target;
    public boolean enabled;

    /**
     * flagged ends true only when its old 0/1 value ORed with amount is exactly 1. So amount 1
     * sets it and amount 0 keeps it, but amount 2 clears it even if set (1|2 is 3), as does -1.
     */
    public final void advance(int amount) {
        this.flagged = 1 == ((this.flagged ? 1 : 0) | amount);
        this.position += amount;
    }

    public AdOptions(ci1 working) {
        this.target = working;
    }

    public AdOptions(AdOptions other) {
        this.flagged = other.flagged;
        this.position = other.position;
        this.mode = other.mode;
        this.muted = other.muted;
        this.scale = other.scale;
        // The cast requires the source target to be null or an AdTarget, otherwise it throws
        // ClassCastException.
        this.target = (AdTarget) other.target;
        this.enabled = other.enabled;
    }

    public AdOptions() {
        this.flagged = false;
        this.position = -1;
        this.mode = 0;
        this.muted = false;
        this.scale = 1;
        this.enabled = false;
    }


}
