/*
 * Shows the recent login screen, whose data comes from RecentLoginViewModel. The activity supplies
 * the layout and the view model to the base class and closes itself when the view model's back
 * flag changes.
 */
package com.fenrotra.moneybear.module.setting.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityRecentLoginBinding;
import com.fenrotra.moneybear.module.setting.vm.RecentLoginViewModel;

public class RecentLoginActivity extends BaseActivity<ActivityRecentLoginBinding, RecentLoginViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public RecentLoginViewModel initViewModel() {
        return new RecentLoginViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //观察者模式查看当前UI变化
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Sender and property id are ignored, so any change of pBackObservable acts as a back
            // press.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recent_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
