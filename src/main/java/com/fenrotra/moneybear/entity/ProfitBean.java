/*
 * Holds one page of the order income list as a list of ListBean orders. Each ListBean is
 * Parcelable and writes its nested IncomeRecordBean and OrderItemListBean list into the same
 * parcel, so an order passed between screens carries its income and item titles with it. Writes
 * and reads follow one fixed order, which any added field must keep on both sides. The outer page
 * class itself is not Parcelable.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单收益列表的一页
 */
public class ProfitBean {

    /**
     * These are the orders of this page. There is no setter, so the list holds whatever the object
     * was built with, and stays null if it was never filled.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一个订单。status：0 待付款，1-4 已付款，9、10 已退款。payType "1" 支付宝，其余微信。
     * showMessage is not sent by the server. The whole order, items and income included, goes
     * into the parcel the detail screen reads.
     */
    public static class ListBean implements Parcelable {
        private String orderId;
        private int userId;
        private int status;
        private double totalPrice;
        private double payPrice;
        private double deductCash;
        private double deductIntegral;
        private double refundMoney;
        private String payType;
        private String payTime;
        private String createdAt;
        private String updatedAt;
        private IncomeRecordBean incomeRecord;
        private List<OrderItemListBean> orderItemList;
        /**
         * This flag is written into the parcel as well, so a value set before the parcel is
         * written reaches the receiving screen.
         */
        private boolean showMessage;

        public String getOrderId() {
            return orderId;
        }

        public int getUserId() {
            return userId;
        }

        public int getStatus() {
            return status;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public double getDeductCash() {
            return deductCash;
        }

        public double getDeductIntegral() {
            return deductIntegral;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public IncomeRecordBean getIncomeRecord() {
            return incomeRecord;
        }

        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public boolean isShowMessage() {
            return showMessage;
        }

        /**
         * This is the only setter on an order, and every other field is fixed once the object is
         * built.
         */
        public void setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fifteen values are written in this order: a string, two ints, five doubles, four
            // strings, a parcelable, a typed list and a byte. The Parcel constructor must read
            // them the same way.
            dest.writeString(this.orderId);
            dest.writeInt(this.userId);
            dest.writeInt(this.status);
            dest.writeDouble(this.totalPrice);
            dest.writeDouble(this.payPrice);
            dest.writeDouble(this.deductCash);
            dest.writeDouble(this.deductIntegral);
            dest.writeDouble(this.refundMoney);
            dest.writeString(this.payType);
            dest.writeString(this.payTime);
            dest.writeString(this.createdAt);
            dest.writeString(this.updatedAt);
            // writeParcelable records the class name before the fields, and a null incomeRecord is
            // written as a null marker that reads back as null.
            dest.writeParcelable(this.incomeRecord, flags);
            // writeTypedList writes the size, or -1 for a null list, then each item through its
            // own writeToParcel. createTypedArrayList turns -1 back into null.
            dest.writeTypedList(this.orderItemList);
            // The boolean goes as one byte, 1 for true and 0 for false, and the reader treats any
            // non-zero byte as true.
            dest.writeByte(this.showMessage ? (byte) 1 : (byte) 0);
        }

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.orderId = in.readString();
            this.userId = in.readInt();
            this.status = in.readInt();
            this.totalPrice = in.readDouble();
            this.payPrice = in.readDouble();
            this.deductCash = in.readDouble();
            this.deductIntegral = in.readDouble();
            this.refundMoney = in.readDouble();
            this.payType = in.readString();
            this.payTime = in.readString();
            this.createdAt = in.readString();
            this.updatedAt = in.readString();
            // The class loader of IncomeRecordBean lets readParcelable find the class whose name
            // was written into the parcel.
            this.incomeRecord = in.readParcelable(IncomeRecordBean.class.getClassLoader());
            // Using OrderItemListBean.CREATOR directly rebuilds each item as that type, without
            // reading a class name for every element.
            this.orderItemList = in.createTypedArrayList(OrderItemListBean.CREATOR);
            this.showMessage = in.readByte() != 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * 订单收益
         */
        public static class IncomeRecordBean implements Parcelable {
            /**
             * The income amount of the order is the only field this object writes to the parcel.
             */
            private double incomeAmount;

            public double getIncomeAmount() {
                return incomeAmount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This is the only value written, and the Parcel constructor reads it back as a
                // double.
                dest.writeDouble(this.incomeAmount);
            }

            public IncomeRecordBean() {
            }

            protected IncomeRecordBean(Parcel in) {
                this.incomeAmount = in.readDouble();
            }

            public static final Creator<IncomeRecordBean> CREATOR = new Creator<IncomeRecordBean>() {
                @Override
                public IncomeRecordBean createFromParcel(Parcel source) {
                    return new IncomeRecordBean(source);
                }

                @Override
                public IncomeRecordBean[] newArray(int size) {
                    return new IncomeRecordBean[size];
                }
            };
        }

        /**
         * 订单商品
         */
        public static class OrderItemListBean implements Parcelable {
            private String title;

            public String getTitle() {
                return title;
            }

            /**
             * The title is the only field an order item carries, both in memory and in the parcel.
             */
            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This is the only value written, and the Parcel constructor reads it back as a
                // string.
                dest.writeString(this.title);
            }

            public OrderItemListBean() {
            }

            protected OrderItemListBean(Parcel in) {
                this.title = in.readString();
            }

            public static final Creator<OrderItemListBean> CREATOR = new Creator<OrderItemListBean>() {
                @Override
                public OrderItemListBean createFromParcel(Parcel source) {
                    return new OrderItemListBean(source);
                }

                @Override
                public OrderItemListBean[] newArray(int size) {
                    return new OrderItemListBean[size];
                }
            };
        }
    }
}
