/*
 * Builds the order screen: a view pager holding three profit fragments, each given its tab id and
 * title through its arguments, with a tab strip linked to that pager. The view model supplies the
 * header data and a back flag, and any change of that flag makes the activity leave through
 * onBackPressed.
 */
package com.fenrotra.moneybear.module.order.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityOrderBinding;
import com.fenrotra.moneybear.entity.TabBean;
import com.fenrotra.moneybear.module.order.vm.OrderViewModel;
import com.fenrotra.moneybear.module.profit.ui.ProfitDoneFragment;
import com.fenrotra.moneybear.module.profit.ui.ProfitPrepareFragment;
import com.fenrotra.moneybear.module.profit.ui.ProfitReturnFragment;
import com.fenrotra.moneybear.view.CommonPagerAdapter;
import com.fenrotra.moneybear.view.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderViewModel>{

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.srlOrderFlex.setFooterHeight(0);

        // Pages are added in the same order as profitTab() lists its tabs, and each fragment gets
        // the same id and title as its tab, so the two lists must be changed together.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(setTitle(new ProfitDoneFragment(), 3, "已完成"));
        fragmentList.add(setTitle(new ProfitReturnFragment(), 9, "已退款"));
        fragmentList.add(setTitle(new ProfitPrepareFragment(), 0, "待付款"));

        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(fragmentList, profitTab());
        binding.vpOrderContent.setAdapter(pagerAdapter);
        // With three pages a limit of 2 keeps every page alive from any position: from page 0,
        // pages 1 and 2 are both within two steps, so no fragment is torn down by swiping.
        binding.vpOrderContent.setOffscreenPageLimit(2);
        binding.tabOrderType.setupWithViewPager(binding.vpOrderContent);
        CustomTabLayout.reflex(binding.tabOrderType);
    }

    @Override
    public OrderViewModel initViewModel() {
        return new OrderViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The callback ignores the new value and runs on every change, which the view model
        // produces by flipping the boolean on each back click.
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
    }

    private Fragment setTitle(Fragment fragment, int rootId, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("root_id", rootId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<TabBean> profitTab() {
        List<TabBean> tabBeans = new ArrayList<>();
        tabBeans.add(new TabBean(3, "已完成"));
        tabBeans.add(new TabBean(9, "已退款"));
        tabBeans.add(new TabBean(0, "待付款"));
        return tabBeans;
    }
}
