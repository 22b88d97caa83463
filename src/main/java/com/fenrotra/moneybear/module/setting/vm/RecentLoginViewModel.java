/*
 * Fetches the current shop's recent logins once, from the constructor. Each entry becomes a
 * RecentLoginItemViewModel in an observable list, which the view renders with item_recent_login. A
 * loading dialog covers the request from subscribe until either callback dismisses it. A failed
 * business result or a network error only shows a toast and leaves the list unchanged. The back
 * command flips a flag that the view observes.
 */
package com.fenrotra.moneybear.module.setting.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearListResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.RecentLogin;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.LoginApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * description 最近登录
 */
public class RecentLoginViewModel extends BaseViewModel {

    //封装一个界面发生改变的观察者
    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * Flags observed by the view. Only the back event exists here.
     */
    public class UIChangeObservable {
        //返回按钮点击事件
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }

    public RecentLoginViewModel(Context context) {
        super(context);
        requestNetWork();
    }

    //返回按钮的点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipped rather than set, because ObservableBoolean notifies only on a change.
            // Setting true twice would drop the second click.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    //列表数据
    public ObservableList<RecentLoginItemViewModel> observableList = new ObservableArrayList<>();
    //1: 列表项布局中的绑定变量id
    public ItemBinding<RecentLoginItemViewModel> itemBinding = ItemBinding
            .of(1, R.layout.item_recent_login);

    /**
     * The shop id comes from the logged-in user held by AppApplication, so a user with a shop must
     * exist before this screen is built.
     */
    private void requestNetWork() {
        //创建api实例
        RetrofitClient.getInstance().create(LoginApi.class)
                .recentLoginGet(AppApplication.getInstance().getUser_2().getShop().getShopId())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearListResponse<RecentLogin>>() {
                    @Override
                    public void accept(BearListResponse<RecentLogin> response) throws Exception {
                        //请求成功
                        dismissDialog();
                        if (response.isSuccess()) {
                            List<RecentLogin> list = response.getResult();
                            // Items are appended without clearing the list. It is filled once
                            // because only the constructor calls this method. A successful reply
                            // with a null list adds no items.
                            if (list != null) {
                                for (RecentLogin entity : list) {
                                    // Each item gets the same context. Adding to the
                                    // ObservableArrayList notifies the bound list as each item
                                    // arrives.
                                    observableList.add(new RecentLoginItemViewModel(context, entity));
                                }
                            }
                        } else {
                            ToastUtils.showShort("数据错误");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // The error is converted to ResponseThrowable only to read its message.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        //请求失败
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
