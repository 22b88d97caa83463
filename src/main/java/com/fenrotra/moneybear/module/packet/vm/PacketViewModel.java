/*
 * Backs a packet list screen: it loads one page of PacketHome records from one of several
 * PacketApi endpoints and wraps each record in a PacketItemViewModel, which it appends to
 * observableList for the layout to render through itemBinding. The constructor loads the
 * unreceived list first. Each tab command clears the list and then starts its own request. UI
 * events such as going back reach the view by flipping ObservableBoolean flags in ui, not by
 * calling the view directly. All five request methods use the same lifecycle binding, thread
 * switching, error conversion and loading-dialog handling.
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
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.PacketHome;
import com.fenrotra.moneybear.module.packet.ui.PacketHomeActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.PacketApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Packet界面
 */
public class PacketViewModel extends BaseViewModel {
    /**
     * Flags the hosting view observes; the view acts on any change of a flag, not on its value.
     */
    public UIChangeObservable ui = new UIChangeObservable();
    // 返回
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped rather than set to true because ObservableBoolean notifies only
            // when the stored value changes, so a second tap that set true again would go
            // unnoticed.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    // 待发出 点击事件
    public BindingCommand waitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pWaitObservable.set(!ui.pWaitObservable.get());
            // onDestroy sets observableList to null, and this check avoids a NullPointerException
            // if the command fires after that.
            if (observableList != null) {
                observableList.clear();
            }
            // The request appends to the list, so clearing first keeps the previous tab's items
            // from mixing with the new ones.
            requestUnreceivedNetWork();
        }
    });
    // 已收入 点击事件
    public BindingCommand doneOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pDoneObservable.set(!ui.pDoneObservable.get());
            if (observableList != null) {
                observableList.clear();
            }
            // Loads records already received, page 1 with 10 per page.
            requestReceivedNetWork();
        }
    });
    // 全部 点击事件
    public BindingCommand allOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pAllObservable.set(!ui.pAllObservable.get());
            if (observableList != null) {
                observableList.clear();
            }
            requestAllNetWork();
        }
    });
    // 关注 点击事件
    public BindingCommand attentionOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pAllObservable.set(!ui.pAllObservable.get());
            if (observableList != null) {
                observableList.clear();
            }
            requestAttentionNetWork();
        }
    });
    // 推荐 点击事件
    public BindingCommand recommendOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pAllObservable.set(!ui.pAllObservable.get());
            if (observableList != null) {
                observableList.clear();
            }
            // Uses the search endpoint with collect_num as the field name; the city command below
            // sends an empty field name to the same method.
            requestNetWork("collect_num");
        }
    });
    // 同城 点击事件
    public BindingCommand cityOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pAllObservable.set(!ui.pAllObservable.get());
            if (observableList != null) {
                observableList.clear();
            }
            requestNetWork("");
        }
    });
    // 跳转到PacketHomeActivity
    public BindingCommand homeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens PacketHomeActivity through BaseViewModel's startActivity without passing any
            // extras.
            startActivity(PacketHomeActivity.class);
        }
    });

    /**
     * Each flag starts false, and only its changes matter to observers.
     */
    public class UIChangeObservable {
        // 返回上一个界面
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
        public ObservableBoolean pWaitObservable = new ObservableBoolean(false);
        public ObservableBoolean pDoneObservable = new ObservableBoolean(false);
        public ObservableBoolean pAllObservable = new ObservableBoolean(false);
    }

    /**
     * Backing list for the item views; every request appends to it, and onDestroy empties it and
     * sets it to null.
     */
    public ObservableList<PacketItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Renders each PacketItemViewModel with the item_packet layout.
     */
    public ItemBinding<PacketItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_packet);

    public PacketViewModel(Context context) {
        super(context);

        // The screen opens on the unreceived tab, so that list is requested as soon as the view
        // model is built.
        requestUnreceivedNetWork();
    }

    /**
     * 请求待发出数据
     */
    private void requestUnreceivedNetWork() {
        // The user id is stored as a string and parsed here, so Integer.parseInt throws
        // NumberFormatException if it is not a plain decimal integer; getUser_2() and its shop
        // must also be non-null. Requests page 1 with size 10.
        RetrofitClient.getInstance().create(PacketApi.class).packetUnreceivedPost(Integer.parseInt(AppApplication.getInstance().getUser_2().getShop().getUserId()), 1, 10)
                .compose(RxUtils.<BearListResponse<PacketHome>>bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.<BearListResponse<PacketHome>>schedulersTransformer())//线程调度
                .compose(RxUtils.<BearListResponse<PacketHome>>exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog at subscription time, before the call starts;
                        // the success and error consumers both dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearListResponse<PacketHome>>() {
                    @Override
                    public void accept(BearListResponse<PacketHome> response) throws Exception {
                        dismissDialog();
                        // isSuccess reflects the server's own status, so a response that arrives
                        // with a failing status only shows a generic toast and adds no items.
                        if (response.isSuccess()) {
                            // Each record becomes one item view model, appended in server order;
                            // an empty result adds nothing and shows no message.
                            for (PacketHome packetHome : response.getResult()) {
                                PacketItemViewModel itemViewModel = new PacketItemViewModel(PacketViewModel.this.context, packetHome);
                                observableList.add(itemViewModel);
                            }
                        } else {
                            ToastUtils.showShort("数据错误");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Converts any error into a ResponseThrowable so its message can be
                        // toasted; the dialog is dismissed before the toast appears.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();

                    }
                });
    }

    /**
     * 请求已收入数据
     */
    private void requestReceivedNetWork() {
        // Same flow as requestUnreceivedNetWork, but against the received endpoint, with the same
        // user-id parsing and page 1, size 10.
        RetrofitClient.getInstance().create(PacketApi.class).packetReceivedPost(Integer.parseInt(AppApplication.getInstance().getUser_2().getShop().getUserId()), 1, 10)
                .compose(RxUtils.<BearListResponse<PacketHome>>bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.<BearListResponse<PacketHome>>schedulersTransformer())//线程调度
                .compose(RxUtils.<BearListResponse<PacketHome>>exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearListResponse<PacketHome>>() {
                    @Override
                    public void accept(BearListResponse<PacketHome> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            for (PacketHome packetHome : response.getResult()) {
                                PacketItemViewModel itemViewModel = new PacketItemViewModel(PacketViewModel.this.context, packetHome);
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
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();

                    }
                });
    }

    /**
     * 请求全部数据
     */
    private void requestAllNetWork() {
        // Sends no user id, only page 1 and size 10.
        RetrofitClient.getInstance().create(PacketApi.class).packetAllPost(1, 10)
                .compose(RxUtils.<BearListResponse<PacketHome>>bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.<BearListResponse<PacketHome>>schedulersTransformer())//线程调度
                .compose(RxUtils.<BearListResponse<PacketHome>>exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearListResponse<PacketHome>>() {
                    @Override
                    public void accept(BearListResponse<PacketHome> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            for (PacketHome packetHome : response.getResult()) {
                                PacketItemViewModel itemViewModel = new PacketItemViewModel(PacketViewModel.this.context, packetHome);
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
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();

                    }
                });
    }

    /**
     * 请求推荐数据
     */
    private void requestAttentionNetWork() {
        // Page and size are sent as strings here, unlike the integer-based endpoints above.
        RetrofitClient.getInstance().create(PacketApi.class).packetRecommendPost("1", "10")
                .compose(RxUtils.<BearListResponse<PacketHome>>bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.<BearListResponse<PacketHome>>schedulersTransformer())//线程调度
                .compose(RxUtils.<BearListResponse<PacketHome>>exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearListResponse<PacketHome>>() {
                    @Override
                    public void accept(BearListResponse<PacketHome> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            for (PacketHome packetHome : response.getResult()) {
                                PacketItemViewModel itemViewModel = new PacketItemViewModel(PacketViewModel.this.context, packetHome);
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
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();

                    }
                });
    }

    /**
     * 请求推荐和同城数据
     */
    private void requestNetWork(String fieldName) {
        // Search with the first two parameters empty; fieldName is the only part that varies, and
        // this request asks for 20 items instead of 10.
        RetrofitClient.getInstance().create(PacketApi.class).packetSearchGet("", "",
                fieldName, "1", "20")
                .compose(RxUtils.<BearListResponse<PacketHome>>bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.<BearListResponse<PacketHome>>schedulersTransformer())//线程调度
                .compose(RxUtils.<BearListResponse<PacketHome>>exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearListResponse<PacketHome>>() {
                    @Override
                    public void accept(BearListResponse<PacketHome> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            for (PacketHome packetHome : response.getResult()) {
                                PacketItemViewModel itemViewModel = new PacketItemViewModel(PacketViewModel.this.context, packetHome);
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
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy the list is emptied and released; the click commands check for the
        // resulting null.
        observableList.clear();
        observableList = null;
    }
}
