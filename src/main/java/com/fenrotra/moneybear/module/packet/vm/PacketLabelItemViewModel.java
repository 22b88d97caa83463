/*
 * Wraps one PacketLabel entity, stored in a public field by the constructor, with no bindings or
 * commands.
 */
package com.fenrotra.moneybear.module.packet.vm;

import android.content.Context;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.moneybear.entity.PacketLabel;

public class PacketLabelItemViewModel extends BaseViewModel {
    public PacketLabel entity;

    public PacketLabelItemViewModel(Context context, PacketLabel entity) {
        super(context);
        this.entity = entity;
    }
}
