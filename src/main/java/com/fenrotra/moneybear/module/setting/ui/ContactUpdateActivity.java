/*
 * Creates the contact form's view model in add or edit mode from intent extras, and closes when
 * the view model raises its back signal.
 */
package com.fenrotra.moneybear.module.setting.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityContactUpdateBinding;
import com.fenrotra.moneybear.entity.ContactBean;
import com.fenrotra.moneybear.module.setting.vm.ContactUpdateViewModel;

public class ContactUpdateActivity extends BaseActivity<ActivityContactUpdateBinding, ContactUpdateViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ContactUpdateViewModel initViewModel() {
        // The mode comes from the "bar_right" extra. "编辑" gives mode 1 with the parcelable
        // "contact_info" contact, and anything else, including a missing extra, gives mode 0 with
        // no contact. In edit mode, a missing "contact_info" extra still reaches the view model as
        // null.
        String contactState = getIntent().getStringExtra("bar_right");
        //接收新加的联系人还是编辑的联系人
        if ("编辑".equals(contactState)) {
            ContactBean contactBean = getIntent().getParcelableExtra("contact_info");
            return new ContactUpdateViewModel(this, 1, contactBean);
        } else {
            return new ContactUpdateViewModel(this, 0, null);
        }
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

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contact_update;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
