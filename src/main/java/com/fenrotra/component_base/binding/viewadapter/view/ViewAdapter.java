package com.fenrotra.component_base.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.os.SystemClock;
import android.view.View;

import com.fenrotra.component_base.binding.command.BindingCommand;

/**
 * Binding adapters that pass view events to the commands of a view model.
 */
public class ViewAdapter {
    /**
     * With isThrottleFirst, only the first of the clicks that come within this time runs.
     */
    private static final long CLICK_INTERVAL = 1000;

    /**
     * A click runs clickCommand. A null command (no view model bound yet) sets no listener.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
                        return;
                    }
                    lastClickTime = now;
                }
                clickCommand.execute();
            }
        });
    }

    /**
     * Every focus change runs the command with the new state: true when the view gains focus.
     */
    @BindingAdapter({"onFocusChangeCommand"})
    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        if (onFocusChangeCommand == null) {
            return;
        }
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChangeCommand.execute(hasFocus);
            }
        });
    }
}
