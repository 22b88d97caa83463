package com.fenrotra.moneybear.view.pop;

import android.view.View;

/**
 * The plain popup: its views are set up by an OnViewListener when apply() inflates them.
 */
public class EasyPopup extends BasePopup<EasyPopup> {

    private OnViewListener mOnViewListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.mOnViewListener = listener;
        return this;
    }

    @Override
    protected void initViews(View view) {
        mOnViewListener.initViews(view, this);
    }

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }
}
