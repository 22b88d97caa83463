package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout: a container around one content view that starts a refresh when
 * pulled down and a load-more when pulled up. Here the content is laid out as in a FrameLayout and
 * does not follow the finger: a pull that ends past the header's height (down, with the content at
 * its top) starts a refresh, one past the footer's height (up, with the content at its end) a
 * load-more; a height of 0 turns that pull off. A view under the finger that still scrolls that way,
 * or a refresh layout nested inside, takes the pull instead. One gesture runs at a time, until
 * finishRefresh() or finishLoadMore() ends it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Header and footer height, in dp, until set. */
    private static final float DEFAULT_HEIGHT = 60;

    private float headerHeight = DEFAULT_HEIGHT;
    private float footerHeight = DEFAULT_HEIGHT;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downX;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The header is not drawn here. */
    public void setRefreshHeader(RefreshHeader header) {
    }

    /** The footer is not drawn here. */
    public void setRefreshFooter(RefreshFooter footer) {
    }

    public void setHeaderHeight(float height) {
        this.headerHeight = height;
    }

    public void setFooterHeight(float height) {
        this.footerHeight = height;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.onRefreshListener = listener;
        this.onLoadMoreListener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event, slop, slop) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && !loading) {
            float density = getResources().getDisplayMetrics().density;
            int pull = pull(event, headerHeight * density, footerHeight * density);
            if (pull > 0) {
                refreshing = true;
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh(this);
                }
            } else if (pull < 0) {
                loading = true;
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMore(this);
                }
            }
        }
        return true;
    }

    /**
     * 1 when the finger went down past the header distance (and the header is on), -1 when it went
     * up past the footer distance (and the footer is on), and nothing under the finger takes that
     * pull; else 0.
     */
    private int pull(MotionEvent event, float down, float up) {
        float distance = event.getY() - downY;
        if (headerHeight > 0 && distance > down && !takes(this, downX, downY, -1)) {
            return 1;
        }
        if (footerHeight > 0 && -distance > up && !takes(this, downX, downY, 1)) {
            return -1;
        }
        return 0;
    }

    /**
     * Whether view, or a view of it at x, y (in its own coordinates), scrolls in direction (-1 up,
     * 1 down) or is a refresh layout of its own.
     */
    private boolean takes(View view, float x, float y, int direction) {
        if (view != this && (view instanceof SmartRefreshLayout || view.canScrollVertically(direction))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + view.getScrollX() - child.getLeft();
                float childY = y + view.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childY >= 0
                        && childX < child.getWidth() && childY < child.getHeight()
                        && takes(child, childX, childY, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
