/*
 * A LinearLayout whose single boolean flag decides whether touches reach its children.
 * onInterceptTouchEvent returns the flag for every event, so true keeps all touches at this
 * layout.
 */
package com.fenrotra.component_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.fenrotra.component_base.R;

public class ControlDistributeLinearLayout extends LinearLayout {
    // 控制是否向下传递事件,true为阻断向下传递事件，false为允许向下传递事件
    private boolean isDistributeEvent = false;

    public ControlDistributeLinearLayout(Context context) {
        this(context, null);
    }

    public ControlDistributeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlDistributeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads distribute_event from XML, defaulting to false so children get touches unless the
        // attribute is set. The array is recycled right after.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ControlDistributeLinearLayout);
        isDistributeEvent = typedArray.getBoolean(R.styleable.ControlDistributeLinearLayout_distribute_event, false);
        typedArray.recycle();
    }

    /**
     * True takes the gesture from the children and sends it to this layout's onTouchEvent. False
     * lets events pass down as usual, and a setter change applies from the next event.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isDistributeEvent();
    }


    public boolean isDistributeEvent() {
        return isDistributeEvent;
    }

    public void setDistributeEvent(boolean distributeEvent) {
        isDistributeEvent = distributeEvent;
    }
}
