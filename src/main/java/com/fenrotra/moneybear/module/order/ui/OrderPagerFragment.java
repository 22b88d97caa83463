/*
 * Binds the order pager layout to an OrderPagerViewModel, which the base fragment obtains through
 * initViewModel. The fragment adds no behavior of its own beyond choosing the layout and the view
 * model.
 */
package com.fenrotra.moneybear.module.order.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrotra.component_base.base.BaseFragment;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.FragmentOrderPagerBinding;
import com.fenrotra.moneybear.module.order.vm.OrderPagerViewModel;

public class OrderPagerFragment extends BaseFragment<FragmentOrderPagerBinding, OrderPagerViewModel>{

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_pager;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public OrderPagerViewModel initViewModel() {
        return new OrderPagerViewModel(getContext());
    }
}
