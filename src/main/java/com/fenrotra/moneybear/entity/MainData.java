/*
 * Holds three strings describing a shop (name, image URL, type) and sends them through a Parcel in
 * that order. Getters return "" for null fields.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 主页数据
 *
 */
public class MainData implements Parcelable {
    private String nameShop;
    private String imgUrl;
    private String shopType;

    public String getNameShop() {
        // Returns "" while the field is null, so views can show the value without a null check.
        return nameShop==null?"":nameShop;
    }

    public void setNameShop(String nameShop) {
        this.nameShop = nameShop;
    }

    public String getImgUrl() {
        return imgUrl==null?"":imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShopType() {
        return shopType==null?"":shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a null string as null. The Parcel constructor reads it back as null.
        dest.writeString(this.nameShop);
        dest.writeString(this.imgUrl);
        dest.writeString(this.shopType);
    }

    /**
     * This is the only constructor, so code outside the package and subclasses gets instances
     * through CREATOR.
     */
    protected MainData(Parcel in) {
        this.nameShop = in.readString();
        this.imgUrl = in.readString();
        this.shopType = in.readString();
    }

    /**
     * Rebuilds MainData from a Parcel in the name, image URL, type order.
     */
    public static final Creator<MainData> CREATOR = new Creator<MainData>() {
        @Override
        public MainData createFromParcel(Parcel source) {
            return new MainData(source);
        }

        @Override
        public MainData[] newArray(int size) {
            return new MainData[size];
        }
    };
}
