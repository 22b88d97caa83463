/*
 * Holds the order list shown by ChartsOrderFragment. The constructor copies the given entries and
 * posts initData to run one second later. initData turns each entry into a ChartsItemViewModel row
 * bound to item_charts and flips clearLoad, or flips showEmpty when there are none; the fragment
 * switches its WQLoad view on each flip. onDestroy removes the pending run before tearing down the
 * list.
 */
package com.fenrotra.moneybear.module.charts.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.os.Handler;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.ChartsBean;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChartsOrderViewModel extends BaseViewModel {

    public ObservableList<ChartsItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ChartsItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_charts);
    public UIChangeObservable uc = new UIChangeObservable();
    public ArrayList<ChartsBean.ChartsData> orderData = new ArrayList<>();
    /**
     * Bound to the constructing thread's Looper, so initData runs on that thread.
     */
    private Handler handler = new Handler();

    public ChartsOrderViewModel(Context context,ArrayList<ChartsBean.ChartsData> orderList) {
        super(context);
        // Copying keeps the rows independent of later changes to the caller's list. A null list
        // throws NullPointerException here.
        orderData.addAll(orderList);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        },1000);
    }

    private void initData() {
        try {
            if(orderData!=null&&orderData.size()>0){
                // The flag is toggled, not set, so every call changes its value and
                // ObservableBoolean notifies the fragment's callback.
                uc.clearLoad.set(!uc.clearLoad.get());
                for (ChartsBean.ChartsData chartsData:orderData
                    ) {
                    observableList.add(new ChartsItemViewModel(context,chartsData));
                }
            }else {
                uc.showEmpty.set(!uc.showEmpty.get());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public class UIChangeObservable {
        public ObservableBoolean showEmpty = new ObservableBoolean(false);
        public ObservableBoolean showNetwork = new ObservableBoolean(false);
        public ObservableBoolean clearLoad = new ObservableBoolean(false);

    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        observableList.clear();
        // Any pending initData was removed above, so nothing reads the list after this.
        observableList = null;
    }
}
