/*
 * Page fragment that reads a root id from its arguments and passes it to its view model. The
 * visibility callbacks from BasePagerFragment only log.
 */
package com.fenrotra.moneybear.module.profit.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrotra.component_base.base.BasePagerFragment;
import com.fenrotra.component_base.utils.KLog;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.FragmentProfitPagerBinding;
import com.fenrotra.moneybear.module.profit.vm.ProfitPagerViewModel;

/**
 * 分页 Fragment
 */
public class ProfitPagerFragment extends BasePagerFragment<FragmentProfitPagerBinding, ProfitPagerViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_profit_pager;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ProfitPagerViewModel initViewModel() {
        return new ProfitPagerViewModel(getContext());
    }

    @Override
    public void initData() {
        super.initData();
        // The id is read with getString, so whoever creates this fragment must store it as a
        // String under root_id; a missing key gives null, and missing arguments throw.
        String rootId = getArguments().getString("root_id");
        viewModel.setRootId(rootId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A header height of 0 hides the pull-to-refresh header on this page.
        binding.srlProfitPager.setHeaderHeight(0);
    }

    @Override
    protected void onFirstUserVisible() {
        // Only logs; no loading starts on first visibility.
        KLog.d("fragment_show", getArguments().getString("root_id") + "--------onFirstUserVisible--------- 第一次可见");
    }

    @Override
    protected void onUserVisible() {
        KLog.d("fragment_show", getArguments().getString("root_id") + "--------onUserVisible--------- 非第一次可见" + getUserVisibleHint());
    }

    /**
     * Left empty; nothing happens when the page is hidden.
     */
    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onFirstUserInvisible() {
    }
}
