/*
 * Pairs an int promoteCount with a list of PromoteListVosBean rows and sends both through a
 * Parcel. Each row holds a money string, an int id, an image, a name and a time. The outer
 * writeToParcel writes the count and then the list via writeTypedList, and the Parcel constructor
 * reads them back in that order, rebuilding each row through PromoteListVosBean.CREATOR. Nothing
 * ties promoteCount to the list's size, so each keeps whatever value was set. The getters hide
 * null by returning "" or a new empty list.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExtendData implements Parcelable {
    private int promoteCount;
    private List<PromoteListVosBean> promoteListVos;
    
    public int getPromoteCount() {
        return promoteCount;
    }
    
    public void setPromoteCount(int promoteCount) {
        this.promoteCount = promoteCount;
    }
    
    public List<PromoteListVosBean> getPromoteListVos() {
        // The empty list is new on each call and is not kept in the field, so adding to it changes
        // nothing that is stored.
        if (promoteListVos == null) {
            return new ArrayList<>();
        }
        return promoteListVos;
    }
    
    public void setPromoteListVos(List<PromoteListVosBean> promoteListVos) {
        this.promoteListVos = promoteListVos;
    }
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.promoteCount);
        // writeTypedList marks a null list, and createTypedArrayList returns null for it, which
        // getPromoteListVos then turns into an empty list.
        dest.writeTypedList(this.promoteListVos);
    }
    
    public ExtendData() {
    }
    
    protected ExtendData(Parcel in) {
        this.promoteCount = in.readInt();
        this.promoteListVos = in.createTypedArrayList(PromoteListVosBean.CREATOR);
    }
    
    public static final Parcelable.Creator<ExtendData> CREATOR = new Parcelable.Creator<ExtendData>() {
        @Override
        public ExtendData createFromParcel(Parcel source) {
            return new ExtendData(source);
        }
        
        @Override
        public ExtendData[] newArray(int size) {
            return new ExtendData[size];
        }
    };
    
    public static class PromoteListVosBean implements Parcelable {
        /**
         * Kept as a string, so no numeric parsing or formatting is applied to it here.
         */
        private String getMoney;
        private int id;
        private String img;
        private String name;
        private String time;
        
        public String getGetMoney() {
            return getMoney == null ? "" : getMoney;
        }
        
        public void setGetMoney(String getMoney) {
            this.getMoney = getMoney;
        }
        
        public int getId() {
            return id;
        }
        
        public void setId(int id) {
            this.id = id;
        }
        
        public String getImg() {
            return img == null ? "" : img;
        }
        
        public void setImg(String img) {
            this.img = img;
        }
        
        public String getName() {
            return name == null ? "" : name;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public String getTime() {
            return time == null ? "" : time;
        }
        
        public void setTime(String time) {
            this.time = time;
        }
        
        
        @Override
        public int describeContents() {
            return 0;
        }
        
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in the order string, int, string, string, string. The Parcel constructor must
            // read the same types in the same order, or every later value shifts.
            dest.writeString(this.getMoney);
            dest.writeInt(this.id);
            dest.writeString(this.img);
            dest.writeString(this.name);
            dest.writeString(this.time);
        }
        
        public PromoteListVosBean() {
        }
        
        /**
         * Mirrors writeToParcel exactly: getMoney, id, img, name, time.
         */
        protected PromoteListVosBean(Parcel in) {
            this.getMoney = in.readString();
            this.id = in.readInt();
            this.img = in.readString();
            this.name = in.readString();
            this.time = in.readString();
        }
        
        /**
         * Also used by the outer ExtendData constructor's createTypedArrayList call to rebuild
         * each list element.
         */
        public static final Parcelable.Creator<PromoteListVosBean> CREATOR = new Parcelable.Creator<PromoteListVosBean>() {
            @Override
            public PromoteListVosBean createFromParcel(Parcel source) {
                return new PromoteListVosBean(source);
            }
            
            @Override
            public PromoteListVosBean[] newArray(int size) {
                return new PromoteListVosBean[size];
            }
        };
    }
}
