package com.fenrotra.moneybear.service.api;

import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.moneybear.entity.ExtendData;
import com.fenrotra.moneybear.entity.ExtendInfo;
import com.fenrotra.moneybear.entity.ExtendSum;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 推广积分模块
 * */
public interface ExtendApi {

    /**
     * 收益统计
     */
    @GET("shopPromote/promoteSum")
    Observable<BearResponse<ExtendSum>> promoteSumGet(@Query("shopId") int shopId);

    /**
     * 收益列表
     */
    @GET("shopPromote/promoteList")
    Observable<BearResponse<ExtendData>> promoteListGet(@Query("shopId") int shopId, @Query("type") String type,
                                                @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 推广详情
     */
    @GET("shopPromote/promoteDetail")
    Observable<BearResponse<ExtendInfo>> promoteInfoGet(@Query("shopId") int shopId, @Query("type") String type);

}
