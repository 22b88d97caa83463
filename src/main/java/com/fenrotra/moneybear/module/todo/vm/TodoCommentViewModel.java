package com.fenrotra.moneybear.module.todo.vm;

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
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.EventBusMessage;
import com.fenrotra.moneybear.entity.TodoBean;
import com.fenrotra.moneybear.module.todo.ui.TodoActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.TodoApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class TodoCommentViewModel extends BaseViewModel {
    /**
     * Read only on submit; null or empty text stops the request and shows a toast instead.
     */
    public ObservableField<String> commentContent = new ObservableField<>();
    public UIChangeObservable ui = new UIChangeObservable();
    /**
     * Stored as received from the intent and read only on submit, so a null value fails there
     * rather than at construction.
     */
    private TodoBean entity;

    public TodoCommentViewModel(Context context, TodoBean entity) {
        super(context);
        this.entity = entity;
    }

    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        //关闭界面
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }

    /**
     * Flipping, rather than setting true, matters: an ObservableBoolean notifies only when its
     * value changes, so setting true a second time would close nothing.
     */
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //关闭界面
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });
    //提交回复
    public BindingCommand commentOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(commentContent.get())) {
                ToastUtils.showShort("请输入评论内容");
            } else {
                // Types other than 1 and 5 fall through the switch, so submitting does nothing and
                // shows no message.
                switch (entity.getType()) {
                    case 1:
                        requestNetWork();
                        break;
                    case 5://订单
                        requestOrderNetWork();
                        break;
                }
            }
        }
    });

    private void requestNetWork() {
        // The transformers apply in order: tie the request to the context's lifecycle, apply the
        // schedulers, then map failures through exceptionTransformer.
        RetrofitClient.getInstance().create(TodoApi.class)
                .todoCommentPost(AppApplication.getInstance()
                                .getUser_2().getShop().getShopId(),
                        entity.getUserId(),
                        commentContent.get(),entity.getItemCommentId())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown on subscribe. Both the success consumer and the error consumer
                        // dismiss it, so it closes on either result.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse>() {
                    @Override
                    public void accept(BearResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            ToastUtils.showShort("回复评论成功");
                            // Only this shop path posts EventBusMessage(true); the order path
                            // below finishes without posting it.
                            EventBus.getDefault().post(new EventBusMessage(true));
                            ((Activity)context).finish();
                            startActivity(TodoActivity.class);
                        }else{
                            ToastUtils.showShort("数据错误");
                        }
                    }
                },new Consumer<Throwable>(){
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Converts the raw error so that its message field can be shown in the
                        // toast.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    private void requestOrderNetWork() {
        // Sends only the reply text and the item's comment id, without the shop and user ids that
        // the type-1 request carries.
        RetrofitClient.getInstance().create(TodoApi.class)
                .todoCommentOrderPost(commentContent.get(),entity.getItemCommentId())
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
                    public void accept(BearResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            ToastUtils.showShort("回复评论成功");
                            ((Activity)context).finish();
                            startActivity(TodoActivity.class);
                        }else{
                            ToastUtils.showShort("数据错误");
                        }
                    }
                },new Consumer<Throwable>(){
                    @Override
                    public void accept(Throwable error) throws Exception {
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }


}
