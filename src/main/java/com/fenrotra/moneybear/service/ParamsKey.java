/*
 * Collects the string names used as request parameter keys, grouped by feature such as login,
 * phone change, orders, comments, shop editing, addresses, paging and adverts, so requests share
 * one spelling for each key.
 */
package com.fenrotra.moneybear.service;

public class ParamsKey {
    //请求参数名

    public static final String PRICE = "price";//售价

    /**
     * The key text differs from the constant name in wording and case, so use the constant rather
     * than retyping the name.
     */
    public static final String SHOP_REFUND = "OrderShopRefund";
    public static final String REFUSE_REMARK = "goodsrefundRemark";//退款备注


    /**
     * Key case matters: this one starts with a capital U, unlike PHONE below.
     */
    public static final String USER_PHONE = "Userphone";


    public final static String STATUS = "status";//状态

    public final static String ITEM_ID = "itemId";//商品ID


    public final static String SORT = "sort";
    public final static String TAG_ID = "tagId";
    public final static String KEYWORD = "keyword";
    public final static String ORDER = "order";

    public final static String SHOP_ID = "shopId";
    public final static String USER_TYPE = "userType";
    public final static String TYPE = "type";


    //登陆
    public final static String PHONE = "phone";
    public final static String PASSWORD = "password";
    //修改手机
    public static final String PHONE_TYPE = "phoneType";
    public static final String CHECK_CODE = "checkCode";
    public static final String CODE_TYPE = "codeType";



    /**
     * PAGE_NUM, PAGE_NO and CURRENT_PAGE are three different key strings for paging; they are not
     * interchangeable, so use the one the target endpoint expects.
     */
    public final static String PAGE_NUM = "pageNum";
    public final static String PAGE_NO = "pageNo";
    public final static String PAGE_SIZE = "pageSize";

    //订单
    public final static String ORDER_ID = "orderId";
    public final static String ORDER_TYPE = "orderType";

    //发布评论
    public static final String COMMENT_NOTE = "note";
    public static final String ITEM_COMMENT_ID = "itemCommentId";

    //回复评论
    public static final String ORDER_COMMENT_ID = "orderCommentId";
    public static final String SHOP_REMARK = "shopRemark";

    //店铺编辑
    public static final String SHOP_NOTE = "note";
    /**
     * SHOP_NOTE and COMMENT_NOTE both hold "note", so either constant produces the same key.
     */
    public static final String SHOP_IMAGE_URL = "shopImageUrl";

    //地址
    public static final String CONTACT_PHONE = "contactPhone";
    public static final String CONTACT_NAME = "contactName";

    //分页
    public static final String CURRENT_PAGE = "currentPage";

    //活动
    public static final String USER_ID = "userId";
    public static final String ADVERT_ID = "advertId";
    //查询标签
    public static final String ADVERT_TAG_ID = "advertTagId";


    /**
     * Latitude and longitude travel as two separate keys.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";

    public static final String TITLE = "title";
    public static final String SUB_TITLE = "subTitle";

}
