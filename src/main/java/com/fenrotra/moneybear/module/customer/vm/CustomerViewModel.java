/*
 * Supports the customer summary screen: fetches the shop's customer counts for a 7-day (label 1)
 * or 30-day (label 2) window and formats them into observable strings. The constructor requests
 * label 1. The two tab commands flip the activity's restyle flags and request the matching label,
 * which requestNetWork stores in checkLabel. The five navigation commands open
 * CustomerInfoActivity with the current label and a user_type from 1 to 5. All of them except the
 * all-customers entry also send the count from the last successful response.
 */
package com.fenrotra.moneybear.module.customer.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.Customer;
import com.fenrotra.moneybear.module.customer.ui.CustomerInfoActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.CustomerApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CustomerViewModel extends BaseViewModel {
    //界面状态UI事件
    public UIChangeObservable ui = new UIChangeObservable();
    /**
     * This value is set when a request starts, not when it succeeds. A tap made while a request is
     * pending, or after one has failed, therefore sends the new label together with the counts
     * held in entity.
     */
    private int checkLabel = 1;
    /**
     * This holds the last successful summary. It is null until the first success, and in that case
     * every navigation command sends a count of 0.
     */
    private Customer entity;

    /**
     * The fields start at "0", so the screen shows zeros until the first response arrives or when
     * it fails.
     */
    public ObservableField<String> totalUser = new ObservableField<>("0");
    public ObservableField<String> backRate = new ObservableField<>("0");
    public ObservableField<String> avgPrice = new ObservableField<>("0");
    public ObservableField<String> prospectiveUser = new ObservableField<>("0");  // #潜在客户数量
    public ObservableField<String> newUser = new ObservableField<>("0");  // #新客户数量
    public ObservableField<String> backUsers = new ObservableField<>("0");
    public ObservableField<String> lostUser = new ObservableField<>("0");


    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
        public ObservableBoolean pCheck7Observable = new ObservableBoolean(false);
        public ObservableBoolean pCheck30Observable = new ObservableBoolean(false);
    }

    public CustomerViewModel(Context context) {
        super(context);

        requestNetWork(1);
    }

    /**
     * 通用返回上一页面
     */
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    /**
     * Tapping a tab that is already selected still flips the flag and sends the request again.
     */
    public BindingCommand check7OnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pCheck7Observable.set(!ui.pCheck7Observable.get());
            requestNetWork(1);
        }
    });

    public BindingCommand check30OnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pCheck30Observable.set(!ui.pCheck30Observable.get());
            requestNetWork(2);
        }
    });

    /**
     * 全部客户
     */
    public BindingCommand customerInfoAll = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("check_label", checkLabel);
            bundle.putInt("user_type", 1); //获取全部用户
            // No user_num is put in the bundle, so CustomerInfoActivity falls back to a count of
            // 0. Type 1 also has no title in CustomerInfoViewModel.
            CustomerViewModel.this.startActivity(CustomerInfoActivity.class, bundle);
        }
    });

    /**
     * 潜在客户
     */
    public BindingCommand customerInfoDevelop = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("check_label", checkLabel);
            bundle.putInt("user_type", 2); //获取潜在客户
            // The count is taken from the last loaded summary. It is 0 when no request has
            // succeeded yet.
            bundle.putInt("user_num", entity == null ? 0 : entity.getProspectiveUser());
            CustomerViewModel.this.startActivity(CustomerInfoActivity.class, bundle);
        }
    });

    /**
     * 回头客户
     */
    public BindingCommand customerInfoBack = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("check_label", checkLabel);
            bundle.putInt("user_type", 3); //获取回头客户
            bundle.putInt("user_num", entity == null ? 0 : entity.getBackUsers());
            CustomerViewModel.this.startActivity(CustomerInfoActivity.class, bundle);
        }
    });

    /**
     * 新增客户
     */
    public BindingCommand customerInfoNew = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("check_label", checkLabel);
            bundle.putInt("user_type", 4); //获取新客户
            bundle.putInt("user_num", entity == null ? 0 : entity.getNewUser());
            CustomerViewModel.this.startActivity(CustomerInfoActivity.class, bundle);
        }
    });

    /**
     * 流失客户
     */
    public BindingCommand customerInfoLose = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("check_label", checkLabel);
            bundle.putInt("user_type", 5); //获取流失客户
            bundle.putInt("user_num", entity == null ? 0 : entity.getLostUser());
            CustomerViewModel.this.startActivity(CustomerInfoActivity.class, bundle);
        }
    });

    /******************************************************************
     ************************** 请求网络数据 **************************
     ******************************************************************/
    private void requestNetWork(int checkLabel) {
        // The window is stored before the request, so the navigation commands always pass the
        // window most recently asked for.
        this.checkLabel = checkLabel;
        showDialog();
        RetrofitClient.getInstance().create(CustomerApi.class)
                .customerPost(AppApplication.getInstance().getUser_2().getShop().getShopId(), checkLabel)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // 加载对话框显示
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse<Customer>>() {
                    @Override
                    public void accept(BearResponse<Customer> response) throws Exception {//关闭对话框
                        dismissDialog();
                        // When the response is not successful, entity and every displayed field
                        // keep their previous values, and the dialog is still dismissed.
                        if (response.isSuccess()) {
                            entity = response.getObj();
                            totalUser.set(entity.getTotalUser() + "");
                            // Backrate is treated as a fraction, so 0.256 gives "25.60%". An
                            // avgPrice of 12.5 gives "￥12.50".
                            backRate.set(String.format("%.2f%%", entity.getBackrate() * 100));
                            avgPrice.set(String.format("￥%.2f", entity.getAvgPrice()));
                            prospectiveUser.set(entity.getProspectiveUser() + "");
                            newUser.set(entity.getNewUser() + "");
                            backUsers.set(entity.getBackUsers() + "");
                            lostUser.set(entity.getLostUser() + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Errors only dismiss the dialog and show a toast. The numbers from the
                        // previous load stay on screen.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        //关闭对话框和请求的异常处理都在这里
                        dismissDialog();

                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
