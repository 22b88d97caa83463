/*
 * Loads one customer category page by page, 10 rows at a time, and exposes the header texts, the
 * row list and the ui flags that the activity listens to. The constructor builds the header texts
 * from userType, checkLabel and customerNum, shows the dialog and requests page 1. Refresh clears
 * the list and starts again at page 1. Load-more moves to the next page only when the list size is
 * a multiple of 10. Each response or error flips the flags that end the animations and choose
 * between the content, empty and network views.
 */
package com.fenrotra.moneybear.module.customer.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.Html;
import android.text.Spanned;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearListResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.CustomerItem;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.CustomerApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CustomerInfoViewModel extends BaseViewModel {

    //界面状态UI事件
    public UIChangeObservable ui = new UIChangeObservable();
    /**
     * The value 1 adds the "7日" prefix to the header and 2 adds "30日". The value is also sent
     * unchanged to the summary request.
     */
    private int checkLabel;
    /**
     * This is the 1-based number of the next page to request. Load-more raises it, refresh resets
     * it to 1, and a failed request takes it back down by one but never below 1.
     */
    private int page = 1;
    private int userType;
    private int customerNum;

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> titleInfo = new ObservableField<>();
    public ObservableField<String> customerCount = new ObservableField<>();
    public ObservableField<Spanned> customerChange = new ObservableField<>();


    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        //通用返回
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
        //刷新完成
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        //加载完成
        public ObservableBoolean isFinishLoadMore = new ObservableBoolean(false);
        //显示空数据页
        public ObservableBoolean showEmpty = new ObservableBoolean(false);
        //显示网络错误状态
        public ObservableBoolean showNetwork = new ObservableBoolean(false);
        //清除状态
        public ObservableBoolean clearLoad = new ObservableBoolean(false);
    }

    public CustomerInfoViewModel(Context context, int checkLabel, int userType, int customerNum) {
        super(context);
        this.checkLabel = checkLabel;
        this.userType = userType;
        this.customerNum = customerNum;
        // The count passed in is shown as it is. It is 0 when the launching intent had no
        // user_num.
        this.customerCount.set(customerNum + "");
        // Types 2 to 5 set both title and titleInfo. Any other value, including the 1 sent by the
        // all-customers entry, leaves them unset.
        switch (userType) {
            case 2:
                this.title.set("潜在客户");
                this.titleInfo.set("潜在客户总数");
                break;
            case 3:
                this.title.set("回头客户");
                this.titleInfo.set("回头客户总数");
                break;
            case 4:
                this.title.set("新增客户");
                this.titleInfo.set("新增客户总数");
                break;
            case 5:
                this.title.set("流失客户");
                this.titleInfo.set("流失客户总数");
                break;
        }

        // For example, checkLabel 2, userType 3 and customerNum 12 build "30日回头客户 <font
        // color=\"#FD7A06\"><big>12</big></font> 人". Html.fromHtml then renders the number larger
        // and in that colour.
        StringBuilder sb = new StringBuilder();
        if (1 == checkLabel) {
            sb.append("7日");
        }
        if (2 == checkLabel) {
            sb.append("30日");
        }
        sb.append(this.title.get());
        this.customerChange.set(Html.fromHtml(sb.toString() + " <font color=\"#FD7A06\"><big>" + customerNum + "</big></font> 人"));

        // The dialog is shown once here for the first load. Both consumers in requestNetWork
        // dismiss it, and refresh and load-more do not show it again.
        showDialog();
        requestNetWork(checkLabel, userType);
    }

    /**
     * 通用返回上一页面
     */
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is inverted rather than set to true, because an ObservableBoolean only
            // notifies when its value changes.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    /**
     * 刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The old rows are cleared before the page is reset, so the page 1 results replace
            // them instead of being appended after them.
            observableList.clear();
            page = 1;
            requestNetWork(checkLabel, userType);
        }
    });

    /**
     * 加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A size that is a multiple of 10, including 0, is taken to mean the last page was
            // full and more may follow. For example, 20 rows request page 3, while 23 rows send no
            // request and only end the footer animation.
            if (observableList.size() % 10 == 0 || observableList.size() % 10 >= 10) {
                page++;
                requestNetWork(checkLabel, userType);
            } else {
                ui.isFinishLoadMore.set(!ui.isFinishLoadMore.get());
            }
        }
    });


    //RecyclerView绑定观察者
    public ObservableList<CustomerItemViewModel> observableList = new ObservableArrayList<>();

    //给RecyclerView添加ObservableList
    public ItemBinding<CustomerItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_customer);


    /**
     * 请求网络数据
     */
    private void requestNetWork(int checkLabel, int userType) {
        // The shop id comes from the current user. The page size of 10 matches the multiple-of-10
        // check in onLoadMoreCommand.
        RetrofitClient.getInstance().create(CustomerApi.class)
                .customerSummaryPost(AppApplication.getInstance().getUser_2().getShop().getShopId(), checkLabel, userType, page, 10)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BearListResponse<CustomerItem>>() {
                    @Override
                    public void accept(BearListResponse<CustomerItem> response) throws Exception {//关闭对话框
                        dismissDialog();

                        // Both finish flags are flipped on every response, whichever gesture
                        // started the request, so any running header or footer animation stops.
                        ui.isFinishRefreshing.set(!ui.isFinishRefreshing.get());
                        ui.isFinishLoadMore.set(!ui.isFinishLoadMore.get());

                        if (response.isSuccess()) {
                            List<CustomerItem> items = response.getResult();
                            // The empty view is shown only when this page is empty and no rows
                            // were loaded before it.
                            if (items.size() <= 0 && observableList.size() <= 0) {
                                ui.showEmpty.set(!ui.showEmpty.get());
                            } else {

                                // A page with rows, or an empty page that follows rows already
                                // loaded, returns the screen to the content view.
                                ui.clearLoad.set(!ui.clearLoad.get());
                            }
                            // New rows are appended after the existing ones, in the order the
                            // server returned them.
                            for (CustomerItem item : items) {
                                observableList.add(new CustomerItemViewModel(context, item));
                            }
                        } else {
                            // When the result is not successful, the empty view is shown even if
                            // earlier pages are already in the list.
                            ui.showEmpty.set(!ui.showEmpty.get());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // The error is converted to a ResponseThrowable, which carries the code
                        // checked below and the message shown in the toast.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        //关闭对话框和请求的异常处理都在这里
                        dismissDialog();

                        ui.isFinishRefreshing.set(!ui.isFinishRefreshing.get());
                        ui.isFinishLoadMore.set(!ui.isFinishLoadMore.get());
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        // This undoes the page++ from load-more, so that the next load-more asks
                        // for the same page again.
                        if (page > 1) {
                            page--;
                        }
                        // When rows are already loaded they stay on screen, and the error only
                        // produces the toast.
                        if (observableList.size() > 0) {
                            return;
                        }
                        // When no rows are loaded, only codes 1002 and 1006 switch to the network
                        // view. Every other error code shows the empty view.
                        if (throwable.code == 1002
                                || throwable.code == 1006) {
                            ui.showNetwork.set(!ui.showNetwork.get());
                            return;
                        } else {
                            ui.showEmpty.set(!ui.showEmpty.get());
                        }
                    }
                });
    }

}
