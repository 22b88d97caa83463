package com.fenrotra.moneybear.service.api;

import com.fenrotra.component_base.http.BearListResponse;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.moneybear.entity.GoodsBean;
import com.fenrotra.moneybear.entity.GoodsTab;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 经营动态模块
 * 经营商品：商品的展示及其修改操作
 */
public interface GoodsApi {

    /**
     * 获取店铺分类标签
     */
    @GET("shop/tagList")
    Observable<BearListResponse<GoodsTab>> shopTagGet(@Query("shopId") int shopId);

    /**
     * 获取货品列表
     *
     * @param shopId 门店id
     * @param status 货品状态
     */
    @GET("bearApp_customer/filter_item")
    Observable<BearListResponse<GoodsBean>> goodsListGet(@Query("shopId") int shopId, @Query("status") String status,
                                                         @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 获取全部货品列表
     *
     * @param shopId 门店id
     * @param tagId  货品标签ID
     */
    @GET("bearApp_customer/filter_item")
    Observable<BearListResponse<GoodsBean>> goodsAllGet(@Query("shopId") int shopId, @Query("tagId") String tagId,
                                                        @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 货品下架
     *
     * @param shopId 门店id
     * @param itemId 货品id
     */
    @FormUrlEncoded
    @POST("bearApp_customer/item_offline")
    Observable<BearResponse> goodsOfflinePost(@Field("shopId") int shopId, @Field("itemId") int itemId);

    /**
     * 货品上架
     *
     * @param shopId 门店id
     * @param itemId 货品id
     */
    @FormUrlEncoded
    @POST("bearApp_customer/item_online")
    Observable<BearResponse> goodsOnlinePost(@Field("shopId") int shopId, @Field("itemId") int itemId);

    /**
     * 更新货品信息
     *
     * @param shopId   门店id
     * @param itemId   货品id
     * @param title    货品标题
     * @param subTitle 副标题
     * @param price    价格
     */
    @FormUrlEncoded
    @POST("bearApp_customer/item_update")
    Observable<BearResponse> goodsUpdatePost(@Field("shopId") int shopId, @Field("itemId") int itemId,
                                             @Field("title") String title, @Field("subTitle") String subTitle,
                                             @Field("price") double price);


}
