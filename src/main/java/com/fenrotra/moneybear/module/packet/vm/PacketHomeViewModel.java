/*
 * View model for the packet home screen. Its only behavior is a back command that flips
 * ui.pBackObservable for the view to react to.
 */
package com.fenrotra.moneybear.module.packet.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;

public class PacketHomeViewModel extends BaseViewModel {
    public PacketHomeViewModel(Context context) {
        super(context);
    }

    //封装一个界面发生改变的观察者
    public PacketHomeViewModel.UIChangeObservable ui = new PacketHomeViewModel.UIChangeObservable();
    //开关点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping means every tap changes the value, so observers are notified on each tap
            // whatever the current state.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    public class UIChangeObservable {
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }
}
