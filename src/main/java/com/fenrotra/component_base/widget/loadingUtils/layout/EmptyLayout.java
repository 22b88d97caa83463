package com.fenrotra.component_base.widget.loadingUtils.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fenrotra.component_base.R;

/**
 * The view WQLoad shows when a list has no data ("暂无数据").
 */
public class EmptyLayout extends FrameLayout {

    public EmptyLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.component_base_empty, this, true);
    }
}
