/*
 * Builds the expand list of the charts screen from the entries given to the constructor. One
 * second after construction a Handler runs initData. It wraps each entry in a ChartsItemViewModel
 * bound to item_charts and flips clearLoad, or flips showEmpty when there are no entries.
 * onDestroy drops the pending run and the list.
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

public class ChartsExtendViewModel extends BaseViewModel {

    public ObservableList<ChartsItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ChartsItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_charts);
    public UIChangeObservable uc = new UIChangeObservable();
    private ArrayList<ChartsBean.ChartsData> chartsData = new ArrayList<>();
    private Handler handler = new Handler();

    public ChartsExtendViewModel(Context context, ArrayList<ChartsBean.ChartsData> mExpendList) {
        super(context);
        chartsData.addAll(mExpendList);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        },1000);
    }

    @Override
    public void registerRxBus() {
        // Adds no subscriptions of its own; only the base registration runs.
        super.registerRxBus();
    }

    /**
     * This method is public, so a second call appends every entry again and flips the flag once
     * more.
     */
    public void initData(){
        try {
            if(chartsData.size()>0){
                // Flipping rather than setting true makes each load a change of value, which
                // ObservableBoolean reports to its listeners.
                uc.clearLoad.set(!uc.clearLoad.get());
                for (ChartsBean.ChartsData data:chartsData) {
                    observableList.add(new ChartsItemViewModel(context,data));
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
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // After this, observableList is null. The pending delayed initData has been removed.
        observableList.clear();
        observableList = null;
    }
}
