/*
 * Feeds the off-shelf goods list. It pages through goodsListGet with the filter "-1" and ten rows
 * per page, wrapping each GoodsBean in a GoodsItemViewModel whose listener is this view model.
 * Refresh clears the rows and resets to page 1. Load-more increments the page first, and a failed
 * request steps it back. UI states are signalled by flipping the ObservableBooleans in uc. The
 * list reloads from page 1 when a row reports a successful online change or when EventBusMessage 2
 * arrives. EventBus registration is held from onCreate to onDestroy.
 */
package com.fenrotra.moneybear.module.goods.vm;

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
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.EventBusMessage;
import com.fenrotra.moneybear.entity.GoodsBean;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.GoodsApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsOffViewModel extends BaseViewModel implements GoodsItemViewModel.GoodsChangeListener {
    /**
     * The 1-based number of the page requested next. It is sent to the server as a string.
     */
    private int page = 1;
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Clears before reloading so that page 1 replaces the old rows instead of being appended to
     * them.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            observableList.clear();
            page = 1;
            requestNetWork();
        }
    });
    /**
     * Increments before the request. The error handler undoes this, so a failed page is fetched
     * again next time.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page++;
            requestNetWork();
        }
    });

    /**
     * Each flag is flipped rather than set, so the change itself is the signal to the bound view,
     * not the value true or false.
     */
    public class UIChangeObservable {
        //刷新滑动状态
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        //加载滑动状态
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
        //空布局状态
        public ObservableBoolean showEmpty = new ObservableBoolean(false);
        //网络错误布局状态
        public ObservableBoolean showNetwork = new ObservableBoolean(false);
        //清除加载布局状态
        public ObservableBoolean clearLoad = new ObservableBoolean(false);
    }

    //adapter
    public ObservableList<GoodsItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds every row to item_goods under binding variable id 1.
     */
    public ItemBinding<GoodsItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_goods);

    public GoodsOffViewModel(Context context) {
        super(context);
        // Shows the dialog and loads page 1 at construction, before onCreate registers with
        // EventBus.
        showDialog();
        requestNetWork();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void goodsOnline() {
        ToastUtils.showShort("上架成功");
        observableList.clear();
        page = 1;
        requestNetWork();
    }

    @Override
    public void goodsOffline() {
        
    }

    public void requestNetWork() {
        // Arguments in order: shop id, status filter "-1", page number, page size 10, all as
        // strings.
        RetrofitClient.getInstance().create(GoodsApi.class)
                .goodsListGet(
                        AppApplication.getInstance().getUser_2().getShop().getShopId(),
                        "-1",
                        page + "",
                        10 + "")
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BearListResponse<GoodsBean>>() {
            @Override
            public void accept(BearListResponse<GoodsBean> bearResponse) throws Exception {
                dismissDialog();
                // Both flags are flipped on every response, whichever gesture started the request.
                uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                if (bearResponse.isSuccess()) {
                    List<GoodsBean> list = bearResponse.getResult();
                    // The empty layout is shown only when nothing has been loaded at all. For
                    // example, an empty page 3 after 20 rows flips clearLoad instead.
                    if (list.isEmpty() && observableList.isEmpty()) {
                        uc.showEmpty.set(!uc.showEmpty.get());
                    } else {
                        uc.clearLoad.set(!uc.clearLoad.get());
                    }
                    for (GoodsBean bean : list) {
                        // The server's status is overwritten with 1, so each row shows 上架 and its
                        // switch takes the online path.
                        bean.setGoodsStatus(1);
                        GoodsItemViewModel item = new GoodsItemViewModel(context, bean);
                        item.setListener(GoodsOffViewModel.this);
                        observableList.add(item);
                    }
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
                // Keeps page at least 1. For example, a failed page 3 sets it back to 2, so the
                // next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                // Rows already on screen stay visible, and no overlay layout is flipped.
                if (!observableList.isEmpty()) {
                    return;
                }
                // With no rows shown, codes 1002 and 1006 flip the network-error layout. Any other
                // error flips the empty layout.
                if (throwable.code == 1002 || throwable.code == 1006) {
                    uc.showNetwork.set(!uc.showNetwork.get());
                } else {
                    uc.showEmpty.set(!uc.showEmpty.get());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventGoods(EventBusMessage event) {
        if (2 == event.getRefreshGoods()) {
            // onDestroy sets the list to null, so it is checked before clearing.
            if (observableList != null) {
                observableList.clear();
            }
            page = 1;
            requestNetWork();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the rows and drops the list before unregistering from EventBus.
        super.onDestroy();
        observableList.clear();
        observableList = null;
        EventBus.getDefault().unregister(this);
    }
}
