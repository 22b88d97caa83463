package com.fenrotra.moneybear.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid whose RecyclerView, when its height is wrap_content, grows to show every row instead of
 * scrolling, so it can sit inside a scrolling page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
