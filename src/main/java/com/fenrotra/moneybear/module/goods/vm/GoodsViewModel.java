/*
 * Holds only a back-button command for the goods screen, which signals each press by flipping
 * ui.pBackObservable.
 */
package com.fenrotra.moneybear.module.goods.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;

public class GoodsViewModel extends BaseViewModel {
    public UIChangeObservable ui = new UIChangeObservable();

    public GoodsViewModel(Context context) {
        super(context);
    }

    public class UIChangeObservable {
        /**
         * Flipped, never set to a fixed value, so each press is a change the bound view sees.
         */
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);

    }

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

}
