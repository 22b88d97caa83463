package com.fenrotra.moneybear.module.extend.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.component_base.widget.loadingUtils.WQLoad;
import com.fenrotra.component_base.widget.loadingUtils.layout.EmptyLayout;
import com.fenrotra.component_base.widget.loadingUtils.layout.NetworkLayout;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityExtendInfoBinding;
import com.fenrotra.moneybear.entity.ExtendData;
import com.fenrotra.moneybear.module.extend.vm.ExtendInfoViewModel;

/**
 * 推广详情
 */
public class ExtendInfoActivity extends BaseActivity<ActivityExtendInfoBinding, ExtendInfoViewModel> {
    
    /**
     * Set up in onCreate with the empty and network layouts. The three visibility callbacks below
     * rely on it being non-null.
     */
    private WQLoad wqLoad;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化当前View
    
        wqLoad = new WQLoad.Builder(this)
                .addEmptyView(new EmptyLayout(this))
                .addNetworkView(new NetworkLayout(this))
                .build();
    
        // Uses binding after super.onCreate, and attaches the loader to the same llExtendInfo view
        // that the callbacks toggle.
        wqLoad.init(this, binding.llExtendInfo);
    }
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_extend_info;
    }
    
    @Override
    public int initVariableId() {
        return 1;
    }
    
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
    
        //空布局与网络异常布局
        viewModel.ui.showEmpty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each visibility callback reacts to any change of its flag, whichever way it
                // flipped. showEmpty and showNetwork first make the container visible, while
                // clearLoad hides it.
                binding.llExtendInfo.setVisibility(View.VISIBLE);
                wqLoad.showEmptyView();
            }
        });
    
        viewModel.ui.showNetwork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.llExtendInfo.setVisibility(View.VISIBLE);
                wqLoad.showNetworkView();
            }
        });
    
        viewModel.ui.clearLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.llExtendInfo.setVisibility(View.GONE);
                wqLoad.showContentView();
            }
        });
    }
    
    @Override
    public ExtendInfoViewModel initViewModel() {
        String shopType = getIntent().getStringExtra("shop_type");
        ExtendData.PromoteListVosBean extendData = getIntent().getParcelableExtra("todo_data");
        return new ExtendInfoViewModel(this, shopType, extendData);
    }
}
