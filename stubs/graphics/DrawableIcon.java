/* Stand-in for AndroidX DrawerArrowDrawable (androidx.appcompat.graphics.drawable). */
package graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Three bars, turned by up to half a turn as the drawer opens. */
public class DrawableIcon extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawableIcon(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        paint.setColor(a.getColor(0, 0xFF000000));
        a.recycle();
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    /** 0 closed, 1 open. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float bar = b.height() / 12f;
        canvas.save();
        // Rotates three plain bars by up to 180 degrees, whereas AndroidX's DrawerArrowDrawable
        // morphs them into an arrow.
        canvas.rotate(180 * progress, b.exactCenterX(), b.exactCenterY());
        for (int i = -1; i <= 1; i++) {
            float y = b.exactCenterY() + i * 3 * bar;
            canvas.drawRect(b.left + 2 * bar, y - bar / 2, b.right - 2 * bar, y + bar / 2, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
