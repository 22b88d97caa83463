/*
 * Carries one pending item of a shop's to-do list and can be passed between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR is the entry the platform uses to rebuild an instance from
 * a Parcel. Any field added or removed must change in both places together. Which fields hold data
 * depends on type, as the class comment sets out.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 待处理事项。type：1 待回复，2 退款，3 退货，4 已发货，5 好评。
 * Types 1 and 5 fill the user and note fields, the others the refund fields. Type 1 carries its
 * pictures as a list (images), the others as one comma-separated string (refundImags).
 */
public class TodoBean implements Parcelable {

    private int type;
    private String note;
    private String reasonName;
    private String issueTitle;
    private double payPrice;
    private String username;
    private String userPhone;
    private String createdAt;
    private String refundUserName;
    private String refundUserPhone;
    private String refundRemark;
    private String refundUserAddress;
    private String orderStatusTime;
    private List<String> images;
    private String refundImags;
    private String orderId;
    private int userId;
    private int itemCommentId;
    /**
     * Boxed so it can be null, which is why it travels with writeValue and readValue instead of
     * writeFloat.
     */
    private Float starLevel;

    public int getType() {
        return type;
    }

    public String getNote() {
        return note;
    }

    public String getReasonName() {
        return reasonName;
    }

    public String getIssueTitle() {
        return issueTitle;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getUsername() {
        return username;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRefundUserName() {
        return refundUserName;
    }

    public String getRefundUserPhone() {
        return refundUserPhone;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public String getRefundUserAddress() {
        return refundUserAddress;
    }

    public String getOrderStatusTime() {
        return orderStatusTime;
    }

    public List<String> getImages() {
        return images;
    }

    public String getRefundImags() {
        return refundImags;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getUserId() {
        return userId;
    }

    public int getItemCommentId() {
        return itemCommentId;
    }

    public Float getStarLevel() {
        return starLevel;
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no special contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the format itself. If the constructor reads a different type or
        // order, every later field comes from the wrong bytes.
        dest.writeInt(this.type);
        dest.writeString(this.note);
        dest.writeString(this.reasonName);
        dest.writeString(this.issueTitle);
        dest.writeDouble(this.payPrice);
        dest.writeString(this.username);
        dest.writeString(this.userPhone);
        dest.writeString(this.createdAt);
        dest.writeString(this.refundUserName);
        dest.writeString(this.refundUserPhone);
        dest.writeString(this.refundRemark);
        dest.writeString(this.refundUserAddress);
        dest.writeString(this.orderStatusTime);
        // writeStringList writes the size first, or a null marker for a null list, and
        // createStringArrayList reads that back.
        dest.writeStringList(this.images);
        dest.writeString(this.refundImags);
        dest.writeString(this.orderId);
        dest.writeInt(this.userId);
        dest.writeInt(this.itemCommentId);
        // writeValue tags the value with its kind, so a null starLevel comes back as null.
        dest.writeValue(this.starLevel);
    }

    /**
     * Leaves every field at its default: 0 for the numbers and null for the rest.
     */
    public TodoBean() {
    }

    /**
     * Protected so that other code builds instances through CREATOR. It must mirror writeToParcel
     * step by step.
     */
    protected TodoBean(Parcel in) {
        this.type = in.readInt();
        this.note = in.readString();
        this.reasonName = in.readString();
        this.issueTitle = in.readString();
        this.payPrice = in.readDouble();
        this.username = in.readString();
        this.userPhone = in.readString();
        this.createdAt = in.readString();
        this.refundUserName = in.readString();
        this.refundUserPhone = in.readString();
        this.refundRemark = in.readString();
        this.refundUserAddress = in.readString();
        this.orderStatusTime = in.readString();
        // Gives back an ArrayList, or null when a null list was written.
        this.images = in.createStringArrayList();
        this.refundImags = in.readString();
        this.orderId = in.readString();
        this.userId = in.readInt();
        this.itemCommentId = in.readInt();
        // Cast back to Float, and a written null stays null.
        this.starLevel = (Float) in.readValue(Float.class.getClassLoader());
    }

    /**
     * The platform finds this field by the name CREATOR, so it has to stay public, static and
     * final.
     */
    public static final Creator<TodoBean> CREATOR = new Creator<TodoBean>() {
        @Override
        public TodoBean createFromParcel(Parcel source) {
            return new TodoBean(source);
        }

        @Override
        public TodoBean[] newArray(int size) {
            return new TodoBean[size];
        }
    };
}
