package com.zly.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for CollapsedTextView: a TextView that folds a long text behind an expand link. Here the
 * whole text is shown.
 */
public class CollapsedTextView extends TextView {

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
