/*
 * Shows goods in three fixed tabs (on sale, taken off, all) by pairing three fragments with a
 * matching list of TabBeans in a CommonPagerAdapter and linking that adapter to the tab layout.
 * Each fragment gets "root_id" and "title" arguments whose values mirror the tab list, so the two
 * lists must stay in the same order. Back navigation is driven by the view model through
 * pBackObservable.
 */
package com.fenrotra.moneybear.module.goods.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityGoodsBinding;
import com.fenrotra.moneybear.entity.TabBean;
import com.fenrotra.moneybear.module.goods.vm.GoodsViewModel;
import com.fenrotra.moneybear.view.CommonPagerAdapter;
import com.fenrotra.moneybear.view.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsActivity extends BaseActivity<ActivityGoodsBinding,GoodsViewModel>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Fragment> fragments = new ArrayList<>();
        // Index i of this list pairs with index i of goodsTab(); the ids 1-3 and the titles are
        // repeated there, so change both together.
        fragments.add(setTitle(new GoodsSaleFragment(),1,"出售中"));
        fragments.add(setTitle(new GoodsOffFragment(),2,"已下架"));
        fragments.add(setTitle(new GoodsAllFragment(),3,"全部商品"));
        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager());
        commonPagerAdapter.addFragment(fragments,goodsTab());
        binding.vpGoodsContent.setAdapter(commonPagerAdapter);
        // With only three pages, a limit of 3 keeps every page attached, so switching tabs never
        // destroys a page's views.
        binding.vpGoodsContent.setOffscreenPageLimit(3);
        // Must follow setAdapter, because the tab layout builds its tabs from the adapter already
        // set on the pager.
        binding.tabGoodsType.setupWithViewPager(binding.vpGoodsContent);
        CustomTabLayout.reflex(binding.tabGoodsType);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_goods;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public GoodsViewModel initViewModel() {
        return new GoodsViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //set back press listener
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Fires on any change of pBackObservable; propertyId is ignored.
                onBackPressed();
            }
        });
    }

    /*fragment区分数据-固定，所以固定写死*/
    private Fragment setTitle(Fragment fragment,int rootId,String title){
        // Attaches the id and title as arguments and returns the same fragment for inline use; it
        // sets no visible title itself.
        Bundle bundle = new Bundle();
        bundle.putInt("root_id",rootId);
        bundle.putString("title",title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /*商品标题写死*/
    private List<TabBean> goodsTab(){
        List<TabBean> tabBeans = new ArrayList<>();
        tabBeans.add(new TabBean(1,"出售中"));
        tabBeans.add(new TabBean(2,"已下架"));
        tabBeans.add(new TabBean(3,"全部商品"));
        return tabBeans;
    }
}
