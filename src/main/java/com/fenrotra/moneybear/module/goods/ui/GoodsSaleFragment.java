/*
 * Hosts the on-sale goods list, whose loading and paging live in GoodsSaleViewModel, and turns the
 * view model's uc signals into view changes. initViewObservable wraps llGoodsSale in a WQLoad
 * holding empty and network-error views, gives the refresh layout a classic header and footer, and
 * registers one callback per signal. None of the callbacks read propertyId, so any change of a
 * field fires its callback.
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
import com.fenrotra.moneybear.databinding.FragmentGoodsSaleBinding;
import com.fenrotra.moneybear.module.goods.vm.GoodsSaleViewModel;

public class GoodsSaleFragment extends BaseFragment<FragmentGoodsSaleBinding, GoodsSaleViewModel> {

    /**
     * Set up in initViewObservable and used by the showEmpty, showNetwork and clearLoad callbacks.
     */
    private WQLoad wqLoad;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_goods_sale;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public GoodsSaleViewModel initViewModel() {
        return new GoodsSaleViewModel(getContext());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Created before the callbacks below are registered, so they never see wqLoad unset.
        wqLoad = new WQLoad.Builder(getActivity())
                .addEmptyView(new EmptyLayout(getActivity()))
                .addNetworkView(new NetworkLayout(getActivity()))
                .build();
        wqLoad.init(this, binding.llGoodsSale);
        //初始化下拉刷新
        binding.srlGoodsSalePager.setRefreshHeader(new ClassicsHeader(getActivity()));//下拉刷新头部
        binding.srlGoodsSalePager.setRefreshFooter(new ClassicsFooter(getActivity()));//上拉加载
        /*结束刷新*/
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Ends the pull-down refresh animation when the view model signals that the
                // refresh has finished.
                binding.srlGoodsSalePager.finishRefresh();
            }
        });
        /*结束加载*/
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Ends the pull-up load-more footer when a page load has finished.
                binding.srlGoodsSalePager.finishLoadMore();
            }
        });
        //显示空页面
        viewModel.uc.showEmpty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // llGoodsSale is shown again first because clearLoad hides it; otherwise the empty
                // view would stay invisible.
                binding.llGoodsSale.setVisibility(View.VISIBLE);
                wqLoad.showEmptyView();
            }
        });
        //显示网络异常
        viewModel.uc.showNetwork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same visibility step as showEmpty, then the network-error view.
                binding.llGoodsSale.setVisibility(View.VISIBLE);
                wqLoad.showNetworkView();
            }
        });
        //清空加载
        viewModel.uc.clearLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reverses the two callbacks above by hiding llGoodsSale and returning to the
                // content view.
                binding.llGoodsSale.setVisibility(View.GONE);
                wqLoad.showContentView();
            }
        });
    }

}
