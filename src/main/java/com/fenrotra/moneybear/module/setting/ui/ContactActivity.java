/*
 * Screen for emergency contacts whose content comes from ContactViewModel. The activity only
 * routes the back signal and refetches data when the user returns to it.
 */
package com.fenrotra.moneybear.module.setting.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityContactBinding;
import com.fenrotra.moneybear.module.setting.vm.ContactViewModel;

/**
 * 紧急联系人
 */
public class ContactActivity extends BaseActivity<ActivityContactBinding, ContactViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ContactViewModel initViewModel() {
        return new ContactViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //观察者模式查看当前UI变化
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
    }

    //回到页面时刷新获取最新联系人
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity was stopped, for example when a screen opened
        // over it closes, and not on first launch. The list is therefore refetched to include any
        // changes made elsewhere.
        viewModel.requestNetWork();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contact;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
