/*
 * View model for the "hot" packet list, following the same request cycle as the "all" list with
 * different query arguments. The constructor fetches page 1. The refresh command clears the rows
 * and resets page to 1, and the load-more command increments page. Both then call requestNetWork,
 * which shows a dialog and appends one PacketHomeItemViewModel per result to observableList. A
 * second request, requestLabelNetWork, fetches labels. It shares the dialog and the
 * uc.isFinishRefreshing flag but adds no rows. Every completion of either request flips that flag.
 */
package com.fenrotra.moneybear.module.packet.vm;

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
import com.fenrotra.moneybear.entity.PacketHome;
import com.fenrotra.moneybear.entity.PacketLabel;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.PacketApi;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PacketHomeHotViewModel extends BaseViewModel {
    private int itemIndex;
    /**
     * One-based page counter that is reset by refresh, raised by load-more, and lowered by one
     * after a failed request only while it is above 1.
     */
    private int page = 1;
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Runs the first page request during construction. The list and commands are already
     * initialized at this point because field initializers run right after super().
     */
    public PacketHomeHotViewModel(Context context) {
        super(context);
        //第一次进来，主动做一下刷新
        requestNetWork();
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("下拉刷新");
            //局部刷新数据
            observableList.clear();
            // The clear happens first because responses only append. Resetting page to 1 then
            // makes the new response start the list afresh.
            page = 1;
            requestNetWork();
        }
    });
    //上拉刷新
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //局部加载数据
            page++;
            // With pages 1 to 4 shown, this requests page 5 and appends its rows. A failure sets
            // page back to 4.
            requestNetWork();
        }
    });

    public ObservableList<PacketHomeItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<PacketHomeItemViewModel> itemBinding =
            ItemBinding.of(1, R.layout.item_packet_home);

    /**
     * Holds the same item type as observableList and is bound with the same item_packet_home
     * layout. Nothing shown here adds to it.
     */
    public ObservableList<PacketHomeItemViewModel> observableLabelList = new ObservableArrayList<>();
    public ItemBinding<PacketHomeItemViewModel> itemLabelBinding =
            ItemBinding.of(1, R.layout.item_packet_home);

    /**
     * Only isFinishRefreshing is ever written in this class, by both the list request and the
     * label request.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        //上拉展示更多
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        observableList.clear();
        observableList = null;
    }

    private void requestNetWork() {
        // The request is built from fixed strings plus the current page as its fourth argument and
        // a page size of "10". The third argument here is "collect_num".
        RetrofitClient.getInstance().create(PacketApi.class)
                .packetSearchGet("14", "", "collect_num", page + "","10")
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BearListResponse<PacketHome>>() {
            @Override
            public void accept(BearListResponse<PacketHome> response) throws Exception {
                /*
                    由于局部刷新和加载，这里有些东西需要重置的
                    包括上拉刷新下拉加载。
                 */
                itemIndex = 0;
                dismissDialog();
                // Toggled rather than set to true because ObservableBoolean notifies only on a
                // real change. This way every completion of refresh or load-more reaches the view.
                uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                // Only a success status adds rows, one per PacketHome, in response order. Any
                // other status shows a toast and leaves the list unchanged.
                if (response.isSuccess()) {
                    List<PacketHome> list = response.getResult();
                    for (PacketHome p : list) {
                        PacketHomeItemViewModel itemViewModel = new PacketHomeItemViewModel(context, p);
                        observableList.add(itemViewModel);
                    }
                } else {
                    ToastUtils.showShort("数据错误");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                dismissDialog();
                uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                // Restores the page that load-more advanced, so the failed page is retried next
                // time. The counter never goes below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Fetches packet labels through the same lifecycle, scheduler and exception transforms as
     * requestNetWork. A success status adds nothing to either list, while a failure status shows a
     * toast. Both outcomes close the dialog and flip isFinishRefreshing, so observers of that flag
     * cannot tell which request finished. Unlike requestNetWork, its error path leaves page
     * untouched.
     */
    private void requestLabelNetWork() {
        RetrofitClient.getInstance().create(PacketApi.class)
                .packetLabelGet()
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BearListResponse<PacketLabel>>() {
            @Override
            public void accept(BearListResponse<PacketLabel> response) throws Exception {
                /*
                    由于局部刷新和加载，这里有些东西需要重置的
                    包括上拉刷新下拉加载。
                 */
                itemIndex = 0;
                dismissDialog();
                uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                if (!response.isSuccess()) {
                    ToastUtils.showShort("数据错误");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                dismissDialog();
                uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }
}
