/*
 * Builds the detail screen for one promoted entry. The constructor picks header labels from the
 * type string, fills the summary fields from the passed list entry, and then fetches that entry's
 * order details at once. The response fills the item list and flips flags in ui that the view
 * watches to show an empty view, a network-error view or to end loading. The back command only
 * flips a flag and closes nothing itself.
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
import com.fenrotra.moneybear.entity.ExtendData;
import com.fenrotra.moneybear.entity.ExtendInfo;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ExtendApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExtendInfoViewModel extends BaseViewModel {

    public ObservableField<String> titleBar = new ObservableField<>();

    public ObservableField<String> extendType = new ObservableField<>();

    public ObservableField<String> registerTime = new ObservableField<>();

    public ObservableField<String> profitAll = new ObservableField<>();

    public ObservableField<Spanned> shopTitle = new ObservableField<>();

    public ObservableField<String> shopTime = new ObservableField<>();

    public ObservableField<String> shopPrice = new ObservableField<>();

    public UIChangeObservable ui = new UIChangeObservable();

    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // ObservableBoolean notifies only when its value changes, so flipping it rather than
            // setting true lets every click reach the observer.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    public ObservableList<ExtendInfoItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each order row is bound to the item_extend_info layout. The list is filled only from the
     * order-detail response.
     */
    public ItemBinding<ExtendInfoItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_extend_info);

    /**
     * Each flag works as an event: its value means nothing, only the change does, so observers
     * react to every flip.
     */
    public class UIChangeObservable {
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);

        public ObservableBoolean showEmpty = new ObservableBoolean(false);

        public ObservableBoolean showNetwork = new ObservableBoolean(false);

        public ObservableBoolean clearLoad = new ObservableBoolean(false);
    }

    /**
     * Type string from the caller. It selects the header labels and is sent along with the
     * request.
     */
    private String shopType;

    private ExtendData.PromoteListVosBean entity;

    public ExtendInfoViewModel(Context context, String type, ExtendData.PromoteListVosBean entity) {
        super(context);
        this.shopType = type;
        this.entity = entity;

        // There are three cases: the long string gives the same-city enterprise labels, "3" gives
        // the member labels, and any other value falls back to the merchant labels. equals is
        // called on shopType, so it must not be null.
        if (shopType.equals("0bf45c43575a4dcbb95dd1d28c4e2d2f")) {
            titleBar.set("同城企业详情");
            extendType.set("已经正式入驻省钱熊平台");
            registerTime.set("入驻时间");
            profitAll.set("总收益");
        } else if (shopType.equals("3")) {
            titleBar.set("会员详情");
            extendType.set("已经正式成为省钱熊会员");
            registerTime.set("注册时间");
            profitAll.set("我的总收益");
        } else {
            titleBar.set("商户详情");
            extendType.set("已经正式入驻省钱熊平台");
            registerTime.set("入驻时间");
            profitAll.set("总收益");
        }

        shopTitle.set(Html.fromHtml("我推广的 <font color=\"#FD7A06\">" + entity.getName() + "</font>"));
        shopTime.set(entity.getTime());
        // The amount goes in through %s, so a value of 12.5 shows as "￥ 12.5"; the format adds no
        // rounding.
        shopPrice.set(String.format("￥ %s", entity.getGetMoney()));
        // The fetch starts from the constructor, so creating the view model is enough to load the
        // list.
        requestNetWork();
    }

    /**
     * Requests the order details for the entity's id under shopType. The stream is bound to the
     * context's lifecycle and passed through the shared scheduler and exception transformers
     * before the two consumers below receive the outcome.
     */
    private void requestNetWork() {
        showDialog();
        ExtendApi api = RetrofitClient.getInstance().create(ExtendApi.class);
        api.promoteInfoGet(entity.getId(), shopType)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse<ExtendInfo>>() {
                    @Override
                    public void accept(BearResponse<ExtendInfo> orderBeanBearResponse) throws Exception {
                        dismissDialog();
                        // An empty order list toggles showEmpty, and a non-empty one toggles
                        // clearLoad; either way, one item view model is then added per order, in
                        // server order. A non-success response toggles showEmpty and leaves the
                        // list untouched.
                        if (orderBeanBearResponse.isSuccess()) {
                            List<ExtendInfo.OrderDetailBean> list = orderBeanBearResponse.getObj().getOrderDetail();
                            if (list.size() <= 0) {
                                ui.showEmpty.set(!ui.showEmpty.get());
                            } else {
                                ui.clearLoad.set(!ui.clearLoad.get());
                            }
                            for (ExtendInfo.OrderDetailBean detailBean : list) {
                                observableList.add(new ExtendInfoItemViewModel(context, detailBean));
                            }
                        } else {
                            ui.showEmpty.set(!ui.showEmpty.get());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Turns any error into a ResponseThrowable so its message and code can be
                        // used. The dialog is then hidden and the message shown as a toast.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        // codes 1002 and 1006 show the network view, all others the empty view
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
        observableList.clear();
        observableList = null;
    }
}
