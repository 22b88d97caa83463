/*
 * Carries one int amount plus a list of per-order records, and lets both pass between Android
 * components as a Parcel. ExtendInfo writes its amount first and then hands the list to Parcel's
 * typed-list support, which calls each OrderDetailBean's own writeToParcel. Reading runs the same
 * path in reverse through the two CREATOR objects. Parcel stores values by position, not by name,
 * so every writeToParcel and its matching Parcel constructor must handle the same fields in the
 * same order and with the same types.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExtendInfo implements Parcelable{
    /**
     * Held as an int and written with writeInt, unlike the double field of the same name in
     * OrderDetailBean, so the read side must use readInt.
     */
    private int getMoney;
    private List<OrderDetailBean> orderDetail;

    public int getGetMoney() {
        return getMoney;
    }

    public void setGetMoney(int getMoney) {
        this.getMoney = getMoney;
    }

    /**
     * When no list is set, each call returns a new empty list, so callers can iterate without a
     * null check. Items added to that returned list are not kept in this object, so a list must be
     * attached with setOrderDetail.
     */
    public List<OrderDetailBean> getOrderDetail() {
        if (orderDetail==null) {
            return new ArrayList<>();
        }
        return orderDetail;
    }

    public void setOrderDetail(List<OrderDetailBean> orderDetail) {
        // Keeps the reference as given. A null list is allowed: writeTypedList records it as null,
        // and it is read back as null.
        this.orderDetail = orderDetail;
    }

    /**
     * A single order record. Money and points amounts are doubles, ids, flags and counters are
     * ints, and timestamps and type codes are kept as strings.
     */
    public static class OrderDetailBean implements Parcelable {
        private double backCash;
        private double backIntegral;
        private String createdAt;
        private double deductCash;
        private double deductIntegral;
        private int deleteFlag;
        private String distributionType;
        private int orderCloseTime;
        private String orderId;
        private double payPrice;
        private String payTime;
        private String payType;
        private int postage;
        private String ptype;
        private int shoppingAddressId;
        private int sid;
        private int status;
        private String tf;
        private String tg;
        private double totalPrice;
        private String updatedAt;
        private int userId;
        private int userInvoiceId;
        private double getMoney;

        public double getBackCash() {
            return backCash;
        }

        public void setBackCash(double backCash) {
            this.backCash = backCash;
        }

        public double getBackIntegral() {
            return backIntegral;
        }

        public void setBackIntegral(double backIntegral) {
            this.backIntegral = backIntegral;
        }

        public String getCreatedAt() {
            // This and every other String getter in this class returns "" while the field is null.
            // The field itself stays null and is also written to the parcel as null.
            return createdAt==null?"":createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public double getDeductCash() {
            return deductCash;
        }

        public void setDeductCash(double deductCash) {
            this.deductCash = deductCash;
        }

        public double getDeductIntegral() {
            return deductIntegral;
        }

        public void setDeductIntegral(double deductIntegral) {
            this.deductIntegral = deductIntegral;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getDistributionType() {
            return distributionType==null?"":distributionType;
        }

        public void setDistributionType(String distributionType) {
            this.distributionType = distributionType;
        }

        public int getOrderCloseTime() {
            return orderCloseTime;
        }

        public void setOrderCloseTime(int orderCloseTime) {
            this.orderCloseTime = orderCloseTime;
        }

        public String getOrderId() {
            return orderId==null?"":orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public String getPayTime() {
            return payTime==null?"":payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayType() {
            return payType==null?"":payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public int getPostage() {
            return postage;
        }

        public void setPostage(int postage) {
            this.postage = postage;
        }

        public String getPtype() {
            return ptype==null?"":ptype;
        }

        public void setPtype(String ptype) {
            this.ptype = ptype;
        }

        public int getShoppingAddressId() {
            return shoppingAddressId;
        }

        public void setShoppingAddressId(int shoppingAddressId) {
            this.shoppingAddressId = shoppingAddressId;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTf() {
            return tf==null?"":tf;
        }

        public void setTf(String tf) {
            this.tf = tf;
        }

        public String getTg() {
            return tg==null?"":tg;
        }

        public void setTg(String tg) {
            this.tg = tg;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getUpdatedAt() {
            return updatedAt==null?"":updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserInvoiceId() {
            return userInvoiceId;
        }

        public void setUserInvoiceId(int userInvoiceId) {
            this.userInvoiceId = userInvoiceId;
        }

        public double getGetMoney() {
            return getMoney;
        }

        public void setGetMoney(double getMoney) {
            this.getMoney = getMoney;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes all 24 fields in declaration order. The Parcel constructor reads them back in
            // exactly this sequence. A new field must be added at the same position in both
            // places, or every value after it is read into the wrong field.
            dest.writeDouble(this.backCash);
            dest.writeDouble(this.backIntegral);
            dest.writeString(this.createdAt);
            dest.writeDouble(this.deductCash);
            dest.writeDouble(this.deductIntegral);
            dest.writeInt(this.deleteFlag);
            dest.writeString(this.distributionType);
            dest.writeInt(this.orderCloseTime);
            dest.writeString(this.orderId);
            dest.writeDouble(this.payPrice);
            dest.writeString(this.payTime);
            dest.writeString(this.payType);
            dest.writeInt(this.postage);
            dest.writeString(this.ptype);
            dest.writeInt(this.shoppingAddressId);
            dest.writeInt(this.sid);
            dest.writeInt(this.status);
            dest.writeString(this.tf);
            dest.writeString(this.tg);
            dest.writeDouble(this.totalPrice);
            dest.writeString(this.updatedAt);
            dest.writeInt(this.userId);
            dest.writeInt(this.userInvoiceId);
            dest.writeDouble(this.getMoney);
        }

        /**
         * Leaves numeric fields at 0 and strings at null until the setters fill them in.
         */
        public OrderDetailBean() {
        }

        /**
         * Reads each value with the read method that matches its write, in the write order. For
         * example, reading createdAt with readDouble instead of readString would throw off every
         * field that follows.
         */
        protected OrderDetailBean(Parcel in) {
            this.backCash = in.readDouble();
            this.backIntegral = in.readDouble();
            this.createdAt = in.readString();
            this.deductCash = in.readDouble();
            this.deductIntegral = in.readDouble();
            this.deleteFlag = in.readInt();
            this.distributionType = in.readString();
            this.orderCloseTime = in.readInt();
            this.orderId = in.readString();
            this.payPrice = in.readDouble();
            this.payTime = in.readString();
            this.payType = in.readString();
            this.postage = in.readInt();
            this.ptype = in.readString();
            this.shoppingAddressId = in.readInt();
            this.sid = in.readInt();
            this.status = in.readInt();
            this.tf = in.readString();
            this.tg = in.readString();
            this.totalPrice = in.readDouble();
            this.updatedAt = in.readString();
            this.userId = in.readInt();
            this.userInvoiceId = in.readInt();
            this.getMoney = in.readDouble();
        }

        /**
         * Parcelable requires a static CREATOR. ExtendInfo's createTypedArrayList uses this one to
         * rebuild each list element.
         */
        public static final Parcelable.Creator<OrderDetailBean> CREATOR = new Parcelable.Creator<OrderDetailBean>() {
            @Override
            public OrderDetailBean createFromParcel(Parcel source) {
                return new OrderDetailBean(source);
            }

            @Override
            public OrderDetailBean[] newArray(int size) {
                // Returns an array of the requested size in which every slot is null.
                return new OrderDetailBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the amount before the list. The Parcel constructor below reads them in that same
        // order.
        dest.writeInt(this.getMoney);
        // Writes the element count, or a null marker, and then each element through
        // OrderDetailBean.writeToParcel.
        dest.writeTypedList(this.orderDetail);
    }

    public ExtendInfo() {
    }

    protected ExtendInfo(Parcel in) {
        this.getMoney = in.readInt();
        // Rebuilds the list element by element through OrderDetailBean.CREATOR. A list written as
        // null comes back as null, and getOrderDetail then maps that to an empty list.
        this.orderDetail = in.createTypedArrayList(OrderDetailBean.CREATOR);
    }

    /**
     * Rebuilds ExtendInfo objects from a Parcel through the protected constructor. The platform
     * looks it up by this exact field name.
     */
    public static final Parcelable.Creator<ExtendInfo> CREATOR = new Parcelable.Creator<ExtendInfo>() {
        @Override
        public ExtendInfo createFromParcel(Parcel source) {
            return new ExtendInfo(source);
        }

        @Override
        public ExtendInfo[] newArray(int size) {
            return new ExtendInfo[size];
        }
    };
}
