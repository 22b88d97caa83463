package com.fenrotra.moneybear.module.todo.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RegexUtils;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.EventBusMessage;
import com.fenrotra.moneybear.entity.ReturnGoods;
import com.fenrotra.moneybear.entity.TodoBean;
import com.fenrotra.moneybear.module.todo.ui.TodoActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.TodoApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class TodoReturnViewModel extends BaseViewModel{

    /**
     * Two-way bound form fields. They start null, and TextUtils.isEmpty treats null as empty.
     */
    public ObservableField<String> consigneeName = new ObservableField<>();
    public ObservableField<String> consigneePhone = new ObservableField<>();
    public ObservableField<String> consigneeAddress = new ObservableField<>();
    public ObservableField<String> consigneeNote = new ObservableField<>();
    public UIChangeObservable ui = new UIChangeObservable();
    //事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });
    public BindingCommand doneOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in order and stop at the first failure, so only one toast shows. For
            // example, an empty name together with a bad phone reports only the name.
            if (TextUtils.isEmpty(consigneeName.get())) {
                ToastUtils.showShort("请输入退货人姓名");
                return;
            }
            // The phone must pass RegexUtils.isMobileExact, so a non-empty but malformed number is
            // rejected too.
            if (!RegexUtils.isMobileExact(consigneePhone.get())) {
                ToastUtils.showShort("请输入退货人电话");
                return;
            }
            if (TextUtils.isEmpty(consigneeAddress.get())) {
                ToastUtils.showShort("请输入退货人详细地址");
                return;
            }
            if (TextUtils.isEmpty(consigneeNote.get())) {
                ToastUtils.showShort("请输入需要备注的内容");
                return;
            }
            // The pay price becomes a string by concatenation. For example, 12.5 is sent as
            // "12.5", not formatted to two decimals as on the detail screen.
            ReturnGoods goods = new ReturnGoods(consigneeNote.get(),
                    entity.getOrderId(),
                    AppApplication.getInstance().getUser_2().getShop().getUserId(),
                    entity.getPayPrice() + "",
                    consigneeName.get(),
                    consigneePhone.get(),
                    consigneeAddress.get());
            String json = new Gson().toJson(goods);
            // The JSON is sent as the raw request body with the application/json media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            requestNetWork(body);
        }
    });

    public TodoBean entity;

    public TodoReturnViewModel(Context context, TodoBean entity) {
        super(context);
        // A null bean leaves entity unset; otherwise it is stored for the done command to read.
        if (null != entity) {
            this.entity = entity;
        }
    }

    // 退货退款
    private void requestNetWork(RequestBody body) {
        RetrofitClient.getInstance().create(TodoApi.class)
                .todoReturnGoodsPost(body)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BearResponse>() {
            @Override
            public void accept(BearResponse response) throws Exception {
                dismissDialog();
                // Falls back to the refund failure text when the reply text is empty.
                ToastUtils.showShort(TextUtils.isEmpty(response.getObj().toString()) ? "退款失败" : response.getObj().toString());
                EventBus.getDefault().post(new EventBusMessage(true));
                ((Activity) context).finish();
                // Unlike the detail screen's requests, a successful submission also reopens the
                // to-do list after finishing this screen.
                startActivity(TodoActivity.class);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                // On failure the form stays open with the entered values kept, so the user can
                // resubmit.
                ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Holds the back flag observed by the view, toggled in the same way as on the detail screen.
     */
    public class UIChangeObservable {
        //返回按钮
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }
}
