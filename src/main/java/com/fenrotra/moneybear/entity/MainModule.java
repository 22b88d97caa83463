/*
 * Describes a single module entry: a name, two int values, a boolean flag and a path string. All
 * five are set together by the public constructor and can be changed later through setters. The
 * entry goes through a Parcel in the order name, moduleBg, moduleIcon, flag, path, and the Parcel
 * constructor reads them back in that same order.
 */
package com.fenrotra.moneybear.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模块实体类
 *
 */
public class MainModule implements Parcelable {
    private String moduleName;
    private int moduleBg;
    private int moduleIcon;
    private boolean isMessage;
    private String modulePath;

    /**
     * Takes every field at once. The arguments are in the same order as the parcel layout, and
     * null strings are allowed.
     */
    public MainModule(String moduleName, int moduleBg, int moduleIcon, boolean isMessage, String modulePath) {
        this.moduleName = moduleName;
        this.moduleBg = moduleBg;
        this.moduleIcon = moduleIcon;
        this.isMessage = isMessage;
        this.modulePath = modulePath;
    }

    public String getModuleName() {
        // Returns "" for a null name, as getModulePath does for a null path.
        return moduleName==null?"":moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getModuleBg() {
        return moduleBg;
    }

    public void setModuleBg(int moduleBg) {
        this.moduleBg = moduleBg;
    }

    public int getModuleIcon() {
        return moduleIcon;
    }

    public void setModuleIcon(int moduleIcon) {
        this.moduleIcon = moduleIcon;
    }

    /**
     * The getter and setter drop the "is" prefix, so the field isMessage is reached as isMessage()
     * and setMessage().
     */
    public boolean isMessage() {
        return isMessage;
    }

    public void setMessage(boolean message) {
        isMessage = message;
    }

    public String getModulePath() {
        return modulePath==null?"":modulePath;
    }

    public void setModulePath(String modulePath) {
        this.modulePath = modulePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleName);
        dest.writeInt(this.moduleBg);
        dest.writeInt(this.moduleIcon);
        // The flag is written as a byte, 1 for true and 0 for false.
        dest.writeByte(this.isMessage ? (byte) 1 : (byte) 0);
        dest.writeString(this.modulePath);
    }

    protected MainModule(Parcel in) {
        this.moduleName = in.readString();
        this.moduleBg = in.readInt();
        this.moduleIcon = in.readInt();
        // Reads the byte back, and any nonzero value counts as true.
        this.isMessage = in.readByte() != 0;
        this.modulePath = in.readString();
    }

    /**
     * Rebuilds MainModule from a Parcel. The protected Parcel constructor must mirror
     * writeToParcel field by field.
     */
    public static final Creator<MainModule> CREATOR = new Creator<MainModule>() {
        @Override
        public MainModule createFromParcel(Parcel source) {
            return new MainModule(source);
        }

        @Override
        public MainModule[] newArray(int size) {
            return new MainModule[size];
        }
    };
}
