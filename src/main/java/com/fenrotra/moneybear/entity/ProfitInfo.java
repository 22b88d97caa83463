/*
 * Holds one order's details as read-only data: the buyer's comment, the cash and points returned,
 * the consignee and the items bought. Each nested class holds one part, and every field is read
 * through a getter. An item's title is the only value with a setter, so it is the one field a
 * caller can replace after the object is built.
 */
package com.fenrotra.moneybear.entity;

import java.util.List;

/**
 * 订单详情：评价、返现、收货人和商品
 */
public class ProfitInfo {

    private OrderComment orderComment;
    private double backCash;
    private double backIntegral;
    private OrderConsigneeBean orderConsignee;
    /**
     * Null until filled. The getter returns this same list, so changes made through it change this
     * object.
     */
    private List<OrderItemListBean> orderItemList;

    public OrderComment getOrderComment() {
        return orderComment;
    }

    public double getBackCash() {
        return backCash;
    }

    public double getBackIntegral() {
        return backIntegral;
    }

    public OrderConsigneeBean getOrderConsignee() {
        return orderConsignee;
    }

    public List<OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    /**
     * Wraps only the comment text, and note stays null when the data has none.
     */
    public static class OrderComment {
        private String note;

        public String getNote() {
            return note;
        }
    }

    public static class OrderConsigneeBean {
        private String consigneeName;
        private String consigneePhone;
        private String consigneeAddress;

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }
    }

    /**
     * 订单商品：deductPrice 成交价，itemPrice 原价，number 件数，skuParmName 规格
     */
    public static class OrderItemListBean {
        private String title;
        private String imageUrl;
        private String skuParmName;
        private double deductPrice;
        private double itemPrice;
        /**
         * An int that stays 0 when the data leaves it out.
         */
        private int number;

        public String getTitle() {
            return title;
        }

        /**
         * The one setter in the file, which replaces the title after the item is built.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSkuParmName() {
            return skuParmName;
        }

        public double getDeductPrice() {
            return deductPrice;
        }

        public double getItemPrice() {
            return itemPrice;
        }

        public int getNumber() {
            return number;
        }
    }
}
