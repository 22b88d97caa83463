package com.fenrotra.moneybear.entity;

/**
 * 登录用户：店铺账号和最近一次登录记录。The login stores it as JSON in the "money_bear"
 * preferences under "user_info".
 */
public class User {

    private ShopBean shop;
    private RecentLogin loginLog;

    public ShopBean getShop() {
        return shop;
    }

    public RecentLogin getLoginLog() {
        return loginLog;
    }

    /**
     * roleId picks the modules the home screen offers; userId is the account id the after-sale
     * calls send.
     */
    public static class ShopBean {
        private int shopId;
        private String userId;
        private String roleId;
        private String userName;
        private String userPhoto;
        private String userPhone;
        private String mobile;
        private String qrcode;

        public int getShopId() {
            return shopId;
        }

        public String getUserId() {
            return userId;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getMobile() {
            return mobile;
        }

        public String getQrcode() {
            return qrcode;
        }
    }
}
