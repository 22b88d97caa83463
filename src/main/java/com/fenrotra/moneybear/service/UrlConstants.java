package com.fenrotra.moneybear.service;

/**
 * 服务器接口相关
 */

public class UrlConstants {

    /**
     * Both hosts end in a slash, and the DEAL_HOST entries below append paths without a leading
     * slash, giving a single separator.
     */
    public static final String APP_HOST = "http://app.service.example/";
    public static final String DEAL_HOST = "http://admin.service.example/";

    /**
     * Paths come in two forms: the account, common, file and financial ones start with a slash,
     * the shop ones do not; keep a new path in the form of its group, because the two forms can
     * join a base URL differently.
     */
    public static final String LOGIN = "shop/login";
    public static final String REGISTER = "/api/account/signup";
    public static final String LOGOUT = "/api/account/logout";
    public static final String UPDATE_TOKEN = "/api/account/ExchangeToken";
    public static final String RESET = "/api/account/reset";
    public static final String INFO = "/api/account/info";//商家信息

    public static final String UPLOAD_PORTRAIT = "/api/account/edit_member_img";//上传头像
    public static final String EDIT_INFO = "/api/account/edit_info";//编辑信息

    public static final String APK_UPDATE = "/api/common/apk_update";  //版本更新
    public static final String FILE_UPLOAD = "/api/file/upload";      //文件上传接口

    public static final String MY_FINANCIAL = "/api/account/my_financial";  //获取可提现明细,提款记录

    //英雄榜
    public static final String HERO_DATA = "heroList/getHeroList";







    //订单收益
    public static final String ORDER_INCOME = "order/getOrderPageByParams";
    public static final String ORDER_INCOME_INFO = "order/getOrderDetail";//订单详情


    //更新手机号
    public static final String SEND_CODE = "shop/sendCode";
    public static final String UPDATE_USER = "shop/updateUser";
    //手机最近登陆
    public static final String RECENT_LOGIN = "shop/getLoginRecord";


    //首页
    public static final String INDEX = "shopManager/shopIndex";
    //热销商品表
    public static final String SHOP_ANALYSE = "shop/shopAnalyze";
    //店铺统计
    public static final String USER_MANAGER = "shopManager/userManager";
    public static final String USER_SUMMARY = "shopManager/userSummary";
    //首页 商家订单
    public static final String SHOP_SUM = "shop/orderSumary";

    //商品管理
    public static final String GOODS_TAB = "shop/tagList";
    /**
     * The goods endpoints use their own path prefix, unlike the shop tag list just above them.
     */
    public static final String GOODS_OFFLINE = "bearApp_customer/item_offline";
    public static final String GOODS_ONLINE = "bearApp_customer/item_online";
    public static final String GOODS_UPDATE = "bearApp_customer/item_update";
    public static final String GOODS_SEARCH = "bearApp_customer/filter_item";


    //店铺
    public static final String SHOP_DETAIL = "shop/shopDetail";
    public static final String SHOP_UPDATE = "shopManager/shopEdit";
    public static final String PROMOTE_SUM = "shopPromote/promoteSum";
    public static final String PROMOTE_LIST = "shopPromote/promoteList";
    public static final String PROMOTE_INFO = "shopPromote/promoteDetail";


    //地址
    public static final String CONTACT_LIST = "shop/contactList";
    public static final String ADD_CONTACT = "shop/addContact";
    public static final String DELETE_CONTACT = "shop/delContact";
    public static final String UPDATE_CONTACT = "shop/updateContact";
    //绑定管理
    public static final String BIND_LIST = "shop/bindingList";
    public static final String USER_BIND = "shop/binding";
    /**
     * UPDATE_BIND resolves to the shop/delbinding path.
     */
    public static final String UPDATE_BIND = "shop/delbinding";


    //红包管理
    public static final String PACKET_ALL = "api/advert/list";//全部
    public static final String PACKET_LABEL = "api/advert/tag_list";//标签
    public static final String PACKET_RECOMMEND = "api/advert/recommend_list";//推荐
    public static final String PACKET_DETAIL = "api/advert/detail";//详情
    public static final String PACKET_UNRECEIVED = "api/advert/unreceived_coupon_list";//未领取红包列表
    public static final String PACKET_RECEIVED = "api/advert/received_coupon_list";//已领取红包列表

    public static final String PACKET_COMMENT = "api/advert/comment_list";//评价列表
    public static final String PACKET_SEARCH = "api/advert/search";//搜索结果



    //以下为待处理接口
    public static final String TODO_REFUSE_GOODS = DEAL_HOST + "expand/entrance/refusegoods";    //拒绝收货

    public static final String TODO_RETURN_GOODS = DEAL_HOST + "expand/entrance/confirmgoods"; //已退货

    public static final String TODO_CONFIRM_GOODS = DEAL_HOST + "expand/entrance/confirmRefuseGoodsOK";  //已经收到退货

    public static final String TODO_RETURN_MONEY = DEAL_HOST + "expand/entrance/refuseConfirmMoneyOrderApp";  //已经退款

    /**
     * These three remain relative paths, unlike the DEAL_HOST entries just above.
     */
    public static final String TODO_ISSUE = "shopManager/issue";  //整单评论
    public static final String TODO_COMMENT = "shopManager/issueReplay";  //单个评论
    public static final String TODO_COMMENT_ORDER = "shopManager/orderReplay";//回复评论

}
