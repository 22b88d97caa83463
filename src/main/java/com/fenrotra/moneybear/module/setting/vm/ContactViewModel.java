/*
 * Loads the shop's emergency contact as soon as it is built and switches the screen between an add
 * state and an edit state based on the reply. From a successful, non-empty list, the first contact
 * is kept in mBean and copied into the bound name and phone fields. The edit command later hands
 * mBean to ContactUpdateActivity, while the add command opens the same screen without a contact. A
 * dialog covers the request from subscribe until either callback dismisses it.
 */
package com.fenrotra.moneybear.module.setting.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearListResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.ContactBean;
import com.fenrotra.moneybear.module.setting.ui.ContactUpdateActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.LoginApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * description 紧急联系人
 */
public class ContactViewModel extends BaseViewModel {

    public ObservableField<String> contactName = new ObservableField<>();
    public ObservableField<String> contactPhone = new ObservableField<>();

    //控制添加/编辑状态
    public ObservableInt isAdd = new ObservableInt(View.GONE);
    /**
     * isAdd and isEdit hold View visibility values. Both start GONE, and after any reply exactly
     * one of them is VISIBLE.
     */
    public ObservableInt isEdit = new ObservableInt(View.GONE);

    /**
     * Stays null until a successful reply with at least one contact arrives. Until then the edit
     * command passes null as the contact.
     */
    private ContactBean mBean;

    //封装一个界面发生改变的观察者
    public UIChangeObservable ui = new UIChangeObservable();

    public class UIChangeObservable {
        //返回按钮点击事件
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }

    /**
     * The request starts in the constructor, so the first state change arrives asynchronously,
     * after the view binds.
     */
    public ContactViewModel(Context context) {
        super(context);
        requestNetWork();
    }

    //返回按钮的点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    //修改紧急联系人
    public BindingCommand updateOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // These extras are read by ContactUpdateActivity: the right-bar text and the current
            // contact.
            bundle.putString("bar_right", "编辑");
            bundle.putParcelable("contact_info", mBean);
            startActivity(ContactUpdateActivity.class, bundle);
        }
    });

    //添加紧急联系人
    public BindingCommand addOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Unlike the edit command, no contact extra is added here.
            bundle.putString("bar_right", "添加");
            startActivity(ContactUpdateActivity.class, bundle);
        }
    });

    /**
     * Public, so it can be run again. Each successful run overwrites mBean and the fields with the
     * newest first contact.
     */
    public void requestNetWork() {
        //创建api实例
        RetrofitClient.getInstance().create(LoginApi.class)
                .listContactGet(AppApplication.getInstance().getUser_2().getShop().getShopId())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearListResponse<ContactBean>>() {
                    @Override
                    public void accept(BearListResponse<ContactBean> response) throws Exception {
                        //请求成功
                        dismissDialog();
                        if (response.isSuccess()) {
                            List<ContactBean> result = response.getResult();
                            // Only the first contact is used, and any further entries are ignored.
                            // A null or empty list counts as having no contact and shows the add
                            // state.
                            if (null != result && result.size() > 0) {
                                isAdd.set(View.GONE);
                                isEdit.set(View.VISIBLE);
                                mBean = result.get(0);
                                contactName.set(mBean.getContactName());
                                contactPhone.set(mBean.getContactPhone());
                            } else {
                                isAdd.set(View.VISIBLE);
                                isEdit.set(View.GONE);
                            }
                        } else {
                            // A failed business result also shows the add state, the same as an
                            // empty list.
                            isAdd.set(View.VISIBLE);
                            isEdit.set(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // On a network or conversion error the visibility flags are left alone. On
                        // a first load, both the add view and the edit view therefore stay GONE.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        //请求失败
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
