/*
 * Drives a screen that binds a phone number to the current shop's consumer account, or replaces an
 * existing binding, after checking an SMS code. On construction it fetches the shop's current
 * binding and puts the screen in one of two modes: input mode or display mode. The mode is set
 * through the button label, the field labels and the two visibility flags. The button label then
 * doubles as the state that commitOnClickCommand switches on. Sending a code validates the phone,
 * calls the code endpoint and starts a 60 second countdown on success, with uc.pToSendObservable
 * false while a request or countdown is running. Submitting validates the phone and code, then
 * isAdd picks the add or update request, and a success returns the screen to display mode.
 */
package com.fenrotra.moneybear.module.shop.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RegexUtils;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.BindUser;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.LoginApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ReplaceUserViewModel extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField<>("");//手机号码
    public ObservableField<String> bindPhone = new ObservableField<>("");//绑定手机号码
    public ObservableField<String> checkCode = new ObservableField<>("");//验证码
    public ObservableField<String> sendCode = new ObservableField<>("发送验证码");//发送验证码
    /**
     * Starts null and stays null until requestListNetWork answers successfully, so until then
     * commitOnClickCommand matches none of its labels and a click does nothing.
     */
    public ObservableField<String> btnConfirm = new ObservableField<>();
    public ObservableField<String> flagPhone = new ObservableField<>("手机号");
    public ObservableField<String> flagBindUser = new ObservableField<>("消费者账号绑定");
    /**
     * showInput and showEdit are always set as a pair with opposite values: VISIBLE/GONE is input
     * mode, GONE/VISIBLE is display mode of the bound number.
     */
    public ObservableInt showInput = new ObservableInt(View.VISIBLE);
    public ObservableInt showEdit = new ObservableInt(View.GONE);
    /**
     * Chooses in commitUpdate between the add and the update request. The list response sets it,
     * and commitOnClickCommand sets it again from the button label right before every submit, so
     * the label is what really decides.
     */
    private boolean isAdd = true;
    /**
     * Kept so that a new countdown or onDestroy can cancel the running one.
     */
    private CountDownTimer countDownTimer;
    //UI
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //点击发送验证码
        public ObservableBoolean pToSendObservable = new ObservableBoolean(false);
        //点击返回
        public ObservableBoolean pToBackObservable = new ObservableBoolean(false);
    }

    public ReplaceUserViewModel(Context context) {
        super(context);
        // Runs at once so the labels and mode are filled in before the user can act.
        requestListNetWork();
    }

    //返回
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles rather than setting true, because ObservableBoolean only notifies observers
            // when the value changes; a fixed true would fire once and never again.
            uc.pToBackObservable.set(!uc.pToBackObservable.get());
        }
    });

    //发送验证码
    public BindingCommand sendCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkPhone();
        }
    });
    public BindingCommand commitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The label is the state machine. "更换绑定" (display mode) only switches to input mode
            // with the label "提交" and sends nothing. "绑定" submits as an add and "提交" submits as an
            // update. Example: the list finds a bound user, so the label is "更换绑定"; the first
            // click shows the inputs with "提交", and the second click, with phone and code filled
            // in, sets isAdd false and ends in requestUpdateNetWork.
            if ("更换绑定".equals(btnConfirm.get())) {
                flagPhone.set("原号码");
                btnConfirm.set("提交");
                flagBindUser.set("消费者账号绑定更换");
                showInput.set(View.VISIBLE);
                showEdit.set(View.GONE);
            } else if ("绑定".equals(btnConfirm.get())) {
                isAdd = true;
                commitUpdate();
            } else if ("提交".equals(btnConfirm.get())) {
                isAdd = false;
                commitUpdate();
            }
        }
    });

    /**
     * An empty phone or one rejected by RegexUtils.isMobileExact only shows a toast, and no
     * request is made.
     */
    private void checkPhone() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Marks sending as unavailable before the request. It becomes true again when the
        // countdown finishes, the server refuses, or the request fails.
        uc.pToSendObservable.set(false);
        requestCodeNetWork();
    }

    /**
     * Counts down 60 seconds in 1 second ticks, updating the send button label. Each call cancels
     * any running timer and starts a new one.
     */
    private void setCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms remaining shows as "59s".
                sendCode.set(String.format("%ds", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                sendCode.set("发送验证码");
                // Restores the label and signals that a new code may be requested.
                uc.pToSendObservable.set(true);
            }
        }.start();
    }

    //请求发送短信验证码
    private void requestCodeNetWork() {
        showDialog();
        // Requests an SMS code for the entered phone. The transformers tie the stream to the
        // context's lifecycle, move the work off and back onto threads, and map errors before the
        // consumers below see them.
        RetrofitClient.getInstance().create(LoginApi.class)
                .sendCodePost(phone.get(), "1")
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse>() {
                    @Override
                    public void accept(BearResponse result) throws Exception {
                        dismissDialog();
                        if (result.isSuccess()) {
                            // Shows the server's result text if there is any, otherwise a default
                            // confirmation.
                            ToastUtils.showShort(TextUtils.isEmpty(result.getResult()) ? "已发送验证码" : result.getResult());
                            // The countdown starts only on success. A refused request skips it and
                            // re-enables sending at once, with no toast.
                            setCountDown();
                        } else {
                            uc.pToSendObservable.set(true);
                        }
                    }
                }, new Consumer<Throwable>() {//失败
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Any error is converted to a ResponseThrowable, whose message is toasted;
                        // sending is re-enabled so the user can retry.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        uc.pToSendObservable.set(true);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Checks in order: empty phone, malformed phone, empty code. The first failure shows its toast
     * and stops the submit.
     */
    private void commitUpdate() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(checkCode.get())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // isAdd was set by commitOnClickCommand just before this call.
        if (isAdd) {
            requestAddNetWork();
        } else {
            requestUpdateNetWork();
        }
    }

    private void requestAddNetWork() {
        showDialog();
        // Sends the logged-in user's shop id with the entered code and phone.
        RetrofitClient.getInstance().create(LoginApi.class)
                .addBindGet(AppApplication.getInstance().getUser_2().getShop().getShopId(), checkCode.get(), phone.get())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse>() {
                    @Override
                    public void accept(BearResponse result) throws Exception {
                        dismissDialog();
                        if (result.isSuccess()) {
                            ToastUtils.showShort(TextUtils.isEmpty(result.getResult()) ? "绑定成功" : result.getResult());
                            // On success the entered phone becomes the displayed bound number and
                            // the screen switches to display mode with the "更换绑定" label, so the
                            // next click starts a replacement.
                            bindPhone.set(phone.get());
                            btnConfirm.set("更换绑定");
                            showInput.set(View.GONE);
                            showEdit.set(View.VISIBLE);
                        } else {
                            // On refusal the inputs stay as they are so the user can correct them;
                            // the server message is shown, or a default if it is empty.
                            ToastUtils.showShort(TextUtils.isEmpty(result.getMsg()) ? "数据错误" : result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {//失败
                    @Override
                    public void accept(Throwable error) throws Exception {
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    private void requestUpdateNetWork() {
        showDialog();
        // Same flow as requestAddNetWork, but calls updateBindPost and uses a different default
        // success text; success and failure handling are otherwise identical.
        RetrofitClient.getInstance().create(LoginApi.class)
                .updateBindPost(AppApplication.getInstance().getUser_2().getShop().getShopId(), checkCode.get(), phone.get())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse>() {
                    @Override
                    public void accept(BearResponse result) throws Exception {
                        dismissDialog();
                        if (result.isSuccess()) {
                            ToastUtils.showShort(TextUtils.isEmpty(result.getResult()) ? "换绑成功" : result.getResult());
                            // As with an add, the new phone is shown and the screen returns to
                            // display mode.
                            bindPhone.set(phone.get());
                            btnConfirm.set("更换绑定");
                            showInput.set(View.GONE);
                            showEdit.set(View.VISIBLE);
                        } else {
                            ToastUtils.showShort(TextUtils.isEmpty(result.getMsg()) ? "数据错误" : result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {//失败
                    @Override
                    public void accept(Throwable error) throws Exception {
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    private void requestListNetWork() {
        showDialog();
        RetrofitClient.getInstance().create(LoginApi.class)
                .bindUserList(AppApplication.getInstance().getUser_2().getShop().getShopId())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse<BindUser>>() {
                    @Override
                    public void accept(BearResponse<BindUser> result) throws Exception {
                        dismissDialog();
                        if (result.isSuccess()) {
                            BindUser user = result.getObj();
                            // A successful response with no object means nothing is bound yet, so
                            // the screen opens in input mode with the "绑定" label.
                            if (user == null) {
                                isAdd = true;
                                btnConfirm.set("绑定");
                                flagPhone.set("手机号");
                                flagBindUser.set("消费者账号绑定");
                                showInput.set(View.VISIBLE);
                                showEdit.set(View.GONE);
                            } else {
                                // A bound user shows their phone in display mode.
                                isAdd = false;
                                bindPhone.set(user.getPhone());
                                flagBindUser.set("消费者账号");
                                btnConfirm.set("更换绑定");
                                showInput.set(View.GONE);
                                showEdit.set(View.VISIBLE);
                            }
                        } else {
                            // An unsuccessful response is handled the same way as no binding.
                            isAdd = true;
                            btnConfirm.set("绑定");
                            flagPhone.set("手机号");
                            flagBindUser.set("消费者账号绑定");
                            showInput.set(View.VISIBLE);
                            showEdit.set(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {//失败
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // On a transport error no mode is set, so btnConfirm stays null and the
                        // confirm button does nothing.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks or onFinish from updating fields after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
