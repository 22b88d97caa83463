package com.fenrotra.component_base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Base of the view models. context is the Activity that built the view model (for a fragment, its
 * host activity); requests bind to its lifecycle and screens are started from it.
 * <p>
 * BaseActivity and BaseFragment call {@link #onCreate()} and {@link #registerRxBus()} once the
 * view model is bound to its layout, and {@link #onDestroy()} when the screen goes.
 */
public class BaseViewModel {
    protected Context context;
    private MaterialDialog dialog;

    public BaseViewModel() {
    }

    public BaseViewModel(Context context) {
        this.context = context;
    }

    /**
     * Shows the progress dialog of this view model, or keeps the one already up.
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = new MaterialDialog.Builder(context)
                    .content("请稍后...")
                    .progress(true, 0)
                    .canceledOnTouchOutside(false)
                    .build();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Closes the progress dialog; does nothing when none is up.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        context.startActivity(new Intent(context, clz));
    }

    /**
     * @param bundle put into the intent as its extras
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    /**
     * Where a view model registers with the {@link com.fenrotra.component_base.bus.Messenger}.
     */
    public void registerRxBus() {
    }
}
