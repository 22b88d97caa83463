package com.fenrotra.moneybear.service.api;

import com.fenrotra.component_base.http.BearListResponse;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.moneybear.entity.TodoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TodoApi {

    /**
     * 待办事项列表
     *
     * @param shopId 店铺id
     */
    @GET("shopManager/issue")
    Observable<BearListResponse<TodoBean>> todoGet(@Query("shopId") int shopId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 商品评论
     *
     * @param shopId        店铺标识
     * @param userId        用户标识
     * @param note          回复内容
     * @param itemCommentId 点评标识
     */
    @FormUrlEncoded
    @POST("shopManager/issueReplay")
    Observable<BearResponse> todoCommentPost(@Field("shopId") int shopId, @Field("userId") int userId,
                                             @Field("note") String note, @Field("itemCommentId") int itemCommentId);

    /**
     * 订单评论
     * @param note 回复内容
     * @param orderCommentId 点评标识
     */
    @FormUrlEncoded
    @POST("shopManager/orderReplay")
    Observable<BearResponse> todoCommentOrderPost(@Field("note") String note, @Field("orderCommentId") int orderCommentId);

    /**
     * 确认退款
     * @param orderId orderId
     * @param goodsrefundRemark goodsrefundRemark
     * @param userId userId
     */
    @FormUrlEncoded
    @POST("https://admin.shop.example/expand/entrance/confirmRefuseGoodsOK")
    Observable<BearResponse> todoConfirmGoodsPost(@Field("orderId") String orderId, @Field("goodsrefundRemark") String goodsrefundRemark, @Field("userId") String userId);

    /**
     * 拒绝退款
     * @param orderId orderId
     * @param shopRemark shopRemark
     * @param userId userId
     */
    @FormUrlEncoded
    @POST("https://admin.shop.example/expand/entrance/refuseConfirmMoneyOrderApp")
    Observable<BearResponse> todoReturnMoneyPost(@Field("orderId") String orderId, @Field("shopRemark") String shopRemark, @Field("userId") String userId);

    /**
     * 拒绝退货
     *
     * @param orderId orderId
     * @param goodsrefundRemark goodsrefundRemark
     * @param userId userId
     */
    @FormUrlEncoded
    @POST("https://admin.shop.example/expand/entrance/refusegoods")
    Observable<BearResponse> todoRefuseGoodsPost(@Field("orderId") String orderId, @Field("goodsrefundRemark") String goodsrefundRemark, @Field("userId") String userId);

    /**
     * 确认退货
     *
     * @param requestBody requestBody
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("https://admin.shop.example/expand/entrance/confirmgoods")
    Observable<BearResponse> todoReturnGoodsPost(@Body RequestBody requestBody);

}
