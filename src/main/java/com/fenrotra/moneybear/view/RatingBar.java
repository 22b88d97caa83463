/*
 * Draws five stars in grey, then redraws the same star path in a second colour clipped to a width
 * derived from the mark, so a fractional mark fills part of one star. Star size and gap scale with
 * screen density, and setStarMark triggers a redraw.
 */
package com.fenrotra.moneybear.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 5; a fraction fills part of a star, e.g. 3.5 fills three
 * and a half.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mStarSize;
    private final int mStarGap;
    private float mStarMark;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 16 dp to pixels, rounded to nearest; e.g. at density 1.5, 16 × 1.5 + 0.5 = 24.5
        // truncates to 24 (and the 4 dp gap to 6).
        mStarSize = (int) (16 * density + 0.5f);
        mStarGap = (int) (4 * density + 0.5f);
    }

    public void setStarMark(float starMark) {
        mStarMark = starMark;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural width is five stars plus the four gaps between them, plus padding; e.g. 24 px
        // stars and 6 px gaps give 5×24 + 4×6 = 144 px before padding.
        int width = STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarGap + getPaddingLeft() + getPaddingRight();
        int height = mStarSize + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the natural size unless the spec is EXACTLY or an AT_MOST limit
        // smaller than it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path stars = new Path();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            addStar(stars, left + i * (mStarSize + mStarGap), top);
        }
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawPath(stars, mPaint);
        int full = (int) mStarMark;
        // Clip edge covers each whole star with its trailing gap, plus the fraction of the next
        // star; e.g. mark 3.5 with 24 px stars and 6 px gaps gives left + 3×30 + 0.5×24 = left +
        // 102.
        float right = left + full * (mStarSize + mStarGap) + (mStarMark - full) * mStarSize;
        // save and restore keep the clip to the coloured pass only.
        canvas.save();
        canvas.clipRect(left, top, right, top + mStarSize);
        mPaint.setColor(0xFFFFB400);
        canvas.drawPath(stars, mPaint);
        canvas.restore();
    }

    private void addStar(Path path, float left, float top) {
        float radius = mStarSize / 2f;
        float cx = left + radius;
        float cy = top + radius;
        for (int i = 0; i < 10; i++) {
            // Points alternate between the outer and the inner radius, starting at the top.
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            // Steps of 36°, with the −90° offset putting the first outer point straight up.
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
