package com.fenrotra.moneybear.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenrotra.moneybear.utils.UtilsDpAndPx;

/**
 * Spacing of a vertical grid, all sizes in dp: horSize between columns, verSize between rows, and
 * the margins at the grid's edges; every column keeps the same width. With a head, the first item
 * spans the row and gets no spacing.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final boolean mExistHead;
    private final int mMarginLeftRight;
    private final int mMarginTopBottom;
    private final int mHorSize;
    private final int mVerSize;
    private final boolean mShowLastDivider;

    public GridItemDecoration(Builder builder) {
        Context context = builder.context;
        this.mExistHead = builder.existHead;
        this.mMarginLeftRight = UtilsDpAndPx.dip2px(context, builder.marginLeftRight);
        this.mMarginTopBottom = UtilsDpAndPx.dip2px(context, builder.marginTopBottom);
        this.mHorSize = UtilsDpAndPx.dip2px(context, builder.horSize);
        this.mVerSize = UtilsDpAndPx.dip2px(context, builder.verSize);
        this.mShowLastDivider = builder.showLastDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        if (mExistHead) {
            if (position == 0) {
                return;
            }
            position--;
            itemCount--;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spanCount;
        // Each item takes the same share of the edges and gaps, e.g. two columns with margins 8
        // and a gap 10 give (8, 5) and (5, 8).
        int share = (2 * mMarginLeftRight + (spanCount - 1) * mHorSize) / spanCount;
        outRect.left = mMarginLeftRight + column * (mHorSize - share);
        outRect.right = share - outRect.left;
        boolean firstRow = position < spanCount;
        boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
        outRect.top = firstRow ? mMarginTopBottom : mVerSize;
        outRect.bottom = lastRow && mShowLastDivider ? mMarginTopBottom : 0;
    }

    public static class Builder {
        private final Context context;
        private boolean existHead;
        private int marginLeftRight;
        private int marginTopBottom;
        private int horSize;
        private int verSize;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * true when the first item is a head spanning the row.
         */
        public Builder isExistHead(boolean existHead) {
            this.existHead = existHead;
            return this;
        }

        /**
         * Space at the left and right edges, and at the top and bottom edges.
         */
        public Builder margin(int leftRight, int topBottom) {
            this.marginLeftRight = leftRight;
            this.marginTopBottom = topBottom;
            return this;
        }

        public Builder horSize(int horSize) {
            this.horSize = horSize;
            return this;
        }

        public Builder verSize(int verSize) {
            this.verSize = verSize;
            return this;
        }

        /**
         * true to leave the bottom margin under the last row.
         */
        public Builder showLastDivider(boolean showLastDivider) {
            this.showLastDivider = showLastDivider;
            return this;
        }
    }
}
