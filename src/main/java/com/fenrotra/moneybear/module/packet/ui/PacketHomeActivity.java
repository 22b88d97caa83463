/*
 * Builds the packet home screen: a view pager with a hot fragment and an all fragment, each given
 * its tab id and title through arguments, linked to a tab strip. Any change of the view model's
 * back flag closes the activity.
 */
package com.fenrotra.moneybear.module.packet.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityPacketHomeBinding;
import com.fenrotra.moneybear.entity.TabBean;
import com.fenrotra.moneybear.module.packet.vm.PacketHomeViewModel;
import com.fenrotra.moneybear.view.CommonPagerAdapter;
import com.fenrotra.moneybear.view.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PacketHomeActivity extends BaseActivity<ActivityPacketHomeBinding, PacketHomeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_packet_home;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fragments and goodsTab() are built in the same order with the same ids and titles, so
        // the two lists must be changed together.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(setTitle(new PacketHotFragment(), 1, "热门"));
        fragments.add(setTitle(new PacketAllFragment(), 2, "全部"));

        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(fragments, goodsTab());
        binding.vpPacketHome.setAdapter(pagerAdapter);
        // A limit of 3 exceeds the two pages, so both fragments stay alive whichever one is shown;
        // with two pages a limit of 1 would already keep both.
        binding.vpPacketHome.setOffscreenPageLimit(3);
        binding.tabPacketHome.setupWithViewPager(binding.vpPacketHome);

        CustomTabLayout.reflex(binding.tabPacketHome);

    }

    @Override
    public PacketHomeViewModel initViewModel() {
        return new PacketHomeViewModel(this);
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
    }

    private Fragment setTitle(Fragment fragment, int rootId, String title) {
        // Packs the tab id under "root_id" and the title under "title"; setArguments runs on a
        // freshly built fragment, before it is added to any manager.
        Bundle bundle = new Bundle();
        bundle.putInt("root_id", rootId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<TabBean> goodsTab() {
        List<TabBean> tabBeans = new ArrayList<>();
        tabBeans.add(new TabBean(1, "热门"));
        tabBeans.add(new TabBean(2, "全部"));
        return tabBeans;
    }
}
