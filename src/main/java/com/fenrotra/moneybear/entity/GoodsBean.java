/*
 * Carries one goods item between screens as a Parcelable. writeToParcel and the Parcel constructor
 * move the seven fields in one fixed order, and CREATOR rebuilds the object on the receiving side.
 * Every field except goodsStatus has only a getter, so it keeps the value the object was built
 * with.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品。goodsStatus is not sent by the server: the list that shows the goods sets it, 0 on sale and
 * 1 off sale.
 */
public class GoodsBean implements Parcelable {

    private int itemId;
    private String title;
    private String subTitle;
    private String imgUrl;
    private double salePrice;
    private double marketPrice;
    private int goodsStatus;

    public int getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor field for field, because
        // reordering or adding a field on one side only would shift every later read.
        dest.writeInt(this.itemId);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.imgUrl);
        dest.writeDouble(this.salePrice);
        dest.writeDouble(this.marketPrice);
        dest.writeInt(this.goodsStatus);
    }

    public GoodsBean() {
    }

    /**
     * Reads happen in exactly the order writeToParcel writes them: an int, three strings, two
     * doubles, then an int.
     */
    protected GoodsBean(Parcel in) {
        this.itemId = in.readInt();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.imgUrl = in.readString();
        this.salePrice = in.readDouble();
        this.marketPrice = in.readDouble();
        this.goodsStatus = in.readInt();
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
