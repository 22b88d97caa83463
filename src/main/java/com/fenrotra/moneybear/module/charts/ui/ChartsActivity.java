/*
 * Shows a three-page chart screen. After the view model raises pInitData, it builds three
 * fragments (extend, order and comment) and hands each one its list from the view model through
 * arguments. The pages go into a pager linked to a tab layout. The fragment order and the tab list
 * order must match, because both are indexed 0 to 2. The back flag in the view model closes the
 * screen.
 */
package com.fenrotra.moneybear.module.charts.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityChartsBinding;
import com.fenrotra.moneybear.entity.ChartsBean;
import com.fenrotra.moneybear.entity.TabBean;
import com.fenrotra.moneybear.module.charts.vm.ChartsViewModel;
import com.fenrotra.moneybear.view.CommonPagerAdapter;
import com.fenrotra.moneybear.view.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ChartsActivity extends BaseActivity<ActivityChartsBinding, ChartsViewModel> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.srlCharts.setFooterHeight(0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_charts;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ChartsViewModel initViewModel() {
        return new ChartsViewModel(this);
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
        // The pages are built only when the view model raises this flag, because each fragment
        // copies its list into its arguments at creation. Building them earlier would hand over
        // lists that have not been loaded yet.
        viewModel.ui.pInitData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                initFragment();
            }
        });


    }

    /**
     * Each call makes a new set of fragments and a new adapter. If the flag fires again, it
     * replaces the pages with copies of the current lists.
     */
    private void initFragment() {
        List<Fragment> mFragmentList = new ArrayList<>();


        mFragmentList.add(setTitle(new ChartsExtendFragment(), 0, "推广", viewModel.mExpendList));
        mFragmentList.add(setTitle(new ChartsOrderFragment(), 1, "订单", viewModel.mOrderList));
        mFragmentList.add(setTitle(new ChartsCommentFragment(), 2, "好评", viewModel.mCommentList));

        CommonPagerAdapter mAdapter = new CommonPagerAdapter(getSupportFragmentManager());
        mAdapter.addFragment(mFragmentList, profitTab());

        binding.vpChartsContent.setAdapter(mAdapter);
        // With three pages, a limit of 2 keeps every page alive, so moving between tabs does not
        // rebuild a fragment or its view model.
        binding.vpChartsContent.setOffscreenPageLimit(2);

        // Tab titles come from the adapter, which received profitTab() as its tab list.
        binding.tabChartsType.setupWithViewPager(binding.vpChartsContent);

        //设置滑动条的宽度
        CustomTabLayout.reflex(binding.tabChartsType);

    }

    /**
     * Puts root_id, title and the list under "charts_data" into the arguments. The fragments read
     * "charts_data" in initViewModel, so that key must stay in step with them.
     */
    private Fragment setTitle(Fragment fragment, int root_id, String profitType, ArrayList<ChartsBean.ChartsData> list) {
        Bundle bundle = new Bundle();
        bundle.putInt("root_id", root_id);
        bundle.putString("title", profitType);
        bundle.putParcelableArrayList("charts_data", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Indices and labels match the setTitle calls in initFragment, so that page n and tab n
     * describe the same chart.
     */
    private List<TabBean> profitTab() {
        List<TabBean> list = new ArrayList<>();

        list.add(new TabBean(0, "推广"));
        list.add(new TabBean(1, "订单"));
        list.add(new TabBean(2, "好评"));

        return list;
    }


}
