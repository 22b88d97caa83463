/*
 * Shows the paid list inside a refresh layout and switches an overlay container, llProfitDone,
 * between empty, network-error and content states. The view model signals each state, and the end
 * of load-more, by changing fields in uc. The fragment only listens for those changes and reacts
 * the same way whatever the new value is.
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
import com.fenrotra.moneybear.databinding.FragmentProfitDoneBinding;
import com.fenrotra.moneybear.module.profit.vm.ProfitDoneViewModel;

/**
 * 已付款
 */
public class ProfitDoneFragment extends BaseFragment<FragmentProfitDoneBinding, ProfitDoneViewModel> {
    /**
     * Created in initViewObservable and attached to llProfitDone, then used by the state callbacks
     * below.
     */
    private WQLoad wqLoad;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_profit_done;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ProfitDoneViewModel initViewModel() {
        return new ProfitDoneViewModel(getContext());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Builds the loader with an empty view and a network-error view, which the callbacks show
        // on demand.
        wqLoad = new WQLoad.Builder(getActivity())
                .addEmptyView(new EmptyLayout(getActivity()))
                .addNetworkView(new NetworkLayout(getActivity()))
                .build();

        wqLoad.init(this, binding.llProfitDone);
        binding.rvProfitDone.setNestedScrollingEnabled(false);
        // Adds a load-more footer; the isFinishLoadmore callback stops its loading state when the
        // view model signals.
        binding.srlProfitDone.setRefreshFooter(new ClassicsFooter(getActivity()));

        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.srlProfitDone.finishLoadMore();
            }
        });

        viewModel.uc.showEmpty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The overlay must be made visible before the empty view inside it can be seen.
                binding.llProfitDone.setVisibility(View.VISIBLE);
                wqLoad.showEmptyView();
            }
        });

        viewModel.uc.showNetwork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same as the empty case, but shows the network-error view.
                binding.llProfitDone.setVisibility(View.VISIBLE);
                wqLoad.showNetworkView();
            }
        });

        viewModel.uc.clearLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The content state hides the overlay container entirely.
                binding.llProfitDone.setVisibility(View.GONE);
                wqLoad.showContentView();
            }
        });

    }
}
