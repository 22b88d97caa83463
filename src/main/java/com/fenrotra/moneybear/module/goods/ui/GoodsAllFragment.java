/*
 * Builds a scrollable set of tag pages for the current user's shop from a server response.
 * onCreateView inflates the layout, finds the tab layout and pager, then starts the tag request.
 * On success every tag becomes a TabBean in tabBeans, and initFragment creates one GetBaseFragment
 * per entry with the tag id and name as "root_id" and "title" arguments. An unsuccessful response
 * or an error only shows a toast, leaving the pager without an adapter.
 */
package com.fenrotra.moneybear.module.goods.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.component_base.http.BearListResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.GoodsTab;
import com.fenrotra.moneybear.entity.TabBean;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.GoodsApi;
import com.fenrotra.moneybear.view.CommonPagerAdapter;
import com.fenrotra.moneybear.view.CustomTabLayout;
import com.fenrotra.moneybear.view.GetBaseFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GoodsAllFragment extends Fragment {

    private TabLayout tabGoodsAll;
    /**
     * Filled by the success callback and read by initFragment; entry i supplies both the tab and
     * the page at position i.
     */
    private List<TabBean> tabBeans = new ArrayList<>();
    private ViewPager viewPager;
    private List<Fragment> fragments;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_all, container, false);
        tabGoodsAll = view.findViewById(R.id.tab_goods_all_type);
        viewPager = view.findViewById(R.id.vp_goods_all_content);
        // Both views must be found before the request starts, because the success callback hands
        // them to initFragment.
        requestNetWork();
        return view;
    }

    /*请求网络*/
    private void requestNetWork() {
        // The shop id comes from the application-wide user; the chain is tied to the host
        // activity's lifecycle, then passed through the scheduler and exception transformers
        // before subscribing.
        RetrofitClient.getInstance().create(GoodsApi.class)
                .shopTagGet(AppApplication.getInstance().getUser_2().getShop().getShopId())
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BearListResponse<GoodsTab>>() {
                    @Override
                    public void accept(BearListResponse<GoodsTab> listResponse) throws Exception {
                        // Tags are added in response order, so that order becomes the tab order.
                        if (listResponse.isSuccess()){
                            for (GoodsTab goodsTab:listResponse.getResult()){
                                tabBeans.add(new TabBean(goodsTab.getTagId(),goodsTab.getTagName()));
                            }
                            // Runs once, after the whole list is copied, so the adapter sees every
                            // tag.
                            initFragment();
                        }else {
                            ToastUtils.showShort("数据错误");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Errors are converted to ResponseThrowable so that its message can be
                        // shown to the user.
                        ResponseThrowable responseThrowable = RxUtils.toResponseThrowable(error);
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                });

    }

    private void initFragment() {
        fragments = new ArrayList<>();
        for (TabBean tabBean:tabBeans){
            // For example, a tag with id 7 and name "Shoes" yields a page whose arguments are
            // root_id=7 and title="Shoes".
            fragments.add(setTitle(new GetBaseFragment(),tabBean.getId(),tabBean.getName()));
        }
        // Uses this fragment's child manager, so the pages follow this fragment's view.
        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getChildFragmentManager());
        commonPagerAdapter.addFragment(fragments,tabBeans);
        viewPager.setAdapter(commonPagerAdapter);
        // Scrollable mode keeps each tab at its natural width and lets the strip scroll, since the
        // tag count depends on the response.
        tabGoodsAll.setTabMode(TabLayout.MODE_SCROLLABLE);//可滚动tab
        tabGoodsAll.setupWithViewPager(viewPager);
        CustomTabLayout.reflex(tabGoodsAll);
    }

    private Fragment setTitle(Fragment fragment,int rootId,String title){
        Bundle bundle = new Bundle();
        bundle.putInt("root_id",rootId);
        bundle.putString("title",title);
        fragment.setArguments(bundle);
        return fragment;
    }
}
