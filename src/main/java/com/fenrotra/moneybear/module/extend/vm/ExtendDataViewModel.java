/*
 * Loads the current shop's promoted accounts for one shop type, ten per page, into observableList
 * for the list screen. The constructor sets the title texts and fires the first request.
 * onRefreshCommand restarts from page 1 and onLoadMoreCommand moves to the next page, and all
 * three go through requestNetWork. That method shares page, observableList and the ui flags with
 * the commands: a response appends rows and chooses between the empty and content views, while an
 * error rolls page back. Every flag change is a toggle, because the activity reacts only to a
 * change.
 */
package com.fenrotra.moneybear.module.extend.vm;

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
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.ExtendData;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ExtendApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExtendDataViewModel extends BaseViewModel {

    /**
     * Sent with every request and handed to each row view model.
     */
    private String shopType;//商户类型
    public ObservableField<String> titleBar = new ObservableField<>();
    public ObservableField<Spanned> shopTitle = new ObservableField<>();
    public ObservableField<Spanned> extendNum = new ObservableField<>();
    /**
     * One-based index of the last requested page. The error handler steps it back, so a failed
     * load-more retries the same page.
     */
    private int page = 1;//第一页
    /**
     * Unit word appended after the count in extendNum, chosen by the switch in the constructor.
     */
    private String shopTypeName;
    
    //封装一个界面发生改变的观察者
    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * No flag here carries meaning in its value. set(!get()) always changes it, and
     * ObservableBoolean notifies callbacks only on a real change, so toggling is how a one-off
     * event reaches the activity.
     */
    public class UIChangeObservable {
        //返回
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
        //刷新
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        //加载
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
        //空布局
        public ObservableBoolean showEmpty = new ObservableBoolean(false);
        //网络异常
        public ObservableBoolean showNetwork = new ObservableBoolean(false);
        //隐藏加载
        public ObservableBoolean clearLoad = new ObservableBoolean(false);
    }
    
    //下拉刷新
    public BindingCommand onRefreshCommand =new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //加载数据
            observableList.clear();
            page = 1;
            requestNetWork();
        }
    });
    
    //上拉加载
    public BindingCommand onLoadMoreCommand =new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page size is 10, so a list whose length is a multiple of 10 may have more. With
            // 20 rows, page goes from 2 to 3 and is requested. With 23 rows, the last page came
            // back short and loading just ends.
            if (observableList.size() % 10 == 0 || observableList.size() % 10 >= 10) {
                //加载更多
                page += 1;
                requestNetWork();
            } else {
                //加载结束
                ui.isFinishLoadmore.set(!ui.isFinishLoadmore.get());
                return;
            }
        }
    });

    //返回
    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    public ObservableList<ExtendDataItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ExtendDataItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_extend);
    
    public ExtendDataViewModel(Context context, String shopType, int extendNum) {
        super(context);
        this.shopType = shopType;
        // shopType must be non-null, because a switch on a null String throws
        // NullPointerException. Any value not listed falls to default and is treated like "3".
        switch (shopType) {
            case "3"://个人消费者
                titleBar.set("我推广的消费者");
                shopTypeName = "个消费者";
                break;
            case "ab17ab1c8e99417ea027c1c7a2eadabc"://特色商户
                titleBar.set("我推广的特色商户");
                shopTypeName = "家特色商户";
                break;
            case "0bf45c43575a4dcbb95dd1d28c4e2d2f"://同城企业
                titleBar.set("我推广的同城企业");
                shopTypeName = "家同城企业";
                break;
            default:
                titleBar.set("我推广的消费者");
                shopTypeName = "个消费者";
                break;
        }
        //加载数据
        shopTitle.set(Html.fromHtml("尊敬的 <font color=\"#FD7A06\">" + AppApplication.getInstance().getUser_2().getShop().getUserName() + "</font> 商户"));
        // The count from the intent is shown at once. The server's promote count replaces it after
        // the first successful response.
        this.extendNum.set(Html.fromHtml("您一共发展了 <big><font color=\"#FD7A06\">" + extendNum + "</font></big> " + shopTypeName));
        // The first request runs from the constructor, so the list starts loading as soon as the
        // view model exists.
        requestNetWork();
    }

    /**
     * 推广列表网络请求
     */
    private void requestNetWork() {
        // Requests page number page with size 10 for the current shop and shopType. The call is
        // tied to the context's lifecycle and run through the shared scheduler and exception
        // transformers, and a dialog is shown on subscribe.
        RetrofitClient.getInstance().create(ExtendApi.class)
                .promoteListGet(AppApplication.getInstance().getUser_2().getShop().getShopId(), shopType, page, 10)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse<ExtendData>>() {
                    @Override
                    public void accept(BearResponse<ExtendData> response) throws Exception {
                        dismissDialog();
                        // Both finish flags are flipped on every response, because the handler
                        // does not track which gesture started the request.
                        ui.isFinishRefreshing.set(!ui.isFinishRefreshing.get());
                        ui.isFinishLoadmore.set(!ui.isFinishLoadmore.get());
                        if (response.isSuccess()) {
                            ExtendData extendData = response.getObj();
                            // Drops the big tag used in the constructor, so the server count
                            // renders at normal size.
                            ExtendDataViewModel.this.extendNum.set(Html.fromHtml("您一共发展了 <font color=\"#FD7A06\">" + extendData.getPromoteCount() + "</font> " + shopTypeName));
                            List<ExtendData.PromoteListVosBean> promoteList = extendData.getPromoteListVos();
                            // The screen is empty only when this page and the rows already in the
                            // list are both empty.
                            if (promoteList.size() <= 0 && observableList.size() <= 0) {
                                ui.showEmpty.set(!ui.showEmpty.get());
                            } else {
                                ui.clearLoad.set(!ui.clearLoad.get());
                            }
                            // Rows are appended after the view is chosen, so a refresh, which
                            // cleared the list, rebuilds it from this page alone.
                            for (ExtendData.PromoteListVosBean extendEntity : promoteList) {
                                ExtendDataViewModel.this.observableList.add(new ExtendDataItemViewModel(context, extendEntity, shopType));
                            }
                        } else {
                            // An unsuccessful response shows the empty layout even when earlier
                            // pages are still listed.
                            ui.showEmpty.set(!ui.showEmpty.get());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ui.isFinishRefreshing.set(!ui.isFinishRefreshing.get());
                        ui.isFinishLoadmore.set(!ui.isFinishLoadmore.get());
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        // page never goes below 1. Stepping back means the next load-more requests
                        // the page that failed.
                        if (page > 1) {
                            page -= 1;
                        }
                        // When rows are already listed, the toast is the only feedback and the
                        // current view stays.
                        if (observableList.size() > 0) {
                            return;
                        }
                        // With no rows shown, codes 1002 and 1006 show the network layout. Every
                        // other failure, like an unsuccessful response, shows the empty layout.
                        if (throwable.code == 1002 || throwable.code == 1006) {
                            ui.showNetwork.set(!ui.showNetwork.get());
                        } else {
                            ui.showEmpty.set(!ui.showEmpty.get());
                        }
                    }
                });
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Emptying the list and then dropping it releases the row view models when this view model
        // is destroyed.
        observableList.clear();
        observableList = null;
    }
}
