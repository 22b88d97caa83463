package com.fenrotra.component_base.binding.viewadapter.recyclerview;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

/**
 * Binding adapter for RecyclerView dividers.
 */
public class ViewAdapter {
    /**
     * Adds the factory's divider. Bindings call it once, on the first full pass.
     */
    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}
