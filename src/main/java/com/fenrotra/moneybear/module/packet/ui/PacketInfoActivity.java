/*
 * Shows one advert's packet details. The advert id comes from the launching intent and is handed
 * to the view model, and any change of the view model's back flag closes the activity.
 */
package com.fenrotra.moneybear.module.packet.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityPacketInfoBinding;
import com.fenrotra.moneybear.module.packet.vm.PacketInfoViewModel;

public class PacketInfoActivity extends BaseActivity<ActivityPacketInfoBinding, PacketInfoViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_packet_info;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public PacketInfoViewModel initViewModel() {
        // When the intent has no "advert_id" extra the view model receives 0, so callers must put
        // the id as an int extra.
        return new PacketInfoViewModel(this, getIntent().getIntExtra("advert_id", 0));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
    }
}
