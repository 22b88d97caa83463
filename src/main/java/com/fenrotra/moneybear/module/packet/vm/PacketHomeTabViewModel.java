/*
 * View model with no fields, commands or requests of its own. It only passes the context to
 * BaseViewModel.
 */
package com.fenrotra.moneybear.module.packet.vm;

import android.content.Context;

import com.fenrotra.component_base.base.BaseViewModel;

public class PacketHomeTabViewModel extends BaseViewModel {
    public PacketHomeTabViewModel(Context context) {
        super(context);
    }
}
