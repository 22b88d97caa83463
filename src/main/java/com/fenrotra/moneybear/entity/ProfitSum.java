/*
 * Holds order and earnings totals (today's, yesterday's and overall order counts, plus a double
 * money total) and sends them through a Parcel. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them: countTodayOrder, dealCountMoney, countOrder,
 * countYestedayOrder.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 返回收益统计
 *
 */
public class ProfitSum implements Parcelable{
    private int countTodayOrder;
    /**
     * The only double field. It sits second in the parcel, between two ints.
     */
    private double dealCountMoney;
    private int countOrder;
    private int countYestedayOrder;

    public int getCountTodayOrder() {
        return countTodayOrder;
    }

    public void setCountTodayOrder(int countTodayOrder) {
        this.countTodayOrder = countTodayOrder;
    }

    public double getDealCountMoney() {
        return dealCountMoney;
    }

    public void setDealCountMoney(double dealCountMoney) {
        this.dealCountMoney = dealCountMoney;
    }

    public int getCountOrder() {
        return countOrder;
    }

    public void setCountOrder(int countOrder) {
        this.countOrder = countOrder;
    }

    public int getCountYestedayOrder() {
        return countYestedayOrder;
    }

    public void setCountYestedayOrder(int countYestedayOrder) {
        this.countYestedayOrder = countYestedayOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.countTodayOrder);
        // Written as a double. The Parcel constructor must call readDouble at this same position,
        // or the counts that follow are read wrongly.
        dest.writeDouble(this.dealCountMoney);
        dest.writeInt(this.countOrder);
        dest.writeInt(this.countYestedayOrder);
    }

    public ProfitSum() {
    }

    /**
     * Reads back in the write order. Fields start at 0 when the no-argument constructor is used
     * instead.
     */
    protected ProfitSum(Parcel in) {
        this.countTodayOrder = in.readInt();
        this.dealCountMoney = in.readDouble();
        this.countOrder = in.readInt();
        this.countYestedayOrder = in.readInt();
    }

    /**
     * Rebuilds ProfitSum from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ProfitSum> CREATOR = new Parcelable.Creator<ProfitSum>() {
        @Override
        public ProfitSum createFromParcel(Parcel source) {
            return new ProfitSum(source);
        }

        @Override
        public ProfitSum[] newArray(int size) {
            return new ProfitSum[size];
        }
    };
}
