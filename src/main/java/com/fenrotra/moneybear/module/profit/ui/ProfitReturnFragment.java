/*
 * Hosts a profit list screen laid out by fragment_profit_return and driven by a
 * ProfitReturnViewModel. initViewObservable builds a WQLoad state switcher over the llProfitReturn
 * container and subscribes to the view model's uc observables. Each callback ignores the new value
 * and reacts only to the change notification, so the view model signals an event by flipping a
 * boolean. Load-more completion stops the footer, and the empty, network and clear signals switch
 * the container between its empty, network-error and content states.
 */
package com.fenrotra.moneybear.module.profit.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.fenrotra.component_base.base.BaseFragment;
import com.fenrotra.component_base.widget.loadingUtils.WQLoad;
import com.fenrotra.component_base.widget.loadingUtils.layout.EmptyLayout;
import com.fenrotra.component_base.widget.loadingUtils.layout.NetworkLayout;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.FragmentProfitReturnBinding;
import com.fenrotra.moneybear.module.profit.vm.ProfitReturnViewModel;

public class ProfitReturnFragment extends BaseFragment<FragmentProfitReturnBinding, ProfitReturnViewModel> {
    private WQLoad wqLoad;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_profit_return;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ProfitReturnViewModel initViewModel() {
        return new ProfitReturnViewModel(getContext());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The empty and network views are created from getActivity(), so this must run while the
        // fragment is attached. WQLoad wraps llProfitReturn, the container that the callbacks
        // below show and hide.
        wqLoad = new WQLoad.Builder(getActivity())
                .addEmptyView(new EmptyLayout(getActivity()))
                .addNetworkView(new NetworkLayout(getActivity()))
                .build();
        wqLoad.init(this, binding.llProfitReturn);
        // Nested scrolling is turned off on the list, so it does not take part in nested scroll
        // dispatch with the surrounding refresh layout.
        binding.rvProfitReturn.setNestedScrollingEnabled(false);
        // The classic footer gives the refresh layout its load-more indicator, which the
        // isFinishLoadmore callback below closes.
        binding.srlProfitReturn.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Fires on every change of isFinishLoadmore, whichever way it flips, and ends the
        // load-more animation.
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.srlProfitReturn.finishLoadMore();
            }
        });
        viewModel.uc.showEmpty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

            }
        });
        // Empty state: the container is made visible before WQLoad shows its empty view inside it.
        viewModel.uc.showEmpty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.llProfitReturn.setVisibility(View.VISIBLE);
                wqLoad.showEmptyView();
            }
        });
        // Network-error state: the same container is made visible, and WQLoad switches it to the
        // network view.
        viewModel.uc.showNetwork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.llProfitReturn.setVisibility(View.VISIBLE);
                wqLoad.showNetworkView();
            }
        });
        // Content state: the placeholder container is hidden and WQLoad returns to the content
        // view, so the list itself shows.
        viewModel.uc.clearLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.llProfitReturn.setVisibility(View.GONE);
                wqLoad.showContentView();
            }
        });
    }
}
