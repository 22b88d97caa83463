/*
 * Holds seven customer statistics, five ints and two doubles, with getters, setters and Parcelable
 * support. writeToParcel emits int, int, double, int, int, int, double in field order. The
 * protected Parcel constructor, called from CREATOR, reads the same types in the same order, and a
 * mismatch on either side shifts every later value. An instance from the no-argument constructor
 * starts with all counts at 0 and both rates at 0.0.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Customer implements Parcelable {
    private int lostUser;
    private int backUsers;
    private double avgPrice;
    private int newUser;
    private int totalUser;
    private int prospectiveUser;
    private double backrate;
    
    public int getLostUser() {
        return lostUser;
    }
    
    public void setLostUser(int lostUser) {
        this.lostUser = lostUser;
    }
    
    public int getBackUsers() {
        return backUsers;
    }
    
    public void setBackUsers(int backUsers) {
        this.backUsers = backUsers;
    }
    
    public double getAvgPrice() {
        return avgPrice;
    }
    
    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }
    
    public int getNewUser() {
        return newUser;
    }
    
    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }
    
    public int getTotalUser() {
        return totalUser;
    }
    
    public void setTotalUser(int totalUser) {
        this.totalUser = totalUser;
    }
    
    public int getProspectiveUser() {
        return prospectiveUser;
    }
    
    public void setProspectiveUser(int prospectiveUser) {
        this.prospectiveUser = prospectiveUser;
    }
    
    public double getBackrate() {
        return backrate;
    }
    
    public void setBackrate(double backrate) {
        this.backrate = backrate;
    }
    
    
    @Override
    public int describeContents() {
        // Returns 0 because only primitive values are written, so no file descriptors are carried.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lostUser);
        dest.writeInt(this.backUsers);
        dest.writeDouble(this.avgPrice);
        dest.writeInt(this.newUser);
        dest.writeInt(this.totalUser);
        dest.writeInt(this.prospectiveUser);
        dest.writeDouble(this.backrate);
    }
    
    /**
     * Written out because declaring the Parcel constructor would otherwise leave the class without
     * a no-argument constructor.
     */
    public Customer() {
    }
    
    protected Customer(Parcel in) {
        this.lostUser = in.readInt();
        this.backUsers = in.readInt();
        this.avgPrice = in.readDouble();
        this.newUser = in.readInt();
        this.totalUser = in.readInt();
        this.prospectiveUser = in.readInt();
        this.backrate = in.readDouble();
    }
    
    /**
     * Creator resolves to Parcelable.Creator because the class implements Parcelable. Android
     * finds this field by its name when it rebuilds a Customer from a parcel.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel source) {
            return new Customer(source);
        }
        
        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
    
    @Override
    public String toString() {
        // Builds a single line that lists all seven fields by name and value.
        return "Customer{" +
                "lostUser=" + lostUser +
                ", backUsers=" + backUsers +
                ", avgPrice='" + avgPrice + '\'' +
                ", newUser=" + newUser +
                ", totalUser=" + totalUser +
                ", prospectiveUser=" + prospectiveUser +
                ", backrate=" + backrate +
                '}';
    }
}
