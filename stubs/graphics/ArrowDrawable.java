package graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for AndroidX's DrawerArrowDrawable: three bars whose outer two shorten toward one end as
 * progress goes from 0 to 1; mirrored flips it.
 */
public class ArrowDrawable extends Drawable {
    public boolean mirrored;
    public float progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;

    /**
     * This stub always uses white and 24dp, where AndroidX reads the colour and size from the
     * drawerArrowStyle theme attributes; its bars also only shorten and never turn into an
     * arrowhead.
     */
    public ArrowDrawable(Context context) {
        paint.setColor(0xFFFFFFFF);
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float bar = bounds.height() / 8f;
        float shortened = bounds.width() / 2f * progress;
        canvas.save();
        if (mirrored) {
            canvas.scale(-1, 1, bounds.exactCenterX(), bounds.exactCenterY());
        }
        for (int i = 1; i <= 3; i++) {
            float y = bounds.top + bounds.height() * i / 4f;
            float left = bounds.left + (i == 2 ? 0 : shortened);
            canvas.drawRect(left, y - bar / 2, bounds.right, y + bar / 2, paint);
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
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
