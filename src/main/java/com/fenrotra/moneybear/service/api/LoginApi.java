package com.fenrotra.moneybear.service.api;

import com.fenrotra.component_base.http.BearListResponse;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.moneybear.entity.BindUser;
import com.fenrotra.moneybear.entity.ContactAdd;
import com.fenrotra.moneybear.entity.ContactBean;
import com.fenrotra.moneybear.entity.RecentLogin;
import com.fenrotra.moneybear.entity.User;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录
 */
public interface LoginApi {

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("shop/login")
    Observable<BearResponse<User>> loginPost(@Field("phone") String phone, @Field("password") String password, @Field("phoneType") String phoneType);

    /**
     * 验证码接口
     *
     * @param codeType 验证码类型
     */
    @FormUrlEncoded
    @POST("shop/sendCode")
    Observable<BearResponse> sendCodePost(@Field("phone") String phone, @Field("codeType") String codeType);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("shop/updateUser")
    Observable<BearResponse<User>> updateUserPost(@Field("phone") String phone, @Field("password") String password, @Field("checkCode") String checkCode);

    /**
     * 绑定我的摇宝账号
     *
     * @param phone 用户手机号
     */
    @GET("shop/binding")
    Observable<BearResponse> addBindGet(@Query("shopId") int shopId, @Query("checkCode") String checkCode, @Query("Userphone") String phone);

    /**
     * 获取该店铺绑定用户列表
     */
    @GET("shop/bindingList")
    Observable<BearResponse<BindUser>> bindUserList(@Query("shopId") int shopId);

    /**
     * 删除摇宝绑定
     *
     * @param phone 用户手机号
     */
    @FormUrlEncoded
    @POST("shop/delbinding")
    Observable<BearResponse> updateBindPost(@Field("shopId") int shopId, @Field("checkCode") String checkCode, @Field("Userphone") String phone);

    /**
     * 返回摇宝登录记录
     */
    @GET("shop/getLoginRecord")
    Observable<BearListResponse<RecentLogin>> recentLoginGet(@Query("shopId") int shopId);

    /**
     * 添加预警联系人
     */
    @FormUrlEncoded
    @POST("shop/addContact")
    Observable<BearResponse<ContactAdd>> addContactPost(@Field("shopId") int shopId, @Field("contactPhone") String phone, @Field("contactName") String name);

    /**
     * 预警联系人列表
     */
    @GET("shop/contactList")
    Observable<BearListResponse<ContactBean>> listContactGet(@Query("shopId") int shopId);

    /**
     * 修改预警联系人
     */
    @FormUrlEncoded
    @POST("shop/updateContact")
    Observable<BearResponse> updateContactPost(@Field("shopId") int shopId, @Field("contactPhone") String phone, @Field("contactName") String name);

}
