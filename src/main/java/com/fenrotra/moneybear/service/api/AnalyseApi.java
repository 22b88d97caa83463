/*
 * Declares a Retrofit call that fetches one shop's analysis data as an RxJava Observable.
 */
package com.fenrotra.moneybear.service.api;

import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.moneybear.entity.Analyse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 店铺经营数据
 */
public interface AnalyseApi {

    /**
     * Both ints are sent as URL query parameters.
     */
    @GET("shop/shopAnalyze")
    Observable<BearResponse<Analyse>> analyseGet(@Query("shopId") int shopId, @Query("type") int type);

}
