/*
 * Hosts the promotion list screen, using layout activity_extend and a new ExtendViewModel built
 * with this activity as its context. The only behaviour added here is leaving the screen when the
 * view model flips pBackObservable.
 */
package com.fenrotra.moneybear.module.extend.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityExtendBinding;
import com.fenrotra.moneybear.module.extend.vm.ExtendViewModel;

/**
 * 推广列表
 */
public class ExtendActivity extends BaseActivity<ActivityExtendBinding, ExtendViewModel> {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_extend;
    }
    
    @Override
    public int initVariableId() {
        return 1;
    }
    
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        
        // The callback ignores the new value, so a change in either direction triggers
        // onBackPressed.
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
    }
    
    @Override
    public ExtendViewModel initViewModel() {
        return new ExtendViewModel(this);
    }
}
