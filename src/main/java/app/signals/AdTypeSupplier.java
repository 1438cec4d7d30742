/*
 * Derives a value from the owner Adapter's target string, chosen by kind. Kind 0 maps an ad format
 * name to an ac initiator constant, kind 1 returns the name lowercased, and any other kind returns
 * a new set holding that lowercased name. The target is read again on each call to c(), so a
 * change to owner.target shows in the next result.
 */
package app.signals;

import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.kf1;

import checks.NullChecks;

import java.util.HashSet;
import java.util.Locale;

public final class AdTypeSupplier implements kf1 {
    public final int kind;
    public final Adapter owner;

    public AdTypeSupplier(Adapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                Adapter owner = this.owner;
                String adFormat = (String)owner.target;
                // Maps the ad format name to the ad initiator type
                switch (adFormat) {
                    case "NATIVE":
                        return ac.AD_LOADER;
                    case "INTERSTITIAL":
                        return ac.INTERSTITIAL;
                    case "REWARDED":
                        return ac.REWARD_BASED_VIDEO_AD;
                    case "BANNER":
                        return ac.BANNER;
                    default:
                        return ac.AD_INITIATER_UNSPECIFIED;
                }
            case 1:
                // Locale.ROOT keeps the result the same on any device locale.
                String lowered = ((String) this.owner.target).toLowerCase(Locale.ROOT);
                NullChecks.checkNotNull(lowered);
                return lowered;
            // Any kind other than 0 or 1 lands here, and each call builds a fresh one-element set.
            default:
                Adapter owner2 = this.owner;
                owner2.getClass();
                HashSet formats = new HashSet();
                formats.add(((String) owner2.target).toLowerCase(Locale.ROOT));
                return formats;
        }
    }
}
