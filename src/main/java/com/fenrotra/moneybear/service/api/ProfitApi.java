package com.fenrotra.moneybear.service.api;

import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.moneybear.entity.ProfitBean;
import com.fenrotra.moneybear.entity.ProfitInfo;
import com.fenrotra.moneybear.entity.ProfitSum;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 收益
 */
public interface ProfitApi {

    /**
     * 店铺收益摘要
     *
     * @param shopId 店铺id
     */
    @GET("shop/orderSumary")
    Observable<BearResponse<ProfitSum>> shopSumGet(@Query("shopId") int shopId);

    /**
     * 获取收益订单列表
     *
     * @param shopId 店铺id
     * @param status 订单状态
     */
    @GET("order/getOrderPageByParams")
    Observable<BearResponse<ProfitBean>> profitListGet(@Query("shopId") String shopId, @Query("status") String
            status, @Query("currentPage") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 收益订单详情
     *
     * @param orderId 订单id
     * @param shopId  店铺id
     */
    @GET("order/getOrderDetail")
    Observable<BearResponse<ProfitInfo>> profitInfoGet(@Query("orderId") String orderId, @Query("shopId") String shopId);


}
