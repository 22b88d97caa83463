/*
 * Shows a two-column grid of goods for one category, loaded ten at a time from the goods API, with
 * pull-to-refresh and load-more. onCreateView reads root_id from the arguments, wires the refresh
 * layout and sends the first request; requestNetWork sends the current page and passes a
 * successful list to initView, which replaces or extends allGoods and builds the adapter when the
 * first data arrives. The page counter is shared state: refresh resets it to 1, load-more raises
 * it before the request, and a failed load-more lowers it again.
 */
package com.fenrotra.moneybear.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrotra.component_base.http.BearListResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.GoodsBean;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.GoodsApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GetBaseFragment extends ViewPagerFragment {

    /**
     * Created in initView when the first non-null result arrives; later results only notify it.
     */
    private CommonRecyclerAdapter mAdapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private RelativeLayout commonLoading;
    /**
     * Handed to the adapter by reference, so it is cleared and extended in place and never
     * replaced.
     */
    private List<GoodsBean> allGoods;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page number sent to the API, starting at 1; initView also uses it to choose between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * Category id taken from the root_id argument and sent to the API as a string.
     */
    private int rootId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An inflated root view and the list are reused, but listeners and the first request are
        // set up again on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods_base, container,false);
        }
        if (allGoods == null) {
            allGoods = new ArrayList<>();
        }
        // Starting again at page 1 makes the first response replace any list kept from an earlier
        // view.
        page = 1;
        Bundle bundle = getArguments();
        // getArguments must be non-null; getInt yields 0 when root_id is missing.
        rootId = bundle.getInt("root_id");
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_goods_base);
        commonLoading = (RelativeLayout) rootView.findViewById(R.id.common_loading_all);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.srl_goods_base);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (allGoods!=null){
                    // Emptying the list first leaves the grid blank while the request runs.
                    allGoods.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                page = 1;
                requestNetWork();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so requestNetWork asks for the next page; the failure
                // paths lower it again.
                page++;
                requestNetWork();
            }
        });
        requestNetWork();
        return rootView;
    }

    private void initView(List<GoodsBean> goodsDetailPojos) {
        // A null result leaves the list and the page unchanged.
        if(goodsDetailPojos == null) {
            return;
        }
        // An empty page after the first marks the end of the data; the list stays as it is and
        // page keeps its raised value.
        if(page > 1 && goodsDetailPojos.isEmpty()) {
            ToastUtils.showShort("没有数据啦~");
            return;
        }
        // Page 1 replaces the list, which covers both the first request and a refresh.
        if (1 == page){
            if (allGoods!=null){
                allGoods.clear();
            }
        }
        allGoods.addAll(goodsDetailPojos);
        if(null == mAdapter) {
            // Adapter and grid setup run only once; later addAll calls reach the screen through
            // notifyDataSetChanged on the shared list.
            mAdapter = new CommonRecyclerAdapter(getActivity(), R.layout.item_goods_all, allGoods) {
                @Override
                public void convert(ViewHolderRecycler holder, Object o) {
                    // Bad row data, such as a price string Double.valueOf cannot parse, is caught
                    // and logged so one item does not break binding; that row may then keep values
                    // from a recycled view.
                    try {
                        GoodsBean goodPojo = (GoodsBean) o;
                        Glide.with(GetBaseFragment.this.getActivity()).load(goodPojo.getImgUrl()).into((ImageView) holder.getView(R.id.iv_item_goods_all_logo));
                        Glide.get(GetBaseFragment.this.getActivity()).setMemoryCategory(MemoryCategory.LOW);
                        holder.setText(R.id.tv_item_goods_all_label, goodPojo.getTitle());
                        holder.setText(R.id.tv_item_goods_all_keyword, goodPojo.getSubTitle());
                        // Price strings are parsed and shown with two decimals, so "12.5" becomes
                        // ￥12.50.
                        holder.setText(R.id.tv_item_goods_all_now, String.format("￥%.2f", Double.valueOf(goodPojo.getSalePrice())));
                        holder.setText(R.id.tv_item_goods_all_old, String.format("￥%.2f", Double.valueOf(goodPojo.getMarketPrice())));
                        TextView tv = (TextView) holder.getView(R.id.tv_item_goods_all_old);
                        // setFlags replaces every paint flag, so anti-aliasing is set again next
                        // to the strikethrough on the old price.
                        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // GridLayoutManager extends LinearLayoutManager, which is why it fits this field; two
            // items per row.
            mLayoutManager = new GridLayoutManager(getContext(), 2);
            mLayoutManager.setSmoothScrollbarEnabled(true);
            GridItemDecoration gridItemDecoration  = new GridItemDecoration(new GridItemDecoration.Builder(getActivity())
                    .isExistHead(false)
                    .margin(8,8)
                    .horSize(10)
                    .verSize(10)
                    .showLastDivider(true)
            );
            recyclerView.addItemDecoration(gridItemDecoration);
            // Nested scrolling is off, so the RecyclerView sends no nested scroll events to its
            // parents.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void requestNetWork(){
        // All query values are strings: the current user's shop id, the category id, the page, and
        // a fixed page size of 10. The user and shop must be set before any request.
        RetrofitClient.getInstance().create(GoodsApi.class).goodsAllGet(AppApplication.getInstance().getUser_2().getShop().getShopId(), rootId + "", page + "", "10")
                .compose(RxUtils.<BearListResponse<GoodsBean>>bindToLifecycle(getContext()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading overlay appears for every request, including a refresh or a
                        // load-more.
                        commonLoading.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(new Consumer<BearListResponse<GoodsBean>>() {
                    @Override
                    public void accept(BearListResponse<GoodsBean> response) throws Exception {
                        // One handler serves refresh, load-more and the first load, so both finish
                        // calls run on every result.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        commonLoading.setVisibility(View.GONE);
                        // A non-success response leaves the list as it is and steps a load-more
                        // page back.
                        if(response.isSuccess()) {
                            List<GoodsBean> goodsDetailPojos = response.getResult();
                            initView(goodsDetailPojos);
                        }else{
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.showShort("数据错误");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Errors are turned into a ResponseThrowable for a message to show; as
                        // with a non-success response, a failed load-more lowers page so a retry
                        // asks for the same page.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        commonLoading.setVisibility(View.GONE);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
