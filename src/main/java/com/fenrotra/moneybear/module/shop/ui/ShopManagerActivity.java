/*
 * Screen built on the BaseActivity hooks, with its layout and view model supplied through
 * overridden methods. It closes through back handling when the view model's pBackObservable
 * changes. It asks the view model to request its network data again each time the activity is
 * restarted.
 */
package com.fenrotra.moneybear.module.shop.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityShopManagerBinding;
import com.fenrotra.moneybear.module.shop.vm.ShopManagerViewModel;

/**
 * 店铺管理
 */
public class ShopManagerActivity extends BaseActivity<ActivityShopManagerBinding, ShopManagerViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ShopManagerViewModel initViewModel() {
        return new ShopManagerViewModel(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the activity returns from the stopped state, not on first
        // launch, so this refresh covers coming back to the screen from elsewhere.
        viewModel.requestNetWork();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((ShopManagerViewModel) viewModel).ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Closes on any change notification from the flag, regardless of the value it now
                // holds.
                onBackPressed();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shop_manager;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
