/*
 * Holds the fields of a refund request as public strings, all set by one constructor. The order id
 * and the money amount are strings too.
 */
package com.fenrotra.moneybear.entity;

/**
 * 退货请求实体类
 * 
 */
public class ReturnGoods {

    public String refundShopRemar;
    public String  orderId;
    public String refundCreateBy;
    public String  refundMoney;
    public String refundShopName;
    public String refundShopPhone;
    public String refundShopAddress;

    /**
     * All seven parameters are Strings, so passing two of them in the wrong order still compiles.
     * Keep the order exactly as declared.
     */
    public ReturnGoods(String refundShopRemar, String orderId, String refundCreateBy, String refundMoney, String refundShopName, String refundShopPhone, String refundShopAddress) {
        this.refundShopRemar = refundShopRemar;
        this.orderId = orderId;
        this.refundCreateBy = refundCreateBy;
        this.refundMoney = refundMoney;
        this.refundShopName = refundShopName;
        this.refundShopPhone = refundShopPhone;
        this.refundShopAddress = refundShopAddress;
    }
}
