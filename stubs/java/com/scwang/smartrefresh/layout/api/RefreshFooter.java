package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshFooter: what setRefreshFooter accepts.
 */
public interface RefreshFooter {
}
