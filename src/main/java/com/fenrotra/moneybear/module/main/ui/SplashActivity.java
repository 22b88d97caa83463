/*
 * Splash screen that leaves everything to BaseActivity: it only supplies the activity_splash
 * layout, binding variable id 1 and a SplashViewModel built with this activity, and onCreate adds
 * nothing after the base call.
 */
package com.fenrotra.moneybear.module.main.ui;

import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivitySplashBinding;
import com.fenrotra.moneybear.module.main.vm.SplashViewModel;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public SplashViewModel initViewModel() {
        return new SplashViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
