/*
 * Backs the home screen. The constructor reads the cached user from SharedPreferences for the
 * header fields and picks the title and module tiles from the role id of getUser_2's shop. It then
 * starts an AMap location client and fires the first shop index request. Each header button and
 * tile is a BindingCommand that opens another Activity, while onRefreshCommand and refreshData
 * repeat the same index call. The response fills four currency Spanned fields and a schedule
 * string, and flips ui.isFinishRefreshing on success and on failure. Location fixes go to
 * AppApplication, and onDestroy releases the location client and the module list.
 */
package com.fenrotra.moneybear.module.main.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.KLog;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.SPUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.IndexBean;
import com.fenrotra.moneybear.entity.MainModule;
import com.fenrotra.moneybear.entity.User;
import com.fenrotra.moneybear.module.analyse.ui.AnalyseActivity;
import com.fenrotra.moneybear.module.charts.ui.ChartsActivity;
import com.fenrotra.moneybear.module.customer.ui.CustomerActivity;
import com.fenrotra.moneybear.module.extend.ui.ExtendActivity;
import com.fenrotra.moneybear.module.goods.ui.GoodsActivity;
import com.fenrotra.moneybear.module.order.ui.OrderActivity;
import com.fenrotra.moneybear.module.packet.ui.PacketActivity;
import com.fenrotra.moneybear.module.profit.ui.ProfitActivity;
import com.fenrotra.moneybear.module.setting.ui.SettingActivity;
import com.fenrotra.moneybear.module.shop.ui.ShopManagerActivity;
import com.fenrotra.moneybear.module.todo.ui.TodoActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ShopApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Registers itself as the location listener in initLocation, so onLocationChanged runs for each
 * fix that mlocationClient delivers.
 */
public class MainViewModel extends BaseViewModel implements AMapLocationListener {

    public ObservableField<String> titleBar =new ObservableField<>();
    public ObservableField<String> shopName =new ObservableField<>();
    /**
     * Holds the login time from the cached user's login log; it is set once in the constructor and
     * never refreshed.
     */
    public ObservableField<String> recantLogin =new ObservableField<>();
    public ObservableField<String> headUrl =new ObservableField<>();
    /**
     * The profit fields hold HTML-rendered text so the currency sign can be drawn smaller than the
     * amount; all four stay null until the first successful index response.
     */
    public ObservableField<Spanned> todayProfit= new ObservableField<Spanned>();
    public ObservableField<Spanned> yesterdayProfit= new ObservableField<Spanned>();
    public ObservableField<Spanned> monthProfit= new ObservableField<Spanned>();
    public ObservableField<Spanned> totalProfit= new ObservableField<Spanned>();
    public ObservableField<String> schedule=new ObservableField<>();
    /**
     * Starts as GONE; only the first two role ids in the constructor switch set it VISIBLE, and
     * any role id not listed there leaves it GONE.
     */
    public ObservableInt nextVisibility = new ObservableInt(View.GONE);
    //封装一个界面发生改变的观察者
    public UIChangeObservable ui = new UIChangeObservable();


