/*
 * Holds a ranking and a score as strings plus three lists of ChartsData rows, and formats them for
 * display while keeping the raw values for parceling. The outer getters wrap the ranking as "第%s名"
 * and the score as "%s分" only when RegexUtils.isNumber accepts the raw text, while the ChartsData
 * getters wrap any non-null value. Every getter turns null into "" or a new empty list, whereas
 * writeToParcel and toString use the raw fields. The outer parcel writes the three lists with
 * writeTypedList and reads them back through ChartsData.CREATOR, so the read and write orders of
 * both classes must match.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrotra.component_base.utils.RegexUtils;

import java.util.ArrayList;

public class ChartsBean implements Parcelable {
    private String ranking;
    private String fraction;
    private ArrayList<ChartsData> expandList;
    private ArrayList<ChartsData> orderList;
    private ArrayList<ChartsData> shopCommentList;
    
    public String getRanking() {
        if (ranking == null)
            return "";
        // A ranking of "3" that RegexUtils.isNumber accepts becomes "第3名". Text it rejects is
        // returned unchanged.
        return RegexUtils.isNumber(ranking) ? String.format("第%s名", ranking) : ranking;
    }
    
    public String getFraction() {
        if (fraction == null)
            return "";
        // Follows the same rule for the score: an accepted "95" becomes "95分", and any other text
        // passes through as is.
        return RegexUtils.isNumber(fraction) ? String.format("%s分", fraction) : fraction;
    }
    
    public void setRanking(String ranking) {
        this.ranking = ranking;
    }
    
    public void setFraction(String fraction) {
        this.fraction = fraction;
    }
    
    public ArrayList<ChartsData> getExpandList() {
        // The empty list returned for null is created on each call and never stored, so items
        // added to it are lost; setExpandList is the way to attach a list.
        if (expandList == null) {
            return new ArrayList<ChartsData>();
        }
        return expandList;
    }
    
    public ArrayList<ChartsData> getOrderList() {
        if (orderList == null) {
            return new ArrayList<ChartsData>();
        }
        return orderList;
    }
    
    public ArrayList<ChartsData> getShopCommentList() {
        if (shopCommentList == null) {
            return new ArrayList<ChartsData>();
        }
        return shopCommentList;
    }
    
    public void setExpandList(ArrayList<ChartsData> expandList) {
        this.expandList = expandList;
    }
    
    public void setOrderList(ArrayList<ChartsData> orderList) {
        this.orderList = orderList;
    }
    
    public void setShopCommentList(ArrayList<ChartsData> shopCommentList) {
        this.shopCommentList = shopCommentList;
    }
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ranking);
        dest.writeString(this.fraction);
        // writeTypedList records a null list as a marker, so createTypedArrayList in the
        // constructor restores null and the getters still return empty lists.
        dest.writeTypedList(this.expandList);
        dest.writeTypedList(this.orderList);
        dest.writeTypedList(this.shopCommentList);
    }
    
    public ChartsBean() {
    }
    
    /**
     * Reads the two strings and then the three lists in the exact order writeToParcel wrote them;
     * each list needs ChartsData.CREATOR to rebuild its elements.
     */
    protected ChartsBean(Parcel in) {
        this.ranking = in.readString();
        this.fraction = in.readString();
        this.expandList = in.createTypedArrayList(ChartsData.CREATOR);
        this.orderList = in.createTypedArrayList(ChartsData.CREATOR);
        this.shopCommentList = in.createTypedArrayList(ChartsData.CREATOR);
    }
    
    public static final Parcelable.Creator<ChartsBean> CREATOR = new Parcelable.Creator<ChartsBean>() {
        @Override
        public ChartsBean createFromParcel(Parcel source) {
            return new ChartsBean(source);
        }
        
        @Override
        public ChartsBean[] newArray(int size) {
            return new ChartsBean[size];
        }
    };
    
    @Override
    public String toString() {
        // Prints the raw fields rather than the formatted getter values, so a null ranking appears
        // here as null instead of "".
        return "ChartsBean{" +
                "ranking='" + ranking + '\'' +
                ", fraction='" + fraction + '\'' +
                ", expandList=" + expandList +
                ", orderList=" + orderList +
                ", shopCommentList=" + shopCommentList +
                '}';
    }
    
    /**
     * One chart row: a score, a name, a ranking, a shop id and a shop image address, all kept as
     * strings.
     */
    public static class ChartsData implements Parcelable {
        private String fraction;
        private String name;
        private String ranking;
        private String shopId;
        private String shopImageUrl;
        
        public ChartsData() {
        
        }
        
        public String getFraction() {
            // Unlike the outer getFraction, no number check is made: "abc" becomes "abc分", and
            // only null gives "".
            return fraction == null ? "" : String.format("%s分", fraction);
        }
        
        public String getName() {
            return name == null ? "" : name;
        }
        
        public String getRanking() {
            // Wraps any non-null ranking, so "7" gives "第7名" and "" gives "第名".
            return ranking == null ? "" : String.format("第%s名", ranking);
        }
        
        public String getShopId() {
            return shopId == null ? "" : shopId;
        }
        
        public String getShopImageUrl() {
            return shopImageUrl == null ? "" : shopImageUrl;
        }
        
        public void setFraction(String fraction) {
            this.fraction = fraction;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public void setRanking(String ranking) {
            this.ranking = ranking;
        }
        
        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
        
        public void setShopImageUrl(String shopImageUrl) {
            this.shopImageUrl = shopImageUrl;
        }
        
        @Override
        public int describeContents() {
            return 0;
        }
        
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the five strings in field order, and the Parcel constructor reads them in the
            // same order; swapping two writes would swap those two values on the receiving side.
            dest.writeString(this.fraction);
            dest.writeString(this.name);
            dest.writeString(this.ranking);
            dest.writeString(this.shopId);
            dest.writeString(this.shopImageUrl);
        }
        
        protected ChartsData(Parcel in) {
            this.fraction = in.readString();
            this.name = in.readString();
            this.ranking = in.readString();
            this.shopId = in.readString();
            this.shopImageUrl = in.readString();
        }
        
        /**
         * Used by the outer class's createTypedArrayList calls as well as by Android when a
         * ChartsData is parceled on its own.
         */
        public static final Parcelable.Creator<ChartsData> CREATOR = new Parcelable.Creator<ChartsData>() {
            @Override
            public ChartsData createFromParcel(Parcel source) {
                return new ChartsData(source);
            }
            
            @Override
            public ChartsData[] newArray(int size) {
                return new ChartsData[size];
            }
        };
    }
}
