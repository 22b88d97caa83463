/*
 * Hosts the order list of the charts screen. It builds a ChartsOrderViewModel from the parcelable
 * list passed in the "charts_data" argument and wires that view model's UI flags to a WQLoad
 * status layer over llChartsOrder. Once its delayed load runs, the view model flips showEmpty or
 * clearLoad, and each callback here switches the status layer and the container's visibility to
 * match.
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
import com.fenrotra.moneybear.databinding.FragmentChartsOrderBinding;
import com.fenrotra.moneybear.entity.ChartsBean;
import com.fenrotra.moneybear.module.charts.vm.ChartsOrderViewModel;

import java.util.ArrayList;

public class ChartsOrderFragment extends BaseFragment<FragmentChartsOrderBinding, ChartsOrderViewModel> {


    private WQLoad wqLoad;

    @Override
    public ChartsOrderViewModel initViewModel() {
        // getArguments() must carry this key. Without it the list is null, and the view model's
        // constructor fails in addAll with a NullPointerException.
        ArrayList<ChartsBean.ChartsData> mOrderList = getArguments().getParcelableArrayList("charts_data");
        return new ChartsOrderViewModel(getContext(),mOrderList);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // WQLoad is built before the callbacks are registered, because each callback calls into it
        // as soon as a flag changes.
        wqLoad = new WQLoad.Builder(getActivity())
                .addEmptyView(new EmptyLayout(getActivity()))
                .addNetworkView(new NetworkLayout(getActivity()))
                .build();
        wqLoad.init(this,binding.llChartsOrder);
        // These callbacks react to every flip of the flag rather than to its value, since the view
        // model toggles the boolean to signal an event.
        viewModel.uc.showEmpty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.llChartsOrder.setVisibility(View.VISIBLE);
                wqLoad.showEmptyView();
            }
        });
        viewModel.uc.showNetwork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.llChartsOrder.setVisibility(View.VISIBLE);
                wqLoad.showNetworkView();
            }
        });
        viewModel.uc.clearLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // clearLoad means data is present, so the container is hidden and the status layer
                // shows its content view.
                binding.llChartsOrder.setVisibility(View.GONE);
                wqLoad.showContentView();
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_charts_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


}
