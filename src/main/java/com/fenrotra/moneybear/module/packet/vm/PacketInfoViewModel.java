/*
 * View model for the packet detail screen. The constructor stores the advert id and starts two
 * requests. packetInfoPost fills the observable text fields, and packetCommentGet appends one
 * PacketInfoCommentItemViewModel per comment to observableList. Each request shows the dialog on
 * subscribe and dismisses it on success or error. The remaining commands toggle a back flag, open
 * PacketCommentActivity, or show a toast.
 */
package com.fenrotra.moneybear.module.packet.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearListResponse;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.PacketComment;
import com.fenrotra.moneybear.entity.PacketInfo;
import com.fenrotra.moneybear.module.packet.ui.PacketCommentActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.PacketApi;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PacketInfoViewModel extends BaseViewModel {
    /**
     * The nine raw ObservableFields stay null until a successful detail response sets them.
     */
    public ObservableField title = new ObservableField();
    public ObservableField note = new ObservableField();
    public ObservableField tag = new ObservableField();
    public ObservableField headUrl = new ObservableField();
    public ObservableField name = new ObservableField();
    public ObservableField updateTime = new ObservableField();
    public ObservableField comment = new ObservableField();
    public ObservableField readNum = new ObservableField();
    public ObservableField collectNum = new ObservableField();

    //UI事件
    public PacketInfoViewModel.UIChangeObservable ui = new PacketInfoViewModel.UIChangeObservable();

    //返回观察者对象
    public class UIChangeObservable {
        /**
         * Flipped on each back tap so that every tap notifies observers, whatever the current
         * value.
         */
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }



    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    public BindingCommand toCommentOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PacketCommentActivity.class);
        }
    });

    public BindingCommand getPacketOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only shows a toast; no request is made.
            ToastUtils.showShort("领取红包");
        }
    });

    public Drawable drawableImg;
    /**
     * One row per loaded comment, bound with item_packet_info_comment.
     */
    public ObservableList<PacketInfoCommentItemViewModel> observableList = new ObservableArrayList<PacketInfoCommentItemViewModel>();
    public ItemBinding<PacketInfoCommentItemViewModel> itemBinding =
            ItemBinding.of(1, R.layout.item_packet_info_comment);

    /**
     * Set once in the constructor and read by both requests.
     */
    private int advertId;

    /**
     * The two requests start one after the other without waiting, so they can finish in either
     * order. Each shows and dismisses the dialog on its own.
     */
    public PacketInfoViewModel(Context context, int advertId) {
        super(context);
        this.advertId = advertId;
        this.drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_home_shop_img);
        requestNetWork();
        requestComment();
    }

    /**
     * The advert id given by the tapped row is used here and in requestComment, so both requests
     * refer to the same packet.
     */
    private void requestNetWork() {
        RetrofitClient.getInstance().create(PacketApi.class)
                .packetInfoPost(advertId)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BearResponse<PacketInfo>>() {
            @Override
            public void accept(BearResponse<PacketInfo> response) throws Exception {
                dismissDialog();
                // A success status requires getTag() and getPublisher() to be non-null, because
                // both are dereferenced below without checks.
                if (response.isSuccess()) {
                    PacketInfo packetInfo = response.getObj();
                    title.set(packetInfo.getTitle());
                    note.set(packetInfo.getNote());
                    tag.set(packetInfo.getTag().getName());
                    headUrl.set(packetInfo.getPublisher().getHead_pic());
                    name.set(packetInfo.getPublisher().getName());
                    updateTime.set(packetInfo.getUpdatedAt());
                    // The comment field receives the packet's getContext() value. The comment rows
                    // come separately from requestComment.
                    comment.set(packetInfo.getContext());
                    // The counts are inserted into fixed text. A read count of 25 gives "25次阅读",
                    // and a collect count of 3 gives "已收藏3次".
                    readNum.set(String.format("%s次阅读", packetInfo.getReadNum()));
                    collectNum.set(String.format("已收藏%s次", packetInfo.getCollectNum()));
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

    private void requestComment(){
        // Always requests page "1" with size "10", so at most the first ten comments are
        // requested. The advert id is sent as a string.
        RetrofitClient.getInstance().create(PacketApi.class)
                .packetCommentGet(advertId + "","1","10")
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BearListResponse<PacketComment>>() {
            @Override
            public void accept(BearListResponse<PacketComment> response) throws Exception {
                dismissDialog();
                // Comments are appended in response order. A failure status only shows a toast.
                if (response.isSuccess()) {
                    List<PacketComment> list= response.getResult();
                    for(PacketComment p : list) {
                        PacketInfoCommentItemViewModel itemViewModel = new PacketInfoCommentItemViewModel(context, p);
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
        observableList.clear();
        observableList = null;
    }
}
