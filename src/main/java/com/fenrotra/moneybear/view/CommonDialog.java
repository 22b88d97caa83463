/*
 * Shows a titleless dialog with a message and two buttons from a fixed layout. The setters return
 * the dialog so that calls can be chained. Each button click first dismisses the dialog and then
 * calls the matching listener method. setOnClickButtonListener must be called before a button can
 * be pressed, because both click handlers call the listener directly.
 */
package com.fenrotra.moneybear.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fenrotra.moneybear.R;

/**
 * A message with a left and a right button; either button closes the dialog and tells the
 * OnClickButtonListener.
 */
public class CommonDialog extends Dialog {

    private final TextView mContent;
    private final TextView mLeft;
    private final TextView mRight;
    /**
     * Set after construction and read only at click time, so the listener set most recently is the
     * one called.
     */
    private OnClickButtonListener mListener;

    /**
     * @param cancelable false: only the buttons close it, not back or a touch outside
     */
    public CommonDialog(Context context, boolean cancelable) {
        super(context);
        // Must come before setContentView, because Android throws when a window feature is
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_common_dialog);
        setCancelable(cancelable);
        mContent = (TextView) findViewById(R.id.tv_common_dialog_content);
        mLeft = (TextView) findViewById(R.id.tv_common_dialog_left);
        mRight = (TextView) findViewById(R.id.tv_common_dialog_right);
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so a listener that opens another dialog or finishes the
                // activity does so with this one already closing.
                dismiss();
                mListener.onClickButtonLeft();
            }
        });
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mListener.onClickButtonRight();
            }
        });
    }

    /**
     * Returns this for chaining, e.g. new CommonDialog(ctx,
     * false).setContent(msg).setButtonText(a, b).setOnClickButtonListener(l).show().
     */
    public CommonDialog setContent(String content) {
        mContent.setText(content);
        return this;
    }

    public CommonDialog setButtonText(String left, String right) {
        mLeft.setText(left);
        mRight.setText(right);
        return this;
    }

    public CommonDialog setOnClickButtonListener(OnClickButtonListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnClickButtonListener {
        void onClickButtonLeft();

        void onClickButtonRight();
    }
}
