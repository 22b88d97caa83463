/*
 * Hosts the profit screen: a pull-to-refresh layout wrapping a tab strip and a ViewPager with two
 * pages, paid and refunded. onCreate configures the refresh layout and builds the pages. Whenever
 * the view model changes isFinishRefreshing, the pages are rebuilt with a new adapter and the
 * refresh animation stops. A change of the view model's pBackObservable triggers going back.
 */
package com.fenrotra.moneybear.module.profit.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityProfitBinding;
import com.fenrotra.moneybear.entity.TabBean;
import com.fenrotra.moneybear.module.profit.vm.ProfitViewModel;
import com.fenrotra.moneybear.view.CommonPagerAdapter;
import com.fenrotra.moneybear.view.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 包源回馈界面
 */
public class ProfitActivity extends BaseActivity<ActivityProfitBinding, ProfitViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A footer height of 0 leaves only the pull-down header, which the next line sets.
        binding.srlProfitFlex.setFooterHeight(0);
        binding.srlProfitFlex.setRefreshHeader(new ClassicsHeader(this));
        initFragment();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profit;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ProfitViewModel initViewModel() {
        return new ProfitViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of the flag means go back, whatever its new value.
                onBackPressed();
            }
        });

        viewModel.ui.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A refresh replaces the whole adapter, so new fragment instances are created
                // instead of the old ones being reloaded.
                initFragment();
                binding.srlProfitFlex.finishRefresh();
            }
        });

    }

    /**
     * Puts the tab's root id, as an int, and its title into the fragment's arguments, and returns
     * the same fragment so it can be added inline.
     */
    private Fragment setTitle(Fragment fragment, int rootId, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("root_id", rootId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lists the same ids and titles, in the same order, as the fragments built in initFragment;
     * change both together.
     */
    private List<TabBean> profitTab() {
        List<TabBean> tabList = new ArrayList<>();
        tabList.add(new TabBean(1, "已付款"));
        tabList.add(new TabBean(9, "已退款"));
        return tabList;
    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(setTitle(new ProfitDoneFragment(), 1, "已付款"));
        fragments.add(setTitle(new ProfitReturnFragment(), 9, "已退款"));

        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(fragments, profitTab());

        binding.vpProfitContent.setAdapter(adapter);
        // Keeps every page alive, so switching tabs does not destroy and recreate the fragments.
        binding.vpProfitContent.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager takes the tab labels from the attached adapter, so the adapter must
        // be set first.
        binding.tabProfitType.setupWithViewPager(binding.vpProfitContent);
        CustomTabLayout.reflex(binding.tabProfitType);
    }

}
