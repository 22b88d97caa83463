/*
 * Hosts the taken-off goods list, whose data and paging live in GoodsOffViewModel, and reacts to
 * the view model's uc signals. initViewObservable wraps llGoodsOff in a WQLoad with empty and
 * network-error views, gives the refresh layout a classic header and footer, and registers one
 * callback per signal. Each callback ignores propertyId, so any change of its field triggers it.
 */
package com.fenrotra.moneybear.module.goods.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.fenrotra.component_base.base.BaseFragment;
import com.fenrotra.component_base.widget.loadingUtils.WQLoad;
import com.fenrotra.component_base.widget.loadingUtils.layout.EmptyLayout;
import com.fenrotra.component_base.widget.loadingUtils.layout.NetworkLayout;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.FragmentGoodsOffBinding;
import com.fenrotra.moneybear.module.goods.vm.GoodsOffViewModel;

public class GoodsOffFragment extends BaseFragment<FragmentGoodsOffBinding, GoodsOffViewModel> {

    /**
     * Created in initViewObservable; the showEmpty, showNetwork and clearLoad callbacks depend on
     * it.
     */
    private WQLoad wqLoad;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_goods_off;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public GoodsOffViewModel initViewModel() {
        return new GoodsOffViewModel(getContext());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Built before any callback is registered, so wqLoad is set before a signal can reach it.
        wqLoad = new WQLoad.Builder(getActivity())
                .addEmptyView(new EmptyLayout(getActivity()))
                .addNetworkView(new NetworkLayout(getActivity()))
                .build();
        wqLoad.init(this, binding.llGoodsOff);
        //初始化下拉刷新
        binding.srlGoodsOffPager.setRefreshHeader(new ClassicsHeader(getActivity()));//下拉刷新头部
        binding.srlGoodsOffPager.setRefreshFooter(new ClassicsFooter(getActivity()));//上拉加载
        /*结束刷新*/
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Stops the pull-down refresh animation once the view model reports that the
                // refresh is done.
                binding.srlGoodsOffPager.finishRefresh();
            }
        });
        /*结束加载*/
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Stops the load-more footer in the same way, ready for the next page.
                binding.srlGoodsOffPager.finishLoadMore();
            }
        });
        //显示空页面
        viewModel.uc.showEmpty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // llGoodsOff is made visible first because clearLoad sets it to GONE; without this
                // the empty view would stay hidden.
                binding.llGoodsOff.setVisibility(View.VISIBLE);
                wqLoad.showEmptyView();
            }
        });
        //显示网络异常
        viewModel.uc.showNetwork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same visibility step as showEmpty, followed by the network-error view.
                binding.llGoodsOff.setVisibility(View.VISIBLE);
                wqLoad.showNetworkView();
            }
        });
        //清空加载
        viewModel.uc.clearLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Undoes the two callbacks above: hides llGoodsOff and restores the content view.
                binding.llGoodsOff.setVisibility(View.GONE);
                wqLoad.showContentView();
            }
        });
    }
}
