/* Stand-in for a string helper in an ads SDK package: joins three strings. */
package com.mbridge.msdk.video.bt.a;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
