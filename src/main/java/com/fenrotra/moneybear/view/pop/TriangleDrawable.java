/*
 * Fills a triangle whose base lies along one edge of the bounds and whose tip sits at the centre
 * of the opposite edge. The path is rebuilt on each draw, so it follows bound changes, and alpha
 * and colour filter are passed to the one paint.
 */
package com.fenrotra.moneybear.view.pop;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A filled triangle over its bounds, such as the arrow of a popup.
 */
public class TriangleDrawable extends Drawable {

    private final int mArrowDirection;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param arrowDirection the side the tip points to: 12 top, 13 bottom, 14 left, 15 right
     */
    public TriangleDrawable(int arrowDirection, int color) {
        this.mArrowDirection = arrowDirection;
        mPaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        Path path = new Path();
        // Direction 12 and any value not listed fall to the default: base on the bottom edge, tip
        // at the top centre.
        switch (mArrowDirection) {
            case 13:
                path.moveTo(b.left, b.top);
                path.lineTo(b.right, b.top);
                path.lineTo(b.exactCenterX(), b.bottom);
                break;
            // 14 and 15 put the base on the right or left edge, with the tip mid-height on the
            // opposite side.
            case 14:
                path.moveTo(b.right, b.top);
                path.lineTo(b.right, b.bottom);
                path.lineTo(b.left, b.exactCenterY());
                break;
            case 15:
                path.moveTo(b.left, b.top);
                path.lineTo(b.left, b.bottom);
                path.lineTo(b.right, b.exactCenterY());
                break;
            default:
                path.moveTo(b.left, b.bottom);
                path.lineTo(b.right, b.bottom);
                path.lineTo(b.exactCenterX(), b.top);
                break;
        }
        path.close();
        canvas.drawPath(path, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because everything outside the triangle is left transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
