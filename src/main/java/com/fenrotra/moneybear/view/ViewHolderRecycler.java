/*
 * Wraps a row view so callers find its children by id and set a TextView's text in one call.
 */
package com.fenrotra.moneybear.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder of CommonRecyclerAdapter, finding the row's views by id.
 */
public class ViewHolderRecycler extends RecyclerView.ViewHolder {

    public ViewHolderRecycler(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    /**
     * Casts the found view, so the id must name a TextView.
     */
    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }
}
