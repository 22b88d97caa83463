/*
 * Screen built on the shared BaseActivity hooks, which supply its layout, its view model and a
 * binding variable id. Its only own behaviour is to close itself through normal back handling
 * whenever the view model's pToBackObservable flag reports a change.
 */
package com.fenrotra.moneybear.module.shop.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityReplaceUserBinding;
import com.fenrotra.moneybear.module.shop.vm.ReplaceUserViewModel;

/**
 * 绑定替补用户
 */
public class ReplaceUserActivity extends BaseActivity<ActivityReplaceUserBinding, ReplaceUserViewModel> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ReplaceUserViewModel initViewModel() {
        return new ReplaceUserViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((ReplaceUserViewModel) viewModel).uc.pToBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of the flag closes the screen, whatever its new value, so the view
                // model only needs to notify the flag to go back.
                onBackPressed();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_replace_user;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
