/*
 * Holds one recent-login record: a login id, a login time string, a phone type string and a shop
 * id. It travels through a Parcel in that field order. String getters return "" when the stored
 * value is null.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 最近登录信息
 *
 */
public class RecentLogin implements Parcelable{
    private int loginId;
    private String loginTime;
    private String phoneType;
    private int shopId;

    public int getLoginId() {
        return loginId;
    }

    public void setLoginId(int loginId) {
        this.loginId = loginId;
    }

    public String getLoginTime() {
        // The time is kept as the string supplied and is not parsed.
        return loginTime==null?"":loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getPhoneType() {
        return phoneType==null?"":phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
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
        // Writes int, string, string, int. The Parcel constructor below reads the same sequence.
        dest.writeInt(this.loginId);
        dest.writeString(this.loginTime);
        dest.writeString(this.phoneType);
        dest.writeInt(this.shopId);
    }

    public RecentLogin() {
    }

    /**
     * Reads in the write order. Swapping loginTime and phoneType would compile and run, but would
     * exchange their values.
     */
    protected RecentLogin(Parcel in) {
        this.loginId = in.readInt();
        this.loginTime = in.readString();
        this.phoneType = in.readString();
        this.shopId = in.readInt();
    }

    /**
     * Rebuilds RecentLogin from a Parcel through the protected constructor.
     */
    public static final Creator<RecentLogin> CREATOR = new Creator<RecentLogin>() {
        @Override
        public RecentLogin createFromParcel(Parcel source) {
            return new RecentLogin(source);
        }

        @Override
        public RecentLogin[] newArray(int size) {
            return new RecentLogin[size];
        }
    };
}
