/*
 * Maps positions of the array from Ordinals.values(6) to case numbers: indexes 2 to 5 give 1 to 4,
 * index 1 gives 5, and index 0 stays 0. NoSuchFieldError guards skip missing entries.
 */
package analytics;

import ordinals.Ordinals;

public abstract class StateIndexMap {
    // ordinal lookup table used by switch statements
    public static final int[] switchMap = new int[Ordinals.values(6).length];

    static {
        try {
            switchMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
