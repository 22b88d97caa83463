/*
 * Shows the extend chart page, built the same way as the comment page but using its own layout,
 * view model and container. The list in the "charts_data" argument is passed to
 * ChartsExtendViewModel. A WQLoad on llChartsExtend shows an empty view or a network view when the
 * view model raises showEmpty or showNetwork. clearLoad hides the container and shows the content.
 */
package com.fenrotra.moneybear.module.charts.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.component_base.base.BaseFragment;
import com.fenrotra.component_base.widget.loadingUtils.WQLoad;
import com.fenrotra.component_base.widget.loadingUtils.layout.EmptyLayout;
import com.fenrotra.component_base.widget.loadingUtils.layout.NetworkLayout;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.FragmentChartsExtendBinding;
import com.fenrotra.moneybear.entity.ChartsBean;
import com.fenrotra.moneybear.module.charts.vm.ChartsExtendViewModel;

import java.util.ArrayList;

public class ChartsExtendFragment extends BaseFragment<FragmentChartsExtendBinding, ChartsExtendViewModel> {
    private WQLoad wqLoad;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_charts_extend;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ChartsExtendViewModel initViewModel() {
        // Expects the "charts_data" arguments that ChartsActivity.setTitle supplies. A fragment
        // created any other way has null arguments and fails here.
        ArrayList<ChartsBean.ChartsData> chartsData = getArguments().getParcelableArrayList("charts_data");
        return new ChartsExtendViewModel(getContext(), chartsData);
    }

    @Override
    public void initViewObservable() {

        super.initViewObservable();
        wqLoad = new WQLoad.Builder(getActivity())
                .addEmptyView(new EmptyLayout(getActivity()))
                .addNetworkView(new NetworkLayout(getActivity()))
                .build();
        // Must happen before the callbacks are registered, because they all act on wqLoad.
        wqLoad.init(this, binding.llChartsExtend);

        viewModel.uc.showEmpty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The container must be visible for the empty view inside it to appear.
                binding.llChartsExtend.setVisibility(View.VISIBLE);
                wqLoad.showEmptyView();
            }
        });

        viewModel.uc.showNetwork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same as the empty case, but shows the network layout.
                binding.llChartsExtend.setVisibility(View.VISIBLE);
                wqLoad.showNetworkView();

            }
        });

        viewModel.uc.clearLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The reverse of the two cases above: the container is hidden and WQLoad returns
                // to content.
                binding.llChartsExtend.setVisibility(View.GONE);
                wqLoad.showContentView();
            }
        });




    }


}
