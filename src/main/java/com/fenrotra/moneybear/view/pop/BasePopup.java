package com.fenrotra.moneybear.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fenrotra.moneybear.R;

/**
 * PopupWindow wrapper with fluent setters: set the context, layout and options, then apply() builds
 * the window once and it can be shown at an anchor as often as needed. The layout's scan and code
 * entries (R.id.tv_pop_scan, R.id.tv_pop_code) are passed to the OnScanClickListener, which
 * must be set before the user can click them.
 */
public abstract class BasePopup<T extends BasePopup> {

    private Context mContext;
    private int mLayoutId;
    private int mAnimationStyle;
    private boolean mFocusAndOutsideEnable;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private OnScanClickListener mScanClickListener;

    public T setContext(Context context) {
        this.mContext = context;
        return self();
    }

    public T setContentView(int layoutId) {
        this.mLayoutId = layoutId;
        return self();
    }

    public T setAnimationStyle(int animationStyle) {
        this.mAnimationStyle = animationStyle;
        return self();
    }

    /**
     * true: the popup takes focus and a touch outside it, or back, closes it.
     */
    public T setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.mFocusAndOutsideEnable = focusAndOutsideEnable;
        return self();
    }

    public void setScanClick(OnScanClickListener listener) {
        this.mScanClickListener = listener;
    }

    public T apply() {
        mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(mAnimationStyle);
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        // A background is what lets a touch outside dismiss the window.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContentView.findViewById(R.id.tv_pop_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScanClickListener.onScanClick();
            }
        });
        mContentView.findViewById(R.id.tv_pop_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScanClickListener.onCodeClick();
            }
        });
        initViews(mContentView);
        return self();
    }

    /**
     * Called once by apply() with the inflated layout.
     */
    protected abstract void initViews(View view);

    /**
     * Shows the popup relative to the anchor, then moves it by x and y pixels.
     *
     * @param yGravity 0 centred on the anchor, 1 above it, 2 below it, 3 top edges aligned, 4 bottom
     *                 edges aligned
     * @param xGravity 0 centred on the anchor, 1 left of it, 2 right of it, 3 left edges aligned, 4
     *                 right edges aligned
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        // showAsDropDown places the popup's top left corner at the anchor's bottom left corner.
        switch (xGravity) {
            case 0:
                x += (anchor.getWidth() - width) / 2;
                break;
            case 1:
                x -= width;
                break;
            case 2:
                x += anchor.getWidth();
                break;
            case 4:
                x += anchor.getWidth() - width;
                break;
        }
        switch (yGravity) {
            case 0:
                y -= (anchor.getHeight() + height) / 2;
                break;
            case 1:
                y -= anchor.getHeight() + height;
                break;
            case 3:
                y -= anchor.getHeight();
                break;
            case 4:
                y -= height;
                break;
        }
        mPopupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * Clicks on the popup's entries.
     */
    public interface OnScanClickListener {
        void onScanClick();

        void onCodeClick();
    }
}
