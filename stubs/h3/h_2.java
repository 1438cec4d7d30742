/* Stand-in for the ads SDK's ad size: a width and height in dp. */
package h3;

import android.content.Context;

public final class h_2 {
    public static final h_2 BANNER = new h_2(320, 50);

    private final int width;
    private final int height;

    private h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The height in pixels on the context's display. */
    public int c(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
