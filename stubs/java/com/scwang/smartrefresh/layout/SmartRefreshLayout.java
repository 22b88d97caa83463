package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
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
 * there is no drag: autoRefresh() and autoLoadMore() start the two gestures, and finishRefresh() and
 * finishLoadMore() end them. One gesture runs at a time, as with a finger.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private float headerHeight;
    private float footerHeight;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshHeader(RefreshHeader header) {
        this.refreshHeader = header;
    }

    public void setRefreshFooter(RefreshFooter footer) {
        this.refreshFooter = footer;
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

    /**
     * The pull-down gesture: starts a refresh and calls the refresh listener. Returns false, and
     * calls nothing, while a refresh or load-more is still running.
     */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
        return true;
    }

    /**
     * The pull-up gesture: starts a load-more and calls the load-more listener. Returns false, and
     * calls nothing, while a refresh or load-more is still running.
     */
    public boolean autoLoadMore() {
        if (refreshing || loading) {
            return false;
        }
        loading = true;
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }
}
