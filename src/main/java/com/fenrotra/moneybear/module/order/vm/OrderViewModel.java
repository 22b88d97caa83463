package com.fenrotra.moneybear.module.order.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;

public class OrderViewModel extends BaseViewModel{

    /**
     * Fixed starting values; nothing in this class changes them.
     */
    public ObservableField<String> todayOrder = new ObservableField<>("156单");
    public ObservableField<String> yesterdayOrder = new ObservableField<>("234单");
    public ObservableField<String> totalOrder = new ObservableField<>("100.00元");

    public OrderViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public class UIChangeObservable {
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }

    public UIChangeObservable ui = new UIChangeObservable();

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles instead of setting true, because ObservableBoolean only notifies when the
            // value changes; every click must reach the listeners.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });
}