    //切换扫一扫模式的点击事件
    public BindingCommand scanOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips scan mode on each click, so starting from false the first click turns it on
            // and the second turns it off.
            ui.pToScanObservable.set(!ui.pToScanObservable.get());
        }
    });

    public BindingCommand setOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(SettingActivity.class);
        }
    });

    public BindingCommand shopOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
         // Opens shop management for every role except the two role ids whose constructor cases
         // keep nextVisibility GONE; for those two the click does nothing.
         if(!"0bf45c43575a4dcbb95dd1d28c4e2d2f".equals(AppApplication.getInstance().getUser_2().getShop().getRoleId())&&!"8b96ee35d84b4e1980864c77e8e7f8a0".equals(AppApplication.getInstance().getUser_2().getShop().getRoleId())){
             startActivity(ShopManagerActivity.class);
         }
        }
    });

    public BindingCommand profitOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ProfitActivity.class);
        }
    });

    public BindingCommand orderOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(OrderActivity.class);
        }
    });
    public BindingCommand analyseOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(AnalyseActivity.class);
        }
    });
    public BindingCommand customerOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(CustomerActivity.class);
        }
    });

    public BindingCommand chartsOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChartsActivity.class);
        }
    });
    public BindingCommand todoOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(TodoActivity.class);
        }
    });
    public BindingCommand packetOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(PacketActivity.class);
        }
    });
    public BindingCommand extentClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ExtendActivity.class);
        }
    });

    public BindingCommand goodsClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(GoodsActivity.class);
        }
    });


    /**
     * Owned by this view model: created and started in initLocation, stopped in onLocationChanged
     * after a fix with both coordinates nonzero, and destroyed in onDestroy.
     */
    public AMapLocationClient mlocationClient;

    public AMapLocationClientOption mLocationOption = null;

    /**
     * Pull-to-refresh runs the same request as refreshData; the view learns that it finished
     * because ui.isFinishRefreshing is toggled in both callbacks.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestNetWork();
        }
    });
    public Drawable drawableImg;
    public ObservableList<MainItemViewModel> observableList= new ObservableArrayList<>();
    /**
     * Each MainItemViewModel in observableList is inflated with item_main_module and bound under
     * variable id 1.
     */
    public ItemBinding<MainItemViewModel> itemBinding=ItemBinding.of(1, R.layout.item_main_module);

    public MainViewModel(Context context) {
        super(context);
        drawableImg= ContextCompat.getDrawable(context, R.drawable.ic_home_shop_img);
        // The header fields come from this cached copy of the user under "user_info", while the
        // role and the shop id come from getUser_2.
        String json = SPUtils.getInstance("money_bear").getString("user_info");
        User user = new Gson().fromJson(json, User.class);
        headUrl.set(user.getShop().getUserPhoto());
        shopName.set(user.getShop().getUserName());
        recantLogin.set(user.getLoginLog().getLoginTime());
        // For a role id that matches no case, titleBar stays unset and nextVisibility stays GONE.
        switch (AppApplication.getInstance().getUser_2().getShop().getRoleId())
        {

            case "ab17ab1c8e99417ea027c1c7a2eadabc"://特色分享商户
                titleBar.set("特色分享商户");
                nextVisibility.set(View.VISIBLE);
                break;
            case "61c18e90953b49398fd4e93987cc42e7"://种子商户
                titleBar.set("种子商户");
                nextVisibility.set(View.VISIBLE);
                break;
            case "8b96ee35d84b4e1980864c77e8e7f8a0":
                titleBar.set("生产企业");
                nextVisibility.set(View.GONE);
                break;
            case "0bf45c43575a4dcbb95dd1d28c4e2d2f":
                titleBar.set("同城企业");
                nextVisibility.set(View.GONE);
                break;
        }

        // Location tracking starts first and keeps running until a nonzero fix arrives. The tile
        // list is filled synchronously, and then the first index request goes out asynchronously.
        initLocation();
        initModule();
        requestNetWork();
    }

    /**
     * Does the same work as onRefreshCommand but can be called from code instead of through a
     * binding.
     */
    public void refreshData()
    {
        requestNetWork();
    }

    private void initModule(){

        // Order earnings is always the first tile, followed by tiles chosen by role. Either of the
        // first two role ids gives five tiles, the other two give four, and any other role id
        // gives only the first tile.
        List<MainModule> list= new ArrayList<>();
        list.add(new MainModule("订单收益",R.drawable.ic_home_btn_1,R.drawable.ic_home_img_1,false,"ProfitActivity"));
        switch (AppApplication.getInstance().getUser_2().getShop().getRoleId())
        {

            case "ab17ab1c8e99417ea027c1c7a2eadabc"://特色分享商户
            case "61c18e90953b49398fd4e93987cc42e7"://种子商户
                list.add(new MainModule("英雄榜",R.drawable.ic_home_btn_2,R.drawable.ic_home_img_7,false,"ChartsActivity"));
                list.add(new MainModule("经营分析",R.drawable.ic_home_btn_3,R.drawable.ic_home_img_3,false,"SettingActivity"));
                list.add(new MainModule("客户管理",R.drawable.ic_home_btn_4,R.drawable.ic_home_img_4,false,"CustomerActivity"));
                list.add(new MainModule("推广",R.drawable.ic_home_btn_5,R.drawable.ic_home_img_8,false,"ExtendActivity"));
                break;
            case "8b96ee35d84b4e1980864c77e8e7f8a0":
            case "0bf45c43575a4dcbb95dd1d28c4e2d2f":
                list.add(new MainModule("经营分析",R.drawable.ic_home_btn_3,R.drawable.ic_home_img_3,false,"SettingActivity"));
                list.add(new MainModule("客户管理",R.drawable.ic_home_btn_4,R.drawable.ic_home_img_4,false,"CustomerActivity"));
                list.add(new MainModule("商品管理",R.drawable.ic_home_btn_5,R.drawable.ic_home_img_5,false,"GoodsActivity"));
                break;
        }

        // Wraps each module with this context and appends it to observableList. The method runs
        // only from the constructor, so calling it again would add duplicate tiles.
        for(MainModule mainModule:list){
            observableList.add(new MainItemViewModel(context,mainModule));
        }

    }



    /**
     * Fetches the shop index, tied to the lifecycle of context and scheduled through RxUtils.
     * exceptionTransformer converts errors before they reach the error consumer.
     */
    private void requestNetWork() {
        // The shop id comes from getUser_2, not from the user parsed in the constructor.
        RetrofitClient.getInstance().create(ShopApi.class).shopIndexGet(AppApplication.getInstance().getUser_2().getShop().getShopId())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                })
                .subscribe(new Consumer<BearResponse<IndexBean>>() {
                    @Override
                    public void accept(BearResponse<IndexBean> response) throws Exception {
                        // Both callbacks first dismiss any dialog and toggle isFinishRefreshing,
                        // so the view ends its refresh whether the server reported success,
                        // reported failure, or the call threw.
                        dismissDialog();
                        // The value is flipped rather than set to true because ObservableBoolean
                        // notifies only when the value changes, so a fixed value would signal only
                        // the first completion.
                        ui.isFinishRefreshing.set(!ui.isFinishRefreshing.get());
                        if (response.isSuccess()) {
                            IndexBean indexBean = response.getObj();
                            // Amounts are rounded to two decimals, so a todayEarning of 12.5
                            // becomes "12.50" after a smaller ￥ sign.
                            todayProfit.set(Html.fromHtml("<small>￥</small>"+String.format("%.2f",indexBean.getTodayEarning())));
                            yesterdayProfit.set(Html.fromHtml("<small>￥</small>"+String.format("%.2f",indexBean.getYesterdayEarning())));
                            monthProfit.set(Html.fromHtml("<small>￥</small>"+String.format("%.2f",indexBean.getMonthEarning())));
                            totalProfit.set(Html.fromHtml("<small>￥</small>"+String.format("%.2f",indexBean.getTotalEarning())));
                            // Formatted as a plain decimal integer, so 3 shows as "3".
                            schedule.set(String.format("%d",indexBean.getSchedule()));
                        } else {
                            // Shows the server message, or a fallback text when that message is
                            // null or empty; the profit fields keep their previous values.
                            ToastUtils.showShort(TextUtils.isEmpty(response.getMsg()) ? "数据错误" : response.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Converts any Throwable to a ResponseThrowable so that a displayable
                        // message is always available for the toast.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ui.isFinishRefreshing.set(!ui.isFinishRefreshing.get());
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops updates and then destroys the client, so no further fixes reach onLocationChanged
        // after the screen is gone.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Clears the list so bound views drop their items before the reference is released.
        observableList.clear();
        observableList=null;
    }
    //初始化定位
    private void initLocation() {

        // The listener is attached before startLocation, so the first fix is delivered to this
        // view model.
        mlocationClient = new AMapLocationClient(context);

        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // In continuous mode the client requests a high-accuracy fix every 2000 ms until
        // stopLocation is called.
        mLocationOption.setInterval(2000);

        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // An error code of 0 is AMap's success code; any other code is only logged, and the client
        // keeps polling.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                KLog.d("Latitude == "+latitude+"  --- Longitude"+longitude);
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                df.format(new Date(aMapLocation.getTime()));

                // The coordinates are stored on the application singleton for each successful fix,
                // even when a coordinate is zero.
                AppApplication.getInstance().setLatitude(latitude);
                AppApplication.getInstance().setLongitude(longitude);

                // Only stopLocation depends on this check. A fix at (0.0, 116.4) keeps polling
                // every 2 s, while one at (39.9, 116.4) stops it.
                if(Math.abs(latitude)>0&&Math.abs(longitude)>0)
                mlocationClient.stopLocation();

            } else {
                KLog.e("AmapError","location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * The view watches these flags. Both are flipped rather than set to fixed values, so every
     * change fires a notification.
     */
    public class UIChangeObservable {
        //是否扫描模式
        public ObservableBoolean pToScanObservable = new ObservableBoolean(false);

        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
    }
}
