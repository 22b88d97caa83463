/*
 * Describes one customer entry: a name, an int user id, an image string and a pay time string,
 * passed between components as a Parcelable. The string getters never return null: a missing name
 * yields "昵称未填写" and the other strings yield "". Both writeToParcel and the Parcel constructor use
 * the order string, int, string, string.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerItem implements Parcelable {
    private String name;
    private int userId;
    private String userImg;
    private String payTime;
    
    public String getName() {
        // Only null is replaced by the fixed text "昵称未填写"; an empty name "" is returned as is.
        return name == null ? "昵称未填写" : name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public int getUserId() {
        return userId;
    }
    
    public void setUserId(int userId) {
        this.userId = userId;
    }
    
    public String getUserImg() {
        return userImg == null ? ("") : (userImg);
    }
    
    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }
    
    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }
    
    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw name, so the placeholder text is never stored and a null name is still
        // null after a round trip.
        dest.writeString(this.name);
        dest.writeInt(this.userId);
        dest.writeString(this.userImg);
        dest.writeString(this.payTime);
    }
    
    public CustomerItem() {
    }
    
    protected CustomerItem(Parcel in) {
        this.name = in.readString();
        this.userId = in.readInt();
        this.userImg = in.readString();
        this.payTime = in.readString();
    }
    
    public static final Parcelable.Creator<CustomerItem> CREATOR = new Parcelable.Creator<CustomerItem>() {
        @Override
        public CustomerItem createFromParcel(Parcel source) {
            return new CustomerItem(source);
        }
        
        @Override
        public CustomerItem[] newArray(int size) {
            return new CustomerItem[size];
        }
    };
}
