/*
 * Login screen that scales its views, binds a LoginViewModel and enables the login button only
 * after local input checks pass. Two text watchers each record in phoneDone or pwdDone whether
 * their field is acceptable. The button gets the enabled state and normal background only when
 * both flags are true; otherwise it is disabled with the other background. The phone field is
 * capped at 20 characters and needs at least 6, and the password needs at least one. A view-model
 * flag switches the password between masked and plain text.
 */
package com.fenrotra.moneybear.module.login.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityLoginBinding;
import com.fenrotra.moneybear.module.login.vm.LoginViewModel;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
  /**
   * Shared by the two watchers: each watcher sets its own flag and reads the other's, so whichever
   * field is completed last turns the button on.
   */
  boolean phoneDone = false;
  boolean pwdDone = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
    binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override public void afterTextChanged(Editable s) {
        // Editing s inside afterTextChanged runs this watcher again, so longer input is cut back
        // one trailing character per pass until 20 remain.
        if (s.length() > 20) {
          s.delete(s.length()-1, s.length());
        }
        // Example: 5 characters disables the button, while 11 characters sets phoneDone and
        // enables the button only if pwdDone is already true.
        if (s.length() < 6 || s.length() > 20) {
          phoneDone = false;
          binding.btnLoginGoto.setBackgroundResource(R.drawable.btn_login_goto_s);
          binding.btnLoginGoto.setEnabled(false);
        } else {
          phoneDone = true;
          if(pwdDone){
            binding.btnLoginGoto.setEnabled(true);
            binding.btnLoginGoto.setBackgroundResource(R.drawable.btn_login_goto);
          }else{
            binding.btnLoginGoto.setBackgroundResource(R.drawable.btn_login_goto_s);
            binding.btnLoginGoto.setEnabled(false);
          }
        }
      }
    });
    binding.etLoginPwd.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override public void afterTextChanged(Editable s) {
        // Any non-empty password counts here; the length rule applies only to the phone field.
        if (s.length() <= 0) {
          pwdDone = false;
          binding.btnLoginGoto.setBackgroundResource(R.drawable.btn_login_goto_s);
          binding.btnLoginGoto.setEnabled(false);
        } else {
          pwdDone = true;
          if(phoneDone){
            binding.btnLoginGoto.setEnabled(true);
            binding.btnLoginGoto.setBackgroundResource(R.drawable.btn_login_goto);
          }else{
            binding.btnLoginGoto.setBackgroundResource(R.drawable.btn_login_goto_s);
            binding.btnLoginGoto.setEnabled(false);
          }
        }
      }
    });
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_login;
  }

  @Override
  public int initVariableId() {
    return 1;
  }

  @Override
  public LoginViewModel initViewModel() {
    return new LoginViewModel(this);
  }

  @Override public void initViewObservable() {
    viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override public void onPropertyChanged(Observable sender, int propertyId) {
        // True shows the password as plain text with the pressed icon, and false masks it again
        // with the normal icon.
        if(viewModel.uc.pSwitchObservable.get()) {
          binding.ivSwichPasswrod.setImageResource(R.drawable.show_psw_press);
          binding.etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
          binding.ivSwichPasswrod.setImageResource(R.drawable.show_psw);
          binding.etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
      }
    });
  }

}
