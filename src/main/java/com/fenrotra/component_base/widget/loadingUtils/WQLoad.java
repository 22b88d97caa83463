package com.fenrotra.component_base.widget.loadingUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.component_base.widget.loadingUtils.layout.EmptyLayout;
import com.fenrotra.component_base.widget.loadingUtils.layout.NetworkLayout;

/**
 * Shows the empty or the network view of a screen inside a container of its layout, and takes
 * it out again for the content. The screen decides whether the container itself is visible.
 * <pre>
 * wqLoad = new WQLoad.Builder(this)
 *         .addEmptyView(new EmptyLayout(this))
 *         .addNetworkView(new NetworkLayout(this))
 *         .build();
 * wqLoad.init(this, binding.llContent);
 * </pre>
 */
public class WQLoad {
    private final View emptyView;
    private final View networkView;
    private ViewGroup container;

    private WQLoad(Builder builder) {
        this.emptyView = builder.emptyView;
        this.networkView = builder.networkView;
    }

    /**
     * @param target    the Activity or Fragment whose layout holds the container
     * @param container where the empty and network views are shown
     */
    public void init(Object target, ViewGroup container) {
        this.container = container;
    }

    public void showEmptyView() {
        show(emptyView, networkView);
    }

    public void showNetworkView() {
        show(networkView, emptyView);
    }

    /**
     * Takes the empty and network views out of the container.
     */
    public void showContentView() {
        container.removeView(emptyView);
        container.removeView(networkView);
    }

    private void show(View stateView, View otherView) {
        container.removeView(otherView);
        if (stateView.getParent() == null) {
            container.addView(stateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public static class Builder {
        private EmptyLayout emptyView;
        private NetworkLayout networkView;

        /**
         * @param context the screen the views are made for; the views come ready-made through
         *                addEmptyView and addNetworkView
         */
        public Builder(Context context) {
        }

        public Builder addEmptyView(EmptyLayout emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        public Builder addNetworkView(NetworkLayout networkView) {
            this.networkView = networkView;
            return this;
        }

        public WQLoad build() {
            return new WQLoad(this);
        }
    }
}
