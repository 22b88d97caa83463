/*
 * Loads and exposes the detail of one shop for the charts detail screen. The constructor stores
 * the ChartsData and at once requests the shop detail through ChartsApi, using the entry's shop id
 * and the location held by AppApplication. On success the observable fields are filled for
 * binding, and each returned comment becomes a ChartsInfoItemViewModel row bound with
 * item_charts_info. Failures end in a toast. The back command only flips pBackObservable and
 * leaves navigation to whatever observes it.
 */
package com.fenrotra.moneybear.module.charts.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.KLog;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.ChartsBean;
import com.fenrotra.moneybear.entity.ShopInfo;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ChartsApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChartsInfoViewModel extends BaseViewModel {

    public Drawable drawableImg;

    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<String> shopName = new ObservableField<>();
    /**
     * Stays null until a successful response arrives, like the other fields.
     */
    public ObservableField<Float> starMark = new ObservableField<>();
    public ObservableField<String> shopPrice = new ObservableField<>();
    public ObservableField<String> shopAddress = new ObservableField<>();
    public ObservableField<String> shopNote = new ObservableField<>();
    public ObservableField<String> shopKeyword = new ObservableField<>();
    public ObservableField<String> commentCount = new ObservableField<>();

    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击返回按钮
            uc.pBackObservable.set(!uc.pBackObservable.get());
        }
    });

    public ObservableList<ChartsInfoItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ChartsInfoItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_charts_info);
    private ChartsBean.ChartsData entity;
    private int itemIndex = 0;

    public ChartsInfoViewModel(Context application, ChartsBean.ChartsData entity) {
        super(application);
        drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_charts_info_bg);
        this.entity = entity;
        // The request starts from the constructor, so the fields fill asynchronously after the
        // view model exists. Anything bound before then shows empty values.
        requestNetWork();

    }

    private void requestNetWork() {
        // Integer.parseInt runs before the call is built. A shop id that is not a decimal integer
        // throws NumberFormatException out of the constructor, and no request is made.
        RetrofitClient.getInstance().create(ChartsApi.class)
                .shopDetailGet(Integer.parseInt(entity.getShopId()), AppApplication.getInstance().getLongitude(), AppApplication
                        .getInstance().getLatitude(), -1)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog when the subscription starts; the success
                        // consumer and the error consumer both dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse<ShopInfo>>() {
                               @Override
                               public void accept(BearResponse<ShopInfo> result) throws Exception {
                                   itemIndex=0;
                                   dismissDialog();
                                   // If isSuccess() is false, only a toast is shown, and the
                                   // fields and list keep their previous values.
                                   if (result.isSuccess()) {
                                       KLog.d(result.getResult().toString());
                                       ShopInfo info = result.getObj();
                                       imgUrl.set(info.getShop().getShopImageUrl());
                                       starMark.set(info.getStarLevel());
                                       // %.0f rounds the price to whole units, so 35.6 becomes 36
                                       // inside the text.
                                       shopPrice.set(String.format("人均%.0f元", info
                                               .getShopPrice()));
                                       shopName.set(info.getShop().getName());
                                       shopAddress.set(info.getShop().getAdress());
                                       shopNote.set(info.getShop().getNote());
                                       // Falls back to a fixed notice when the keyword is null or
                                       // empty.
                                       shopKeyword.set(TextUtils.isEmpty(info.getShop().getKeyword()) ? "暂无注意事项" :
                                               info.getShop()
                                                       .getKeyword());
                                       commentCount.set(String.format("%d条评论", info
                                               .getCommentCount()));

                                       List<ShopInfo.ShopCommentsBean> shopComments = info.getShopComments();
                                       // A null comment list throws here. RxJava passes an
                                       // exception from this consumer to the error consumer, which
                                       // toasts its message.
                                       for (ShopInfo.ShopCommentsBean shopComment:shopComments
                                            ) {
                                           // Rows follow the server's order, one per comment, and
                                           // each builds its own image rows in its constructor.
                                           observableList.add(new ChartsInfoItemViewModel(context,shopComment));

                                       }

                                   } else {
                                       String errorMsg = "数据错误";
                                       ToastUtils.showShort(errorMsg);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                // RxUtils.toResponseThrowable turns any failure into a
                                // ResponseThrowable, and its message becomes the toast text.
                                ResponseThrowable responseThrowable = RxUtils.toResponseThrowable(error);
                                dismissDialog();
                                String errorMsg = responseThrowable.message;
                                ToastUtils.showShort(errorMsg);
                                responseThrowable.printStackTrace();
                            }
                        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        observableList.clear();
        observableList = null;
    }

    public class UIChangeObservable {
        /**
         * Only the change of this flag matters, since the back command toggles it on each click,
         * whatever its starting value.
         */
        public ObservableBoolean pBackObservable = new ObservableBoolean(true);
    }
}
