/*
 * Wraps one PacketHome entity, stored in a public field by the constructor, with no bindings or
 * commands.
 */
package com.fenrotra.moneybear.module.packet.vm;

import android.content.Context;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.moneybear.entity.PacketHome;

public class PacketItemViewModel extends BaseViewModel {
    public PacketHome entity;

    public PacketItemViewModel(Context context, PacketHome entity) {
        super(context);
        this.entity = entity;
    }
}
