/*
 * Hosts the password-reset screen: it inflates the layout, scales the view tree with
 * ScreenAdapterTools and builds a FindPwdViewModel bound as variable 1. It watches two view-model
 * flags. Any change to pToUpdateObservable closes the screen through onBackPressed, and
 * pToSendObservable decides whether the send-code view is enabled.
 */
package com.fenrotra.moneybear.module.login.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityFindPwdBinding;
import com.fenrotra.moneybear.module.login.vm.FindPwdViewModel;

public class FindPwdActivity extends BaseActivity<ActivityFindPwdBinding, FindPwdViewModel> {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_find_pwd;
  }

  @Override
  public int initVariableId() {
    return 1;
  }

  @Override
  public FindPwdViewModel initViewModel() {
    return new FindPwdViewModel(this);
  }

  @Override public void initViewObservable() {
    super.initViewObservable();
    viewModel.uc.pToUpdateObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override public void onPropertyChanged(Observable sender, int propertyId) {
        // The view model flips this flag instead of setting it to true, because ObservableBoolean
        // notifies only when its value changes, so every flip reaches this callback.
        onBackPressed();
      }
    });
    viewModel.uc.pToSendObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override public void onPropertyChanged(Observable sender, int propertyId) {
        binding.tvForgetSend.setEnabled(viewModel.uc.pToSendObservable.get());
      }
    });

  }


}
