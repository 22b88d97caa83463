/*
 * Shows a paged list of promoted accounts with pull-to-refresh and load-more, all driven by
 * ExtendDataViewModel. The shop type and promoted count arrive as intent extras and go to the view
 * model's constructor, which starts the first request. The view model reports progress by flipping
 * ObservableBoolean flags in its ui holder. Each callback here reacts to the change itself, not to
 * the new value. It either ends a refresh or load-more animation, or switches wqLoad between the
 * empty, network-error and content views over llExtendData.
 */
package com.fenrotra.moneybear.module.extend.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.component_base.widget.loadingUtils.WQLoad;
import com.fenrotra.component_base.widget.loadingUtils.layout.EmptyLayout;
import com.fenrotra.component_base.widget.loadingUtils.layout.NetworkLayout;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityExtendDataBinding;
import com.fenrotra.moneybear.module.extend.vm.ExtendDataViewModel;

/**
 * 推广数据
 */
public class ExtendDataActivity extends BaseActivity<ActivityExtendDataBinding, ExtendDataViewModel> {
    
    /**
     * Built in onCreate and used by the showEmpty, showNetwork and clearLoad callbacks to swap
     * what llExtendData displays.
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
        
        // binding is read only after super.onCreate has returned. The loader is attached to
        // llExtendData, the same view the callbacks below show and hide.
        wqLoad.init(this, binding.llExtendData);
    }
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_extend_data;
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
        
        // The classic header and footer give the refresh layout its pull-down and pull-up
        // indicators. finishRefresh and finishLoadMore below stop them.
        binding.srlExtendData.setRefreshHeader(new ClassicsHeader(this));
        binding.srlExtendData.setRefreshFooter(new ClassicsFooter(this));
        
        //Head下拉刷新
        viewModel.ui.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The view model flips this flag after every response and every error, so any
                // finished request also ends a pending refresh.
                binding.srlExtendData.finishRefresh();
            }
        });
        //上拉加载
        viewModel.ui.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.srlExtendData.finishLoadMore();
            }
        });
        //空布局与网络异常布局
        viewModel.ui.showEmpty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The container is made visible before the empty view is requested; clearLoad
                // below does the reverse.
                binding.llExtendData.setVisibility(View.VISIBLE);
                wqLoad.showEmptyView();
            }
        });
        
        viewModel.ui.showNetwork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.llExtendData.setVisibility(View.VISIBLE);
                wqLoad.showNetworkView();
            }
        });
        
        viewModel.ui.clearLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // clearLoad is raised when a page arrives with rows, or when rows are already
                // listed. The container is hidden and wqLoad is asked for its content view.
                binding.llExtendData.setVisibility(View.GONE);                
                wqLoad.showContentView();
            }
        });
    }
    
    @Override
    public ExtendDataViewModel initViewModel() {
        String shopType = getIntent().getStringExtra("shop_type");
        // A missing extend_num falls back to 0. It only seeds the count text until the first
        // successful response replaces it.
        int extendCount = getIntent().getIntExtra("extend_num", 0);
        return new ExtendDataViewModel(this, shopType, extendCount);
    }
}
