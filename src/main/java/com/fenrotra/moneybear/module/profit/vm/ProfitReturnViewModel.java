/*
 * Loads the current shop's profit orders with statuses 9 and 10, page by page, into a data-bound
 * list. onCreate shows a dialog and requests page 1. Refresh resets the page and clears the rows,
 * and load-more advances the page before it requests. Besides the finish flags, each result picks
 * a view state by flipping showEmpty, showNetwork or clearLoad, and the choice depends on the
 * response and on whether any rows are already shown. Every uc flag is flipped rather than set, so
 * the view must react to any change of the flag, not to a particular value.
 */
package com.fenrotra.moneybear.module.profit.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.ProfitBean;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ProfitApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 *
 *  已退款
 */
public class ProfitReturnViewModel extends BaseViewModel {
    private String rootId;
    public ObservableField<String> textObservable;
    /**
     * One-based page number: load-more raises it, refresh resets it to 1, and the error handler
     * lowers it only while it is above 1.
     */
    private int page = 1;

    /**
     * All five flags work as event pulses: ObservableBoolean notifies only on a change of value,
     * so each flip produces exactly one notification.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
        /** 是否显示空。网络错误、网络正确但是没有数据 */
        public ObservableBoolean showEmpty = new ObservableBoolean(false);
        /** 是否显示网络错误 */
        public ObservableBoolean showNetwork = new ObservableBoolean(false);
        /** 清空 showNetwork、showEmpty */
        public ObservableBoolean clearLoad = new ObservableBoolean(false);
    }

    public ObservableList<ProfitItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ProfitItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_profit);
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("下拉刷新");
            page = 1;
            // Clearing first means the empty-page check below sees no rows, so an empty first page
            // after refresh flips showEmpty.
            observableList.clear();
            requestNetWork();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // page is raised before the request so the new number is sent; only the error handler
            // steps it back.
            page++;
            requestNetWork();
        }
    });

    public ProfitReturnViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        textObservable = new ObservableField<>(getRootId());
        showDialog();
        requestNetWork();
    }

    private void requestNetWork() {
        // 已退款：状态 9、10，每页 10 条
        RetrofitClient.getInstance().create(ProfitApi.class).profitListGet("" + AppApplication.getInstance().getUser_2().getShop().getShopId(), "9,10", "" + page, "10")
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BearResponse<ProfitBean>>() {
                    @Override
                    public void accept(BearResponse<ProfitBean> response) throws Exception {
                        dismissDialog();
                        // Both finish flags flip on every successful response, whichever command
                        // started the request, so the view stops both animations.
                        uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                        uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                        if (response.isSuccess()) {
                            List<ProfitBean.ListBean> list = response.getObj().getList();

                            // An empty page signals showEmpty only when no rows are shown yet.
                            // A page with rows signals clearLoad to hide the empty and network
                            // views.
                            if (list.size() <= 0 && observableList.isEmpty()) {
                                uc.showEmpty.set(!uc.showEmpty.get());
                            }else{
                                uc.clearLoad.set(!uc.clearLoad.get());
                            }

                            // The view-state flag is flipped before the rows are appended, so a
                            // listener on clearLoad runs while the list still lacks this page.
                            for (ProfitBean.ListBean bean : list) {
                                observableList.add(new ProfitItemViewModel(context, bean));
                            }

                        } else {
                            // An unsuccessful response does not step page back and flips showEmpty
                            // even when rows are already shown. Example: load-more moves page to 3
                            // and the server reports failure, so page stays 3 and the next
                            // load-more asks for 4.
                            uc.showEmpty.set(!uc.showEmpty.get());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                        uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        // Example: a failed load-more from page 2 to 3 sets page back to 2, so
                        // retrying requests 3 again; a failed first page stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        // When rows are already on screen they are kept, and no view-state flag
                        // changes; only the toast reports the error.
                        if (!observableList.isEmpty()) {
                            return;
                        }
                        // With no rows shown, only codes 1002 and 1006 switch to the network-error
                        // view; every other error shows the empty view. The toast appears in both
                        // cases.
                        if (throwable.code == 1002 || throwable.code == 1006) {
                            uc.showNetwork.set(!uc.showNetwork.get());
                        } else {
                            uc.showEmpty.set(!uc.showEmpty.get());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the ObservableArrayList notifies bound listeners that every row was removed
        // before the reference is dropped.
        observableList.clear();
        observableList = null;
    }

    public String getRootId() {
        // Never returns null, so textObservable starts as an empty string when no id was set
        // before onCreate.
        return rootId == null ? "" : rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

}
