package com.fenrotra.moneybear.module.todo.ui;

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
import com.fenrotra.moneybear.databinding.ActivityTodoBinding;
import com.fenrotra.moneybear.module.todo.vm.TodoViewModel;

public class TodoActivity extends BaseActivity<ActivityTodoBinding, TodoViewModel>{
    /**
     * Built in onCreate. The state callbacks read it only when they fire, so it must exist before
     * the view model changes showEmpty, showNetwork or clearLoad.
     */
    private WQLoad wqLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the list out of nested scrolling, so it does not scroll on its own inside its
        // scrolling parent.
        binding.rvTodoContent.setNestedScrollingEnabled(false);

        wqLoad = new WQLoad.Builder(this)
                .addEmptyView(new EmptyLayout(this))
                .addNetworkView(new NetworkLayout(this))
                .build();
        // Attaches the loader to llTodoContent, the container whose empty, network-error and
        // content states the callbacks below switch.
        wqLoad.init(this,binding.llTodoContent);
    }
    @Override
    public TodoViewModel initViewModel() {
        return new TodoViewModel(this);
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
        // The header and footer supply the refresh layout's pull-down and pull-up indicators,
        // which finishRefresh and finishLoadMore below stop.
        binding.srlTodoRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.srlTodoRefresh.setRefreshFooter(new ClassicsFooter(this));
        //下拉上拉结束刷新观察
        viewModel.ui.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.srlTodoRefresh.finishRefresh();
            }
        });
        viewModel.ui.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.srlTodoRefresh.finishLoadMore();
            }
        });
        //空白页观察
        viewModel.ui.showEmpty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Makes the container visible again first, since a clearLoad event hides it, and
                // only then shows the empty view.
                binding.llTodoContent.setVisibility(View.VISIBLE);
                wqLoad.showEmptyView();
            }
        });
        //网络异常观察
        viewModel.ui.showNetwork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.llTodoContent.setVisibility(View.VISIBLE);
                wqLoad.showNetworkView();
            }
        });
        //清除页面状态
        viewModel.ui.clearLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Hides the container and returns the loader to its content view; the next
                // showEmpty or showNetwork event makes the container visible again.
                binding.llTodoContent.setVisibility(View.GONE);
                wqLoad.showContentView();
            }
        });

    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_todo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
