/*
 * Holds fifteen numeric statistics in plain int and double fields, with a getter and setter for
 * each, so the whole object can be passed between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed sequence. The protected Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. Ints and doubles are interleaved, so the
 * write order and the read order must stay identical field by field; moving or retyping one field
 * on only one side shifts every later read and yields wrong values. An instance from the
 * no-argument constructor has every field at 0 or 0.0.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Analyse implements Parcelable {
    private int countYestedayBackOrder;
    private double goodRate;
    private int CountOrder;
    private int YestedayOrderCount;
    private int viewCountS;
    private int yestedayCommentCount;
    private double backRate;
    private int yestedayCount;
    private double exchangeRate;
    private int collectionCount;
    private double YestedayOrderMoney;
    private int viewRecordCount;
    private double CountMoneyDeal;
    private int CountUserDeal;
    private double YestedayBackOrderBackMoney;
    
    public int getCountYestedayBackOrder() {
        return countYestedayBackOrder;
    }
    
    public void setCountYestedayBackOrder(int countYestedayBackOrder) {
        this.countYestedayBackOrder = countYestedayBackOrder;
    }
    
    public double getGoodRate() {
        return goodRate;
    }
    
    public void setGoodRate(double goodRate) {
        this.goodRate = goodRate;
    }
    
    public int getCountOrder() {
        return CountOrder;
    }
    
    /**
     * The parameter is spelled countOrder and the field CountOrder, so the bare assignment reaches
     * the field without needing this.
     */
    public void setCountOrder(int countOrder) {
        CountOrder = countOrder;
    }
    
    public int getYestedayOrderCount() {
        return YestedayOrderCount;
    }
    
    public void setYestedayOrderCount(int yestedayOrderCount) {
        YestedayOrderCount = yestedayOrderCount;
    }
    
    public int getViewCountS() {
        return viewCountS;
    }
    
    public void setViewCountS(int viewCountS) {
        this.viewCountS = viewCountS;
    }
    
    public int getYestedayCommentCount() {
        return yestedayCommentCount;
    }
    
    public void setYestedayCommentCount(int yestedayCommentCount) {
        this.yestedayCommentCount = yestedayCommentCount;
    }
    
    public double getBackRate() {
        return backRate;
    }
    
    public void setBackRate(double backRate) {
        this.backRate = backRate;
    }
    
    public int getYestedayCount() {
        return yestedayCount;
    }
    
    public void setYestedayCount(int yestedayCount) {
        this.yestedayCount = yestedayCount;
    }
    
    public double getExchangeRate() {
        return exchangeRate;
    }
    
    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
    
    public int getCollectionCount() {
        return collectionCount;
    }
    
    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }
    
    public double getYestedayOrderMoney() {
        return YestedayOrderMoney;
    }
    
    public void setYestedayOrderMoney(double yestedayOrderMoney) {
        YestedayOrderMoney = yestedayOrderMoney;
    }
    
    public int getViewRecordCount() {
        return viewRecordCount;
    }
    
    public void setViewRecordCount(int viewRecordCount) {
        this.viewRecordCount = viewRecordCount;
    }
    
    public double getCountMoneyDeal() {
        return CountMoneyDeal;
    }
    
    public void setCountMoneyDeal(double countMoneyDeal) {
        CountMoneyDeal = countMoneyDeal;
    }
    
    public int getCountUserDeal() {
        return CountUserDeal;
    }
    
    public void setCountUserDeal(int countUserDeal) {
        CountUserDeal = countUserDeal;
    }
    
    public double getYestedayBackOrderBackMoney() {
        return YestedayBackOrderBackMoney;
    }
    
    public void setYestedayBackOrderBackMoney(double yestedayBackOrderBackMoney) {
        YestedayBackOrderBackMoney = yestedayBackOrderBackMoney;
    }
    
    @Override
    public int describeContents() {
        // Returns 0 because only primitive values are written, so the parcel holds no file
        // descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes follow a fixed type pattern: int, double, int, int, int, int, double, int,
        // double, int, double, int, double, int, double. The Parcel constructor must read exactly
        // this pattern.
        dest.writeInt(this.countYestedayBackOrder);
        dest.writeDouble(this.goodRate);
        dest.writeInt(this.CountOrder);
        dest.writeInt(this.YestedayOrderCount);
        dest.writeInt(this.viewCountS);
        dest.writeInt(this.yestedayCommentCount);
        dest.writeDouble(this.backRate);
        dest.writeInt(this.yestedayCount);
        dest.writeDouble(this.exchangeRate);
        dest.writeInt(this.collectionCount);
        dest.writeDouble(this.YestedayOrderMoney);
        dest.writeInt(this.viewRecordCount);
        dest.writeDouble(this.CountMoneyDeal);
        dest.writeInt(this.CountUserDeal);
        dest.writeDouble(this.YestedayBackOrderBackMoney);
    }
    
    /**
     * Written out because declaring the Parcel constructor removes the implicit no-argument one;
     * it leaves every field at zero.
     */
    public Analyse() {
    }
    
    /**
     * Called from CREATOR.createFromParcel. Each value is read with the matching readInt or
     * readDouble in the order writeToParcel wrote it. For example, the second read is readDouble
     * into goodRate because the second write was writeDouble(goodRate).
     */
    protected Analyse(Parcel in) {
        this.countYestedayBackOrder = in.readInt();
        this.goodRate = in.readDouble();
        this.CountOrder = in.readInt();
        this.YestedayOrderCount = in.readInt();
        this.viewCountS = in.readInt();
        this.yestedayCommentCount = in.readInt();
        this.backRate = in.readDouble();
        this.yestedayCount = in.readInt();
        this.exchangeRate = in.readDouble();
        this.collectionCount = in.readInt();
        this.YestedayOrderMoney = in.readDouble();
        this.viewRecordCount = in.readInt();
        this.CountMoneyDeal = in.readDouble();
        this.CountUserDeal = in.readInt();
        this.YestedayBackOrderBackMoney = in.readDouble();
    }
    
    /**
     * Android looks up this public static CREATOR field by name when unmarshalling an Analyse.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<Analyse> CREATOR = new Parcelable.Creator<Analyse>() {
        @Override
        public Analyse createFromParcel(Parcel source) {
            return new Analyse(source);
        }
        
        @Override
        public Analyse[] newArray(int size) {
            return new Analyse[size];
        }
    };
}
