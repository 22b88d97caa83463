/*
 * Holds the reset-password form and makes two server calls through LoginApi. Sending a code
 * validates the phone, disables sending through pToSendObservable and requests a code. On success
 * it starts a 60-second countdown that writes its label into sendCode and re-enables sending at
 * the end; on any failure sending is re-enabled at once. Committing checks every field in order,
 * shows the first problem as a toast and posts the update. On success it waits two seconds and
 * then flips pToUpdateObservable, which the activity treats as a signal to close; the back command
 * flips the same flag.
 */
package com.fenrotra.moneybear.module.login.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RegexUtils;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.entity.User;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.LoginApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FindPwdViewModel extends BaseViewModel {

  //绑定手机
  public ObservableField<String> phone = new ObservableField<>("");
  //验证码
  public ObservableField<String> checkCode = new ObservableField<>("");
  //发送验证码
  public ObservableField<String> sendCode = new ObservableField<>("发送验证码");
  //密码
  public ObservableField<String> pwdNew = new ObservableField<>("");
  //重复密码
  public ObservableField<String> pwdConfirm = new ObservableField<>("");
  /**
   * Flags read by the activity: pToSendObservable enables or disables the send-code view, and any
   * change to pToUpdateObservable closes the screen.
   */
  public UIChangeObservable uc = new UIChangeObservable();

  //根据自己需求添加尽可能多的字段监听
  public class UIChangeObservable {
    /**
     * Starts true so sending is allowed when the screen opens.
     */
    public ObservableBoolean pToSendObservable = new ObservableBoolean(true);
    public ObservableBoolean pToUpdateObservable = new ObservableBoolean(false);
    public ObservableBoolean pToBackObservable = new ObservableBoolean(false);
  }

  public FindPwdViewModel(Context context) {
    super(context);
  }

  //返回
  public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
    @Override public void call() {
      // Flipped instead of set to true because ObservableBoolean notifies only on a real change,
      // so each tap still reaches the activity.
      uc.pToUpdateObservable.set(!uc.pToUpdateObservable.get());
    }
  });

  //发送验证码
  public BindingCommand sendCodeOnClickCommand = new BindingCommand<>(new BindingAction() {
    @Override public void call() {
      checkPhone();
    }
  });

  //提交
  public BindingCommand commitOnClickCommand = new BindingCommand<>(new BindingAction() {
    @Override public void call() {
      commitUpdate();
    }
  });

  private void checkPhone() {
    if (TextUtils.isEmpty(phone.get())) {
      ToastUtils.showShort("请输入手机号");
    } else if (!RegexUtils.isMobileExact(phone.get())) {
      ToastUtils.showShort("请输入正确的手机号");
    } else {
      // Disabled before the request starts; it is turned back on either when the countdown
      // finishes or when the request fails.
      uc.pToSendObservable.set(false);
      requestCodeNetWork();
    }
  }

  private void setCountDown() {
    // Runs for 60 s with a tick every 1 s. l is the remaining milliseconds and is truncated, e.g.
    // 59500 ms shows "59s". onFinish offers sending again.
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
      @Override
      public void onTick(long l) {
        sendCode.set(String.format("%ds", l/1000));
      }

      @Override
      public void onFinish() {
        sendCode.set("发送验证码");
        uc.pToSendObservable.set(true);
      }
    };
    timer.start();
  }

  private void requestCodeNetWork(){
    // showDialog runs here and again in doOnSubscribe; each result callback calls dismissDialog
    // once.
    showDialog();
    RetrofitClient.getInstance().create(LoginApi.class)
        .sendCodePost(phone.get(), "1")
        .compose(RxUtils.bindToLifecycle(context))
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.exceptionTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override public void accept(Disposable disposable) throws Exception {
            showDialog();
          }
        })
        .subscribe(new Consumer<BearResponse>() {
          @Override public void accept(BearResponse response) throws Exception {
            dismissDialog();
            if (response.isSuccess()){
              // A non-empty result string from the server replaces the default toast text.
              ToastUtils.showShort(TextUtils.isEmpty(response.getResult()) ? "已发送验证码" : response.getResult());
              setCountDown();
            }else{
              ToastUtils.showShort(TextUtils.isEmpty(response.getMsg()) ? "数据错误" : response.getMsg());
              uc.pToSendObservable.set(true);
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable error) throws Exception {
            // The raw error is converted so its message can be shown, and sending is re-enabled so
            // the user can try again.
            ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
            dismissDialog();
            ToastUtils.showShort(throwable.message);
            uc.pToSendObservable.set(true);
            throwable.printStackTrace();
          }
        });
  }

  private void commitUpdate() {
    // Checks stop at the first failure; for example, a valid phone with an empty code reports only
    // the missing code.
    if(TextUtils.isEmpty(phone.get())){
      ToastUtils.showShort("请输入手机号");
    }else if (!RegexUtils.isMobileExact(phone.get())) {
      ToastUtils.showShort("请输入正确的手机号");
    }else if(TextUtils.isEmpty(checkCode.get())){
      ToastUtils.showShort("请输入验证码");
    }else if(TextUtils.isEmpty(pwdNew.get())){
      ToastUtils.showShort("请输入密码");
    }else if(TextUtils.isEmpty(pwdConfirm.get())){
      ToastUtils.showShort("请输入确认密码");
    }else if(!TextUtils.equals(pwdNew.get(), pwdConfirm.get())){
      ToastUtils.showShort("两次输入密码不一致");
    } else {
      requestNetWork();
    }
  }

  private void requestNetWork() {
    showDialog();
    RetrofitClient.getInstance().create(LoginApi.class)
        .updateUserPost(phone.get(), pwdConfirm.get(), checkCode.get())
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
              ToastUtils.showShort(TextUtils.isEmpty(response.getResult()) ? "修改完成" : response.getResult());
              // After the success toast a dialog stays up for 2000 ms, and then the flag flip
              // makes the activity go back.
              showDialog();
              Handler handler = new Handler();
              handler.postDelayed(new Runnable() {
                @Override public void run() {
                  dismissDialog();
                  uc.pToUpdateObservable.set(!uc.pToUpdateObservable.get());
                  dismissDialog();
                }
              }, 2000);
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
