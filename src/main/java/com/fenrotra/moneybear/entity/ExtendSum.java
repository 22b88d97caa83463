/*
 * Holds five promotion statistics, four int counts and one double amount, and sends them through a
 * Parcel. writeToParcel and the Parcel constructor both use the order sameCityCount, getMoney,
 * seedCount, spCount, customerCount, and the two must stay in step.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推广统计;
 *
 */
public class ExtendSum implements Parcelable {
    private int sameCityCount;
    /**
     * The only floating-point field, so it is written with writeDouble and read with readDouble
     * while the others use int calls.
     */
    private double getMoney;
    private int seedCount;
    private int spCount;
    private int customerCount;

    public int getSameCityCount() {
        return sameCityCount;
    }

    public void setSameCityCount(int sameCityCount) {
        this.sameCityCount = sameCityCount;
    }

    public double getGetMoney() {
        return getMoney;
    }

    public void setGetMoney(double getMoney) {
        this.getMoney = getMoney;
    }

    public int getSeedCount() {
        return seedCount;
    }

    public void setSeedCount(int seedCount) {
        this.seedCount = seedCount;
    }

    public int getSpCount() {
        return spCount;
    }

    public void setSpCount(int spCount) {
        this.spCount = spCount;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any reordering here has to be repeated in the Parcel constructor. Otherwise, for
        // example, getMoney's eight bytes would be read as two ints.
        dest.writeInt(this.sameCityCount);
        dest.writeDouble(this.getMoney);
        dest.writeInt(this.seedCount);
        dest.writeInt(this.spCount);
        dest.writeInt(this.customerCount);
    }

    public ExtendSum() {
    }

    /**
     * Reads the fields back in the write order. Fields start at 0 through the public no-argument
     * constructor, until they are read here or set.
     */
    protected ExtendSum(Parcel in) {
        this.sameCityCount = in.readInt();
        this.getMoney = in.readDouble();
        this.seedCount = in.readInt();
        this.spCount = in.readInt();
        this.customerCount = in.readInt();
    }

    /**
     * Rebuilds ExtendSum instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ExtendSum> CREATOR = new Parcelable.Creator<ExtendSum>() {
        @Override
        public ExtendSum createFromParcel(Parcel source) {
            return new ExtendSum(source);
        }

        @Override
        public ExtendSum[] newArray(int size) {
            return new ExtendSum[size];
        }
    };
}
