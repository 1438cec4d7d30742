/* Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder (shrunk name). */
package androidx.emoji2.text;

public class w_2 {
    /** Minimum fetch interval in seconds. */
    public long b = 43200L;

    public w_2() {
    }

    /** Builds the settings from a builder. */
    public w_2(w_2 builder) {
        b = builder.b;
    }
}
