package com.fenrotra.moneybear.module.todo.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.EventBusMessage;
import com.fenrotra.moneybear.entity.TodoBean;
import com.fenrotra.moneybear.module.todo.ui.TodoCommentActivity;
import com.fenrotra.moneybear.module.todo.ui.TodoReturnActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.TodoApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class TodoInfoViewModel extends BaseViewModel {

    //标志位(显示单个文本|两个文本|退款原因|收货地址|评级)
    public ObservableInt singleVisibility = new ObservableInt(View.GONE);
    /**
     * Each flag holds a View visibility constant and starts at GONE. For types 1 to 5 the
     * constructor sets singleVisibility and doubleVisibility as a pair, one VISIBLE and one GONE,
     * so exactly one button layout shows.
     */
    public ObservableInt doubleVisibility = new ObservableInt(View.GONE);
    public ObservableInt returnVisibility = new ObservableInt(View.GONE);
    public ObservableInt addressVisibility = new ObservableInt(View.GONE);
    public ObservableInt starLevelVisibility = new ObservableInt(View.GONE);
    /**
     * commentVisibility is VISIBLE only for types 1 and 5. returnVisibility is VISIBLE for types
     * 2, 3 and 4. addressVisibility is VISIBLE for types 3 and 4, and starLevelVisibility only for
     * type 5.
     */
    public ObservableInt commentVisibility = new ObservableInt(View.GONE);

    //标题
    public ObservableField<String> titleName = new ObservableField<>();
    //用户或联系人
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * Each pair works the same way: the plain-named field holds the row label, and the field with
     * the tv prefix holds the value read from the bean.
     */
    public ObservableField<String> tvUserName = new ObservableField<>();
    //订单编号
    public ObservableField<String> orderNum = new ObservableField<>();
    //手机号码
    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> tvPhoneNum = new ObservableField<>();
    //时间文本
    public ObservableField<String> createTime = new ObservableField<>();
    /**
     * showTime takes createdAt for types 1 and 5 and orderStatusTime for types 2, 3 and 4.
     * createTime holds the label shown beside it.
     */
    public ObservableField<String> showTime = new ObservableField<>();
    //标志文本(订单或退款)
    public ObservableField<String> flagPrice = new ObservableField<>();
    //订单金额
    public ObservableField<String> orderPrice = new ObservableField<>();
    //评价/退款/退货原因
    public ObservableField<String> reasonNote = new ObservableField<>();
    //评价内容(无|*)
    public ObservableField<String> tvReasonNote = new ObservableField<>();
    //评价内容/相关描述标签
    public ObservableField<String> todoSubscribe = new ObservableField<>();
    //图片标签
    public ObservableField<String> todoImage = new ObservableField<>();
    //左右和单独按钮
    public ObservableField<String> leftRefuse = new ObservableField<>();
    /**
     * leftRefuse and rightDeal label the two-button row used by types 2 and 3.
     */
    public ObservableField<String> rightDeal = new ObservableField<>();
    /**
     * btnSingle labels the single button used by types 1, 4 and 5.
     */
    public ObservableField<String> btnSingle = new ObservableField<>();

    /**
     * Holds flags the view observes to perform UI actions the view model cannot do itself.
     */
    public UIChangeObservable ui = new UIChangeObservable();

    //事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is toggled instead of set to true so its value changes on every tap.
            // ObservableBoolean only notifies when the value differs, so a repeated true would
            // reach the observer just once.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });
    public BindingCommand singleOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (1 == todoBean.getType() || 5 == todoBean.getType()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("todo_comment", todoBean);
                startActivity(TodoCommentActivity.class, bundle);
            } else if (4 == todoBean.getType()) {
                requestConfirmGoods();
            }
        }
    });
    public BindingCommand leftOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only types 2 and 3 have a refuse button. The text passed tells the server whether a
            // refund (type 2) or a return (type 3) is being refused.
            if (3 == todoBean.getType() || 2 == todoBean.getType()) {
                requestRefuseGoods(2 == todoBean.getType() ? "拒绝退款_Android_商户版" : "拒绝退货_Android_商户版");
            }
        }
    });
    public BindingCommand rightOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (3 == todoBean.getType()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("todo_data", todoBean);
                startActivity(TodoReturnActivity.class, bundle);
            } else if (2 == todoBean.getType()) {
                requestReturnMoney();
            }
        }
    });

    //图片列表
    public ObservableList<TodoItemImgViewModel> observableList = new ObservableArrayList<>();
    // 1 为绑定变量的 id
    public ItemBinding<TodoItemImgViewModel> itemBinding = ItemBinding.of(1, R.layout.item_todo_info_img);
    /**
     * Set once by the constructor. Every command and request reads its type and order id.
     */
    public TodoBean todoBean;

    public TodoInfoViewModel(Context context, TodoBean todoBean) {
        super(context);
        this.todoBean = todoBean;

        titleName.set(this.todoBean.getIssueTitle());
        // The pay price is formatted to two decimals behind the yuan sign. For example, 12.5
        // becomes "￥12.50".
        orderPrice.set(String.format("￥%.2f", this.todoBean.getPayPrice()));
        // There is no default branch, so a type outside 1 to 5 leaves every label null and every
        // flag GONE. The image list is still filled afterwards.
        switch (this.todoBean.getType()) {
            // The comment types read the user's nickname, phone, note and createdAt. The price row
            // is labelled as the order amount.
            case 1://待回复
                userName.set("用户昵称");
                tvUserName.set(this.todoBean.getUsername());
                orderNum.set("订单号");
                phoneNum.set("手机号");
                tvPhoneNum.set(this.todoBean.getUserPhone());
                createTime.set("提交时间");

                addressVisibility.set(View.GONE);
                commentVisibility.set(View.VISIBLE);
                returnVisibility.set(View.GONE);
                starLevelVisibility.set(View.GONE);
                todoSubscribe.set("评价内容");
                tvReasonNote.set(this.todoBean.getNote());
                todoImage.set("评价图片");
                showTime.set(this.todoBean.getCreatedAt());
                flagPrice.set("订单金额");

                singleVisibility.set(View.VISIBLE);
                doubleVisibility.set(View.GONE);
                btnSingle.set("去回复");
                break;
            // The refund type reads the refund contact, refund remark and order status time.
            // Unlike types 3 and 4, it keeps the address row hidden.
            case 2://退款
                //退款原因和相关描述和退货图片相同
                userName.set("联系人");
                tvUserName.set(this.todoBean.getRefundUserName());
                orderNum.set("订单编号");
                phoneNum.set("手机号码");
                tvPhoneNum.set(this.todoBean.getRefundUserPhone());
                createTime.set("申请时间");

                addressVisibility.set(View.GONE);
                returnVisibility.set(View.VISIBLE);
                commentVisibility.set(View.GONE);
                starLevelVisibility.set(View.GONE);
                reasonNote.set("退款原因");
                todoSubscribe.set("相关描述");
                tvReasonNote.set(this.todoBean.getRefundRemark());
                todoImage.set("相关图片");
                showTime.set(this.todoBean.getOrderStatusTime());
                flagPrice.set("退款金额");

                singleVisibility.set(View.GONE);
                doubleVisibility.set(View.VISIBLE);
                leftRefuse.set("拒绝退款");
                rightDeal.set("确认退款");
                break;
            // Same fields as type 2, plus the address row, with return wording on the reason and
            // the two buttons.
            case 3://退货
                userName.set("联系人");
                tvUserName.set(this.todoBean.getRefundUserName());
                orderNum.set("订单编号");
                phoneNum.set("手机号码");
                tvPhoneNum.set(this.todoBean.getRefundUserPhone());
                createTime.set("申请时间");

                addressVisibility.set(View.VISIBLE);
                returnVisibility.set(View.VISIBLE);
                commentVisibility.set(View.GONE);
                starLevelVisibility.set(View.GONE);
                reasonNote.set("退货原因");
                todoSubscribe.set("相关描述");
                tvReasonNote.set(this.todoBean.getRefundRemark());
                todoImage.set("相关图片");
                showTime.set(this.todoBean.getOrderStatusTime());
                flagPrice.set("退款金额");

                singleVisibility.set(View.GONE);
                doubleVisibility.set(View.VISIBLE);
                leftRefuse.set("拒绝退货");
                rightDeal.set("确认退货");
                break;
            // Matches type 3 field by field. The only difference is that the single
            // confirm-receipt button replaces the refuse/confirm pair.
            case 4://已发货
                //退款原因和相关描述和退货图片相同
                userName.set("联系人");
                tvUserName.set(this.todoBean.getRefundUserName());
                orderNum.set("订单编号");
                phoneNum.set("手机号码");
                tvPhoneNum.set(this.todoBean.getRefundUserPhone());
                createTime.set("申请时间");

                addressVisibility.set(View.VISIBLE);
                returnVisibility.set(View.VISIBLE);
                commentVisibility.set(View.GONE);
                starLevelVisibility.set(View.GONE);
                reasonNote.set("退货原因");
                todoSubscribe.set("相关描述");
                tvReasonNote.set(this.todoBean.getRefundRemark());
                todoImage.set("相关图片");
                showTime.set(this.todoBean.getOrderStatusTime());
                flagPrice.set("退款金额");

                singleVisibility.set(View.VISIBLE);
                doubleVisibility.set(View.GONE);
                btnSingle.set("确认收货");
                break;
            // Identical to type 1 except that the star-level row is shown.
            case 5://好评
                userName.set("用户昵称");
                tvUserName.set(this.todoBean.getUsername());
                orderNum.set("订单号");
                phoneNum.set("手机号");
                tvPhoneNum.set(this.todoBean.getUserPhone());
                createTime.set("提交时间");

                addressVisibility.set(View.GONE);
                commentVisibility.set(View.VISIBLE);
                returnVisibility.set(View.GONE);
                starLevelVisibility.set(View.VISIBLE);
                todoSubscribe.set("评价内容");
                tvReasonNote.set(this.todoBean.getNote());
                todoImage.set("评价图片");
                showTime.set(this.todoBean.getCreatedAt());
                flagPrice.set("订单金额");

                singleVisibility.set(View.VISIBLE);
                doubleVisibility.set(View.GONE);
                btnSingle.set("去回复");
                break;
        }

        // Runs after the switch and reads the type on its own, so images are listed even when the
        // switch matched no case.
        initImg();
    }

    /*图片列表*/
    private void initImg() {
        // Only type 1 takes its images from a list. Every other type, including the comment type
        // 5, parses the comma-separated refund image string.
        if (1 == todoBean.getType()) {
            List<String> images = todoBean.getImages();
            if (!images.isEmpty()) {
                // Each URL becomes one item view model, added in list order.
                for (String imgUrl : images) {
                    observableList.add(new TodoItemImgViewModel(context, imgUrl));
                }
            }
        } else {
            String refundImags = todoBean.getRefundImags();
            // Any exception in this branch is printed and swallowed. A null string, for example,
            // throws at length() and leaves the list empty.
            try {
                // Strings of ten characters or fewer are skipped. Longer ones are split on commas,
                // so "a.jpg,b.jpg" (11 characters) yields two items.
                if (refundImags.length() > 10) {
                    String[] imags = refundImags.split(",");
                    // A string made only of commas splits to an empty array, so nothing is added.
                    if (imags.length > 0) {
                        for (String image : imags) {
                            observableList.add(new TodoItemImgViewModel(context, image));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 同意退款
    private void requestReturnMoney() {
        // Confirms the refund by sending the order id, a fixed source text and the logged-in
        // shop's user id. The request is bound to the context's lifecycle and passed through the
        // shared scheduler and exception transformers in the same order as the other two requests.
        RetrofitClient.getInstance().create(TodoApi.class)
                .todoReturnMoneyPost(todoBean.getOrderId(),
                        "商户_退款__Android app",
                        AppApplication.getInstance().getUser_2().getShop().getUserId())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe, and both the success and the error
                        // callback dismiss it.
                        showDialog();
                    }
                }).subscribe(new Consumer<BearResponse>() {
            @Override
            public void accept(BearResponse response) throws Exception {
                dismissDialog();
                // The reply object's text is shown as the result. If that text is empty, the fixed
                // failure message is shown instead.
                ToastUtils.showShort(TextUtils.isEmpty(response.getObj().toString()) ? "退款失败" : response.getObj().toString());
                // The event is posted before the screen finishes so that subscribed screens can
                // react to the changed order.
                EventBus.getDefault().post(new EventBusMessage(true));
                ((Activity) context).finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                // On failure the error is converted to a ResponseThrowable for its message. The
                // screen stays open, so the user can try again.
                ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    // 确认收货
    private void requestConfirmGoods() {
        // Same pipeline as the refund request, but sent to the confirm-goods endpoint with its own
        // fixed source text. It is reached only from type 4.
        RetrofitClient.getInstance().create(TodoApi.class)
                .todoConfirmGoodsPost(todoBean.getOrderId(),
                        "商户_收货__Android app",
                        AppApplication.getInstance().getUser_2().getShop().getUserId())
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
                // Falls back to the confirm-receipt failure text when the reply text is empty.
                ToastUtils.showShort(TextUtils.isEmpty(response.getObj().toString()) ? "确认收货失败" : response.getObj().toString());
                EventBus.getDefault().post(new EventBusMessage(true));
                ((Activity) context).finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    //拒绝退款/拒绝退货
    private void requestRefuseGoods(String refuseType) {
        // Same pipeline again. Here the caller's refuse text travels in the slot where the other
        // two requests pass a fixed source text.
        RetrofitClient.getInstance().create(TodoApi.class)
                .todoRefuseGoodsPost(todoBean.getOrderId(),
                        refuseType,
                        AppApplication.getInstance().getUser_2().getShop().getUserId())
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
                // Falls back to the combined refuse failure text when the reply text is empty.
                ToastUtils.showShort(TextUtils.isEmpty(response.getObj().toString()) ? "拒绝退款/退货失败"
                        : response.getObj().toString());
                EventBus.getDefault().post(new EventBusMessage(true));
                ((Activity) context).finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Holds the back flag observed by the view.
     */
    public class UIChangeObservable {
        //返回按钮
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }

}
