/*
 * Shows the packet screen and keeps three filter labels in step with the view model. Each of three
 * observables, when it changes, highlights one label with the accent color and its selected
 * background and resets the other two to grey. A fourth observable closes the activity. The
 * callbacks never read the observables' values, only react to their change notifications.
 */
package com.fenrotra.moneybear.module.packet.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityPacketBinding;
import com.fenrotra.moneybear.module.packet.vm.PacketViewModel;

public class PacketActivity extends BaseActivity<ActivityPacketBinding, PacketViewModel>{
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_packet;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list no longer passes nested-scroll events to its parents.
        binding.rvPacketContent.setNestedScrollingEnabled(false);
    }

    @Override
    public PacketViewModel initViewModel() {
        return new PacketViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Like the filter callbacks below, this ignores the new value and reacts to every change
        // notification.
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
        viewModel.ui.pWaitObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each filter callback sets all three labels, so the result never depends on which
                // label was highlighted before; the "_s" background always goes with the accent
                // color on the highlighted label.
                binding.tvPacketWait.setTextColor(getResources().getColor(R.color.c_FD7A06));
                binding.tvPacketDone.setTextColor(getResources().getColor(R.color.c_999999));
                binding.tvPacketAll.setTextColor(getResources().getColor(R.color.c_999999));

                binding.tvPacketWait.setBackground(getResources().getDrawable(R.drawable.bg_packet_wait_s));
                binding.tvPacketDone.setBackground(getResources().getDrawable(R.drawable.bg_packet_done));
                binding.tvPacketAll.setBackground(getResources().getDrawable(R.drawable.bg_packet_all));
            }
        });

        // Same pattern with the done label highlighted; a change of pDoneObservable in either
        // direction applies this look.
        viewModel.ui.pDoneObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvPacketWait.setTextColor(getResources().getColor(R.color.c_999999));
                binding.tvPacketDone.setTextColor(getResources().getColor(R.color.c_FD7A06));
                binding.tvPacketAll.setTextColor(getResources().getColor(R.color.c_999999));

                binding.tvPacketWait.setBackground(getResources().getDrawable(R.drawable.bg_packet_wait));
                binding.tvPacketDone.setBackground(getResources().getDrawable(R.drawable.bg_packet_done_s));
                binding.tvPacketAll.setBackground(getResources().getDrawable(R.drawable.bg_packet_all));
            }
        });

        // Same pattern with the all label highlighted; whichever of the three observables notified
        // last decides the final look.
        viewModel.ui.pAllObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvPacketWait.setTextColor(getResources().getColor(R.color.c_999999));
                binding.tvPacketDone.setTextColor(getResources().getColor(R.color.c_999999));
                binding.tvPacketAll.setTextColor(getResources().getColor(R.color.c_FD7A06));

                binding.tvPacketWait.setBackground(getResources().getDrawable(R.drawable.bg_packet_wait));
                binding.tvPacketDone.setBackground(getResources().getDrawable(R.drawable.bg_packet_done));
                binding.tvPacketAll.setBackground(getResources().getDrawable(R.drawable.bg_packet_all_s));
            }
        });
    }
}
