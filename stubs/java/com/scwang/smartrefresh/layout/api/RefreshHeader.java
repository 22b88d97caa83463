package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshHeader: what setRefreshHeader accepts.
 */
public interface RefreshHeader {
}
