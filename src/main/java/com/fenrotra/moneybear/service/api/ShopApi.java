/*
 * Declares Retrofit calls that load a shop's combined home-page data by shop id and post edits to
 * its image URL and note.
 */
package com.fenrotra.moneybear.service.api;

import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.moneybear.entity.IndexBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The edit call returns a raw BearResponse with no typed body.
 */
public interface ShopApi {

    /**
     * 综合模块主页接口
     */
    @GET("shopManager/shopIndex")
    Observable<BearResponse<IndexBean>> shopIndexGet(@Query("shopId") int shopId);

    /**
     * 店铺编辑接口
     */
    @FormUrlEncoded
    @POST("shopManager/shopEdit")
    Observable<BearResponse> shopUpdatePost(@Field("shopId") int shopId, @Field("shopImageUrl") String shopUrl, @Field("note") String note);

}
