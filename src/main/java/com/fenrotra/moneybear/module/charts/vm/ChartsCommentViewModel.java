/*
 * Turns the comment entries passed in into ChartsItemViewModel rows for a list bound with
 * item_charts. The load runs on a Handler one second after construction. It then flips clearLoad
 * when there are rows, or showEmpty when the list is empty, so a screen can switch its status
 * view. onDestroy cancels a still-pending load and releases the list.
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

public class ChartsCommentViewModel extends BaseViewModel {

    public ObservableList<ChartsItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ChartsItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_charts);
    public ChartsCommentViewModel.UIChangeObservable uc = new ChartsCommentViewModel.UIChangeObservable();
    public ArrayList<ChartsBean.ChartsData> commentData = new ArrayList<>();
    /**
     * Created on the constructing thread, so the delayed load runs on that thread's Looper.
     */
    private final Handler mHandler = new Handler();


    public ChartsCommentViewModel(Context context, ArrayList<ChartsBean.ChartsData> mCommentList) {
        super(context);
        // The entries are copied into commentData, so later changes to the caller's list do not
        // reach this view model. A null list throws here.
        commentData.addAll(mCommentList);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        },1000);

    }

    private void initData() {
        try {
            if(commentData!=null&&commentData.size()>0){
                // clearLoad is flipped before the rows are added, so a listener gets the signal
                // while observableList is still empty.
                uc.clearLoad.set(!uc.clearLoad.get());
                for (ChartsBean.ChartsData chartsData:commentData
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
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        observableList.clear();
        observableList = null;
    }
}
