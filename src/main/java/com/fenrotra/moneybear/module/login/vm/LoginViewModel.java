/*
 * Backs the login form: it holds the user name and password, shows the clear and switch buttons
 * only while their field has focus, and flips pSwitchObservable to switch password visibility.
 * Login checks that the name is 6 to 20 characters and that the password is not empty, then posts
 * both with the device model through LoginApi. On success it stores the returned User as JSON
 * under "user_info" in the "money_bear" preferences and sets it on the application. It then opens
 * MainActivity and finishes the current activity, which needs the context to be an Activity. The
 * forget command opens FindPwdActivity directly.
 */
package com.fenrotra.moneybear.module.login.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.command.BindingConsumer;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.SPUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.User;
import com.fenrotra.moneybear.module.login.ui.FindPwdActivity;
import com.fenrotra.moneybear.module.main.ui.MainActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.LoginApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LoginViewModel extends BaseViewModel {

  //用户名的绑定
  public ObservableField<String> userName = new ObservableField<>("");
  //密码的绑定
  public ObservableField<String> password = new ObservableField<>("");
  //清除用户名按钮的显示隐藏绑定
  public ObservableInt clearBtnVisibility = new ObservableInt();
  //密码显示开关按钮的显示隐藏绑定
  public ObservableInt switchBtnVisibility = new ObservableInt();
  //用于通知view的改变
  public UIChangeObservable uc = new UIChangeObservable();

  //根据自己需求添加尽可能多的字段监听
  public class UIChangeObservable {
    //密码开关观察者
    public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
    //跳转主页
    public ObservableBoolean pToMainObservable = new ObservableBoolean(false);
    //跳转忘记密码
    public ObservableBoolean pToForgetObservable = new ObservableBoolean(false);
  }

  public LoginViewModel(Context context) {
    super(context);
  }

  //清除用户名文本
  public BindingCommand clearUserNameOnClickCommand = new BindingCommand<>(new BindingAction() {
    @Override public void call() {
      userName.set("");
    }
  });

  //密码开关的点击事件
  public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand<>(new BindingAction() {
    @Override public void call() {
      // Flipped on each tap so the activity is notified every time; the activity maps true to
      // plain text.
      uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
    }
  });

  //用户名输入框焦点改变的回调事件
  public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
    @Override public void call(Boolean hasFocus) {
      if (hasFocus) {
        clearBtnVisibility.set(View.VISIBLE);
      } else {
        // INVISIBLE keeps the button's space in the layout, so the field does not shift when focus
        // moves.
        clearBtnVisibility.set(View.INVISIBLE);
      }
    }
  });

  //密码框焦点改变的回调事件
  public BindingCommand<Boolean> onFocusPwdChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
    @Override public void call(Boolean hasFocus) {
      if (hasFocus) {
        switchBtnVisibility.set(View.VISIBLE);
      } else {
        switchBtnVisibility.set(View.INVISIBLE);
      }
    }
  });

  //登录按钮点击事件
  public BindingCommand loginOnClickCommand = new BindingCommand<>(new BindingAction() {
    @Override public void call() {
      login();
    }
  });

  //忘记密码按钮点击事件
  public BindingCommand forgetOnClickCommand = new BindingCommand<>(new BindingAction() {
    @Override public void call() {
      startActivity(FindPwdActivity.class);
    }
  });

  //登录网络请求
  private void login() {
    if(TextUtils.isEmpty(userName.get())){
      ToastUtils.showShort("请输入用户名");
    }else if(userName.get().length() < 6 || userName.get().length() > 20){
      ToastUtils.showShort("请输入正确的用户名");
    }else if(TextUtils.isEmpty(password.get())){
      ToastUtils.showShort("请输入密码");
    } else {
      requestNetWork();
    }
  }

  private void requestNetWork(){
    showDialog();
    RetrofitClient.getInstance().create(LoginApi.class)
        .loginPost(userName.get(), password.get(), Build.MODEL)
        .compose(RxUtils.bindToLifecycle(context))
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.exceptionTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override public void accept(Disposable disposable) throws Exception {
            showDialog();
          }
        })
        .subscribe(new Consumer<BearResponse<User>>() {
          @Override public void accept(BearResponse<User> response) throws Exception {
            dismissDialog();
            if (response.isSuccess()){
              // The user is saved as JSON in preferences and also kept in memory on the
              // application before the app moves to the main screen.
              User user = response.getObj();
              Gson gson = new Gson();
              SPUtils spUtils = SPUtils.getInstance("money_bear");
              spUtils.put("user_info", gson.toJson(user));
              AppApplication.getInstance().setUser(user);
              startActivity(MainActivity.class);
              ((Activity) context).finish();
            }else{
              ToastUtils.showShort(TextUtils.isEmpty(response.getMsg()) ? "数据错误" : response.getMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable error) throws Exception {
            ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
            dismissDialog();
            ToastUtils.showShort(throwable.message);
            throwable.printStackTrace();
          }
        });
  }

}
