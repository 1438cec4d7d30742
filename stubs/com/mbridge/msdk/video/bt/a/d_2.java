/* Stand-in for a shrinker-outlined string helper that landed in an ads SDK package: joins three strings. */
package com.mbridge.msdk.video.bt.a;

public final class d_2 {
    private d_2() {
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
