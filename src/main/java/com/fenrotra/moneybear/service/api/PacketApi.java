/*
 * Declares Retrofit calls for advert packets: a paged list of all packets, a recommended list, the
 * tag list, a keyword search, one packet's detail, a user's received and unreceived coupon lists,
 * and an advert's comments. Each call returns a cold RxJava Observable. List calls unwrap into
 * BearListResponse, and the detail call unwraps into BearResponse. The calls share no state.
 * Paging is passed as pageNo and pageSize on every paged call.
 */
package com.fenrotra.moneybear.service.api;

import com.fenrotra.component_base.http.BearListResponse;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.moneybear.entity.PacketComment;
import com.fenrotra.moneybear.entity.PacketHome;
import com.fenrotra.moneybear.entity.PacketInfo;
import com.fenrotra.moneybear.entity.PacketLabel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PacketApi {

    /**
     * 返回所有的摇红包
     *
     * @param pageSize     pageSize
     * @param pageNo       pageNo
     */
    @FormUrlEncoded
    @POST("api/advert/list")
    Observable<BearListResponse<PacketHome>> packetAllPost(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 推荐广告
     */
    @GET("api/advert/recommend_list")
    Observable<BearListResponse<PacketHome>> packetRecommendPost(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 返回标签
     */
    @GET("api/advert/tag_list")
    Observable<BearListResponse<PacketLabel>> packetLabelGet();

    /**
     * 搜索广告
     *
     * @param tagId   广告标签id
     * @param keyword 根据关键字
     * @param sort    排序方式
     */
    @GET("api/advert/search")
    Observable<BearListResponse<PacketHome>> packetSearchGet(@Query("advertTagId") String tagId, @Query("keyword") String keyword,
                                                             @Query("sort") String sort, @Query("pageNo") String pageNo,
                                                             @Query("pageSize") String pageSize);

    /**
     * 根据广告id查看广告详情
     *
     * @param advertId 广告id
     */
    @FormUrlEncoded
    @POST("api/advert/detail")
    Observable<BearResponse<PacketInfo>> packetInfoPost(@Field("advertId") int advertId);

    /**
     * 已领取的优惠券
     *
     * @param userId   user
     * @param pageNo   pageNo
     * @param pageSize pageSize
     */
    @FormUrlEncoded
    @POST("api/advert/received_coupon_list")
    Observable<BearListResponse<PacketHome>> packetReceivedPost(@Field("userId") int userId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 未领取的优惠券
     *
     * @param userId   user
     * @param pageNo   pageNo
     * @param pageSize pageSize
     */
    @FormUrlEncoded
    @POST("api/advert/unreceived_coupon_list")
    Observable<BearListResponse<PacketHome>> packetUnreceivedPost(@Field("userId") int userId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 广告留言列表
     *
     * @param advertId 广告id
     */
    @GET("api/advert/comment_list")
    Observable<BearListResponse<PacketComment>> packetCommentGet(@Query("advertId") String advertId,
                                                                 @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

}
