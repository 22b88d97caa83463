/*
 * Shows the hot packet list bound to a PacketHomeHotViewModel. Whenever the view model's
 * isFinishRefreshing flag changes, the fragment ends both refresh and load-more on its refresh
 * layout.
 */
package com.fenrotra.moneybear.module.packet.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrotra.component_base.base.BaseFragment;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.FragmentPacketHotBinding;
import com.fenrotra.moneybear.module.packet.vm.PacketHomeHotViewModel;

public class PacketHotFragment extends BaseFragment<FragmentPacketHotBinding, PacketHomeHotViewModel>{
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_packet_hot;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PacketHomeHotViewModel initViewModel() {
        return new PacketHomeHotViewModel(getContext());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /*结束刷新和加载*/
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The flag's value is never read, so a change in either direction ends both
                // states; no listener watches isFinishLoadmore, so this one signal covers
                // load-more as well.
                binding.srlPacketHot.finishRefresh();
                binding.srlPacketHot.finishLoadMore();
            }
        });
    }
}
