package com.fenrotra.moneybear.service.api;

import com.fenrotra.component_base.http.BearListResponse;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.moneybear.entity.Customer;
import com.fenrotra.moneybear.entity.CustomerItem;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 经营客户模块
 * */
public interface CustomerApi {

    /**
     * 客户摘要统计
     *
     * @param shopId   门店id
     * @param userType 客户类型
     */
    @GET("shopManager/userSummary")
    Observable<BearListResponse<CustomerItem>> customerSummaryPost(@Query("shopId") int shopId, @Query("type") int type,
                                                                   @Query("userType") int userType, @Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize);

    /**
     * 客户管理
     */
    @GET("shopManager/userManager")
    Observable<BearResponse<Customer>> customerPost(@Query("shopId") int shopId, @Query("type") int type);

}
