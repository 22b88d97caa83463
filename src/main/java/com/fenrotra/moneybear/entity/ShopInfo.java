/*
 * Holds one shop's page data: the shop's profile, its comment count, star rating and average
 * spend, and the comments themselves. The outer object carries the totals, ShopBean holds the
 * profile and each ShopCommentsBean holds one comment. All values are read through getters only.
 */
package com.fenrotra.moneybear.entity;

import java.util.List;

/**
 * 店铺详情：店铺资料、评分、人均消费和评论
 */
public class ShopInfo {

    private ShopBean shop;
    /**
     * Stored apart from shopComments, and nothing here keeps the two in step, so it need not equal
     * that list's size.
     */
    private int commentCount;
    private float starLevel;
    private double shopPrice;
    /**
     * Null until filled. The getter returns this same list, not a copy.
     */
    private List<ShopCommentsBean> shopComments;

    public ShopBean getShop() {
        return shop;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public double getShopPrice() {
        return shopPrice;
    }

    public List<ShopCommentsBean> getShopComments() {
        return shopComments;
    }

    public static class ShopBean {
        private String name;
        private String shopImageUrl;
        private String adress;
        private String note;
        private String mobile;
        private String keyword;

        public String getName() {
            return name;
        }

        public String getShopImageUrl() {
            return shopImageUrl;
        }

        public String getAdress() {
            return adress;
        }

        public String getNote() {
            return note;
        }

        public String getMobile() {
            return mobile;
        }

        public String getKeyword() {
            return keyword;
        }
    }

    /**
     * shopUrl holds the comment's pictures as one comma-separated string.
     */
    public static class ShopCommentsBean {
        private String userName;
        private String userImg;
        private String comment;
        /**
         * Kept as the text received, and nothing here parses it.
         */
        private String createAt;
        private String shopUrl;

        public String getUserName() {
            return userName;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getComment() {
            return comment;
        }

        public String getCreateAt() {
            return createAt;
        }

        public String getShopUrl() {
            return shopUrl;
        }
    }
}
