package com.fenrotra.moneybear.module.todo.vm;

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
import com.fenrotra.moneybear.entity.TodoBean;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.TodoApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * page is 1-based, and every request asks for 10 items; after a failed request beyond page 1 it is
 * rolled back by one, so the next load-more retries the same page.
 */
public class TodoViewModel extends BaseViewModel {

    // 设置当前请求第几页
    private int page = 1;

    /**
     * UI控件的观察者，监听ui的一些变化
     */
    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {

        /**
         * Every flag here is used as a trigger: the code flips it to its opposite instead of
         * setting it to true, so each event changes the value and the observing view is notified
         * even when the same event repeats.
         */
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);

        /**
         * 刷新
         */
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        /**
         * 加载更多
         */
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
        /**
         * 显示空
         */
        public ObservableBoolean showEmpty = new ObservableBoolean(false);
        /**
         * 显示无网络
         */
        public ObservableBoolean showNetwork = new ObservableBoolean(false);
        /**
         * 清除无网络
         */
        public ObservableBoolean clearLoad = new ObservableBoolean(false);

    }


    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clearing first keeps the fresh first page from being appended after old rows, and
            // the reset makes the request fetch page 1.
            observableList.clear();
            page = 1;
            requestNetWork();
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Load more only when the list holds whole 10-item pages: with 20 rows page 2 was
            // full, so page 3 is requested; with 23 rows the last page was short, so only the
            // load-more indicator is finished. An empty list gives 0 % 10 == 0 and also requests.
            if (observableList.size() % 10 == 0 || observableList.size() % 10 >= 10) {
                // 自动累加下一页
                page += 1;
                requestNetWork();
            } else {
                ui.isFinishLoadmore.set(!ui.isFinishLoadmore.get());
            }
        }
    });

    //点击返回按钮绑定
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The view watches this flag and reacts to the flip; nothing else is done here.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });


    //给RecyclerView添加ObservableList
    public ObservableList<TodoItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<TodoItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_todo);

    public TodoViewModel(Context model) {
        super(model);
        // Registered so EventGoods receives refresh messages; the matching unregister in onDestroy
        // keeps the bus from holding this view model after it is destroyed.
        EventBus.getDefault().register(this);
        // Both callbacks of requestNetWork dismiss this dialog, whether the request succeeds or
        // fails.
        showDialog();
        requestNetWork();
    }

    private void requestNetWork() {
        // The page size 10 passed here is the same size the load-more check relies on; the shop id
        // comes from the logged-in user held by the application.
        RetrofitClient.getInstance().create(TodoApi.class)
                .todoGet(AppApplication.getInstance().getUser_2().getShop().getShopId(),page,10)
                .compose(RxUtils.<BearListResponse<TodoBean>>bindToLifecycle(context))
                .compose(RxUtils.<BearListResponse<TodoBean>>schedulersTransformer())    //网络调度
                .compose(RxUtils.<BearListResponse<TodoBean>>exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BearListResponse<TodoBean>>() {
                    @Override
                    public void accept(BearListResponse<TodoBean> response) throws Exception {
                        dismissDialog();
                        // Both indicators are flipped on every response, whichever gesture started
                        // the request, so a pending refresh or load-more animation is always
                        // ended.
                        ui.isFinishRefreshing.set(!ui.isFinishRefreshing.get());
                        ui.isFinishLoadmore.set(!ui.isFinishLoadmore.get());
                        if (!response.isSuccess()) {
                            // A failed response beyond the first page rolls the counter back, so
                            // the next load-more asks for the same page again.
                            if (page > 1) page -= 1;
                            ui.showEmpty.set(!ui.showEmpty.get());
                            return;
                        }
                        List<TodoBean> mlist = response.getResult();
                        // The empty placeholder appears only when nothing came back and nothing
                        // was loaded before; otherwise any placeholder is cleared, including when
                        // a later page is empty but rows are already listed.
                        if (mlist.isEmpty() && observableList.isEmpty()) {
                            ui.showEmpty.set(!ui.showEmpty.get());
                        } else {
                            ui.clearLoad.set(!ui.clearLoad.get());
                        }
                        // Rows are appended, never replaced; callers that want fresh data clear
                        // the list before requesting.
                        for (TodoBean todoBean : mlist) {
                            TodoItemViewModel itemViewModel = new TodoItemViewModel(context,todoBean);
                            observableList.add(itemViewModel);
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
                        if (page > 1) page -= 1;
                        throwable.printStackTrace();
                        // With rows already on screen only the toast is shown; the placeholders
                        // are used just for an empty list.
                        if (!observableList.isEmpty()) return;
                        // Codes 1002 and 1006 select the no-network placeholder; every other code
                        // shows the empty placeholder.
                        if (throwable.code == 1002 || throwable.code== 1006) {
                            ui.showNetwork.set(!ui.showNetwork.get());
                        } else
                            ui.showEmpty.set(!ui.showEmpty.get());

                    }
                });
    }

    //更新订单 刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventGoods(EventBusMessage message) {
        // Same reset as pull-to-refresh: clear the list, return to page 1 and fetch again.
        if(message.isRefreshTodo()){
            if (observableList !=null)
                observableList.clear();
            page = 1;
            requestNetWork();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further EventGoods deliveries once the view model is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
