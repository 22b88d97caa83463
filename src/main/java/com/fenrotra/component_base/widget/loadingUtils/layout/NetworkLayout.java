package com.fenrotra.component_base.widget.loadingUtils.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fenrotra.component_base.R;

/**
 * The view WQLoad shows when a request failed for want of a network.
 */
public class NetworkLayout extends FrameLayout {

    public NetworkLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.component_base_network, this, true);
    }
}
