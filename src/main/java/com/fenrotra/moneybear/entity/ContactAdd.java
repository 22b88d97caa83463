/*
 * Carries a contact's name and phone together with two int fields, delFlag and shopId, and can be
 * sent through a Parcel. The getters for the two strings return "" in place of null, while
 * writeToParcel writes the raw fields, null included. The Parcel constructor reads string, string,
 * int, int in the order they were written, so both sides must change together.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactAdd implements Parcelable {
    
    private String contactName;
    private String contactPhone;
    private int delFlag;
    private int shopId;
    
    public String getContactName() {
        return contactName == null ? "" : contactName;
    }
    
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
    
    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }
    
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
    
    public int getDelFlag() {
        return delFlag;
    }
    
    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }
    
    public int getShopId() {
        return shopId;
    }
    
    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so an unset name survives the
        // round trip and still reads as "" through the getter.
        dest.writeString(this.contactName);
        dest.writeString(this.contactPhone);
        dest.writeInt(this.delFlag);
        dest.writeInt(this.shopId);
    }
    
    public ContactAdd() {
    }
    
    protected ContactAdd(Parcel in) {
        this.contactName = in.readString();
        this.contactPhone = in.readString();
        this.delFlag = in.readInt();
        this.shopId = in.readInt();
    }
    
    public static final Parcelable.Creator<ContactAdd> CREATOR = new Parcelable.Creator<ContactAdd>() {
        @Override
        public ContactAdd createFromParcel(Parcel source) {
            return new ContactAdd(source);
        }
        
        @Override
        public ContactAdd[] newArray(int size) {
            return new ContactAdd[size];
        }
    };
}
