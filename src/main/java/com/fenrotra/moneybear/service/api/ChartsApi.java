package com.fenrotra.moneybear.service.api;

import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.moneybear.entity.ChartsBean;
import com.fenrotra.moneybear.entity.ShopInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 助手模块：摇宝榜列表、店铺信息
 * */
public interface ChartsApi {

    /**
     * 摇宝榜列表
     */
    @GET("heroList/getHeroList")
    Observable<BearResponse<ChartsBean>> chartGet(@Query("shopId") int shopId);

    /**
     * 店铺详情
     */
    @GET("shop/shopDetail")
    Observable<BearResponse<ShopInfo>> shopDetailGet(@Query("shopId") int shopId, @Query("longitude") double longitude,
                                                     @Query("latitude") double latitude, @Query("userId") int userId);

}
