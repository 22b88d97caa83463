/*
 * Loads the current shop's profit orders with status 0, page by page, and exposes them as a
 * data-bound list. onCreate shows a dialog and requests page 1. The refresh command resets the
 * page and clears the rows before it requests again, while load-more moves the page forward first.
 * Each successful response appends one ProfitItemViewModel per returned entry. Success and failure
 * both flip the uc finish flags so the view can end its refresh or load-more animation. A failed
 * page steps page back so the next load-more asks for the same page again.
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
 *  待结算
 */
public class ProfitPrepareViewModel extends BaseViewModel {

    private String rootId;

    public ObservableField<String> textObservable;

    // == 分页 == START == //

    private int page = 1;

    // === 分页 = END === //

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

    /**
     * Responses only append rows, and rows are removed only all at once on refresh or destroy, so
     * the list follows the server's order page after page.
     */
    public ObservableList<ProfitItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<ProfitItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_profit);

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The rows are cleared before the request completes, so if the refresh fails the list
            // stays empty until a later load succeeds.
            page = 1;
            observableList.clear();
            requestNetWork();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // page is raised before the request so requestNetWork sends the new page number; both
            // handlers undo this when that page fails.
            page++;
            requestNetWork();
        }
    });

    public ProfitPrepareViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        textObservable = new ObservableField<>(getRootId());
        showDialog();
        requestNetWork();
    }

    /**
     * Reads page at call time and sends the shop id and page as strings. The shop id comes from
     * the application's user, so that user and its shop must be present.
     */
    private void requestNetWork() {

        // 待结算：状态 0，每页 10 条
        RetrofitClient.getInstance().create(ProfitApi.class).profitListGet("" + AppApplication.getInstance().getUser_2().getShop().getShopId(), "0", "" + page, "10")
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
                        // Flipping instead of setting true matters because ObservableBoolean
                        // notifies only when its value changes, so each completion fires an event.
                        // Both flags flip on every result, whichever command started the request.
                        uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                        uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                        if (response.isSuccess()) {
                            List<ProfitBean.ListBean> list = response.getObj().getList();

                            // An empty page adds nothing, so a load-more past the last page leaves
                            // the list as it was.
                            for (ProfitBean.ListBean bean : list) {
                                observableList.add(new ProfitItemViewModel(context, bean));
                            }
                        } else {
                            // Example: load-more moves page from 2 to 3 and the server reports
                            // failure, so page goes back to 2 and the next load-more requests 3
                            // again; page 1 never drops to 0.
                            if (page > 1) page--;
                            ToastUtils.showShort("数据错误");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Converts the raw error so its message can be shown in the toast.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                        uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                        if (page > 1) page--;
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        observableList.clear();
        observableList = null;
    }

    public String getRootId() {
        return rootId == null ? "" : rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

}
