/*
 * Holds the values shown on the home screen, one int schedule and four double earnings figures,
 * and sends them through a Parcel. Both writeToParcel and the Parcel constructor use the order
 * schedule, yesterday, today, total, month. They must keep that order and match int with int and
 * double with double.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页返回数据
 *
 */
public class IndexBean implements Parcelable {
    /**
     * The only int field. It is written with writeInt ahead of the four doubles.
     */
    private int schedule;
    private double yesterdayEarning;
    private double todayEarning;
    private double totalEarning;
    private double monthEarning;

    public int getSchedule() {
        return schedule;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public double getYesterdayEarning() {
        return yesterdayEarning;
    }

    public void setYesterdayEarning(double yesterdayEarning) {
        this.yesterdayEarning = yesterdayEarning;
    }

    public double getTodayEarning() {
        return todayEarning;
    }

    public void setTodayEarning(double todayEarning) {
        this.todayEarning = todayEarning;
    }

    public double getTotalEarning() {
        return totalEarning;
    }

    public void setTotalEarning(double totalEarning) {
        this.totalEarning = totalEarning;
    }

    public double getMonthEarning() {
        return monthEarning;
    }

    public void setMonthEarning(double monthEarning) {
        this.monthEarning = monthEarning;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one int followed by four doubles. The Parcel constructor below must read them in
        // this same order.
        dest.writeInt(this.schedule);
        dest.writeDouble(this.yesterdayEarning);
        dest.writeDouble(this.todayEarning);
        dest.writeDouble(this.totalEarning);
        dest.writeDouble(this.monthEarning);
    }

    public IndexBean() {
    }

    /**
     * Reads in the write order. Swapping two of the doubles would not fail, but would silently put
     * one earnings value into the other's field.
     */
    protected IndexBean(Parcel in) {
        this.schedule = in.readInt();
        this.yesterdayEarning = in.readDouble();
        this.todayEarning = in.readDouble();
        this.totalEarning = in.readDouble();
        this.monthEarning = in.readDouble();
    }

    /**
     * Rebuilds IndexBean instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<IndexBean> CREATOR = new Parcelable.Creator<IndexBean>() {
        @Override
        public IndexBean createFromParcel(Parcel source) {
            return new IndexBean(source);
        }

        @Override
        public IndexBean[] newArray(int size) {
            return new IndexBean[size];
        }
    };
}
