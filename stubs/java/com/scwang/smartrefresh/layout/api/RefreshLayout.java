package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout: the layout as the listeners receive it. The
 * callers only pass it around, so it declares nothing.
 */
public interface RefreshLayout {
}
