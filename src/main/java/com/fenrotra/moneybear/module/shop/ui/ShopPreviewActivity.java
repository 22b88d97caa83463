/*
 * Screen built on the BaseActivity hooks, with its layout and view model supplied through
 * overridden methods. Its only own behaviour is to close through back handling whenever the view
 * model's pBackObservable flag reports a change.
 */
package com.fenrotra.moneybear.module.shop.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityShopPreviewBinding;
import com.fenrotra.moneybear.module.shop.vm.ShopPreviewViewModel;

/**
 * 店铺预览
 */
public class ShopPreviewActivity extends BaseActivity<ActivityShopPreviewBinding, ShopPreviewViewModel> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ShopPreviewViewModel initViewModel() {
        return new ShopPreviewViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((ShopPreviewViewModel) viewModel).uc.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change to the flag triggers the close; its value is never read.
                onBackPressed();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shop_preview;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
