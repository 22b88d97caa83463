/*
 * Drives the screen that adds or edits the emergency contact. The two bound fields start empty, or
 * are filled from a passed ContactBean. The done command validates them and then sends either an
 * add request or an update request for the logged-in user's shop. Both requests show a loading
 * dialog on subscribe and dismiss it on either outcome. On a successful reply they finish the
 * hosting Activity, so the context passed in must be an Activity. The back command only flips a
 * flag that the view observes.
 */
package com.fenrotra.moneybear.module.setting.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RegexUtils;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.ContactAdd;
import com.fenrotra.moneybear.entity.ContactBean;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.LoginApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * description 添加紧急联系人
 */
public class ContactUpdateViewModel extends BaseViewModel {

    /**
     * Bound to the view. The request methods read the current values when they send, not at
     * construction.
     */
    public ObservableField<String> contactName = new ObservableField<>();
    public ObservableField<String> contactPhone = new ObservableField<>();

    /**
     * Only 0 selects the add request. Every other value, not just 1, goes to the update request.
     */
    private int type; //0->添加，1->编辑


    //封装一个界面发生改变的观察者
    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * Holds the flags the view observes in order to react to UI events.
     */
    public class UIChangeObservable {
        //返回按钮点击事件
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }

    /**
     * A null bean leaves both fields empty, as for a new contact. The type is stored as given,
     * without checks.
     */
    public ContactUpdateViewModel(Context context, int type, ContactBean bean) {
        super(context);
        this.type = type;
        if (null != bean) {
            contactName.set(bean.getContactName());
            contactPhone.set(bean.getContactPhone());
        }
    }

    //返回按钮的点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ObservableBoolean notifies only when its value changes. The flag is flipped instead
            // of set to true, so every click reaches the observer.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    //完成按钮的点击事件
    public BindingCommand doneOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in order: name present, phone present, phone format. The first
            // failure shows its toast and stops, so no request is sent until all three pass.
            if (TextUtils.isEmpty(contactName.get())) {
                ToastUtils.showShort("请输入紧急联系人姓名");
                return;
            }

            if (TextUtils.isEmpty(contactPhone.get())) {
                ToastUtils.showShort("请输入紧急联系人手机号");
                return;
            }

            // Example: a phone that is non-empty but fails RegexUtils.isMobileExact still gets
            // this toast, and no request is sent.
            if (!RegexUtils.isMobileExact(contactPhone.get())) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }

            if (type == 0) {
                requestAddNetWork();
            } else {
                requestUpdateNetWork();
            }

        }
    });


    /**
     * Posts the current user's shop id with the phone and the name. The getter chain for the shop
     * id assumes a logged-in user with a shop.
     */
    private void requestAddNetWork() {
        //创建api实例
        RetrofitClient.getInstance().create(LoginApi.class)
                .addContactPost(AppApplication.getInstance().getUser_2().getShop().getShopId(), contactPhone.get(), contactName.get())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse<ContactAdd>>() {
                    @Override
                    public void accept(BearResponse<ContactAdd> response) throws Exception {
                        //请求成功
                        dismissDialog();
                        // A failed business result keeps the screen open with a generic toast, so
                        // the user can try again.
                        if (response.isSuccess()) {
                            ((Activity) context).finish();
                        } else {
                            ToastUtils.showShort("数据错误");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // The error is converted to ResponseThrowable so its message can be shown
                        // in the toast.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        //请求失败
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Same flow as the add request, but it calls the update endpoint. The reply is taken as a raw
     * BearResponse because only isSuccess is checked.
     */
    private void requestUpdateNetWork() {
        //创建api实例
        RetrofitClient.getInstance().create(LoginApi.class)
                .updateContactPost(AppApplication.getInstance().getUser_2().getShop().getShopId(), contactPhone.get(), contactName.get())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse>() {
                    @Override
                    public void accept(BearResponse response) throws Exception {
                        //请求成功
                        dismissDialog();
                        if (response.isSuccess()) {
                            ((Activity) context).finish();
                        } else {
                            ToastUtils.showShort("数据错误");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        //请求失败
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

}
