/*
 * Empty subclass of BaseViewModel with no members of its own.
 */
package com.fenrotra.moneybear.module.packet.vm;

import com.fenrotra.component_base.base.BaseViewModel;

public class PacketInfoItemViewModel extends BaseViewModel {
}
